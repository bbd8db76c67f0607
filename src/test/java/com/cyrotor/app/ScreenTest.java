/*
 * Base class for screen tests. Each test gets a fresh backend on a free port, named through the
 * cyrotor.api property. Activities are built with Robolectric and followed through the intents
 * they start. Typing, clicks, taps and pulls act on views directly. Asynchronous work is settled
 * by pumping the main looper, either once with idle or until a condition holds with waitFor. Most
 * helpers expect a view of a given type at an id and fail with a cast or null error otherwise.
 */
package com.cyrotor.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotor.app.data.impl.UserApiFactory;
import com.cyrotor.app.data.impl.UserApiMembersInjector;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.di.component.ApplicationComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Screens run as the app joins them, against the stand-in backend started afresh for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Before
    public void startServer() throws Exception {
        System.setProperty("cyrotor.api", "http://127.0.0.1:" + BackendServer.start(0) + "/");
    }

    @After
    public void stopServer() {
        // Drains pending main-looper work before the server goes away, so callbacks still queued
        // from the test run while it is up.
        idle();
        BackendServer.stop();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The DI component of the running CyroTorApplication, needed to build data-layer objects by
     * hand.
     */
    protected static ApplicationComponent di() {
        return CyroTorApplication.from(app()).getAppComponent();
    }

    /** Logs the seeded user in through the app's data layer and keeps it as the signed-in user. */
    protected static void login() {
        ApplicationComponent c = di();
        // Builds the user API as its generated factory does, with the component's Gson and user
        // service. It then makes the login call synchronously and stores the returned user. A
        // failed request throws out of single().
        LogonUserStore.saveUser(app(), UserApiFactory.create(UserApiMembersInjector.create(c::getGson), c::getUserService).get()
                .login("13800000000", "123456").toBlocking().single());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the calls to the server run for a while. */
    protected static void pause(long millis) throws InterruptedException {
        AppStart.waitFor(() -> false, millis);
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Turns the shared loop's false into a test failure, with a fixed ten-second limit.
        if (!AppStart.waitFor(condition, 10000)) throw new AssertionError("timed out");
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws Exception {
        // getNextStartedActivity removes the intent it returns, so a second call for the same
        // start finds nothing.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        // The class comes from the intent's component, so only explicit intents can be followed.
        // The cast to T is unchecked and fails at the caller's assignment if the type differs.
        return open((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** The first view of the tree below root (root included) that the condition accepts. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View root, Predicate<View> p) {
        // Depth-first: a parent before its children, and children in index order. Gives null when
        // nothing matches.
        if (p.test(root)) return (T) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), p);
                if (v != null) return v;
            }
        return null;
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        // Throws ClassCastException if the view at the id is not a TextView, and
        // NullPointerException if there is no view at the id.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static boolean toast(String text) {
        // Only the most recent toast counts; earlier ones are ignored.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** A pull on the swipe layout: calls its refresh listener. */
    protected static void pull(View swipe) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
    }

    /** Turns the banner on by the given number of pages from the current one and taps the page shown. */
    protected static void tapBanner(View banner, int pages) throws Exception {
        ViewPager pager = find(banner, v -> v instanceof ViewPager);
        // Jumps without animation, so after one idle the pager already sits at its final scroll
        // offset.
        pager.setCurrentItem(pager.getCurrentItem() + pages, false);
        idle();
        // The page shown is the child whose left edge equals the pager's horizontal scroll, and
        // clicking it stands for a tap on the banner.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) { pager.getChildAt(i).performClick(); return; }
        fail("no page shown");
    }

    /** A finger tap on the row at the given adapter position, then the main looper runs. */
    protected static void tap(RecyclerView rv, int position) throws InterruptedException {
        // Rows exist only after data arrives and layout runs, so the helper first polls until a
        // view holder is bound at the position.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        // The row's centre, in the RecyclerView's own coordinates, which is what
        // dispatchTouchEvent on it expects.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The UP comes 50 ms after the DOWN at the same point, with no movement, so it reads as a
        // click rather than a drag or a long press.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
