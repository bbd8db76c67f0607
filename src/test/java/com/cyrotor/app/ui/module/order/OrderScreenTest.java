package com.cyrotor.app.ui.module.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotor.app.CyroTorApplication;
import com.cyrotor.app.R;
import com.cyrotor.app.ScreenTest;
import com.cyrotor.app.data.impl.*;
import com.cyrotor.app.data.net.request.order.AddOrderRequest;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.di.component.ApplicationComponent;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import androidx.test.platform.app.InstrumentationRegistry;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The seeded user, orders placed for it through the data layer, and ways to read the screens. */
abstract class OrderScreenTest extends ScreenTest {
    static final String PHONE = "13800000000";
    static final LocalDate TODAY = LocalDate.now();

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static ApplicationComponent di() {
        return CyroTorApplication.from(app()).getAppComponent();
    }

    static void login() {
        ApplicationComponent c = di();
        LogonUserStore.saveUser(app(), UserApiFactory.create(UserApiMembersInjector.create(c::getGson), c::getUserService).get()
                .login(PHONE, "123456").toBlocking().single());
    }

    /** Books the nights [in, in + nights) of a room for the seeded user (pay type 4); returns the order number. */
    static String order(int room, LocalDate in, int nights) {
        ApplicationComponent c = di();
        SmsApiImplFactory.create(SmsApiMembersInjector.create(c::getGson), c::getSmsService).get().sendSmsCode(PHONE, 3).toBlocking().single();
        AddOrderRequest r = new AddOrderRequest();
        r.setUID(1);
        r.setRID(room);
        r.setScID(1);
        r.setRealName("王五");
        r.setRealPhone(PHONE);
        r.setPayType(4);
        r.setStartTime(in.toString());
        r.setEndTime(in.plusDays(nights).toString());
        r.setSCode(BackendServer.smsCode(PHONE, 3));
        return orders().addOrder(r).toBlocking().single().getOrderNum();
    }

    static OrderRemoteApi orders() {
        ApplicationComponent c = di();
        return OrderRemoteApiFactory.create(OrderRemoteApiMembersInjector.create(c::getGson), c::getOrderService).get();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Predicate<View> p) {
        if (p.test(root)) return (T) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), p);
                if (v != null) return v;
            }
        return null;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks after the main looper has run (ButterKnife lets one click through per looper turn). */
    static void click(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
    }

    static int count(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    static View row(Activity a, int list, int position) throws InterruptedException {
        RecyclerView rv = a.findViewById(list);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(Activity a, int list, int position, int id) throws InterruptedException {
        return ((TextView) row(a, list, position).findViewById(id)).getText().toString();
    }

    /** Lets the main looper and the calls to the server run for a while. */
    static void pause(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50))
            shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitToast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps a row of a list whose clicks come from a touch listener. */
    static void tap(Activity a, int id, int position) throws InterruptedException {
        View row = row(a, id, position);
        RecyclerView rv = a.findViewById(id);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t, action, row.getLeft() + 5, row.getTop() + 5, 0));
    }

    /** Opens the date field's calendar, shows the month of the date and returns the calendar. */
    static MaterialCalendarView calendar(Activity a, int field, LocalDate date) throws InterruptedException {
        pause(1100);
        click(a, field);
        MaterialCalendarView cal = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof MaterialCalendarView);
        cal.setCurrentDate(day(date));
        pause(100);
        return cal;
    }

    static CalendarDay day(LocalDate d) {
        return CalendarDay.from(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
    }

    /** Whether the user can tap the date in the calendar (a disabled day's views are all disabled). */
    static boolean enabled(MaterialCalendarView cal, LocalDate date) {
        List<View> days = new ArrayList<>();
        find(cal, v -> v.getClass().getSimpleName().equals("DayView") && day(date).equals(ReflectionHelpers.callInstanceMethod(v, "getDate")) && !days.add(v));
        return days.stream().anyMatch(View::isEnabled);
    }

    static void choose(Activity a, int field, LocalDate date) throws InterruptedException {
        calendar(a, field, date).setSelectedDate(day(date));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSelect).performClick();
    }

    static String date(LocalDate d) {
        return d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth();
    }

    /** Sends the SMS code from the booking screen and types it in, with the ID card. */
    static void fill(Activity add) throws InterruptedException {
        type(add, R.id.etCardNum, "110101199003071234");
        click(add, R.id.btnSendCode);
        waitFor(() -> BackendServer.smsCode(PHONE, 3) != null);
        type(add, R.id.etVerifyCode, BackendServer.smsCode(PHONE, 3));
    }

    /** Pays through the pay choice dialog with the given channel item. */
    static void pay(Activity add, int item) {
        click(add, R.id.btnPay);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(d).clickOnItem(item);
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    static <T extends Activity> T started(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    static void assertStarted(Activity from, Class<?> type) {
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static void resume(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }
}
