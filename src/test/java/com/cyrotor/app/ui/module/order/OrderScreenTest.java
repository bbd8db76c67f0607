/*
 * Shared base of the order tests. It places orders directly through the data layer and offers
 * short helpers to click, read lists, pick calendar dates and pay on the screens. order() requests
 * an SMS code, reads it back from BackendServer and submits an AddOrderRequest for user 1 at
 * scenic spot 1, blocking until the order number returns. Several helpers read Robolectric's
 * latest dialog, so they must run right after the action that opened it.
 */
package com.cyrotor.app.ui.module.order;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyrotor.app.R;
import com.cyrotor.app.ScreenTest;
import com.cyrotor.app.data.impl.*;
import com.cyrotor.app.data.net.request.order.AddOrderRequest;
import com.cyrotor.app.di.component.ApplicationComponent;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import androidx.test.platform.app.InstrumentationRegistry;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The seeded user, orders placed for it through the data layer, and ways to read the screens. */
abstract class OrderScreenTest extends ScreenTest {
    /**
     * The seeded user's phone, used for SMS codes and expected in the booking form.
     */
    static final String PHONE = "13800000000";
    /**
     * Read once when the class loads; every test date is an offset from it.
     */
    static final LocalDate TODAY = LocalDate.now();

    /** Books the nights [in, in + nights) of a room for the seeded user (pay type 4); returns the order number. */
    static String order(int room, LocalDate in, int nights) {
        ApplicationComponent c = di();
        // The code has to be requested first so that BackendServer.smsCode has one to return; kind
        // 3 matches the one fill() uses.
        SmsApiImplFactory.create(SmsApiMembersInjector.create(c::getGson), c::getSmsService).get().sendSmsCode(PHONE, 3).toBlocking().single();
        AddOrderRequest r = new AddOrderRequest();
        r.setUID(1);
        r.setRID(room);
        r.setScID(1);
        r.setRealName("王五");
        r.setRealPhone(PHONE);
        r.setPayType(4);
        r.setStartTime(in.toString());
        // The end is exclusive: in TODAY with nights 2 gives an end of TODAY plus 2, so the room
        // is taken for TODAY and TODAY plus 1.
        r.setEndTime(in.plusDays(nights).toString());
        r.setSCode(BackendServer.smsCode(PHONE, 3));
        return orders().addOrder(r).toBlocking().single().getOrderNum();
    }

    static OrderRemoteApi orders() {
        ApplicationComponent c = di();
        // Built from OrderRemoteApiFactory and its members injector with the component's Gson and
        // order service, so tests reach the backend the same way the screens do.
        return OrderRemoteApiFactory.create(OrderRemoteApiMembersInjector.create(c::getGson), c::getOrderService).get();
    }

    /** Clicks after the main looper has run (ButterKnife lets one click through per looper turn). */
    static void click(Activity a, int id) {
        idle();
        a.findViewById(id).performClick();
    }

    static int count(Activity a, int id) {
        // Counts adapter items rather than laid-out rows, so items off screen count too.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    static View row(Activity a, int list, int position) throws InterruptedException {
        RecyclerView rv = a.findViewById(list);
        // Waits until a view holder is bound at that position, since rows exist only after layout.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(Activity a, int list, int position, int id) throws InterruptedException {
        return text(row(a, list, position), id);
    }

    static void waitToast(String text) throws InterruptedException {
        waitFor(() -> toast(text));
    }

    /** Opens the date field's calendar, shows the month of the date and returns the calendar. */
    static MaterialCalendarView calendar(Activity a, int field, LocalDate date) throws InterruptedException {
        // Waits 1.1 s before tapping the field.
        pause(1100);
        click(a, field);
        // Searches the latest dialog, which is the one the tap just opened.
        MaterialCalendarView cal = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof MaterialCalendarView);
        cal.setCurrentDate(day(date));
        pause(100);
        return cal;
    }

    static CalendarDay day(LocalDate d) {
        // CalendarDay takes a zero-based month, so month 3 becomes 2.
        return CalendarDay.from(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
    }

    /** Whether the user can tap the date in the calendar (a disabled day's views are all disabled). */
    static boolean enabled(MaterialCalendarView cal, LocalDate date) {
        List<View> days = new ArrayList<>();
        // The predicate always returns false because add returns true, so every DayView whose
        // getDate matches is collected, not just the first.
        find(cal, v -> v.getClass().getSimpleName().equals("DayView") && day(date).equals(ReflectionHelpers.callInstanceMethod(v, "getDate")) && !days.add(v));
        return days.stream().anyMatch(View::isEnabled);
    }

    static void choose(Activity a, int field, LocalDate date) throws InterruptedException {
        calendar(a, field, date).setSelectedDate(day(date));
        // btnSelect confirms the chosen date into the field.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSelect).performClick();
    }

    static String date(LocalDate d) {
        // No zero padding: month 3 and day 5 give year-3-5, the form that the booking fields show.
        return d.getYear() + "-" + d.getMonthValue() + "-" + d.getDayOfMonth();
    }

    /** Sends the SMS code from the booking screen and types it in, with the ID card. */
    static void fill(Activity add) throws InterruptedException {
        type(add, R.id.etCardNum, "110101199003071234");
        click(add, R.id.btnSendCode);
        // Waits until the backend has issued a code for the phone.
        waitFor(() -> BackendServer.smsCode(PHONE, 3) != null);
        type(add, R.id.etVerifyCode, BackendServer.smsCode(PHONE, 3));
    }

    /** Pays through the pay choice dialog with the given channel item. */
    static void pay(Activity add, int item) {
        click(add, R.id.btnPay);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the channel by item index; the negative button then carries on to payment, as the
        // result screens the tests wait for show.
        shadowOf(d).clickOnItem(item);
        d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    }

    static <T extends Activity> T started(Activity from) throws Exception {
        // Waits until the screen has queued a start, then hands it to next.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    static void assertStarted(Activity from, Class<?> type) {
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static void resume(Activity a) {
        // Calls onResume directly, which makes the order screens reload their data.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
    }
}
