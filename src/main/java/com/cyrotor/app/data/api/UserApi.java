/*
 * Declares the account calls: password login, register, third-party login, head-image upload and
 * password reset with an SMS code. The OtherType constants tag where an account comes from, with 0
 * for a normal account.
 */
package com.cyrotor.app.data.api;

import com.cyrotor.app.data.model.User;
import com.cyrotor.app.data.net.request.user.OtherLoginRequest;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.user.UserUploadImageResponse;

import java.io.File;

import rx.Observable;

/**
 * UserApi <br/>
 * <p>
 * 此类用于用户相关接口 <br/>
 */

public interface UserApi {
    @interface OtherType {

    }

    int OTHER_TYPE_NORMAL = 0;
    int OTHER_TYPE_QQ = 1;
    int OTHER_TYPE_WECHAT = 2;
    int OTHER_TYPE_WEIBO = 3;


    Observable<User> login(String userName, String passWord);
    /**
     * Location is passed as longitude and latitude strings, and openID and otherType are sent
     * beside the phone, password and SMS code.
     */
    Observable<User> register(String userNickName,String userPass,String userPhone,
                               String userLong,String userLat,String openID,@OtherType int otherType,
                               String sCode,int userID,String userHeadImage);
    Observable<User> otherLogin(OtherLoginRequest request);
    Observable<UserUploadImageResponse> uploadImage(File image);
    Observable<BaseResponse> findPassword(String userPhone,String userPass,String sCode);
}
