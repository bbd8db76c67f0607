/*
 * Walks the home screen and the account flows end to end. These are login by password and through
 * the third-party buttons, and registration with SMS code, head image and agreement. They also
 * cover password recovery, the user centre and its pages, profile editing and the favourites list.
 * Each test opens the home activity, follows started intents with next, fills fields and clicks
 * buttons. It then waits for the server's results in stored preferences, toasts, dialog text or
 * text shown in the view tree. BackendServer helpers read the codes it issued and, in one test,
 * change its settings directly.
 */
package com.cyrotor.app.ui.module.account;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotor.app.R;
import com.cyrotor.app.ScreenTest;
import com.cyrotor.app.collect.CollectPresenter;
import com.cyrotor.app.data.model.Collection;
import com.cyrotor.app.data.model.User;
import com.cyrotor.app.data.prefs.AppPrefs;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.ui.module.common.AgreementActivity;
import com.cyrotor.app.ui.module.experience.ExperienceActivity;
import com.cyrotor.app.ui.module.invest.InvestTypeActivity;
import com.cyrotor.app.ui.module.main.IntroduceActivity;
import com.cyrotor.app.ui.module.order.OrderListActivity;
import com.cyrotor.app.ui.module.scenicspot.ScenicSpotListActivity;
import com.cyrotor.app.ui.module.setting.AboutActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import backend.BackendServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The home and account jobs, run through the screens against the stand-in backend. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest extends ScreenTest {
    /**
     * The account the server knows from the start, and a phone that is not yet registered.
     */
    static final String PHONE = "13800000000", PASS = "123456", NEW_PHONE = "13900000001";

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // One idle after each click, so handlers posted to the main looper have run before the
        // next step.
        idle();
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown or the latest one is dismissed; otherwise reads the
        // dialog's standard message view.
        TextView message = d == null || !d.isShowing() ? null : d.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** Finds a view below root that shows this text (a Snackbar, say). */
    static boolean shows(View root, String text) {
        // Matches exact text only, so a message with extra words is not found.
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())) != null;
    }

    static IntroduceActivity home() {
        // No intent is passed, so Robolectric supplies a default one.
        return open(IntroduceActivity.class, null);
    }

    /** From the home screen's user icon: the login screen, filled in and sent. */
    static LoginActivity login(IntroduceActivity home, String account, String pass) throws Exception {
        click(home, R.id.ivUserMenu);
        LoginActivity login = next(home);
        type(login, R.id.etAccount, account);
        type(login, R.id.password, pass);
        // Returns right after the click; the caller waits for the result.
        click(login, R.id.btnLogin);
        return login;
    }

    static UserCenterActivity userCentre(IntroduceActivity home) throws Exception {
        LoginActivity login = login(home, PHONE, PASS);
        // Once login has finished, the same user icon opens the user centre instead of the login
        // screen.
        waitFor(login::isFinishing);
        click(home, R.id.ivUserMenu);
        return next(home);
    }

    @Test
    public void homeOpensSectionsFetchesStartUpDataAndLeadsToAccount() throws Exception {
        IntroduceActivity home = home();
        // The home screen fetches these three items at start, and the test waits until all of them
        // are stored.
        waitFor(() -> AppPrefs.getPhoneInfo(home) != null && AppPrefs.getAgreementReg(home) != null && AppPrefs.getAgreementLive(home) != null);
        assertEquals("客服电话,0571-00000000", AppPrefs.getPhoneInfo(home).getMessage());
        assertEquals("注册协议", AppPrefs.getAgreementReg(home).getTitle());
        assertEquals("入住协议", AppPrefs.getAgreementLive(home).getTitle());
        Class<?>[] sections = {ScenicSpotListActivity.class, ExperienceActivity.class, InvestTypeActivity.class};
        for (int i = 0; i < 3; i++) {
            // The first pass taps the page already shown, and each later pass moves one page on,
            // so the three sections open in banner order.
            tapBanner(home.findViewById(R.id.convenientBanner), i > 0 ? 1 : 0);
            assertEquals(sections[i], next(home).getClass());
        }
        // Before login, the user icon opens the login screen.
        click(home, R.id.ivUserMenu);
        assertEquals(LoginActivity.class, next(home).getClass());
        assertEquals(UserCenterActivity.class, userCentre(home).getClass());
    }

    @Test
    public void logsInWithPasswordAndUserCentreShowsUser() throws Exception {
        UserCenterActivity centre = userCentre(home());
        assertEquals(PHONE, LogonUserStore.getUser(centre).getUserPhone());
        assertEquals("游客小王", text(centre, R.id.tvUserName));
        ImageView head = centre.findViewById(R.id.ivHeadImg);
        // The head image loads asynchronously, so the test polls for a drawable.
        waitFor(() -> head.getDrawable() != null);
    }

    @Test
    public void wrongPasswordAndUnknownPhoneShowMessages() throws Exception {
        IntroduceActivity home = home();
        LoginActivity login = login(home, PHONE, "654321");
        // A wrong password and an unknown phone each raise their own toast, while the screen stays
        // open and no user is stored.
        waitFor(() -> toast("用户密码错误"));
        type(login, R.id.etAccount, "13712345678");
        type(login, R.id.password, PASS);
        click(login, R.id.btnLogin);
        waitFor(() -> toast("用户需要注册"));
        assertFalse(login.isFinishing());
        assertFalse(LogonUserStore.hasUser(login));
    }

    @Test
    public void thirdPartyLoginThroughOtherUserLogin() throws Exception {
        IntroduceActivity home = home();
        int[] buttons = {R.id.ivQQ, R.id.ivWechat, R.id.ivSina};
        String[] names = {"QQ", "WEIXIN", "SINA"};
        for (int i = 0; i < 3; i++) {
            click(home, R.id.ivUserMenu);
            LoginActivity login = next(home);
            // Each button logs in and closes the login screen. The stored login type is 1, 2 and 3
            // in button order, and the nickname starts with the matching entry of names plus a
            // fixed suffix.
            click(login, buttons[i]);
            waitFor(login::isFinishing);
            User user = LogonUserStore.getUser(home);
            assertEquals(i + 1, user.getLoginType());
            assertTrue(user.getUserNickName().startsWith(names[i] + "用户"));
            // Cleared so that the next pass reaches the login screen again.
            LogonUserStore.clearUser(home);
        }
    }

    /** The register screen as the login screen opens it. */
    static RegisterActivity registerScreen(IntroduceActivity home) throws Exception {
        click(home, R.id.ivUserMenu);
        LoginActivity login = next(home);
        click(login, R.id.btnRegister);
        return next(login);
    }

    static String sendCode(RegisterActivity reg, String phone) throws Exception {
        type(reg, R.id.etPhone, phone);
        click(reg, R.id.btnCode);
        // The code is read from the server once it has been issued; business 1 is registration.
        waitFor(() -> BackendServer.smsCode(phone, 1) != null);
        return BackendServer.smsCode(phone, 1);
    }

    static void fill(RegisterActivity reg, String nick, String pass, String code) {
        type(reg, R.id.etAccount, nick);
        type(reg, R.id.etPwd, pass);
        // The same password goes into both fields, so the match check passes.
        type(reg, R.id.etSurePwd, pass);
        type(reg, R.id.etVerifyCode, code);
    }

    /** Picks an image through the picker the head image opens and waits for its upload. */
    static void pickHead(RegisterActivity reg) throws Exception {
        pickImage(reg);
        // headImageUrl is private, so it is read by reflection; the upload counts as done once the
        // field holds a server upload path.
        Field head = RegisterActivity.class.getDeclaredField("headImageUrl");
        head.setAccessible(true);
        waitFor(() -> {
            try {
                return ((String) head.get(reg)).contains("upload/");
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
    }

    static void pickImage(RegisterActivity reg) throws Exception {
        click(reg, R.id.ivHeadImg);
        Activity picker = next(reg);
        // The picker asks for content with ACTION_GET_CONTENT, and the test answers that request
        // with a file URI.
        Intent get = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        File png = File.createTempFile("head", ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A small but real PNG, so the picked file is valid image data.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(get, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    @Test
    public void registersWithCodeHeadImageAndAgreement() throws Exception {
        IntroduceActivity home = home();
        // The register agreement must be stored before the agreement screen opens, because that
        // screen shows the stored text.
        waitFor(() -> AppPrefs.getAgreementReg(home) != null);
        RegisterActivity reg = registerScreen(home);
        String code = sendCode(reg, NEW_PHONE);
        // While the resend countdown runs, the code button is disabled and its label ends with the
        // countdown suffix.
        assertFalse(reg.findViewById(R.id.btnCode).isEnabled());
        assertTrue(text(reg, R.id.btnCode).endsWith("秒后可重获"));
        click(reg, R.id.tvAgreement);
        AgreementActivity agreement = next(reg);
        assertEquals("注册协议", text(agreement, R.id.tvTitle));
        assertTrue(text(agreement, R.id.tvBody).startsWith("用户应如实填写注册信息"));
        pickHead(reg);
        waitFor(() -> ((ImageView) reg.findViewById(R.id.ivHeadImg)).getDrawable() != null);
        fill(reg, "新用户", "abc123", code);
        click(reg, R.id.chkSwitchBtn);
        assertTrue(((android.widget.CompoundButton) reg.findViewById(R.id.chkSwitchBtn)).isChecked());
        click(reg, R.id.btnRegister);
        // Success shows a dialog, and the user is stored before its positive button is pressed.
        // Pressing the button finishes the screen.
        waitFor(() -> "注册成功".equals(dialogText()));
        assertEquals("新用户", LogonUserStore.getUser(reg).getUserNickName());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        assertTrue(reg.isFinishing());
    }

    @Test
    public void registerChecksEachFieldInOrder() throws Exception {
        RegisterActivity reg = registerScreen(home());
        click(reg, R.id.btnCode);
        // The code button checks the phone before sending: first that it is filled in, then its
        // format.
        assertEquals("请先填写手机号码", dialogText());
        type(reg, R.id.etPhone, "12345");
        click(reg, R.id.btnCode);
        assertEquals("请输入正确的手机号码", dialogText());
        type(reg, R.id.etPhone, "");
        click(reg, R.id.btnRegister);
        assertEquals("请输入用户名", dialogText());
        // Each row sets one field and expects the next check to complain, which pins the order:
        // name, password, repeat, match, phone, phone format, code and then head image.
        Object[][] steps = {{R.id.etAccount, "新用户", "请输入密码"}, {R.id.etPwd, "abc123", "请再一次输入密码"},
                {R.id.etSurePwd, "abc124", "两次密码输入不一致"}, {R.id.etSurePwd, "abc123", "请输入手机号码"},
                {R.id.etPhone, "12345", "请输入正确的手机号码"}, {R.id.etPhone, NEW_PHONE, "请输入短信验证码"},
                {R.id.etVerifyCode, "123456", "请选择头像"}};
        for (Object[] step : steps) {
            type(reg, (Integer) step[0], (String) step[1]);
            click(reg, R.id.btnRegister);
            assertEquals(step[2], dialogText());
        }
        // Changes the server's stored AppKey directly, so the upload's signed request is refused
        // and its message shows in the view tree.
        JsonObject settings = ReflectionHelpers.<JsonObject>getStaticField(BackendServer.class, "db").getAsJsonObject("settings");
        settings.addProperty("AppKey", "other");
        pickImage(reg);
        waitFor(() -> shows(reg.getWindow().getDecorView(), "无效公钥"));
        click(reg, R.id.btnRegister);
        // A refused upload leaves the head image unset, so the head-image check still fails.
        assertEquals("请选择头像", dialogText());
        settings.addProperty("AppKey", "android");
        pickHead(reg);
        click(reg, R.id.btnRegister);
        // With every field valid, the last check is the agreement switch, which this test never
        // clicks.
        assertEquals("请先阅读并同意注册协议", dialogText());
    }

    @Test
    public void wrongCodeAndTakenPhoneAreRefused() throws Exception {
        RegisterActivity reg = registerScreen(home());
        String code = sendCode(reg, NEW_PHONE);
        pickHead(reg);
        click(reg, R.id.chkSwitchBtn);
        // Any code other than the issued one; picking between two values means the wrong code can
        // never match by chance.
        fill(reg, "新用户", "abc123", code.equals("000000") ? "000001" : "000000");
        click(reg, R.id.btnRegister);
        waitFor(() -> shows(reg.getWindow().getDecorView(), "短信验证错误"));
        // Switching to the already registered phone brings up the taken-phone message instead.
        type(reg, R.id.etPhone, PHONE);
        click(reg, R.id.btnRegister);
        waitFor(() -> shows(reg.getWindow().getDecorView(), "用户手机已注册"));
        assertFalse(LogonUserStore.hasUser(reg));
    }

    @Test
    public void findsPasswordAndLogsInWithTheNewOne() throws Exception {
        IntroduceActivity home = home();
        click(home, R.id.ivUserMenu);
        LoginActivity login = next(home);
        click(login, R.id.tvFindPwd);
        FindPwdActivity find = next(login);
        type(find, R.id.etPhone, PHONE);
        click(find, R.id.btnCode);
        // Business 3 is the password-reset code.
        waitFor(() -> BackendServer.smsCode(PHONE, 3) != null);
        type(find, R.id.etPwd, "newpass");
        type(find, R.id.etVerifyCode, BackendServer.smsCode(PHONE, 3));
        click(find, R.id.btnFindPwd);
        // The recovery screen closes on success and leaves a toast, while the login screen below
        // stays open for the new password.
        waitFor(find::isFinishing);
        assertTrue(toast("密码已重置，请重新登录"));
        type(login, R.id.password, "newpass");
        type(login, R.id.etAccount, PHONE);
        click(login, R.id.btnLogin);
        waitFor(login::isFinishing);
        assertEquals(PHONE, LogonUserStore.getUser(login).getUserPhone());
    }

    @Test
    public void userCentreOpensItsPagesAndLogsOut() throws Exception {
        UserCenterActivity centre = userCentre(home());
        int[] entries = {R.id.layoutOrder, R.id.layoutCollect, R.id.layoutRecommend, R.id.layoutAbout, R.id.layoutUserInfo};
        Class<?>[] pages = {OrderListActivity.class, CollectListActivity.class, RecommendActivity.class, AboutActivity.class, RegisterActivity.class};
        Activity[] opened = new Activity[entries.length];
        for (int i = 0; i < entries.length; i++) {
            click(centre, entries[i]);
            opened[i] = next(centre);
            assertEquals(pages[i], opened[i].getClass());
        }
        // mToolbar is read directly to check that the recommend page built its toolbar.
        assertNotNull(((RecommendActivity) opened[2]).mToolbar);
        assertTrue(text(opened[3], R.id.tvVersion).endsWith("1.2"));
        click(centre, R.id.btnExit);
        // Logging out finishes the user centre and clears the stored user.
        assertTrue(centre.isFinishing());
        assertFalse(LogonUserStore.hasUser(centre));
    }

    @Test
    public void agreementShowsTheStoredTextOfItsType() throws Exception {
        IntroduceActivity home = home();
        waitFor(() -> AppPrefs.getAgreementLive(home) != null);
        // Type 1 selects the stay agreement, and the title argument is the title the screen shows.
        AgreementActivity.start(home, "入住协议", 1);
        AgreementActivity agreement = next(home);
        assertEquals("入住协议", text(agreement, R.id.tvTitle));
        assertTrue(text(agreement, R.id.tvBody).startsWith("入住须出示与订单一致的身份证件"));
    }

    @Test
    public void profileIsPrefilledAndSavedThroughUserReg() throws Exception {
        UserCenterActivity centre = userCentre(home());
        click(centre, R.id.layoutUserInfo);
        RegisterActivity reg = next(centre);
        assertEquals("游客小王", text(reg, R.id.etAccount));
        assertEquals(PHONE, text(reg, R.id.etPhone));
        // Opened from the user centre, the screen edits the profile: fields come prefilled and the
        // phone cannot be changed.
        assertFalse(reg.findViewById(R.id.etPhone).isEnabled());
        click(reg, R.id.btnCode);
        waitFor(() -> BackendServer.smsCode(PHONE, 1) != null);
        fill(reg, "老王", "123456", BackendServer.smsCode(PHONE, 1));
        click(reg, R.id.chkSwitchBtn);
        click(reg, R.id.btnRegister);
        waitFor(() -> "注册成功".equals(dialogText()));
        User user = LogonUserStore.getUser(reg);
        // Saving keeps user id 1, so the existing account is updated rather than a new one
        // created.
        assertEquals(1, user.getUserID());
        assertEquals("老王", user.getUserNickName());
    }

    @Test
    public void favouritesListShowsStoredOnesAndRefreshesOnPull() throws Exception {
        UserCenterActivity centre = userCentre(home());
        click(centre, R.id.layoutCollect);
        CollectListActivity list = next(centre);
        RecyclerView rows = list.findViewById(R.id.collectRecyclerView);
        // The list starts empty for this user.
        assertEquals(0, rows.getAdapter().getItemCount());
        Collection col = new Collection();
        col.setBusID(1);
        col.setColType(1);
        col.setColName("西湖");
        // The favourite is added through a presenter built with a null view, outside the screen;
        // only the pull makes the list pick it up.
        new CollectPresenter(null).addCollection(list, col);
        pull(list.findViewById(R.id.collectSwipeLayout));
        idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        // The list is measured and laid out by hand at 480 by 800, so row views exist to read.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        assertEquals("西湖", ((TextView) rows.getChildAt(0).findViewById(R.id.tvCollectName)).getText().toString());
    }
}
