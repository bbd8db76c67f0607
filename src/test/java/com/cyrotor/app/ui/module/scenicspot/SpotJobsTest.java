/*
 * Drives the scenic spot list and details, the photo viewer, the experience lists and the invest
 * screens, starting from the banner pages of IntroduceActivity, and checks their lists, toasts and
 * started intents. Before the class runs, twoPageSeed writes an enlarged copy of the seed json and
 * points the cyrotor.seed property at it; defaultSeed clears the property afterwards. Paging tests
 * call settle() between loads, because the refresh layout only ends its previous load after a
 * delay. Here click(View) runs the looper after clicking, and started(Activity) returns the intent
 * without waiting, unlike the order helpers.
 */
package com.cyrotor.app.ui.module.scenicspot;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.model.LatLng;
import com.cyrotor.app.R;
import com.cyrotor.app.ScreenTest;
import com.cyrotor.app.data.prefs.AppPrefs;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.ui.module.account.LoginActivity;
import com.cyrotor.app.ui.module.account.UserCenterActivity;
import com.cyrotor.app.ui.module.common.PhotoViewActivity;
import com.cyrotor.app.ui.module.experience.AroundDetailsActivity;
import com.cyrotor.app.ui.module.experience.AroundListActivity;
import com.cyrotor.app.ui.module.experience.ExperienceActivity;
import com.cyrotor.app.ui.module.invest.InvestInfoActivity;
import com.cyrotor.app.ui.module.invest.InvestTypeActivity;
import com.cyrotor.app.ui.module.main.IntroduceActivity;
import com.cyrotor.app.ui.module.room.RoomListActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The scenic spot, experience and invest jobs, run from the home screen against the stand-in backend. */
public class SpotJobsTest extends ScreenTest {

