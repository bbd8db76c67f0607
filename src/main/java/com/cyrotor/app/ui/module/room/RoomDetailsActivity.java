/*
 * Shows one room's details. On creation it injects three presenters, sizes the banner, prepares
 * the map and lists, then reads the room id from its intent and asks the room presenter to load
 * the details. The presenter answers through showRoomDetails, which fills the name, rating,
 * distance, banner, map marker, rules, facilities, comments and collect checkbox, and keeps the
 * response for booking and collecting. Scrolling to the bottom requests more comment pages, which
 * arrive in showComments. Toggling the checkbox sends a collect request whose answer,
 * showCollection, updates the local collection store, while the MapView gets the activity's
 * lifecycle calls forwarded to it.
 */
package com.cyrotor.app.ui.module.room;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.common.support.ImageLoader;
import com.cyrotor.app.common.support.LogUtils;
import com.cyrotor.app.common.support.ToastUtils;
import com.cyrotor.app.data.api.UserCollectApi;
import com.cyrotor.app.data.model.Collection;
import com.cyrotor.app.data.model.User;
import com.cyrotor.app.data.net.response.comment.CommentListResponse;
import com.cyrotor.app.data.net.response.room.RoomDetailsRepsonse;
import com.cyrotor.app.data.prefs.AppPrefs;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.DaggerRoomComponent;
import com.cyrotor.app.di.component.RoomComponent;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.CommentApiModule;
import com.cyrotor.app.di.module.RoomApiModule;
import com.cyrotor.app.collect.CollectPresenter;
import com.cyrotor.app.comment.CommentListPresenter;
import com.cyrotor.app.presenter.room.RoomDetailsPresenter;
import com.cyrotor.app.ui.base.BaseLoadingActivity;
import com.cyrotor.app.ui.module.account.LoginActivity;
import com.cyrotor.app.ui.module.comment.adapter.CommentAdapter;
import com.cyrotor.app.ui.module.comment.view.CommentListView;
import com.cyrotor.app.ui.module.common.BannerImageHolder;
import com.cyrotor.app.ui.module.common.PhotoViewActivity;
import com.cyrotor.app.ui.module.order.AddOrderActivity;
import com.cyrotor.app.ui.module.room.view.RoomDetailsView;
import com.cyrotor.app.ui.widget.MapContainerLayout;
import com.cyrotor.app.ui.widget.adapter.FacilityAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 民宿详情页面
 */
