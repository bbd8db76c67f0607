/*
 * Holds a reply made of a Title string and a Body string, both null until set, with a getter and
 * setter for each.
 */
package com.cyrotor.app.data.net.response.system;

import com.cyrotor.app.data.net.response.base.BaseResponse;

public class AgreementResponse extends BaseResponse {

    private String Title;
    private String Body;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String Body) {
        this.Body = Body;
    }
}
