/*
 * Password-reset screen. The user enters a phone number and requests an SMS code through
 * SmsPresenter, then submits the phone number, the new password and the code through
 * UpdatePresenter. Both presenters are injected after the views are bound and are attached in
 * onCreate. Both are detached in onDestroy, so their view callbacks reach this activity only
 * between those two points. Invalid input is rejected locally with a message before any request is
 * made. On success a toast is shown and the screen closes.
 */
package com.cyrotor.app.ui.module.account;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.account.presenter.UpdatePresenter;
import com.cyrotor.app.common.support.ToastUtils;
import com.cyrotor.app.common.utils.PhoneUtils;
import com.cyrotor.app.common.utils.SignUtils;
import com.cyrotor.app.common.utils.StringUtils;
import com.cyrotor.app.data.api.SMSApi;
import com.cyrotor.app.di.component.DaggerAccountComponent;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.presenter.sms.SmsPresenter;
import com.cyrotor.app.ui.base.BaseLoadingActivity;
import com.cyrotor.app.ui.module.account.view.UpdateView;

import javax.inject.Inject;

/**
 * Resets the password of a phone number with an SMS code.
 */
public class FindPwdActivity extends BaseLoadingActivity implements UpdateView {
    @BindView(R.id.etPhone)
    EditText mTextPhone;
    @BindView(R.id.etPwd)
    EditText mTextPass;
    @BindView(R.id.etVerifyCode)
    EditText mTextCode;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @Inject
    SmsPresenter verifyPresenter;
    @Inject
    UpdatePresenter resetPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        ButterKnife.bind(this);
        // Injection has to come before the attachView calls below, because both presenter fields
        // are null until the component fills them.
        DaggerAccountComponent.builder().activityModule(new ActivityModule(this)).appComponent(CyroTorApplication.from(this).getAppComponent()).build().inject(this);
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        verifyPresenter.attachView(this);
        resetPresenter.attachView(this);
    }

    @Override
    public String getLoadingMessage() {
        return "LOADING";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation closes the screen, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Both presenters are detached before the activity itself is torn down, which mirrors the
        // attach order in onCreate.
        verifyPresenter.detachView();
        resetPresenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btnCode)
    void sendCode() {
        // A code is requested only for a number that PhoneUtils accepts. The request carries
        // SMSApi.BUSINESS_FIND_PWD as its business type.
        if (PhoneUtils.isMobile(mTextPhone.getText().toString())) {
            verifyPresenter.sendCode(mTextPhone.getText().toString(), SMSApi.BUSINESS_FIND_PWD);
        } else {
            showMessage("请输入正确的手机号码");
        }
    }

    @OnClick(R.id.btnFindPwd)
    void findPwd() {
        // The checks run in the order phone, password, code, and only the first failing one shows
        // a message. With an empty form, for example, only the phone number message appears.
        if (!PhoneUtils.isMobile(mTextPhone.getText().toString())) {
            showMessage("请输入正确的手机号码");
        } else if (StringUtils.isEmpty(mTextPass.getText().toString())) {
            showMessage("请输入密码");
        } else if (StringUtils.isEmpty(mTextCode.getText().toString())) {
            showMessage("请输入短信验证码");
        } else {
            // Signed like the password sent at registration.
            resetPresenter.updateUser(mTextPhone.getText().toString(), SignUtils.sign(mTextPass.getText().toString()), mTextCode.getText().toString());
        }
    }

    @Override
    public void onUpdateSuccess() {
        ToastUtils.showShort(this, "密码已重置，请重新登录");
        finish();
    }

    @Override
    public void showLoading2() {
        // Forwards the view callback to BaseLoadingActivity's showLoading. hideLoading2 below does
        // the same for hideLoading.
        showLoading();
    }

    @Override
    public void hideLoading2() {
        hideLoading();
    }
}
