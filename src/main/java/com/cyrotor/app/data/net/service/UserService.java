package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.model.User;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.user.UserUploadImageResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 用户服务
 */
public interface UserService {

	/**
	 * 用户登录
	 */
	@POST("api/User/UserLogin")
	Observable<User> userLogin(@Body RequestBody body);

	/**
	 * 用户注册
	 */
	@POST("api/User/UserReg")
	Observable<User> register(@Body RequestBody body);

	/**
	 * 第三方登录
	 */
	@POST("api/User/OtherUserLogin")
	Observable<User> otherUserLogin(@Body RequestBody body);

	/**
	 * 上传头像
	 */
	@POST("api/User/UserHeadImg")
	Observable<UserUploadImageResponse> uploadHeadImage(@Body RequestBody body);

	/**
	 * 找回密码
	 */
	@POST("api/User/FindPassWord")
	Observable<BaseResponse> findPassword(@Body RequestBody body);

}
