/*
 * Login screen with account-and-password login and third-party login through the UMShareAPI social
 * SDK. Button clicks go to the injected LoginPresenter, and the password field also gets an
 * editor-action listener built from this activity. Activity results are forwarded to UMShareAPI.
 * The OtherLoginRequest is built and sent only from onAuthComplete, from the platform's user map.
 * A password login, a third-party login or a bind all end in onLoginSuccess, which saves the user
 * in LogonUserStore and closes the screen.
 */
package com.cyrotor.app.ui.module.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps2d.model.LatLng;
import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.account.presenter.LoginPresenter;
import com.cyrotor.app.common.utils.SignUtils;
import com.cyrotor.app.common.utils.StringUtils;
import com.cyrotor.app.data.api.UserApi;
import com.cyrotor.app.data.model.User;
import com.cyrotor.app.data.net.request.user.OtherLoginRequest;
import com.cyrotor.app.data.prefs.AppPrefs;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.di.component.DaggerAccountComponent;
import com.cyrotor.app.di.module.ActivityModule;
import com.cyrotor.app.ui.base.BaseLoadingActivity;
import com.cyrotor.app.ui.module.account.view.LoginView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

/**
 * Password login and QQ / WeChat / Weibo login. A successful login stores the user and closes the
 * page.
 */
public class LoginActivity extends BaseLoadingActivity implements LoginView {
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.password)
    EditText etPwd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    LoginPresenter presenter;

    /**
     * Starts the screen from any context, with no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Injection must run before attachView below, because the presenter field is null until
        // then.
        DaggerAccountComponent.builder().activityModule(new ActivityModule(this)).appComponent(CyroTorApplication.from(this).getAppComponent()).build().inject(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        etPwd.setOnEditorActionListener(LoginEditorActionListener.create(this));
        presenter.attachView(this);
    }

    @Override
    public String getLoadingMessage() {
        return "LOADING";
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also handed to UMShareAPI, the same SDK entry point that the
        // QQ, WeChat and Weibo buttons pass to the presenter.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, matching the attach in onCreate.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.btnLogin)
    void login() {
        // The password is sent signed, the same way registration stores it.
        if (StringUtils.isEmpty(etAccount.getText().toString())) {
            // This message shows whenever the account is empty, whatever the password holds,
            // because the checks stop at the first failure.
            showMessage("请输入用户名");
        } else if (StringUtils.isEmpty(etPwd.getText().toString())) {
            showMessage("请输入密码");
        } else {
            presenter.loginWithPassword(etAccount.getText().toString(), SignUtils.sign(etPwd.getText().toString()));
        }
    }

    /**
     * Editor-action handler. Only IME_ACTION_DONE calls login() and returns true to consume the
     * event. Any other action, such as next, returns false so default handling goes on.
     */
    boolean handleLogin(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            login();
            return true;
        }
        return false;
    }

    @OnClick(R.id.btnRegister)
    void register() {
        RegisterActivity.launch(this, false);
    }

    @OnClick(R.id.ivClearAccount)
    void clearAccount() {
        etAccount.getText().clear();
    }

    @OnClick(R.id.ivClearPwd)
    void clearPwd() {
        etPwd.getText().clear();
    }

    @OnClick(R.id.ivQQ)
    void qqLogin() {
        // These three buttons only start the platform step. The server login request for a
        // third-party account is sent only from onAuthComplete.
        presenter.loginWithQq(this, UMShareAPI.get(this));
    }

    @OnClick(R.id.ivWechat)
    void wechatLogin() {
        presenter.loginWithWeixin(this, UMShareAPI.get(this));
    }

    @OnClick(R.id.ivSina)
    void sinaLogin() {
        presenter.loginWithSina(this, UMShareAPI.get(this));
    }

    @OnClick(R.id.tvFindPwd)
    void toFindPwd() {
        startActivity(new Intent(this, FindPwdActivity.class));
    }

    @Override
    public void onLoginSuccess(User user) {
        // The user is stored before finish, so it is already saved by the time the previous screen
        // resumes.
        LogonUserStore.saveUser(this, user);
        finish();
    }

    @Override
    public void onBindSuccess(User user) {
        // A successful account bind is handled exactly like a login: the returned user is saved
        // and the screen closes.
        onLoginSuccess(user);
    }

    @Override
    public void onAuthComplete(SHARE_MEDIA media, int action, Map<String, String> map) {
        // Maps the platform to a type code. QQ gives OTHER_TYPE_QQ and WEIXIN gives
        // OTHER_TYPE_WECHAT. Any other media, for example SINA, falls through to OTHER_TYPE_WEIBO.
        loginWithOtherAccount(media == SHARE_MEDIA.QQ ? UserApi.OTHER_TYPE_QQ
                : media == SHARE_MEDIA.WEIXIN ? UserApi.OTHER_TYPE_WECHAT : UserApi.OTHER_TYPE_WEIBO, map);
    }

    @Override
    public void onAuthStart(SHARE_MEDIA media, int action) {
    }

    @Override
    public void onAuthError(SHARE_MEDIA media, int action, Throwable throwable) {
    }

    @Override
    public void onShareStart(SHARE_MEDIA media, int action) {
    }

    @Override
    public void onShareError(SHARE_MEDIA media, int action, Throwable throwable) {
    }

    @Override
    public void onShareComplete(SHARE_MEDIA media, int action, Map<String, String> map) {
    }

    @Override
    public void onUserInfoFetched(SHARE_MEDIA media, int action, Map<String, String> map) {
    }

    /**
     * Fills the request from the platform's user info and the last known location, if any.
     */
    private void loginWithOtherAccount(int otherType, Map<String, String> map) {
        OtherLoginRequest request = new OtherLoginRequest();
        // Fields are read from the SDK's user map by key. A missing key, such as iconurl, leaves
        // that field null in the request.
        request.setOpenID(map.get("uid"));
        request.setOtherType(otherType);
        request.setOtherNickName(map.get("name"));
        request.setOtherSex(map.get("gender"));
        request.setOtherAddr(map.get("city"));
        request.setOtherHeadImage(map.get("iconurl"));
        // Coordinates are sent as decimal strings through String.valueOf, so a longitude of 120.5
        // becomes "120.5". Without a saved location, both coordinate fields stay unset.
        LatLng location = AppPrefs.getLastLocation(this);
        if (location != null) {
            request.setUserLongitude(String.valueOf(location.longitude));
            request.setUserLatitude(String.valueOf(location.latitude));
        }
        presenter.loginWithOtherAccount(request);
    }
}
