/*
 * Shows the logged-in user's nickname and avatar, read once from LogonUserStore in onCreate, and
 * opens the account-related screens from tappable rows. Logging out clears the stored user and
 * closes the screen. The user-info row reopens RegisterActivity in update mode, and the name and
 * avatar shown here change only when this activity is created again.
 */
package com.cyrotor.app.ui.module.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrotor.app.R;
import com.cyrotor.app.common.support.ImageLoader;
import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.ui.base.BaseActivity;
import com.cyrotor.app.ui.module.order.OrderListActivity;
import com.cyrotor.app.ui.module.setting.AboutActivity;

public class UserCenterActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.ivHeadImg)
    ImageView ivHeadImg;
    @BindView(R.id.tvUserName)
    TextView tvUserName;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, UserCenterActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_center);
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // The stored user is read twice without a null check, once for the name and once for the
        // avatar URL.
        tvUserName.setText(LogonUserStore.getUser(this).getUserNickName());
        ImageLoader.loadCircleImageFromView(LogonUserStore.getUser(this).getUserHeadImage(), ivHeadImg);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up-navigation finishes the activity, then the superclass result is returned.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick(R.id.btnExit)
    void exit() {
        // The stored user is cleared before finishing, so later screens that read LogonUserStore
        // no longer see it.
        LogonUserStore.clearUser(this);
        finish();
    }

    @OnClick(R.id.layoutOrder)
    void orders() {
        // The order list opens unfiltered, using the all-status value.
        OrderListActivity.start(this, OrderApi.STATUS_ALL);
    }

    @OnClick(R.id.layoutCollect)
    void collects() {
        CollectListActivity.start(this);
    }

    @OnClick(R.id.layoutRecommend)
    void recommend() {
        RecommendActivity.start(this);
    }

    @OnClick(R.id.layoutAbout)
    void about() {
        AboutActivity.start(this);
    }

    @OnClick(R.id.layoutUserInfo)
    void userinfo() {
        // Passing true makes RegisterActivity prefill from the stored user and lock an existing
        // phone number.
        RegisterActivity.launch(this, true);
    }

    @OnClick(R.id.ivHeadImg)
    void userImage() {
    }

}