    /** The seed with 31 more open spots, 31 more dishes of 西湖 and 31 more good comments of its room 1, so lists take two pages. */
    @BeforeClass
    public static void twoPageSeed() throws Exception {
        // Reads the seed file relative to the working directory of the test run.
        JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), UTF_8)).getAsJsonObject();
        // IDs 10 to 40 give 31 copies of each kind.
        for (int i = 10; i < 41; i++)
            for (String kind : new String[]{"spots", "around", "comments"}) {
                // Spots copy the entry at index 1, the other kinds the entry at index 0; each copy
                // keeps every field except the ID.
                JsonObject copy = db.getAsJsonArray(kind).get(kind.equals("spots") ? 1 : 0).getAsJsonObject().deepCopy();
                copy.addProperty("ID", i);
                db.getAsJsonArray(kind).add(copy);
            }
        // A temp file, so the seed file on disk is left unchanged.
        Path seed = Files.createTempFile("seed", ".json");
        Files.write(seed, db.toString().getBytes(UTF_8));
        System.setProperty("cyrotor.seed", seed.toString());
    }

    @AfterClass
    public static void defaultSeed() {
        System.clearProperty("cyrotor.seed");
    }

    @Test
    public void spotList() throws Exception {
        ScenicSpotListActivity list = next(home(0));
        RecyclerView rv = list.findViewById(R.id.scenicRecyclerView);
        BGARefreshLayout layout = list.findViewById(R.id.bgaRefreshLayout);
        waitFor(() -> rv.getAdapter().getItemCount() == 30);
        assertEquals("西湖", text(rv.getChildAt(0), R.id.tvScenicName));
        assertEquals("晴", text(rv.getChildAt(0), R.id.tvWeather));
        // Each load waits for settle, so the layout has ended the previous load and accepts the
        // next one.
        settle();
        layout.beginLoadingMore();
        // The second page brings the total to 34, so the seed held 3 spots before the 31 copies.
        waitFor(() -> rv.getAdapter().getItemCount() == 34);
        settle();
        layout.beginLoadingMore();
        // A third load finds nothing, shows the no-more toast and leaves the count at 34.
        waitFor(() -> toast("没有更多数据"));
        assertEquals(34, rv.getAdapter().getItemCount());
        settle();
        layout.beginRefreshing();
        // A refresh reloads page one only.
        waitFor(() -> rv.getAdapter().getItemCount() == 30);

        // The list asked for coarse location; a fix passed to its listener is saved as the last
        // location.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(list).getLastRequestedPermission().requestedPermissions[0]);
        AMapLocation fix = new AMapLocation("network");
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        list.locationListener.onLocationChanged(fix);
        assertEquals(120.15, AppPrefs.getLastLocation(list).longitude, 1e-9);

        tap(rv, 0);
        assertEquals(1, started(list).getIntExtra("scenicspot_id", 0));
        // While logged out, the user icon opens login; after login() it opens the user centre.
        click(list.findViewById(R.id.ivUser));
        assertEquals(LoginActivity.class.getName(), started(list).getComponent().getClassName());
        login();
        click(list.findViewById(R.id.ivUser));
        assertEquals(UserCenterActivity.class.getName(), started(list).getComponent().getClassName());
    }

    @Test
    public void spotDetails() throws Exception {
        ScenicSpotDetailsActivity details = details();
        assertEquals("湖光山色，四季皆宜。", text(details, R.id.tvDescription).trim());
        assertEquals("杭州市西湖区龙井路1号", text(details, R.id.tvAddress));
        // 30 comments come on the first page, 33 in all.
        assertEquals("97% (33条评论)", text(details, R.id.tvCommentNum));
        RecyclerView comments = details.findViewById(R.id.commentRecyclerView);
        assertEquals(30, comments.getAdapter().getItemCount());
        NestedScrollView scroll = details.findViewById(R.id.scenicScrollView);
        // The first pass scrolls to the bottom and loads the last 3; the second finds no more and
        // shows the toast, and the count stays 33.
        for (int i = 0; i < 2; i++) {
            waitFor(() -> scroll.getChildAt(0).getHeight() > scroll.getHeight());
            // Content height minus view height is the furthest the view can scroll, which is where
            // the next page is requested.
            scroll.scrollTo(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
            waitFor(() -> comments.getAdapter().getItemCount() == 33);
        }
        waitFor(() -> toast("没有更多评论"));
        assertEquals(33, comments.getAdapter().getItemCount());
        click(details.findViewById(R.id.btnAppointment));
        Intent rooms = started(details);
        assertEquals(RoomListActivity.class.getName(), rooms.getComponent().getClassName());
        assertEquals(1, rooms.getIntExtra("scenicspot_id", 0));
    }

    @Test
    public void favouriteOfLoggedInUserShownAgain() throws Exception {
        login();
        ScenicSpotDetailsActivity details = details();
        CheckBox heart = details.findViewById(R.id.cbCollect);
        assertFalse(heart.isChecked());
        click(heart);
        waitFor(() -> LogonUserStore.getCollections(details).size() == 1);
        // A second details screen reads the collection back, so its box starts checked.
        CheckBox again = details().findViewById(R.id.cbCollect);
        assertTrue(again.isChecked());
        click(again);
        waitFor(() -> LogonUserStore.getCollections(details).isEmpty());
    }

    @Test
    public void loggedOutFavouriteAsksToLogIn() throws Exception {
        ScenicSpotDetailsActivity details = details();
        CheckBox heart = details.findViewById(R.id.cbCollect);
        click(heart);
        assertFalse(heart.isChecked());
        // The prompt is the support-library AlertDialog, so its message is read from its message
        // view.
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您还没有登录，是否立即登录？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), started(details).getComponent().getClassName());
    }

    @Test
    public void closedSpotNotOpenedAndDeniedLocationAsksNoMore() throws Exception {
        // Built by hand rather than through open, so the permission request sent at start is still
        // queued.
        ActivityController<ScenicSpotListActivity> screen = Robolectric.buildActivity(ScenicSpotListActivity.class).setup();
        ScenicSpotListActivity list = screen.get();
        RecyclerView rv = list.findViewById(R.id.scenicRecyclerView);
        waitFor(() -> rv.getChildCount() > 2);
        assertEquals("莫干山", text(rv.getChildAt(2), R.id.tvScenicName));
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started(list).getAction());
        // The third spot appears in the list, but tapping it starts nothing.
        tap(rv, 2);
        assertNull(shadowOf(list).getNextStartedActivity());
        String[] asked = shadowOf(list).getLastRequestedPermission().requestedPermissions;
        // An array of zeros means PERMISSION_GRANTED for every permission, and that starts
        // nothing.
        list.onRequestPermissionsResult(0, asked, new int[asked.length]);
        assertNull(shadowOf(list).getNextStartedActivity());
        int[] denied = new int[asked.length];
        // A single denied permission sends the user to the app's settings screen.
        denied[0] = PackageManager.PERMISSION_DENIED;
        list.onRequestPermissionsResult(0, asked, denied);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(list).getAction());
        Object last = shadowOf(list).getLastRequestedPermission();
        screen.pause().resume();
        // The same request object after pause and resume shows the screen did not ask again.
        assertSame(last, shadowOf(list).getLastRequestedPermission());
    }

    @Test
    public void photoViewer() throws Exception {
        ScenicSpotDetailsActivity details = details();
        // Tapping banner page 1 opens the viewer at that photo.
        tapBanner(details.findViewById(R.id.convenientBanner), 1);
        PhotoViewActivity photos = next(details);
        ViewPager pager = photos.findViewById(R.id.hackyViewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void experienceAroundListAndDetails() throws Exception {
        AppPrefs.saveLastLocation(RuntimeEnvironment.getApplication(), new LatLng(30.25, 120.15));
        ExperienceActivity experience = next(home(1));
        RecyclerView types = experience.findViewById(R.id.aroundRecyclerView);
        // The experience screen lists two around types.
        waitFor(() -> types.getChildCount() == 2);
        tap(types, 0);
        AroundListActivity around = next(experience);
        RecyclerView rows = around.findViewById(R.id.aroundRecyclerView);
        // The seed dish plus 31 copies give 32 dishes: 30 on the first page and 2 on the second.
        waitFor(() -> rows.getAdapter().getItemCount() == 30);
        assertEquals("西湖醋鱼", text(rows.getChildAt(0), R.id.tvAroundName));
        assertEquals("88元/人", text(rows.getChildAt(0), R.id.tvAroundMoney));
        rows.scrollToPosition(29);
        waitFor(() -> rows.getAdapter().getItemCount() == 32);
        // Scrolling to the end after the last page adds nothing.
        rows.scrollToPosition(31);
        settle();
        assertEquals(32, rows.getAdapter().getItemCount());
        // Pulling to refresh brings the list back to page one.
        pull(around.findViewById(R.id.aroundSwipeRefreshLayout));
        waitFor(() -> rows.getAdapter().getItemCount() == 30);
        rows.scrollToPosition(0);
        settle();
        tap(rows, 0);
        AroundDetailsActivity item = next(around);
        waitFor(() -> "西湖醋鱼".equals(text(item, R.id.tvAroundName)));
        assertEquals("0571-00000001", text(item, R.id.tvPhone));
        assertEquals("10:00-21:00", text(item, R.id.tvOpenTime));

        // Choosing the second entry in the spot picker makes the types open the list for spot 2.
        click(experience.findViewById(R.id.btnSelectSecnic));
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), v -> v instanceof NumberPicker);
        assertEquals(0, wheel.getValue());
        wheel.setValue(1);
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        tap(types, 0);
        assertEquals(2, started(experience).getIntExtra("scenicspot_id", 0));
    }

    @Test
    public void spotPickerTappedBeforeSpotsArrive() throws Exception {
        // With the backend stopped the spots never arrive, and tapping the picker must not finish
        // the screen.
        BackendServer.stop();
        ExperienceActivity experience = open(ExperienceActivity.class, null);
        click(experience.findViewById(R.id.btnSelectSecnic));
        assertFalse(experience.isFinishing());
    }

    @Test
    public void investTypesAndInfo() throws Exception {
        IntroduceActivity home = home(2);
        // Waits for the home screen to save the phone info that the invest info screen needs.
        waitFor(() -> AppPrefs.getPhoneInfo(home) != null);
        InvestTypeActivity invest = next(home);
        RecyclerView types = invest.findViewById(R.id.invstRecyclerView);
        waitFor(() -> types.getChildCount() == 2);
        tap(types, 1);
        InvestInfoActivity info = next(invest);
        RecyclerView rows = info.findViewById(R.id.investInfoRecyclerView);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("整栋托管", text(rows.getChildAt(0), R.id.tvInvestName));
        assertEquals("统一装修运营，按月分成。", text(rows.getChildAt(0), R.id.tvBody));
        // CALL_PHONE is granted beforehand, so the tap starts the call directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(info.findViewById(R.id.btnCall));
        Intent call = started(info);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0571-00000000", call.getDataString());
    }

    @Test
    public void resourceCooperationShowsNamesAndMissingPhoneInfoIsSaid() throws Exception {
        // Opened without the home screen, so no phone info was saved and the info screen reports
        // this in a toast.
        InvestTypeActivity invest = open(InvestTypeActivity.class, null);
        RecyclerView types = invest.findViewById(R.id.invstRecyclerView);
        waitFor(() -> types.getChildCount() == 2);
        tap(types, 0);
        InvestInfoActivity info = next(invest);
        assertEquals("未获取到电话信息，请重启APP", ShadowToast.getTextOfLatestToast());
        RecyclerView rows = info.findViewById(R.id.investInfoRecyclerView);
        waitFor(() -> rows.getChildCount() == 2);
        // Cooperation rows show a name and have no body view.
        assertEquals("闲置农房合作", text(rows.getChildAt(0), R.id.tvCooperationName));
        assertNull(rows.getChildAt(0).findViewById(R.id.tvBody));
    }

    /** Lets the screens' delayed work (the refresh layout's end after 1.5 s) run. */
    static void settle() {
        // Two seconds is longer than the 1.5 s delay, so the layout's end has run.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
    }

    /**
     * Opens the first spot from home banner page 0 and waits until its name has loaded.
     */
    static ScenicSpotDetailsActivity details() throws Exception {
        ScenicSpotListActivity list = next(home(0));
        RecyclerView rv = list.findViewById(R.id.scenicRecyclerView);
        waitFor(() -> rv.getChildCount() > 0);
        tap(rv, 0);
        ScenicSpotDetailsActivity details = next(list);
        waitFor(() -> "西湖".equals(text(details, R.id.tvScenicName)));
        return details;
    }

    static IntroduceActivity home(int page) throws Exception {
        // Banner pages 0, 1 and 2 lead to the spot list, the experience screen and the invest
        // screen.
        IntroduceActivity home = open(IntroduceActivity.class, null);
        tapBanner(home.findViewById(R.id.convenientBanner), page);
        return home;
    }

    /** A click, then the main looper runs (which also lets the binders' debounced clicks take the next one). */
    static void click(View view) throws Exception {
        // Fails if the view has no click listener, since performClick then returns false.
        assertTrue(view.performClick());
        waitFor(() -> true);
    }

    static Intent started(Activity from) {
        // Unlike the order helpers' started, this neither waits nor opens the activity: it takes
        // the queued intent and fails at once if there is none.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }
}
