/*
 * Runs the room, booking, payment, order and comment screens end to end under Robolectric against
 * BackendServer. Orders placed with order() and marked with BackendServer.pay() set up each case,
 * and some tests edit the server's in-memory db by reflection. The screens are then opened,
 * clicked and read, and the intents they start are checked. Billing's paid flag is static and
 * shared across tests, so unpaid() resets it after each one.
 */
package com.cyrotor.app.ui.module.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.maps2d.model.LatLng;
import com.cyrotor.app.R;
import com.cyrotor.app.data.prefs.AppPrefs;
import com.cyrotor.app.data.prefs.LogonUserStore;
import com.cyrotor.app.ui.module.account.LoginActivity;
import com.cyrotor.app.ui.module.comment.CommentActivity;
import com.cyrotor.app.ui.module.common.AgreementActivity;
import com.cyrotor.app.ui.module.common.PhotoViewActivity;
import com.cyrotor.app.ui.module.room.RoomDetailsActivity;
import com.cyrotor.app.ui.module.room.RoomListActivity;
import com.cyrotor.app.ui.module.scenicspot.ScenicSpotDetailsActivity;
import com.cyrotor.app.ui.widget.calendarview.WeekDayView;
import com.cyrotor.pay.Billing;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Each job of the room, booking, payment, order and comment screens, run as a user runs it. */
public class OrderJobsTest extends OrderScreenTest {
    @After
    public void unpaid() {
        Billing.setPaid(false);
    }

    @Test
    public void roomListForDates() throws Exception {
        // Books room 1 for tomorrow and the night after, so for those dates only room 2 stays free
        // and the list drops from 2 rooms to 1.
        order(1, TODAY.plusDays(1), 2);
        Activity spot = open(ScenicSpotDetailsActivity.class, new Intent().putExtra("scenicspot_id", 1));
        click(spot, R.id.btnAppointment);
        RoomListActivity list = next(spot);
        waitFor(() -> count(list, R.id.roomRecyclerView) == 2);
        click(list, R.id.ibSelectDate);
        View week = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> days = new ArrayList<>();
        // The predicate always returns false because add returns true, so find walks the whole
        // dialog and collects every WeekDayView in layout order instead of stopping at the first.
        find(week, v -> v instanceof WeekDayView && !days.add(v));
        // Days 1 and 2 pick tomorrow as check-in and the day after as check-out, which the
        // time_start and time_end extras checked below confirm.
        days.get(1).performClick();
        days.get(2).performClick();
        waitFor(() -> count(list, R.id.roomRecyclerView) == 1);
        assertNotNull(find(list.getWindow().getDecorView(), v -> v.getId() == R.id.tvTimeScope && v.isShown()));
        ((cn.bingoogolapple.refreshlayout.BGARefreshLayout) list.findViewById(R.id.bgaRefreshLayout)).beginLoadingMore();
        pause(500);
        assertEquals(1, count(list, R.id.roomRecyclerView));
        assertEquals("CNY 150.0", rowText(list, R.id.roomRecyclerView, 0, R.id.tvPrice));
        assertEquals("0% (1条评论)", rowText(list, R.id.roomRecyclerView, 0, R.id.tvCommentNum));
        row(list, R.id.roomRecyclerView, 0).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        // Room 2 is the only row, because room 1 is booked for those nights.
        assertEquals(2, details.getIntExtra("roomid", 0));
        assertEquals(TODAY.plusDays(1).toString(), details.getStringExtra("time_start"));
        assertEquals(TODAY.plusDays(2).toString(), details.getStringExtra("time_end"));
        // Reopening the picker and tapping the first day leaves no day checked, so the earlier
        // range is cleared.
        click(list, R.id.ibSelectDate);
        days.get(0).performClick();
        assertNull(find(week, v -> v instanceof WeekDayView && ((WeekDayView) v).isChecked()));
    }

