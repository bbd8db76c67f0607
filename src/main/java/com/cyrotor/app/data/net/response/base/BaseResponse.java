/*
 * Base response class, holding a message String and an int status code that reads 0 until set.
 */
package com.cyrotor.app.data.net.response.base;

public class BaseResponse {
    /*
    消息
     */
    private String Message;
    /*
    状态码
     */
    private int Code;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }
}
