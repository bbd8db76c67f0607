/*
 * Checks, through the booking form, the order in which AddOrderActivity checks its fields. It also
 * checks the refusals the backend returns for a wrong SMS code or for nights already taken, and
 * that the order list requires login. booking() logs in and opens the form with a 200 price and a
 * 100 deposit. refused() types one value and taps pay, then expects a given toast.
 */
package com.cyrotor.app.ui.module.order;

import android.app.Activity;
import android.content.Intent;

import com.cyrotor.app.R;
import com.cyrotor.app.ui.module.account.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The rules the booking and order screens rest on, and their refusals. */
public class OrderRulesTest extends OrderScreenTest {
    /**
     * The dates are passed as extras unchecked, so a test can open the form with check-out before
     * check-in.
     */
    private static AddOrderActivity booking(LocalDate in, LocalDate out) {
        login();
        return open(AddOrderActivity.class, new Intent().putExtra("price", 200f).putExtra("deposit", 100f).putExtra("roomid", 1)
                .putExtra("scenicspot_id", 1).putExtra("time_start", in.toString()).putExtra("time_end", out.toString()));
    }

    /**
     * A field of 0 types nothing and only taps pay; each call reads the latest toast, so the calls
     * must follow the form's own checking order.
     */
    private static void refused(Activity add, int field, String value, String toast) {
        if (field != 0) type(add, field, value);
        click(add, R.id.btnPay);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingFieldsChecked() throws Exception {
        // Check-out on day 1 comes before check-in on day 3, so the date rule fires once every
        // other field passes.
        AddOrderActivity add = booking(TODAY.plusDays(3), TODAY.plusDays(1));
        refused(add, R.id.etRealName, "", "请填写入住人姓名");
        refused(add, R.id.etRealName, "王五", "请填写入住人身份证");
        // The 14-digit number is refused as malformed, while the 15-digit one in the next call
        // passes on to the phone check.
        refused(add, R.id.etCardNum, "11010119900307", "请填写正确的身份证号码");
        // Clearing the phone, which the login fills in, makes the phone the next missing field.
        type(add, R.id.etPhoneNum, "");
        refused(add, R.id.etCardNum, "110101900307123", "请填写入住人手机号");
        refused(add, R.id.etPhoneNum, "2380000000", "请填写正确的手机号码");
        click(add, R.id.btnSendCode);
        assertEquals("您的手机号码有误", ShadowToast.getTextOfLatestToast());
        refused(add, R.id.etPhoneNum, PHONE, "退房时间必须大于入住时间");
        type(add, R.id.etStartTime, "");
        refused(add, R.id.etEndTime, "", "退房时间必须大于入住时间");
        type(add, R.id.etStartTime, date(TODAY.plusDays(3)));
        refused(add, R.id.etEndTime, date(TODAY.plusDays(3)), "退房时间必须大于入住时间");
        // Day 3 to day 3 is also refused; day 4 gives one night, and the check moves on to the
        // missing SMS code.
        refused(add, R.id.etEndTime, date(TODAY.plusDays(4)), "请填写短信验证码");
        click(add, R.id.btnSendCode);
        // The backend did not send this code, so it refuses the booking and no result screen
        // starts.
        type(add, R.id.etVerifyCode, "000000");
        pay(add, 0);
        waitToast("短信验证错误");
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void overlappingNightsRefused() throws Exception {
        AddOrderActivity add = booking(TODAY.plusDays(2), TODAY.plusDays(4));
        // Two nights from day 1 cover day 2, the first night of the form's stay; the order is
        // placed after the form opened, so the server catches the clash at pay time.
        order(1, TODAY.plusDays(1), 2);
        fill(add);
        pay(add, 0);
        waitToast("已有人入住");
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void orderListNeedsLogin() {
        // Without login(), the list sends the user to log in.
        Activity list = open(OrderListActivity.class, new Intent());
        assertStarted(list, LoginActivity.class);
    }
}