    @Test
    public void roomListLoadsThePageThatFailed() throws Exception {
        // The backend's db is a live JsonObject, so rows added here are served at once without a
        // restart.
        JsonObject db = ReflectionHelpers.getStaticField(BackendServer.class, "db");
        // Adds 30 copies of the first room with IDs 10 to 39, so spot 1 fills a first page of 30
        // and a second page of 2, 32 in all as the last wait shows.
        for (int i = 10; i < 40; i++) {
            JsonObject room = db.getAsJsonArray("rooms").get(0).getAsJsonObject().deepCopy();
            room.addProperty("ID", i);
            db.getAsJsonArray("rooms").add(room);
        }
        RoomListActivity list = open(RoomListActivity.class, new Intent().putExtra("scenicspot_id", 1));
        cn.bingoogolapple.refreshlayout.BGARefreshLayout layout = list.findViewById(R.id.bgaRefreshLayout);
        waitFor(() -> count(list, R.id.roomRecyclerView) == 30);
        // A different AppKey makes the backend refuse the next request, so the second page fails
        // and its error text appears on screen.
        db.getAsJsonObject("settings").addProperty("AppKey", "other");
        layout.beginLoadingMore();
        waitFor(() -> find(list.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("无效公钥")) != null);
        db.getAsJsonObject("settings").addProperty("AppKey", "android");
        // Runs one second of delayed main-looper work, so the failed load has ended before the
        // retry starts.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        layout.beginLoadingMore();
        // The retry fetches the second page that failed rather than moving past it, so the count
        // reaches 32.
        waitFor(() -> count(list, R.id.roomRecyclerView) == 32);
    }