public class RoomDetailsActivity extends BaseLoadingActivity
        implements
        Supplier<RoomComponent>,
        CommentListView,
        RoomDetailsView
{
    /**
     * These presenters are filled by createComponent().inject(this) in onCreate and stay null
     * until then. Each attachView made there is paired with a detachView in onDestroy.
     */
    @Inject
    RoomDetailsPresenter roomPresenter;
    @Inject
    CollectPresenter collectionPresenter;
    @Inject
    CommentListPresenter  commentPresenter;
    @BindView(R.id.ivRoomNumImg)
    ImageView ivRoomNumImg;

    @BindView(R.id.layoutMapContainer)
    MapContainerLayout mLayoutMapContainer;
    @BindView(R.id.mMapView)
    MapView           mMapView;
    @BindView(R.id.tvRoomName)
    TextView          tvRoomName;
    @BindView(R.id.tvAddress)
    TextView          mTvAddress;
    @BindView(R.id.toolbar)
    Toolbar           mToolbar;
    @BindView(R.id.convenientBanner)
    ConvenientBanner  convenientBanner;
    @BindView(R.id.tvCommentNum)
    TextView          tvCommentNum;
    @BindView(R.id.commentRecyclerView)
    RecyclerView mCommentRecyclerView;
    @BindView(R.id.tvNotice)
    TextView     tvNotice;
    @BindView(R.id.roomNestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.cbRoomCollect)
    CheckBox         cbRoomCollect;
    @BindView(R.id.facilityRecyclerView)
    RecyclerView     facilityRecyclerView;

    /**
     * Both adapters start empty in initFacilityList and initCommentList. showRoomDetails replaces
     * their rows through setNewData, and showComments appends later comment pages.
     */
    FacilityAdapter facilityAdapter;
    CommentAdapter commentAdapter;

    /**
     * Stays 0 when the intent carries no room id, and readIntentExtras then shows an error instead
     * of loading.
     */
    private int roomId = 0;
    /**
     * Stay dates are taken from the intent as given and are not parsed here. They are only passed
     * on to the booking screen, and they are null when the extra is absent.
     */
    private String timeStart;
    private String timeEnd;
    private RoomDetailsRepsonse roomDetails;

    /**
     * Starts at 1 and is raised before each request, so the first bottom-of-scroll load asks for
     * page 2. It is never reset.
     */
    private int pageIndex      = 1;
    /**
     * Both values are set in showRoomDetails from the good and bad counts and forwarded to the
     * booking screen by book(). praiseRate is a whole percent from 0 to 100.
     */
    private int commentTotal   = 0;
    private int praiseRate = 0;


    /**
     * Each call builds a fresh component through createComponent, so it is not the instance that
     * injected this activity.
     */
    @Override
    public RoomComponent get() {
        return createComponent();
    }


    /**
     * The extra keys written here must match the ones read in readIntentExtras. A missing room id
     * reads back as 0, which leads to an error message.
     */
    public static void start(Context context, int roomId, String timeStart, String timeEnd) {
        Intent intent = new Intent(context, RoomDetailsActivity.class);
        intent.putExtra("roomid", roomId);
        intent.putExtra("time_start",timeStart);
        intent.putExtra("time_end",timeEnd);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before anything below touches convenientBanner, the map or the
        // lists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_details);
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Injection has to come before attachView, because until then the presenter fields are
        // null.
        createComponent().inject(this);
        roomPresenter.attachView(this);
        collectionPresenter.attachView(this);
        commentPresenter.attachView(this);
        //计算长宽比：1.46
        ViewGroup.LayoutParams params = convenientBanner.getLayoutParams();
        // The banner height is derived from the screen width, so every device keeps a
        // width-to-height ratio of 1.46.
        int width = getResources().getDisplayMetrics().widthPixels;
        BigDecimal divide = new BigDecimal("1.46");

        // The scale is width's scale of 0. So 1080 px
        // gives 1080 / 1.46 = 739.73, rounded to 740.
        params.height = new BigDecimal(width).divide(divide, BigDecimal.ROUND_HALF_UP).intValue();
        convenientBanner.setLayoutParams(params);


        //设置地图
        mMapView.onCreate(savedInstanceState);
        //设置触摸容器
        mLayoutMapContainer.setScrollView(mNestedScrollView);
        // The facility list and the map are prepared before readIntentExtras starts the detail
        // request whose response fills them.
        initFacilityList();
        initMap();
        readIntentExtras();
        initCommentList();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView has to receive the activity's lifecycle calls itself, so onResume,
        // onPause, onSaveInstanceState and onDestroy each forward them to it.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        mMapView.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public String getLoadingMessage() {
        return "LOADING";
    }

    public RoomComponent createComponent() {
        return DaggerRoomComponent.builder()
                .appComponent(CyroTorApplication.from(this).getAppComponent())
                .activityModule(new ActivityModule(this))
                .roomApiModule(new RoomApiModule())
                .commentApiModule(new CommentApiModule())
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();

        roomPresenter.detachView();
        collectionPresenter.detachView();
        commentPresenter.detachView();
    }

    @Override
    public void showRoomDetails(RoomDetailsRepsonse roomDetails) {
        // The response is kept for book() and collect(), which read the price, ids and names from
        // it.
        this.roomDetails = roomDetails;

        tvRoomName.setText(roomDetails.getScName());
        ImageLoader.loadImageFromView(roomDetails.getRoomNoImg(),ivRoomNumImg);
        //计算评论数量和点赞比例
        commentTotal = roomDetails.getScGood() + roomDetails.getScBad();
        // The rate is reset first, so a room with no ratings shows 0% rather than a stale value.
        // The reset also means BigDecimal never divides by zero, which would throw
        // ArithmeticException.
        praiseRate = 0;
        if (commentTotal != 0) {
            BigDecimal praise=  new BigDecimal(roomDetails.getScGood());

            BigDecimal total=new BigDecimal(commentTotal);
            // Worked example: 7 good and 2 bad give 7/9 = 0.7778, which rounds half-up at two
            // places to 0.78. Times 100 that is 78, shown as "78% (9条评论)".
            BigDecimal divide = praise.divide(total, 2, RoundingMode.HALF_UP);
            BigDecimal multiply = divide.multiply(new BigDecimal(100));
            praiseRate = multiply.intValue();
        }
        LogUtils.logDebug("COMMENT_TOTAL:"+commentTotal+"===============RATE_OF_PRAISE:"+praiseRate);
        tvCommentNum.setText(praiseRate + "% (" + commentTotal + "条评论)");
        //显示与当前位置的距离
        LatLng lastLocation = AppPrefs.getLastLocation(this);
        // Latitude and longitude arrive as strings. Double.parseDouble throws on null or
        // non-numeric text, so both values must be numeric.
        LatLng latLng = new LatLng(Double.parseDouble(roomDetails.getLati()), Double.parseDouble(roomDetails.getLongi()));
        // calculateLineDistance returns metres, and the float division by 1000 is not rounded, so
        // 2345 m shows as 2.345.
        float distance = AMapUtils.calculateLineDistance(lastLocation,latLng);
        mTvAddress.setText("距离您的位置" + distance / 1000 + "公里");
        //初始化轮播图
        initBanner(roomDetails.getImageList());
        //设置地图
        addMapMarker(roomDetails);
        //设置特殊规定
        StringBuilder sb = new StringBuilder();
        // Each rule is followed by a blank line, so the text ends with two newlines. An empty rule
        // list leaves the notice empty.
        for (String rule : roomDetails.getRoomRule()) {
            sb.append(rule).append("\n\n");
        }
        tvNotice.setText(sb.toString());

        facilityAdapter.setNewData(roomDetails.getRoomSet());
        commentAdapter.setNewData(roomDetails.getCommentList());

        // The lookup key uses roomId from the intent together with the room collect type and the
        // room name. isCollected only decides whether to check the box; this code never unchecks
        // it.
        Collection collection = new Collection();
        collection.setBusID(roomId);
        collection.setColType(UserCollectApi.COLLECT_TYPE_ROOM);
        collection.setColName(roomDetails.getName());
        if (collectionPresenter.isCollected(this, collection))
            cbRoomCollect.setChecked(true);

        // The scroll view is revealed only once details exist, and it is then nudged by 20 px.
        mNestedScrollView.setVisibility(View.VISIBLE);
        mNestedScrollView.smoothScrollBy(0, 20);
    }

    //初始化图片轮播器
    void initBanner(ArrayList<String> images) {

        // Pages flip every 3000 ms with centred indicator dots. A tap opens the full-screen viewer
        // at the tapped position.
        convenientBanner
                .setPages(new CBViewHolderCreator<BannerImageHolder>() {
                    @Override
                    public BannerImageHolder createHolder() {
                        return new BannerImageHolder();
                    }
                }, images)
                .setPointViewVisible(true)//显示翻页指示点
                .startTurning(3000)//轮播间隔
                .setPageIndicator(new int[]{R.drawable.page_point_false, R.drawable.page_point_true})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(position -> openPhoto(images, position));
        // With zero or one image, looping is turned off because there is nothing to cycle through.
        if (images.size()<=1){
            convenientBanner.setCanLoop(false);
        }
    }

    void openPhoto(ArrayList<String> images, int position) {
        // The banner view is the shared element, and the tapped image's URL serves as its
        // transition name. The viewer receives the whole list plus the index under the two keys
        // below.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, new Pair<View, String>(convenientBanner, images.get(position)));

        Bundle optionsBundle = options.toBundle();
        Intent intent = new Intent(this, PhotoViewActivity.class);
        intent.putStringArrayListExtra("img_url_list", images);
        intent.putExtra("img_position", position);
        startActivity(intent, optionsBundle);
    }

    @Override
    public void showError(Throwable throwable) {
        // Used both for presenter errors and for bad intent data found by readIntentExtras.
        Snackbar.make(getWindow().getDecorView(), throwable.getMessage(), Snackbar.LENGTH_LONG).show();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity, but super still runs and its result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // Defaults of 0 and null stand for absent extras, and only a positive id triggers
            // loadRoomDetails.
            this.roomId = intent.getIntExtra("roomid", 0);
            timeStart=intent.getStringExtra("time_start");
            timeEnd=intent.getStringExtra("time_end");
            if (roomId > 0) {
                roomPresenter.loadRoomDetails(roomId);
            } else {
                showError(new Throwable("未找到指定的房间号"));
            }
        } else {
            showError(new Throwable("数据传输有误：getIntent() is null"));
        }
    }

    void initMap() {
        AMap map = mMapView.getMap();
        // Only the zoom buttons are hidden; other map settings keep their defaults.
        map.getUiSettings().setZoomControlsEnabled(false);
    }

    void addMapMarker(RoomDetailsRepsonse roomDetailsRepsonse) {
        // The camera moves to the room at zoom 16 with no tilt and no bearing, and the same
        // coordinates then place the marker.
        mMapView.getMap()
                .animateCamera(CameraUpdateFactory
                        .newCameraPosition(new CameraPosition(new LatLng(Double.parseDouble(roomDetailsRepsonse.getLati())
                                , Double.parseDouble(roomDetailsRepsonse.getLongi()))
                                , 16, 0, 0)));

        MarkerOptions mMarkerOptions = new MarkerOptions();
        mMarkerOptions.position(new LatLng(Double.parseDouble(roomDetailsRepsonse.getLati())
                , Double.parseDouble(roomDetailsRepsonse.getLongi())));
        // The title and snippet show the room name and price. setObject then attaches the whole
        // response to the marker.
        mMarkerOptions.title("房间：" + roomDetailsRepsonse.getName()).snippet("价格：" + roomDetailsRepsonse.getPrice());
        mMarkerOptions.draggable(true);
        mMarkerOptions.icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_room_location)));

        mMapView.getMap().addMarker(mMarkerOptions).setObject(roomDetailsRepsonse);
    }

    void initFacilityList() {
        facilityAdapter = new FacilityAdapter(null);
        facilityRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off, so the facility list moves with the outer NestedScrollView
        // rather than scrolling on its own.
        facilityRecyclerView.setNestedScrollingEnabled(false);
        facilityRecyclerView.setAdapter(facilityAdapter);
    }

    @OnClick(R.id.btnBook)
    void book() {
        //判断登陆状态
        if (LogonUserStore.hasUser(this)) {
            // Logged-in users go to AddOrderActivity with the loaded prices, ids and names, the
            // rating figures, the current collect state and the intent's dates; roomDetails must
            // already be loaded. Users who are not logged in are sent to login.
            AddOrderActivity.start(this,roomDetails.getPrice(),roomDetails.getPrice2(),roomDetails.getID(),roomDetails.getScID(),roomDetails.getFirstImage(),roomDetails.getName(),roomDetails.getScName(), praiseRate, commentTotal,cbRoomCollect.isChecked(),timeStart,timeEnd);
        } else {
            LoginActivity.start(this);
        }
    }

    void initCommentList() {
        commentAdapter = new CommentAdapter(null);
        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(RoomDetailsActivity.this));
        mCommentRecyclerView.setNestedScrollingEnabled(true);
        mCommentRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        // The adapter's load-more is opened with 30, while the next pages are actually requested
        // by the scroll listener below.
        commentAdapter.openLoadMore(30);
        mCommentRecyclerView.setAdapter(commentAdapter);

        mNestedScrollView.setSmoothScrollingEnabled(true);
        // The bottom test uses exact equality, so only a scroll that lands exactly on the bottom
        // counts. Every such hit sends a new request, even after the last page.
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断是否到达底部
                if (v.getScrollY() + v.getHeight() - v.getPaddingTop() - v.getPaddingBottom() == v.getChildAt(0).getHeight()) {
                    // Bottom is reached when scrollY plus visible height, minus padding, equals
                    // the child's height. Each hit requests the next page with scId 0.
                    pageIndex++;
                    // The page number is raised before the call, and showComments compares that
                    // requested page with the page count.
                    commentPresenter.loadComments(roomId,0, pageIndex);
                }
            }

        });

    }

    @OnClick(R.id.cbRoomCollect)
    void collect() {
        // By the time this runs the click has already toggled the box, so isChecked holds the
        // newly chosen state.
        User user = LogonUserStore.getUser(this);
        // A logged-in user is required. Without one, the toggle is undone and a dialog offers
        // login, whose positive button opens LoginActivity through onLoginDialogClick.
        if (user != null) {
            // Only checking the box animates: the box scales to half size about its centre for 100
            // ms, then reverses once, 200 ms in all.
            if (cbRoomCollect.isChecked()) {
                //收藏动画
                ScaleAnimation scale = new ScaleAnimation(1, 0.5f, 1, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scale.setInterpolator(new LinearInterpolator());
                scale.setRepeatMode(ScaleAnimation.REVERSE);
                scale.setRepeatCount(1);
                scale.setDuration(100);
                cbRoomCollect.startAnimation(scale);
            }
            //请求收藏
            collectionPresenter.collect(user.getUserID(), roomDetails.getID(), UserCollectApi.COLLECT_TYPE_ROOM, roomDetails.getName());
        } else {
            //登录框
            cbRoomCollect.setChecked(cbRoomCollect.isChecked() ? false : true);
            new AlertDialog.Builder(this)
                    .setMessage("您还没有登录，是否立即登录？")
                    .setPositiveButton("是", this::onLoginDialogClick)
                    .setNegativeButton("否", null)
                    .create().show();
        }
    }

    /**
     * The dialog and the button index are ignored; the click just opens login.
     */
    void onLoginDialogClick(DialogInterface dialog, int which)
    {
        LoginActivity.start(this);
    }

    @Override
    public void showCollection(Collection collection) {
        // Called after the collect request returns. The current box state decides whether the
        // collection is added to or removed from the local store.
        if (cbRoomCollect.isChecked())
            collectionPresenter.addCollection(this, collection);
        else
            collectionPresenter.removeCollection(this, collection);
    }

    @Override
    public void showComments(CommentListResponse data) {

        // Worked example: with pageCount 3, pages 2 and 3 are appended. The next bottom hit asks
        // for page 4, which is over the count, so only a toast appears and nothing is added.
        if (pageIndex <= data.getPageCount())
            commentAdapter.addData(data.getCommentList());
        else
            ToastUtils.showShort(this, "没有更多评论");
    }


}
