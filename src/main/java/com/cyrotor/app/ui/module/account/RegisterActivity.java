/*
 * Collects an account form, validates it and hands it to the profile presenter, and also serves as
 * a profile editor when started in update mode. onCreate binds views, injects Gson and the two
 * presenters from a freshly built AccountComponent, prefills from LogonUserStore if the is_update
 * extra is true, then attaches both presenters to this view. Taps arrive through clicks. Results
 * return through showUserInfo, onHeadImageUploaded and showError. The code button stays disabled
 * during a 60-second countdown after each send, and onDestroy detaches the presenters and cancels
 * the countdown.
 */
package com.cyrotor.app.ui.module.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.account.presenter.ProfilePresenter;
import com.cyrotor.app.presenter.sms.SmsPresenter;
import com.cyrotor.app.common.support.ToastUtils;
import com.cyrotor.app.common.utils.PhoneUtils;
import com.cyrotor.app.common.utils.SignUtils;
import com.cyrotor.app.common.utils.StringUtils;
import com.cyrotor.app.data.api.SMSApi;
import com.cyrotor.app.data.api.UserApi;
import com.cyrotor.app.data.model.User;
import com.cyrotor.app.data.prefs.AppPrefs;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.di.Supplier;
import com.cyrotor.app.di.component.AccountComponent;
import com.cyrotor.app.di.component.DaggerAccountComponent;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.di.module.SmsApiModule;
import com.cyrotor.app.di.module.UserModule;
import com.cyrotor.app.ui.base.BaseLoadingActivity;
import com.cyrotor.app.ui.module.common.AgreementActivity;
import com.cyrotor.app.ui.module.account.view.ProfileView;
import com.cyrotor.app.ui.widget.CheckSwitchButton;
import com.google.gson.Gson;

import java.io.File;

import javax.inject.Inject;

