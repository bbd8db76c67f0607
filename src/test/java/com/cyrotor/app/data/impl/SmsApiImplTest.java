/*
 * Checks that SmsApiImpl turns one send-code call into a JSON body carrying the phone, the
 * business id, the AppKey, a current Timestamp and a Sign. The fake service writes the request
 * body into a buffer and answers with an empty SMSCode, so the test inspects exactly what would be
 * sent.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.common.utils.SignUtils;
import com.cyrotor.app.data.api.SMSApi;
import com.cyrotor.app.data.model.SMSCode;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import okio.Buffer;
import rx.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SmsApiImplTest {

    @Test
    public void sendSmsCodePostsSignedJson() throws Exception {
        Buffer sent = new Buffer();
        SmsApiImpl api = new SmsApiImpl(body -> {
            try {
                body.writeTo(sent);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            return Observable.just(new SMSCode());
        });
        // The Gson field is injected when the object comes from the DI graph, so here it is set by
        // hand before the first call.
        api.gson = new Gson();

        api.sendSmsCode("13800000000", SMSApi.BUSINESS_FIND_PWD);

        JsonObject json = new JsonParser().parse(sent.readUtf8()).getAsJsonObject();
        String timestamp = json.get("Timestamp").getAsString();
        // The timestamp is in seconds and must be within a minute of now.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - Long.parseLong(timestamp)) < 60);
        assertEquals("13800000000", json.get("userPhone").getAsString());
        assertEquals(3, json.get("busID").getAsInt());
        assertEquals("android", json.get("AppKey").getAsString());
        // The signed string joins the fields in a fixed order with the timestamp last, so
        // reordering them changes the expected sign.
        assertEquals(SignUtils.sign("userPhone=13800000000&busID=3&Timestamp=" + timestamp + "SIGN_KEY_PLACEHOLDER"),
                json.get("Sign").getAsString());
        assertTrue(json.get("Sign").getAsString().matches("[0-9a-f]{32}"));
    }
}
