package com.cyrotor.app.data.net.service;

import com.cyrotor.app.data.model.User;
import com.cyrotor.app.data.net.response.base.BaseResponse;
import com.cyrotor.app.data.net.response.user.UserUploadImageResponse;

import okhttp3.aa;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.c_2;

/**
 * 用户服务
 */
public interface UserService {

	/**
	 * 用户登录
	 */
	@POST("api/User/UserLogin")
	c_2<User> userLogin(@Body aa body);

	/**
	 * 用户注册
	 */
	@POST("api/User/UserReg")
	c_2<User> register(@Body aa body);

	/**
	 * 第三方登录
	 */
	@POST("api/User/OtherUserLogin")
	c_2<User> otherUserLogin(@Body aa body);

	/**
	 * 上传头像
	 */
	@POST("api/User/UserHeadImg")
	c_2<UserUploadImageResponse> uploadHeadImage(@Body aa body);

	/**
	 * 找回密码
	 */
	@POST("api/User/FindPassWord")
	c_2<BaseResponse> findPassword(@Body aa body);

}
