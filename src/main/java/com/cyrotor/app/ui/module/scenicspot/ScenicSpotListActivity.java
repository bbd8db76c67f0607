/*
 * Shows a paged, pull-to-refresh list of scenic spots and tracks the device location in the
 * background. On create it binds views, builds a Dagger component to inject the presenter and
 * Gson, attaches itself as the presenter's view, sets up the list and starts the location client;
 * each start triggers a refresh of page 1. The refresh and load-more callbacks set pageIndex and
 * ask the presenter for a page. showData, showError and hideListLoading receive the results, and
 * showData reads the same pageIndex to decide whether to replace or extend spots. Location updates
 * arrive through a listener that calls logLocation, which logs them and saves successful fixes.
 */
package com.cyrotor.app.ui.module.scenicspot;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.model.LatLng;
import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.common.support.LogUtils;
import com.cyrotor.app.common.utils.PermissionUtils;
import com.cyrotor.app.common.utils.TimeUtils;
import com.cyrotor.app.common.support.ToastUtils;
import com.cyrotor.app.data.model.ScenicSpot;
import com.cyrotor.app.data.net.response.scenicspot.ScenicSpotListResponse;
import com.cyrotor.app.data.prefs.AppPrefs;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.DaggerScenicSpotComponent;
import com.cyrotor.app.di.component.ScenicSpotComponent;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.ApiBindingModule;
import com.cyrotor.app.presenter.scenicspot.ScenicSpotListPresenter;
import com.cyrotor.app.ui.base.BaseActivity;
import com.cyrotor.app.ui.module.account.LoginActivity;
import com.cyrotor.app.ui.module.account.UserCenterActivity;
import com.cyrotor.app.ui.module.scenicspot.adapter.ScenicSpotAdapter;
import com.cyrotor.mvp.view.ListView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ScenicSpotListActivity extends BaseActivity implements
        BGARefreshLayout.BGARefreshLayoutDelegate,
        Supplier,
        ListView<ScenicSpotListResponse> {
    /**
     * Request code sent with the permission request and checked in onRequestPermissionsResult to
     * match the answer to it.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 0;

    @BindView(R.id.scenicRecyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.bgaRefreshLayout) BGARefreshLayout mBGARefreshLayout;
    @BindView(R.id.ivBack) ImageButton ivBack;
    @BindView(R.id.ivUser) ImageButton ivUser;

    @Inject ScenicSpotListPresenter presenter;
    @Inject Gson gson;

    ScenicSpotAdapter adapter;
    /**
     * showData and showError edit this list in place and then notify the adapter, which was built
     * with it.
     */
    List<ScenicSpot> spots = new ArrayList<>();

    //define permissions for scenic spot list activity
    protected String[] permissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    //whether permissions are still requested on resume
    private boolean permissionGranted = true;

    //location variables
    public AMapLocationClient locationClient = null;
    /**
     * Created in the field initializer, so it exists before initLocation hands it to the location
     * client; it forwards every update to logLocation.
     */
    public AMapLocationListener locationListener = ScenicSpotLocationListener.create(this);
    public AMapLocationClientOption locationOption = null;

    //分页变量
    private int pageIndex = 1;

    /**
     * Returns the component to callers that look it up through the Supplier interface.
     */
    @Override
    public Object get() {
        return getComponent();
    }

    /**
     * Launches the list from any context with an explicit intent and no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ScenicSpotListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_spot_list);
        // Binding comes before initViews, which sets listeners on the bound views.
        ButterKnife.bind(this);

        //inject dependencies and attach the view to the presenter
        getComponent().inject(this);
        // Injection has to come first, because attachView is called on the injected presenter
        // field.
        presenter.attachView(this);

        initViews();
        initLocation();
    }

    private void initLocation(){
        //initialize the location client
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);
        locationOption = new AMapLocationClientOption();
        // Uses battery-saving mode with an interval of 1000*60*5 = 300000 ms, one request every
        // five minutes, and asks for address fields, which the non-GPS branch of logLocation
        // writes out.
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        locationOption.setInterval(1000*60*5);
        locationOption.setNeedAddress(true);
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Permissions are asked for on every resume until a denial sends the user to app settings
        // and clears permissionGranted.
        if (permissionGranted)
            PermissionUtils.requestPermissions(this, REQUEST_CODE_PERMISSIONS, permissions);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Shows the refresh indicator and also calls the refresh callback directly, so page 1 is
        // requested each time the activity starts.
        mBGARefreshLayout.beginRefreshing();
        onBGARefreshLayoutBeginRefreshing(mBGARefreshLayout);
    }

    void initViews(){
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-in users go to the user center and everyone else to login; the options
                // menu item does the same.
                if (LogonUserStore.hasUser(ScenicSpotListActivity.this)){
                    UserCenterActivity.launch(ScenicSpotListActivity.this);
                } else {
                    LoginActivity.start(ScenicSpotListActivity.this);
                }
            }
        });
        // The layout calls back the refresh and load-more methods on this activity.
        mBGARefreshLayout.setDelegate(this);

        // 设置下拉刷新和上拉加载更多的风格
        cn.bingoogolapple.refreshlayout.view.CyroTorRefreshHeader refreshHeader =
                new cn.bingoogolapple.refreshlayout.view.CyroTorRefreshHeader(this, true, true);
        mBGARefreshLayout.setRefreshViewHolder(refreshHeader);

        adapter = new ScenicSpotAdapter(this, spots);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter.setItemListener(new ScenicSpotAdapter.ScenicSpotAdapterItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position is used directly as an index into spots.
                ScenicSpot spot = spots.get(position);
                // Only spots whose isOpen value is 1 open the details screen; a tap on any other
                // spot does nothing.
                if (spot.getIsOpen() == 1)
                    ScenicSpotDetailsActivity.start(ScenicSpotListActivity.this, spot.getID());
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // Adds a horizontal divider between rows with the builder's default settings.
        mRecyclerView.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this).build());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.title_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // For both handled items, and for any other item, the value returned comes from the
        // superclass call.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_item_user:
                if (LogonUserStore.hasUser(this)) {
                    UserCenterActivity.launch(this);
                } else {
                    LoginActivity.start(this);
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a new component from the application's app component plus the activity and API
     * binding modules; nothing caches it, so onCreate and each get call receive separate
     * instances.
     */
    public ScenicSpotComponent getComponent() {
        return DaggerScenicSpotComponent.builder()
                .appComponent(CyroTorApplication.from(this).getAppComponent())
                .activityModule(new ActivityModule(this))
                .apiBindingModule(new ApiBindingModule())
                .build();
    }

    @Override
    public void showListLoading() {

    }

    @Override
    public void hideListLoading() {
        // endRefreshing and endLoadingMore are called 1500 ms after completion, on the UI thread through the
        // view's handler.
        mBGARefreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBGARefreshLayout.endRefreshing();
                mBGARefreshLayout.endLoadingMore();
            }
        }, 1500);
    }

    //show spots
    @Override
    public void showData(ScenicSpotListResponse response) {
        // Example: a refresh sets pageIndex to 1, so the list is cleared and page 1 is added. A
        // load-more moves it to 2, and with a page count of 1 nothing is added and a short toast
        // is shown instead. pageIndex is not moved back in that case, so the next load-more asks
        // for page 3.
        if (pageIndex == 1) {
            spots.clear();
        }
        if (pageIndex <= response.getPageCount()) {
            spots.addAll(response.getSeceneryList());
        }
        else
            ToastUtils.showShort(this, "没有更多数据");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(Throwable e) {
        // Any failure shows the exception message and empties the list, so a failed load-more also
        // removes the pages already shown.
        ToastUtils.showShort(this, e.getMessage());
        spots.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {

    }

    @Override
    protected void onDestroy() {
        presenter.detachView();

        //stop location
        locationClient.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always finishes the activity, the same as the back button and the home item.
        finish();
    }

    /**
     * 当执行刷新，或者开始刷新后的回调
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Refresh callback, also called from onStart. Resetting pageIndex makes showData clear
        // the list when the response arrives.
        pageIndex = 1;
        presenter.loadScenicSpotList(1);
    }

    /**
     * 可以在这里执行加载更多
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Load-more callback. The page advances before the request, so showData sees the new
        // number when the response arrives.
        ++pageIndex;
        // For example, after the first page pageIndex is 1, so the first load-more requests page
        // 2. Returning true keeps the layout in its loading-more state until hideListLoading calls
        // endLoadingMore.
        presenter.loadScenicSpotList(pageIndex);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only an answer to this request code that isGranted rejects opens app settings and stops
        // the requests on resume. Otherwise permissionGranted stays true and the request is
        // repeated on the next resume.
        if (requestCode == REQUEST_CODE_PERMISSIONS && !PermissionUtils.isGranted(grantResults)) {
            PermissionUtils.openAppSettings(this);
            permissionGranted = false;
        }
    }

    void logLocation(AMapLocation aMapLocation) {
        if (null != aMapLocation ) {
            StringBuffer sb = new StringBuffer();
            //errcode等于0代表定位成功，其他的为定位失败，具体的可以参照官网定位错误码说明
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                sb.append("定位成功" + "\n");
                sb.append("定位类型: " + aMapLocation.getLocationType() + "\n");
                sb.append("经    度    : " + aMapLocation.getLongitude() + "\n");
                sb.append("纬    度    : " + aMapLocation.getLatitude() + "\n");
                sb.append("精    度    : " + aMapLocation.getAccuracy() + "米" + "\n");
                sb.append("提供者    : " + aMapLocation.getProvider() + "\n");

                // Which extra fields are logged depends on whether the fix came from the GPS
                // provider; the name comparison ignores case.
                if (aMapLocation.getProvider().equalsIgnoreCase(
                        android.location.LocationManager.GPS_PROVIDER)) {
                    // 以下信息只有提供者是GPS时才会有
                    sb.append("速    度    : " + aMapLocation.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + aMapLocation.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + aMapLocation.getSatellites() + "\n");
                } else {
                    // 提供者是GPS时是没有以下信息的
                    sb.append("国    家    : " + aMapLocation.getCountry() + "\n");
                    sb.append("省            : " + aMapLocation.getProvince() + "\n");
                    sb.append("市            : " + aMapLocation.getCity() + "\n");
                    sb.append("城市编码 : " + aMapLocation.getCityCode() + "\n");
                    sb.append("区            : " + aMapLocation.getDistrict() + "\n");
                    sb.append("区域 码   : " + aMapLocation.getAdCode() + "\n");
                    sb.append("地    址    : " + aMapLocation.getAddress() + "\n");
                    sb.append("兴趣点    : " + aMapLocation.getPoiName() + "\n");
                    //定位完成的时间
                    sb.append("定位时间: " + TimeUtils.formatDate(new Date(aMapLocation.getTime())) + "\n");
                }

                //save user current location
                LatLng current = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                // Only successful fixes reach this save; this method leaves the stored location
                // alone when a fix fails.
                AppPrefs.saveLastLocation(this, current);
            } else {
                //定位失败
                sb.append("定位失败" + "\n");
                sb.append("错误码:" + aMapLocation.getErrorCode() + "\n");
                sb.append("错误信息:" + aMapLocation.getErrorInfo() + "\n");
                sb.append("错误描述:" + aMapLocation.getLocationDetail() + "\n");
            }
            // The callback time is appended in both branches, after the success or failure
            // details.
            sb.append("回调时间: " + TimeUtils.formatDate(new Date(System.currentTimeMillis())) + "\n");

            LogUtils.logDebug(sb.toString());
        }
    }


}