    @Test
    public void roomDetails() throws Exception {
        // The saved position is 0.01 degrees of longitude east of room 1, which lies at 120.150 as
        // the navigation URI in orderDetails shows; at latitude 30.245 that is about 111.32 × cos
        // 30.245° × 0.01 ≈ 0.96 km, which the address pattern expects.
        AppPrefs.saveLastLocation(app(), new LatLng(30.245, 120.160));
        RoomDetailsActivity room = open(RoomDetailsActivity.class, new Intent().putExtra("roomid", 1));
        waitFor(() -> text(room, R.id.tvRoomName).equals("西湖"));
        assertEquals("100% (1条评论)", text(room, R.id.tvCommentNum));
        assertTrue(text(room, R.id.tvAddress), text(room, R.id.tvAddress).matches("距离您的位置0\\.9\\d*公里"));
        assertEquals("入住时间14:00以后\n\n禁止吸烟\n\n", text(room, R.id.tvNotice));
        assertEquals(2, count(room, R.id.facilityRecyclerView));
        assertEquals(1, count(room, R.id.commentRecyclerView));
        // Takes the first banner view that has a click listener, which is a photo page.
        View page = find(room.findViewById(R.id.convenientBanner), View::hasOnClickListeners);
        page.performClick();
        assertStarted(room, PhotoViewActivity.class);
        NestedScrollView scroll = room.findViewById(R.id.roomNestedScrollView);
        // Scrolling to the bottom asks for the next comment page; the room has one comment only,
        // so the screen reports that there are no more.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        waitToast("没有更多评论");
        // While logged out, booking starts the login screen instead of the order form.
        click(room, R.id.btnBook);
        assertStarted(room, LoginActivity.class);
        // While logged out, the collect box does not stay checked, and a login prompt appears
        // instead.
        click(room, R.id.cbRoomCollect);
        assertFalse(((CheckBox) room.findViewById(R.id.cbRoomCollect)).isChecked());
        assertEquals("您还没有登录，是否立即登录？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        login();
        click(room, R.id.cbRoomCollect);
        // Each tap toggles the collection on the server and in LogonUserStore: on, off, then on
        // again, so the order form opened next starts checked.
        waitFor(() -> LogonUserStore.getCollections(app()).size() == 1);
        click(room, R.id.cbRoomCollect);
        waitFor(() -> LogonUserStore.getCollections(app()).isEmpty());
        click(room, R.id.cbRoomCollect);
        waitFor(() -> LogonUserStore.getCollections(app()).size() == 1);
        click(room, R.id.btnBook);
        AddOrderActivity add = next(room);
        assertEquals("湖景大床房", ((CollapsingToolbarLayout) add.findViewById(R.id.collapsing_toolbar)).getTitle());
        assertTrue(((CheckBox) add.findViewById(R.id.cbRoomCollect)).isChecked());
    }

    @Test
    public void bookRoom() throws Exception {
        login();
        // Room 1 is taken for the night of day 2, so that day cannot start a stay but day 3 can.
        order(1, TODAY.plusDays(2), 1);
        RoomDetailsActivity room = open(RoomDetailsActivity.class, new Intent().putExtra("roomid", 1));
        waitFor(() -> text(room, R.id.tvRoomName).equals("西湖"));
        click(room, R.id.btnBook);
        AddOrderActivity add = next(room);
        assertEquals("游客小王", text(add, R.id.etRealName));
        assertEquals(PHONE, text(add, R.id.etPhoneNum));
        pause(500);
        // calendar waits and opens the start field's dialog; enabled then reads the DayViews shown
        // for the date.
        MaterialCalendarView cal = calendar(add, R.id.etStartTime, TODAY.plusDays(2));
        assertFalse(enabled(cal, TODAY.plusDays(2)));
        assertTrue(enabled(cal, TODAY.plusDays(3)));
        choose(add, R.id.etStartTime, TODAY.plusDays(3));
        // The end calendar disables the chosen start day itself, so a stay is at least one night.
        assertFalse(enabled(calendar(add, R.id.etEndTime, TODAY.plusDays(3)), TODAY.plusDays(3)));
        choose(add, R.id.etEndTime, TODAY.plusDays(5));
        assertEquals(date(TODAY.plusDays(3)), text(add, R.id.etStartTime));
        // Days 3 to 5 are two nights at 200 each: 400, plus the 100 deposit, gives 500.
        assertEquals("CNY 400.0 + CNY 100.0 = CNY 500.0", text(add, R.id.tvTotalPrice));
        fill(add);
        click(add, R.id.tvAgreement);
        assertStarted(add, AgreementActivity.class);
        // Billing is unpaid by default, so channel 0 ends on the result screen's
        // incomplete-payment text.
        pay(add, 0);
        OrderPayResultActivity result = started(add);
        assertEquals("支付未完成", text(result, R.id.tvContent));
    }

    @Test
    public void payAgainFromDetails() throws Exception {
        login();
        // Opens the form directly with its extras and skips room details; the dates give one night
        // at the 200 price.
        AddOrderActivity add = open(AddOrderActivity.class, new Intent().putExtra("price", 200f).putExtra("deposit", 100f).putExtra("roomid", 1)
                .putExtra("scenicspot_id", 1).putExtra("time_start", TODAY.plusDays(1).toString()).putExtra("time_end", TODAY.plusDays(2).toString()));
        fill(add);
        pay(add, 1);
        assertEquals("支付未完成", text(started(add), R.id.tvContent));
        OrderListActivity list = open(OrderListActivity.class, new Intent());
        waitFor(() -> count(list, R.id.orderRecyclerView) == 1);
        // The user's only order is the unpaid one just placed.
        tap(list.findViewById(R.id.orderRecyclerView), 0);
        OrderDetailsActivity details = started(list);
        waitFor(() -> text(details, R.id.tvStatus).equals("未支付（系统自动保存15分钟）"));
        assertEquals("立即支付", text(details, R.id.btnOperation));
        // From here the client reports the payment as done, so the details button leads to the
        // success text.
        Billing.setPaid(true);
        click(details, R.id.btnOperation);
        assertEquals("支付成功", text(started(details), R.id.tvContent));
        // Client billing does not change the order on the server, so the test marks it paid there;
        // resume then reloads the details, which now show the paid status.
        BackendServer.pay(details.getIntent().getStringExtra("order_num"));
        resume(details);
        waitFor(() -> text(details, R.id.tvStatus).equals("已支付（祝您入住愉快）"));
    }

    @Test
    public void ordersByStatus() throws Exception {
        login();
        // One paid order on room 2 and 31 unpaid ones on room 1: order_status 0 lists only the 31
        // unpaid, in pages of 30, and order_status 2 lists the single paid one.
        BackendServer.pay(order(2, TODAY, 1));
        for (int i = 0; i < 31; i++) order(1, TODAY.plusDays(i), 1);
        OrderListActivity list = open(OrderListActivity.class, new Intent().putExtra("order_status", 0));
        waitFor(() -> count(list, R.id.orderRecyclerView) == 30);
        ((RecyclerView) list.findViewById(R.id.orderRecyclerView)).scrollToPosition(29);
        waitFor(() -> count(list, R.id.orderRecyclerView) == 31);
        // The pause checks that no further page is added once the list is complete.
        pause(300);
        assertEquals(31, count(list, R.id.orderRecyclerView));
        ((RecyclerView) list.findViewById(R.id.orderRecyclerView)).scrollToPosition(0);
        // Pulling to refresh reloads from page one, so the count falls back to 30.
        pull(list.findViewById(R.id.orderSwipeLayout));
        waitFor(() -> count(list, R.id.orderRecyclerView) == 30);
        OrderListActivity paid = open(OrderListActivity.class, new Intent().putExtra("order_status", 2));
        waitFor(() -> count(paid, R.id.orderRecyclerView) == 1);
        assertEquals("已支付", rowText(paid, R.id.orderRecyclerView, 0, R.id.tvStatus));
        // The paid order starts TODAY and lasts one night, so its range ends on the next day.
        assertEquals(TODAY + "~" + TODAY.plusDays(1) + "（共1晚）", rowText(paid, R.id.orderRecyclerView, 0, R.id.tvCheckInTime));
        assertEquals("茶园双床房", rowText(paid, R.id.orderRecyclerView, 0, R.id.tvRoomNum));
    }

    @Test
    public void orderDetails() throws Exception {
        login();
        // Two nights in room 1 at 200 each, plus the 100 deposit, give the 500 total read below.
        String num = order(1, TODAY, 2);
        BackendServer.pay(num);
        OrderDetailsActivity details = open(OrderDetailsActivity.class, new Intent().putExtra("order_num", num));
        waitFor(() -> text(details, R.id.tvStatus).equals("已支付（祝您入住愉快）"));
        assertEquals(TODAY + "~" + TODAY.plusDays(2) + "(共2晚)", text(details, R.id.tvCheckInTime));
        assertEquals("王五", text(details, R.id.tvRealName));
        assertEquals("CNY 400.0 + CNY 100.0 = CNY 500.0", text(details, R.id.tvTotalPrice));
        click(details, R.id.btnNavigation);
        // The map choice starts a route intent whose destination is room 1's coordinates.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnGaoDeMap).performClick();
        assertTrue(shadowOf(details).getNextStartedActivity().getDataString().matches("androidamap://route\\?.*&dlat=30.245&dlon=120.150&.*"));
        // For a paid order the operation button checks out and opens BackRoomResultActivity.
        click(details, R.id.btnOperation);
        BackRoomResultActivity checkOut = started(details);
        click(checkOut, R.id.btnPhoneConsultation);
        // The first tap only asks for CALL_PHONE; after the grant, the second tap starts the call.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(checkOut).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(checkOut.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(checkOut, R.id.btnPhoneConsultation);
        assertEquals(Intent.ACTION_CALL, shadowOf(checkOut).getNextStartedActivity().getAction());
        click(checkOut, R.id.btnVisitorComment);
        assertStarted(checkOut, CommentActivity.class);
        // onResume reloads the order, which the check-out has moved to its next status.
        resume(details);
        waitFor(() -> text(details, R.id.tvStatus).equals("已退房（祝您生活愉快）"));
        // After check-out the total drops to one night: 200 plus the 100 deposit gives 300.
        assertEquals("CNY 200.0 + CNY 100.0 = CNY 300.0", text(details, R.id.tvTotalPrice));
        assertEquals("立即评论", text(details, R.id.btnOperation));
        click(details, R.id.btnOperation);
        assertStarted(details, CommentActivity.class);
        // Adding the comment through the API means that, after the next reload, the order has no
        // operation button, only a delete button.
        orders().addComment(1, num, "好", 1).toBlocking().single();
        resume(details);
        waitFor(() -> details.findViewById(R.id.btnDeleteOrder).isShown());
        assertFalse(details.findViewById(R.id.btnOperation).isShown());
        click(details, R.id.btnDeleteOrder);
        // button2 is the dialog's negative button; here it carries out the delete, as the toast
        // and the emptied order list show.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button2).performClick();
        waitToast("订单删除成功！");
        assertTrue(details.isFinishing());
        assertTrue(orders().getOrderList(1, 1, -1).toBlocking().single().getOrderList().isEmpty());
        String unpaid = order(2, TODAY, 1);
        // UnpaidMinutes of 0 makes the new unpaid order lapse at once, so its details show the
        // void status.
        ReflectionHelpers.<JsonObject>getStaticField(BackendServer.class, "db").getAsJsonObject("settings").addProperty("UnpaidMinutes", 0);
        OrderDetailsActivity lapsed = open(OrderDetailsActivity.class, new Intent().putExtra("order_num", unpaid));
        waitFor(() -> text(lapsed, R.id.tvStatus).equals("已作废（欢迎再次预定）"));
        assertEquals("返回", text(lapsed, R.id.btnOperation));
        // Drops intents queued earlier, so the null check below sees only what the back button
        // starts.
        shadowOf(lapsed).clearNextStartedActivities();
        click(lapsed, R.id.btnOperation);
        assertTrue(lapsed.isFinishing());
        assertNull(shadowOf(lapsed).getNextStartedActivity());
        // Sets the order's status to 5 in the db directly; with that status the operation button
        // neither finishes the screen nor starts anything.
        ReflectionHelpers.<JsonObject>getStaticField(BackendServer.class, "db").getAsJsonArray("orders").forEach(o -> {
            if (unpaid.equals(o.getAsJsonObject().get("OrderNum").getAsString())) o.getAsJsonObject().addProperty("OrderStatus", 5);
        });
        OrderDetailsActivity unlisted = open(OrderDetailsActivity.class, new Intent().putExtra("order_num", unpaid));
        waitFor(() -> text(unlisted, R.id.tvRealName).equals("王五"));
        click(unlisted, R.id.btnOperation);
        assertFalse(unlisted.isFinishing());
        assertNull(shadowOf(unlisted).getNextStartedActivity());
    }

    @Test
    public void commentOrder() throws Exception {
        login();
        String num = order(1, TODAY, 1);
        BackendServer.pay(num);
        // Checks out through the API, so the paid order can be commented on from the screen.
        orders().getCheckOut(1, num).toBlocking().single();
        CommentActivity comment = open(CommentActivity.class, new Intent().putExtra("order_num", num));
        ((RatingBar) comment.findViewById(R.id.commentRatingbar)).setRating(4);
        type(comment, R.id.etComment, "安静整洁");
        click(comment, R.id.btnCommitComment);
        waitToast("添加评论成功");
        assertTrue(comment.isFinishing());
        RoomDetailsActivity room = open(RoomDetailsActivity.class, new Intent().putExtra("roomid", 1));
        // Room 1 already had one comment, so the new one makes two and is listed first.
        waitFor(() -> count(room, R.id.commentRecyclerView) == 2);
        assertEquals("100% (2条评论)", text(room, R.id.tvCommentNum));
        assertEquals("安静整洁", rowText(room, R.id.commentRecyclerView, 0, R.id.tvCommentContent));
        assertEquals(5, ((RatingBar) row(room, R.id.commentRecyclerView, 0).findViewById(R.id.commentRatingbar)).getRating(), 0);
    }
}