public class RegisterActivity extends BaseLoadingActivity implements Supplier<AccountComponent>, ProfileView {
    @Inject
    Gson gson;
    @Inject
    ProfilePresenter registerPresenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @Inject
    SmsPresenter smsCodePresenter;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etPwd)
    EditText etPwd;
    @BindView(R.id.etSurePwd)
    EditText etSurePwd;
    @BindView(R.id.etVerifyCode)
    EditText etVerifyCode;
    @BindView(R.id.ivHeadImg)
    ImageView ivHeadImg;
    @BindView(R.id.chkSwitchBtn)
    CheckSwitchButton mCheckSwitchButton;
    @BindView(R.id.btnCode)
    Button btnCode;

    /**
     * When this is true, the form starts from the stored user, the phone is locked if one exists,
     * and the existing avatar URL already satisfies the avatar check.
     */
    private boolean isUpdate = false;
    /**
     * An empty value means no avatar is chosen yet, and registration is refused until it is
     * non-empty. It is filled from the stored user in update mode, or by whatever string
     * onHeadImageUploaded receives.
     */
    private String headImageUrl = "";
    /**
     * 计时
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining milliseconds are divided by 1000 with integer division, so a tick at
            // 58999 ms shows 58.
            btnCode.setText(millisUntilFinished / 1000 + "秒后可重获");
        }

        @Override
        public void onFinish() {
            // The label is restored and the button re-enabled here, undoing the setEnabled(false)
            // done when a code is sent.
            btnCode.setText("获取验证码");
            btnCode.setEnabled(true);
        }
    };

    public static void launch(Context context, boolean isUpdate) {
        Intent intent = new Intent(context, RegisterActivity.class);
        // The extra key must match the one onCreate reads; without the extra the activity opens in
        // register mode.
        intent.putExtra("is_update", isUpdate);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        get().inject(this);
        // The toolbar is usable here because ButterKnife.bind has already filled mToolbar.
        setSupportActionBar(mToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A missing or absent is_update extra leaves isUpdate false.
        if (getIntent() != null) {
            isUpdate = getIntent().getBooleanExtra("is_update", false);
        }
        if (isUpdate) {
            // The stored user is assumed to exist in update mode, because its getters are called
            // with no null check.
            User user = LogonUserStore.getUser(this);
            etAccount.setText(user.getUserNickName());
            etPhone.setText(user.getUserPhone());
            // The phone field is locked only when the stored phone is non-empty; a user without a
            // phone can still enter one.
            if (!StringUtils.isEmpty(user.getUserPhone())) {
                etPhone.setFocusable(false);
                etPhone.setEnabled(false);
            }
            headImageUrl = user.getUserHeadImage();
            com.cyrotor.app.common.support.ImageLoader.loadCircleImageFromView(headImageUrl, ivHeadImg);
        }
        // Attaching needs the injected presenters, so these calls must stay after inject; both are
        // detached in onDestroy.
        registerPresenter.attachView(this);
        smsCodePresenter.attachView(this);
    }

    @Override
    public String getLoadingMessage() {
        return "LOADING";
    }

    @Override
    public void showError(Throwable error) {
        // The Snackbar shows the throwable's own message on the window's decor view.
        Snackbar.make(getWindow().getDecorView(), error.getMessage(), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up-navigation finishes the activity, but the method still returns whatever the
            // superclass returns.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public AccountComponent get() {
        // Each call builds a new component with new Activity, User and SMS modules, so repeated
        // calls do not share scoped instances; onCreate calls it once.
        return DaggerAccountComponent.builder().activityModule(new ActivityModule(this)).appComponent(CyroTorApplication.from(this).getAppComponent()).userModule(new UserModule()).smsApiModule(new SmsApiModule()).build();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops later onTick and onFinish calls from touching btnCode
        // after the activity is gone.
        registerPresenter.detachView();
        smsCodePresenter.detachView();
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void showUserInfo(User user) {
        // A null user is ignored; otherwise a success dialog is shown and the user is saved to
        // LogonUserStore.
        if (user != null) {
            showMessageWithListener("注册成功", "register success", RegisterActivityCallback.create(this));
            LogonUserStore.saveUser(this,user);
        }
    }

    final void onDialogClick() {
        // This closes the activity when the success dialog is acknowledged.
        finish();
    }

    @Override
    public void onHeadImageUploaded(String headImageUrl) {
        // Any string received replaces the current URL, and an empty one makes the register check
        // ask for an avatar again.
        this.headImageUrl = headImageUrl;
    }

    @OnClick({R.id.btnCode, R.id.btnRegister, R.id.ivClearPwd, R.id.ivClearSurePwd, R.id.ivClearPhone, R.id.ivClearAccount, R.id.tvAgreement, R.id.ivHeadImg
    })
    void clicks(View view) {
        // A single handler serves eight views, dispatched by view id.
        switch (view.getId()) {
            case R.id.ivClearPhone:
                etPhone.getText().clear();
                break;
            case R.id.ivClearPwd:
                etPwd.getText().clear();
                break;
            case R.id.ivClearSurePwd:
                etSurePwd.getText().clear();
                break;
            case R.id.ivClearAccount:
                etAccount.getText().clear();
                break;
            case R.id.btnCode:
                // A code is requested only for a non-empty number that PhoneUtils.isMobile
                // accepts. The button is disabled and the countdown started as soon as the request
                // is made, whatever the send's outcome.
                if (!StringUtils.isEmpty(etPhone.getText().toString())) {
                    if (PhoneUtils.isMobile(etPhone.getText().toString())) {
                        smsCodePresenter.sendCode(etPhone.getText().toString(), SMSApi.BUSINESS_REGISTER);
                        btnCode.setEnabled(false);
                        countDownTimer.start();
                    } else {
                        showMessage("请输入正确的手机号码");
                    }
                } else {
                    showMessage("请先填写手机号码");
                }
                break;
            case R.id.btnRegister:
                // The checks run in a fixed order, and only the first failure is reported. For
                // example, passwords "abc" and "abd" stop at the mismatch check, so phone, code,
                // avatar and agreement are not checked and nothing is sent.
                if (StringUtils.isEmpty(etAccount.getText().toString())) {
                    showMessage("请输入用户名");
                } else if (StringUtils.isEmpty(etPwd.getText().toString())) {
                    showMessage("请输入密码");
                } else if (StringUtils.isEmpty(etSurePwd.getText().toString())) {
                    showMessage("请再一次输入密码");
                } else if (!etPwd.getText().toString().equals(etSurePwd.getText().toString())) {
                    showMessage("两次密码输入不一致");
                } else if (StringUtils.isEmpty(etPhone.getText().toString())) {
                    showMessage("请输入手机号码");
                } else if (!PhoneUtils.isMobile(etPhone.getText().toString())) {
                    showMessage("请输入正确的手机号码");
                } else if (StringUtils.isEmpty(etVerifyCode.getText().toString())) {
                    showMessage("请输入短信验证码");
                } else if (StringUtils.isEmpty(headImageUrl)) {
                    showMessage("请选择头像");
                } else if (!mCheckSwitchButton.isChecked()) {
                    showMessage("请先阅读并同意注册协议");
                } else {
                    // The password goes to the presenter only after SignUtils.sign. Three empty
                    // strings, the normal account type, the code, the stored user id and
                    // headImageUrl fill the remaining arguments.
                    registerPresenter.uploadProfile(etAccount.getText().toString(),
                            SignUtils.sign(etPwd.getText().toString()),
                            etPhone.getText().toString(), "", "", "", UserApi.OTHER_TYPE_NORMAL, etVerifyCode.getText().toString(), LogonUserStore.getUserId(this), headImageUrl);
                }
                break;
            case R.id.tvAgreement:
                // The agreement screen opens only when AppPrefs holds the registration agreement;
                // otherwise a toast appears instead.
                if (AppPrefs.getAgreementReg(this) != null) {
                    AgreementActivity.start(this, "注册协议", 0);
                } else {
                    ToastUtils.showShort(this, "未能获取到注册协议，请重启App");
                }
                break;
            case R.id.ivHeadImg:
                // The picked image is shown at once and its file is uploaded. headImageUrl changes
                // only when onHeadImageUploaded is later called.
                RxGalleryFinal.with(this).image().radio().imageLoader(ImageLoaderType.GLIDE).subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent event) throws Exception {
                        event.getResult().getCropPath();
                        // Both the preview and the uploaded file use the original image path.
                        com.cyrotor.app.common.support.ImageLoader.loadCircleImageFromView(event.getResult().getOriginalPath(), ivHeadImg);
                        registerPresenter.uploadAvatar(new File(event.getResult().getOriginalPath()));
                    }
                }).openGallery();

                break;
        }
    }

}
