/*
 * Drives the app's data-layer classes directly against a locally started backend. Each class is
 * built through its generated factory and members injector, from a DI component made per test.
 * Every call is made blocking through get, so each test reads as a script of requests and expected
 * response codes. The tests cover accounts and SMS codes, catalogue reads, the order lifecycle and
 * the request signature checks. BackendServer.smsCode and BackendServer.pay let a test read or
 * change server state directly.
 */
package com.cyrotor.app.data;

import android.app.Application;

import com.cyrotor.app.data.impl.*;
import com.cyrotor.app.data.model.User;
import com.cyrotor.app.data.net.request.order.AddOrderRequest;
import com.cyrotor.app.data.net.request.user.OtherLoginRequest;
import com.cyrotor.app.data.net.response.room.RoomDetailsRepsonse;
import com.cyrotor.app.di.component.ApplicationComponent;
import com.cyrotor.app.di.component.ApplicationComponentImpl;
import com.cyrotor.app.di.module.ApplicationModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import rx.Observable;

import static org.junit.Assert.*;

/** The app's data layer, wired as its DI graph wires it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendApiTest {
    /**
     * Created in startServer, only after cyrotor.api names this test's server.
     */
    private ApplicationComponent app;

    @Before
    public void startServer() throws Exception {
        System.setProperty("cyrotor.api", "http://127.0.0.1:" + BackendServer.start(0) + "/");
        // A plain Application is configured for this class, so the component is built by hand here
        // instead of being taken from CyroTorApplication.
        app = ApplicationComponentImpl.builder().applicationModule(new ApplicationModule(RuntimeEnvironment.getApplication())).build();
    }

    @After
    public void stopServer() {
        BackendServer.stop();
    }

    private static <T> T get(Observable<T> o) {
        // single() blocks until the observable completes. It throws if the observable errors or
        // does not emit exactly one item, so a failed request fails the test.
        return o.toBlocking().single();
    }

    private UserApiImpl users() {
        // Each helper makes a new instance on every call, with Gson and the service supplied
        // lazily from the component through method references.
        return UserApiFactory.create(UserApiMembersInjector.create(app::getGson), app::getUserService).get();
    }

    private SmsApiImpl sms() {
        return SmsApiImplFactory.create(SmsApiMembersInjector.create(app::getGson), app::getSmsService).get();
    }

    private OrderRemoteApi orders() {
        return OrderRemoteApiFactory.create(OrderRemoteApiMembersInjector.create(app::getGson), app::getOrderService).get();
    }

    private RoomRemoteApi rooms() {
        return RoomRemoteApiFactory.create(RoomRemoteApiMembersInjector.create(app::getGson), app::getRoomService).get();
    }

    /**
     * Sends a registration code (business 1), reads it back from the server and registers with it,
     * leaving the optional fields empty.
     */
    private User register(String nick, String phone) {
        get(sms().sendSmsCode(phone, 1));
        return get(users().register(nick, "pw", phone, "", "", "", 0, BackendServer.smsCode(phone, 1), 0, null));
    }

    @Test
    public void userAndSms() throws Exception {
        get(sms().sendSmsCode("13911111111", 1));
        // A wrong code is refused with 303, and no account is created.
        assertEquals(303, get(users().register("amy", "pw", "13911111111", "", "", "", 0, "wrong", 0, null)).getCode());
        User amy = get(users().register("amy", "pw", "13911111111", "", "", "", 0, BackendServer.smsCode("13911111111", 1), 0, null));
        assertEquals(200, amy.getCode());
        // Registering the same phone again under another nickname gives 307.
        assertEquals(307, register("amy2", "13911111111").getCode());
        // 301 is the answer for a wrong password on a known account, 305 for an unknown account;
        // the nickname is accepted as the account here.
        assertEquals(301, get(users().login("amy", "bad")).getCode());
        assertEquals(305, get(users().login("nobody", "pw")).getCode());
        get(sms().sendSmsCode("13911111111", 3));
        assertEquals(200, get(users().findPassword("13911111111", "new", BackendServer.smsCode("13911111111", 3))).getCode());
        // The phone number also works as the login account, and the new password reaches the same
        // user id.
        assertEquals(amy.getUserID(), get(users().login("13911111111", "new")).getUserID());
        OtherLoginRequest other = new OtherLoginRequest();
        other.setOpenID("wx-1");
        other.setOtherType(2);
        other.setOtherNickName("wei");
        int otherId = get(users().otherLogin(other)).getUserID();
        // A second third-party login with the same open id returns the same user instead of
        // creating another.
        assertEquals(otherId, get(users().otherLogin(other)).getUserID());
        File image = File.createTempFile("head", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        String url = get(users().uploadImage(image)).getUserHeadImg();
        // The uploaded bytes are fetched back through the returned head-image URL and must match
        // exactly.
        assertArrayEquals(new byte[]{1, 2, 3}, new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes());
    }

    @Test
    public void spotsRoomsAroundInvestSystem() {
        ScenicSpotApiImpl spots = ScenicSpotApiFactory.create(ScenicSpotApiMembersInjector.create(app::getGson), app::getScenicSpotService).get();
        assertEquals(3, get(spots.getScenicSpotList(1)).getSeceneryList().size());
        assertEquals("西湖", get(spots.getScenicSpotDetails(1)).getName());
        assertEquals(2, get(rooms().getRoomPage(1, 1, "", "")).getRoomList().size());
        RoomDetailsRepsonse room = get(rooms().getRoomDetails(1));
        assertEquals(1, room.getID());
        assertEquals(2, room.getRoomRule().size());
        AroundRemoteApi around = AroundRemoteApiFactory.create(AroundRemoteApiMembersInjector.create(app::getGson), app::getAroundService).get();
        assertEquals("30.242|120.148", get(around.getAroundScenery()).getDicList().get(0).getDicExt());
        assertEquals(1, get(around.getAroundPage(1, 1, 1)).getAroundList().size());
        assertEquals(88, get(around.getAroundDetails(1)).getMoney());
        InvestRemoteApi invest = InvestRemoteApiFactory.create(InvestRemoteApiMembersInjector.create(app::getGson), app::getInvestService).get();
        assertEquals(15, get(invest.getInvestTypes()).getDicList().get(0).getID());
        assertEquals(2, get(invest.getInvestInfo(15)).getInvestList().size());
        SystemApiImpl system = SystemApiFactory.create(app::getSystemService).get();
        // The phone-info message is comma-separated, and the test checks its second field.
        assertEquals("0571-00000000", get(system.getPhoneInfo()).getMessage().split(",")[1]);
        assertEquals("入住协议", get(system.getLiveAgreement()).getTitle());
    }

    @Test
    public void orderCommentAndRefusals() {
        User bea = register("bea", "13922222222");
        // Dates are relative to today, so the booking never falls in the past.
        LocalDate in = LocalDate.now().plusDays(2);
        AddOrderRequest order = new AddOrderRequest();
        order.setUID(bea.getUserID());
        order.setRID(1);
        order.setScID(1);
        order.setRealPhone("13922222222");
        order.setStartTime(in.toString());
        order.setEndTime(in.toString());
        get(sms().sendSmsCode("13922222222", 3));
        order.setSCode(BackendServer.smsCode("13922222222", 3));
        // A start and end on the same day is refused with 502.
        assertEquals(502, get(orders().addOrder(order)).getCode());
        order.setEndTime(in.plusDays(2).toString());
        // With the end two days after the start, the order is accepted and returns an order
        // number.
        String num = get(orders().addOrder(order)).getOrderNum();
        assertEquals(400.0, get(orders().getOrderDetails(bea.getUserID(), num)).getOrderMoney(), 0.001);
        order.setStartTime(in.plusDays(1).toString());
        // The first order still holds, so a second order over its days is refused with 504. The
        // room's booked days are then listed as the start day and the day after, joined by a bar.
        assertEquals(504, get(orders().addOrder(order)).getCode());
        assertEquals(in + "|" + in.plusDays(1), get(rooms().getRoomLiveDays(1)).getInDay());
        // Check-out before payment gives 501. BackendServer.pay changes the order on the server
        // side, and the same call then succeeds.
        assertEquals(501, get(orders().getCheckOut(bea.getUserID(), num)).getCode());
        BackendServer.pay(num);
        assertEquals(200, get(orders().getCheckOut(bea.getUserID(), num)).getCode());
        assertEquals(200, get(orders().addComment(bea.getUserID(), num, "安静", 1)).getCode());
        assertEquals(2, get(rooms().getRoomDetails(1)).getScGood());
        CommentApiImpl comments = CommentApiFactory.create(CommentApiMembersInjector.create(app::getGson), app::getCommentService).get();
        assertEquals("安静", get(comments.getCommentList(1, 0, 1)).getCommentList().get(0).getCommentBody());
        assertEquals(1, get(orders().getOrderList(bea.getUserID(), 1, -1)).getOrderList().size());
        // After cancelling, the order no longer appears in the same list query.
        assertEquals(200, get(orders().cancelOrder(num, bea.getUserID())).getCode());
        assertTrue(get(orders().getOrderList(bea.getUserID(), 1, -1)).getOrderList().isEmpty());
    }

    @Test
    public void wrongSignOrStaleTimestampRefused() {
        // Seconds since the epoch, the unit that the signed requests carry.
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        // Each request breaks one check: a well-formed but wrong sign gives 403, an old timestamp
        // gives 401, and an unknown AppKey gives 402.
        assertEquals(403, post("{\"rID\":1,\"AppKey\":\"android\",\"Timestamp\":\"" + now + "\",\"Sign\":\"0123456789abcdef0123456789abcdef\"}"));
        assertEquals(401, post("{\"rID\":1,\"AppKey\":\"android\",\"Timestamp\":\"1000\",\"Sign\":\"x\"}"));
        assertEquals(402, post("{\"rID\":1,\"AppKey\":\"ios\",\"Timestamp\":\"" + now + "\",\"Sign\":\"x\"}"));
    }

    private int post(String json) {
        // Posts the JSON exactly as written straight to the room service, so the test controls
        // every field, including Sign and Timestamp.
        return get(app.getRoomService().getRoomById(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))).getCode();
    }
}
