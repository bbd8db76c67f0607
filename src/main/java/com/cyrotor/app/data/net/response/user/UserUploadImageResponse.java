/*
 * Holds the head-image string from an upload reply; the public field UserHeadImage is also read
 * and written by the UserHeadImg accessors.
 */
package com.cyrotor.app.data.net.response.user;

import com.cyrotor.app.data.net.response.base.BaseResponse;

public class UserUploadImageResponse extends BaseResponse{

    public String getUserHeadImg() {
        return UserHeadImage;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.UserHeadImage = userHeadImg;
    }

    public String UserHeadImage;
}
