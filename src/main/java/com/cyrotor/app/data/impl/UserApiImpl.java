/*
 * Implements UserApi by turning each call into a signed body for UserService. Each method takes a
 * fresh timestamp, joins field=value pairs with & in a fixed order, appends Timestamp and a fixed
 * suffix, and passes that string to SignUtils.sign. The same values, timestamp and sign then go
 * into a request object, which the injected Gson serialises to JSON; uploadImage builds a
 * multipart form instead. The sign covers only the pairs written into the string, so a field left
 * out of it is sent unsigned.
 */
package com.cyrotor.app.data.impl;

import com.cyrotor.app.common.utils.SignUtils;
import com.cyrotor.app.common.utils.TimeUtils;
import com.cyrotor.app.data.api.UserApi;
import com.cyrotor.app.data.model.User;
import com.cyrotor.app.data.net.request.base.BaseRequest;
import com.cyrotor.app.data.net.request.user.FindPwdRequest;
import com.cyrotor.app.data.net.request.user.LoginRequest;
import com.cyrotor.app.data.net.request.user.OtherLoginRequest;
import com.cyrotor.app.data.net.request.user.RegisterRequest;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.user.UserUploadImageResponse;
import com.cyrotor.app.data.net.service.UserService;
import com.google.gson.Gson;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;

public class UserApiImpl implements UserApi {
    /**
     * Set by UserApiMembersInjector after the constructor runs; every JSON method below calls
     * toJson on it, so it must be injected before use.
     */
    @Inject
    Gson gson;
    UserService apiService;

    @Inject
    public UserApiImpl(UserService service) {
        apiService = service;
    }

    /**
     * Example: name a, password b and timestamp T give the string
     * UserName=a&UserPass=b&Timestamp=T followed by the fixed suffix, and that string is what gets
     * signed.
     */
    @Override
    public Observable<User> login(String userName, String passWord) {
        String timeStamp = TimeUtils.getTimestamp();
        StringBuilder sb = new StringBuilder();
        sb.append("UserName").append("=").append(userName).append("&");
        sb.append("UserPass").append("=").append(passWord).append("&");
        // The suffix follows the timestamp directly with no & between them, the same as in every
        // other method here.
        sb.append("Timestamp").append("=").append(timeStamp).append("YOUR_SIGN_KEY");
        String sign = SignUtils.sign(sb.toString());
        LoginRequest request = new LoginRequest();
        request.setTimestamp(timeStamp);
        request.setSign(sign);
        request.setUserName(userName);
        request.setUserPass(passWord);
        String requestString = gson.toJson(request);
        // A UTF-8 JSON body; all four JSON methods in this class build it the same way.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        return apiService.userLogin(requestBody);
    }

