/*
 * Shows the investment entries of one investment type taken from the start intent, and lets the
 * user phone a number read from stored preferences. onCreate binds the views, builds the invest
 * component and injects the presenter, attaches the view, picks an adapter by type and asks the
 * presenter to load. The presenter answers through showInvestInfo, which fills the adapter. The
 * presenter is detached in onDestroy.
 */
package com.cyrotor.app.ui.module.invest;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.common.support.ToastUtils;
import com.cyrotor.app.common.utils.PermissionUtils;
import com.cyrotor.app.data.model.InvestBean;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.invest.InvestInfoResponse;
import com.cyrotor.app.data.prefs.AppPrefs;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.InvestComponent;
import com.cyrotor.app.di.component.InvestComponentImpl;
import com.cyrotor.app.di.module.InvestApiModule;
import com.cyrotor.app.invest.presenter.InvestInfoPresenter;
import com.cyrotor.app.ui.base.BaseLoadingActivity;
import com.cyrotor.app.ui.module.invest.adapter.InvestInfoAdapter;
import com.cyrotor.app.ui.module.invest.adapter.ResourceCooperationAdapter;
import com.cyrotor.app.ui.module.invest.view.InvestInfoView;

import javax.inject.Inject;

public class InvestInfoActivity extends BaseLoadingActivity implements Supplier<InvestComponent>, InvestInfoView {
    /**
     * This is the fallback when the intent has no invest_type extra. Loading runs only for types
     * above zero, so this default loads nothing.
     */
    private static final int DEFAULT_INVEST_TYPE = 0;
    BaseQuickAdapter<InvestBean> adapter;
    @Inject
    InvestInfoPresenter presenter;
    @BindView(R.id.investInfoRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    private String phoneNumber;
    /**
     * This permission list is passed to PermissionUtils when a call is tried without CALL_PHONE
     * granted.
     */
    protected String[] callPermissions = {"android.permission.CALL_PHONE"};

    /**
     * The type travels in the invest_type extra, which onCreate reads back under the same key.
     */
    public static void start(Context context, int investType) {
        Intent intent = new Intent(context, InvestInfoActivity.class);
        intent.putExtra("invest_type", investType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_info);
        // Views must be bound before the toolbar and list are used below, and the presenter must
        // be injected before attachView.
        ButterKnife.bind(this);
        createComponent().inject(this);
        this.presenter.attachView(this);
        setSupportActionBar(this.mToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        int investType = getIntent().getIntExtra("invest_type", DEFAULT_INVEST_TYPE);
        if (investType > 0) {
            // Types 15 and 16 use ResourceCooperationAdapter, and any other positive type uses
            // InvestInfoAdapter. For example, type 3 gets InvestInfoAdapter. Both start empty
            // until showInvestInfo supplies data.
            if (investType == 16 || investType == 15) {
                this.adapter = new ResourceCooperationAdapter(null);
            } else {
                this.adapter = new InvestInfoAdapter(null);
            }
            this.presenter.loadInvestInfo(investType);
        }
        // This runs after the adapter is chosen so that the list receives the adapter picked
        // above.
        setupRecyclerView();
        BaseResponse phone = AppPrefs.getPhoneInfo(this);
        if (phone != null) {
            String message = phone.getMessage();
            // The stored message holds comma-separated values, and the second one is used as the
            // number. A message "x,y" gives the number "y".
            this.phoneNumber = message.split(",")[1];
            return;
        }
        // With no stored phone info, phoneNumber stays null, and the toast asks the user to
        // restart the app.
        ToastUtils.showShort(this, "未获取到电话信息，请重启APP");
    }

    void setupRecyclerView() {
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.mRecyclerView.setAdapter(this.adapter);
    }

    @Override
    public String getLoadingMessage() {
        return "LOADING";
    }

    @Override // com.cyrotor.app.di.Supplier
    public InvestComponent get() {
        // Each call builds a new component instead of returning one built earlier.
        return createComponent();
    }

    public InvestComponent createComponent() {
        return InvestComponentImpl.builder().setApplicationComponent(CyroTorApplication.from(this).getAppComponent()).setInvestModule(new InvestApiModule()).build();
    }

    @Override // com.cyrotor.app.ui.module.invest.view.InvestInfoView
    public void showInvestInfo(InvestInfoResponse response) {
        // setNewData replaces the adapter's whole list with the response's invest list.
        this.adapter.setNewData(response.getInvestList());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow finishes the screen, and super still runs for every item.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({2131493060})
    void callInvestPhone() {
        // Without stored phone info there is no number to dial.
        if (this.phoneNumber == null) {
            ToastUtils.showShort(this, "未获取到电话信息，请重启APP");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + this.phoneNumber));
        // If CALL_PHONE is not granted, this tap only requests the permission and does not dial.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            PermissionUtils.requestPermissions(this, 0, this.callPermissions);
        } else {
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super so that it stops referring to this activity as
        // the activity is destroyed.
        this.presenter.detachView();
        super.onDestroy();
    }
}
