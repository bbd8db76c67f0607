/*
 * Request body for placing an order. It names the user and the room by ID and carries the guest's
 * real name, phone and ID card, and the start and end dates as Strings. It also holds a pay type,
 * the client IP, an extended open ID and an SMS code, over the inherited base fields. Its only
 * dependency outside the request package is OrderApi, whose OrderPayType annotation marks the pay
 * type.
 */
package com.cyrotor.app.data.net.request.order;

import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.net.request.base.BaseRequest;

public class AddOrderRequest extends BaseRequest {
    /*
    * 用户的ID
    */
    private int uID;

    /*房源的ID
     */
    private int rID;

    /**
     * scID is an int like uID and rID, so it reads 0 until set.
     */
    private int scID;

    /*
    实名
     */
    private String RealName;

    /*
    手机号
     */
    private String RealPhone;

    /*
    身份证
     */
    private String CardID;

    /*
    开始日期
     */
    private String StartTime;

    /*
    结束日期
     */
    private String EndTime;

    /*
    支付方式
     */
    private @OrderApi.OrderPayType int PayType;

    /*
    客户端IP
     */
    private String ClientIP;

    /*
    扩展公众号ID
     */
    private String ExOpenID;

    /*
    短信验证码
     */
    private String SCode;

    /**
     * The accessors for the lowercase fields uID and rID are spelled getUID/setUID and
     * getRID/setRID.
     */
    public int getUID() {
        return uID;
    }

    public void setUID(int uID) {
        this.uID = uID;
    }

    public int getRID() {
        return rID;
    }

    public void setRID(int rID) {
        this.rID = rID;
    }

    public int getScID() {
        return scID;
    }

    public void setScID(int scID) {
        this.scID = scID;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String RealName) {
        this.RealName = RealName;
    }

    public String getRealPhone() {
        return RealPhone;
    }

    public void setRealPhone(String RealPhone) {
        this.RealPhone = RealPhone;
    }

    public String getCardID() {
        return CardID;
    }

    public void setCardID(String CardID) {
        this.CardID = CardID;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    /**
     * The OrderPayType annotation is repeated on the field, this return type and the setter
     * parameter, so the marking holds on every path that reads or writes the pay type.
     */
    public @OrderApi.OrderPayType int getPayType() {
        return PayType;
    }

    public void setPayType(@OrderApi.OrderPayType int PayType) {
        this.PayType = PayType;
    }

    public String getClientIP() {
        return ClientIP;
    }

    public void setClientIP(String ClientIP) {
        this.ClientIP = ClientIP;
    }

    public String getExOpenID() {
        return ExOpenID;
    }

    public void setExOpenID(String ExOpenID) {
        this.ExOpenID = ExOpenID;
    }

    public String getSCode() {
        return SCode;
    }

    public void setSCode(String SCode) {
        this.SCode = SCode;
    }
}