    @Override
    public Observable<User> register(String userNickName, String userPass, String userPhone,
                                     String userLong, String userLat, String openId,
                                     @OtherType int otherType, String sCode,
                                     int userId, String userImage) {
        // Ten fields are signed in this fixed order before the timestamp. StringBuilder writes a
        // null String as the text null, so null arguments still produce a sign.
        String timeStamp = TimeUtils.getTimestamp();
        StringBuilder sb = new StringBuilder();
        sb.append("UserNickName").append("=").append(userNickName).append("&");
        sb.append("UserPass").append("=").append(userPass).append("&");
        sb.append("UserPhone").append("=").append(userPhone).append("&");
        sb.append("UserLongitude").append("=").append(userLong).append("&");
        sb.append("UserLatitude").append("=").append(userLat).append("&");
        sb.append("OpenID").append("=").append(openId).append("&");
        sb.append("OtherType").append("=").append(otherType).append("&");
        sb.append("SCode").append("=").append(sCode).append("&");
        sb.append("UserID").append("=").append(userId).append("&");
        sb.append("UserHeadImage").append("=").append(userImage).append("&");
        sb.append("Timestamp").append("=").append(timeStamp).append("YOUR_SIGN_KEY");
        String sign = SignUtils.sign(sb.toString());
        // The request receives exactly the values that were signed, plus the sign and the same
        // timestamp.
        RegisterRequest request = new RegisterRequest();
        request.setOpenID(openId);
        request.setOtherType(otherType);
        request.setSCode(sCode);
        request.setUserLatitude(userLat);
        request.setUserLongitude(userLong);
        request.setUserNickName(userNickName);
        request.setUserPass(userPass);
        request.setUserPhone(userPhone);
        request.setUserID(userId);
        request.setUserHeadImage(userImage);
        request.setSign(sign);
        request.setTimestamp(timeStamp);
        String requestString = gson.toJson(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        return apiService.register(requestBody);
    }

    /**
     * Signs the caller's own request fields, then writes the sign and timestamp back into that
     * object. The passed request is therefore changed, and any later reuse of it sees the new
     * sign.
     */
    @Override
    public Observable<User> otherLogin(OtherLoginRequest request) {
        String timeStamp = TimeUtils.getTimestamp();
        StringBuilder sb = new StringBuilder();
        // Eight request fields are signed in this order; a request field not listed here would be
        // sent but not signed.
        sb.append("OpenID").append("=").append(request.getOpenID()).append("&");
        sb.append("OtherType").append("=").append(request.getOtherType()).append("&");
        sb.append("OtherNickName").append("=").append(request.getOtherNickName()).append("&");
        sb.append("OtherSex").append("=").append(request.getOtherSex()).append("&");
        sb.append("OtherAddr").append("=").append(request.getOtherAddr()).append("&");
        sb.append("OtherHeadImage").append("=").append(request.getOtherHeadImage()).append("&");
        sb.append("UserLongitude").append("=").append(request.getUserLongitude()).append("&");
        sb.append("UserLatitude").append("=").append(request.getUserLatitude()).append("&");
        sb.append("Timestamp").append("=").append(timeStamp).append("YOUR_SIGN_KEY");
        String sign = SignUtils.sign(sb.toString());
        request.setSign(sign);
        request.setTimestamp(timeStamp);
        String requestString = gson.toJson(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        return apiService.otherUserLogin(requestBody);
    }

    /**
     * Only the timestamp is signed here; the file and the AppKey part are not part of the signed
     * string.
     */
    @Override
    public Observable<UserUploadImageResponse> uploadImage(File file) {
        String timeStamp = TimeUtils.getTimestamp();
        StringBuilder sb = new StringBuilder();
        sb.append("Timestamp").append("=").append(timeStamp).append("YOUR_SIGN_KEY");
        String sign = SignUtils.sign(sb.toString());
        BaseRequest request = new BaseRequest();
        request.setSign(sign);
        request.setTimestamp(timeStamp);
        // FORM makes this multipart/form-data, so Timestamp, AppKey and Sign travel as text parts
        // alongside the file.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("Timestamp", timeStamp);
        builder.addFormDataPart("AppKey", "android");
        builder.addFormDataPart("Sign", sign);
        builder.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        MultipartBody multipartBody =builder.build();
        return apiService.uploadHeadImage(multipartBody);
    }

    /**
     * Resets a password: phone, new password and SMS code are signed in that order, and newPass is
     * sent in the UserPass field.
     */
    @Override
    public Observable<BaseResponse> findPassword(String userPhone, String newPass, String sCode) {
        String timeStamp = TimeUtils.getTimestamp();
        StringBuilder sb = new StringBuilder();
        sb.append("UserPhone").append("=").append(userPhone).append("&");
        sb.append("UserPass").append("=").append(newPass).append("&");
        sb.append("SCode").append("=").append(sCode).append("&");
        sb.append("Timestamp").append("=").append(timeStamp).append("YOUR_SIGN_KEY");
        String sign = SignUtils.sign(sb.toString());
        FindPwdRequest request = new FindPwdRequest();
        request.setUserPhone(userPhone);
        request.setUserPass(newPass);
        request.setSCode(sCode);
        request.setTimestamp(timeStamp);
        request.setSign(sign);
        String requestString = gson.toJson(request);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestString);
        return apiService.findPassword(requestBody);
    }
}
