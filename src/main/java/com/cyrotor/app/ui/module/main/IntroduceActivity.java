/*
 * Landing screen with a looping three-page image banner whose taps open the scenic spot list,
 * experience or investment type screens, and a user icon that opens the user center or login.
 * onCreate binds the views, injects dependencies, attaches itself to MainPresenter and asks it for
 * config, privacy policy and user agreement data. The presenter answers through the IntroduceView
 * callbacks, and each callback serializes its response to JSON and stores it in AppPrefs.
 */
package com.cyrotor.app.ui.module.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.system.AgreementResponse;
import com.cyrotor.app.data.prefs.AppPrefs;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.DaggerIntroduceComponent;
import com.cyrotor.app.di.component.IntroduceComponent;
import com.cyrotor.app.di.module.ServiceBindingModule;
import com.cyrotor.app.presenter.main.MainPresenter;
import com.cyrotor.app.ui.base.BaseLoadingActivity;
import com.cyrotor.app.ui.module.account.LoginActivity;
import com.cyrotor.app.ui.module.account.UserCenterActivity;
import com.cyrotor.app.ui.module.common.banner.BannerHolder;
import com.cyrotor.app.ui.module.experience.ExperienceActivity;
import com.cyrotor.app.ui.module.invest.InvestTypeActivity;
import com.cyrotor.app.ui.module.main.view.IntroduceView;
import com.cyrotor.app.ui.module.scenicspot.ScenicSpotListActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IntroduceActivity extends BaseLoadingActivity
        implements Supplier, IntroduceView {
    public static void start(Context context) {
        Intent intent = new Intent(context, IntroduceActivity.class);
        context.startActivity(intent);
    }

    @Inject
    Gson gson;

    @Inject
    MainPresenter presenter;

    @BindView(R.id.convenientBanner)
    ConvenientBanner convenientBanner;


    /**
     * Drawable ids of the banner pages. Their order fixes the position navigate receives, so
     * reordering them changes where each page leads.
     */
    List<Integer> bannerImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce);
        // Binding has to follow setContentView because the view lookups need the inflated layout.
        // Until then convenientBanner is null.
        ButterKnife.bind(IntroduceActivity.this);

        // Injection fills gson and presenter, so it must run before attachView and the fetch
        // calls below, which would otherwise hit null fields.
        getIntroduceComponent().inject(this);

        presenter.attachView(this);

        /**
         * 设置首页轮播
         */
        bannerImages.add(R.drawable.page1);
        bannerImages.add(R.drawable.page2);
        bannerImages.add(R.drawable.page3);
        convenientBanner.setScrollDuration(3000);
        // The creator makes one BannerHolder per page. The click listener passes the tapped page's
        // position to navigate: tapping the third page (page3) gives position 2 and opens
        // InvestTypeActivity.
        convenientBanner.setPages(new CBViewHolderCreator<BannerHolder>() {
            @Override
            public BannerHolder createHolder() {
                return new BannerHolder();
            }
        }, bannerImages).setPointViewVisible(true)
                .startTurning(3000)
                .setOnItemClickListener(this::navigate)
                .setScrollDuration(500);

        // These three requests are issued once per creation. Their results arrive later through
        // the handle callbacks, which rely on gson already being injected.
        presenter.fetchConfig();
        presenter.fetchPrivacyPolicy();
        presenter.fetchUserAgreement();
    }


    //跳转
    private void navigate(int position) {
        // The cases follow the order of bannerImages. Any position outside 0 to 2 matches no case
        // and does nothing.
        switch (position) {
            case 0: {//精品民宿
                ScenicSpotListActivity.start(IntroduceActivity.this);
                break;
            }
            case 1: {//乡村体验
                ExperienceActivity.start(IntroduceActivity.this);
                break;
            }
            case 2: {/**
             * 投资类别
             */
                InvestTypeActivity.start(IntroduceActivity.this);
                break;
            }
        }
    }

    @Override
    public String getLoadingMessage() {
        return null;
    }

    @Override
    public Object get() {
        // This Supplier hook returns a newly built IntroduceComponent, not the one used for
        // injection in onCreate.
        return getIntroduceComponent();
    }

    private void doNothing() {

    }


    @OnClick(R.id.ivUserMenu)
    void user() {
        // If a logged-in user is stored, the user center opens; otherwise the login screen opens.
        if (LogonUserStore.hasUser(IntroduceActivity.this)) {
            UserCenterActivity.launch(IntroduceActivity.this);
        } else {
            LoginActivity.start(IntroduceActivity.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground turns looping back on and resets the banner to its first
        // page; onPause turns looping off.
        convenientBanner.setCanLoop(true);
        convenientBanner.setcurrentitem(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        convenientBanner.setCanLoop(false);

    }

    public IntroduceComponent getIntroduceComponent() {
        // Builds a new component on every call, wired to the application's app component and a
        // fresh ServiceBindingModule.
        return DaggerIntroduceComponent.newBuilder()
                .appComponent(CyroTorApplication.from(IntroduceActivity.this).getAppComponent())
                .serviceBindingModule(new ServiceBindingModule())
                .build();
    }


    @Override
    public void handlePhoneInfo(BaseResponse response) {
        // Stores the whole response serialized as JSON, so readers of this preference get JSON
        // text. handleAgreementReg and handleAgreementLive below follow the same pattern.
        AppPrefs.savePhoneInfo(this, gson.toJson(response));
    }

    @Override
    public void handleAgreementReg(AgreementResponse response) {
        AppPrefs.saveAgreementReg(this, gson.toJson(response));
    }

    @Override
    public void handleAgreementLive(AgreementResponse response) {
        AppPrefs.saveAgreementLive(this, gson.toJson(response));
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy closes the attachView from onCreate while the activity
        // is still intact.
        presenter.detachView();
        super.onDestroy();
    }
}
