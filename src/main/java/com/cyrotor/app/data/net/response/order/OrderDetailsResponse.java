/*
 * Holds the full detail of one order: its number and id, category and room names, stay times and
 * day count, two money amounts, a status, contact details, refund, coupon and comment flags, a
 * payment id, and the room's id and coordinates. Every value is stored as given, and none is
 * derived from another. The only annotated member is getOrderStatus, which carries
 * OrderApi.OrderStatus.
 */
package com.cyrotor.app.data.net.response.order;

import com.cyrotor.app.data.api.OrderApi;
import com.cyrotor.app.data.net.response.base.BaseResponse;

public class OrderDetailsResponse extends BaseResponse {

    /**
     * OrderNum : 2016030618582229956
     * scName : 周边游
     * OrderID : 1
     * StartTime : 2016/2/23 12:00:00
     * EndTime : 2016/2/25 12:00:00
     * OrderDay : 2
     * OrderMoney : 320.0
     * OrderMoney2 : 20.0
     * RoomID : 1
     */

    private String OrderNum;
    private String scName;
    /**
     * Accessed through getRName and setRName.
     */
    private String rName;
    private int OrderID;
    /**
     * StartTime and EndTime are plain strings in the form the sample shows, so any date arithmetic
     * must parse them first. They are null when absent.
     */
    private String StartTime;
    private String EndTime;
    /**
     * Stored on its own, not computed from StartTime and EndTime. In the sample, times two days
     * apart give OrderDay 2, the difference rather than an inclusive count of 3.
     */
    private int OrderDay;
    /**
     * OrderMoney and OrderMoney2 are separate doubles. The sample gives 320.0 and 20.0, so neither
     * is derived from the other here. Doubles round in binary, so format them before display.
     */
    private double OrderMoney;
    private double OrderMoney2;
    /**
     * Defaults to 0 when absent, so a missing status and a status of 0 look the same.
     */
    private int OrderStatus;
    private String RealName;//联系人姓名
    private String RealPhone;//联系人电话
    /**
     * Only the value 1 is given a meaning by the comment. The default 0 also stands for a missing
     * field.
     */
    private int IsbackMoney;//是否退款 1表示退款
    private int OtherType;//优惠券类型
    /**
     * An int flag, not a boolean, so callers compare numbers. A missing field reads as 0.
     */
    private int IsCommand;//是否已评论
    private String PayID;
    private int RoomID;
    /**
     * RoomLongitude and RoomLatitude are strings. Map code must parse them to numbers and handle
     * null or blank values.
     */
    private String RoomLongitude;
    private String RoomLatitude;

    public int getOrderID() {
        return OrderID;
    }

    public void setOrderID(int OrderID) {
        this.OrderID = OrderID;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String OrderNum) {
        this.OrderNum = OrderNum;
    }

    public String getScName() {
        return scName;
    }

    public void setScName(String scName) {
        this.scName = scName;
    }

    public String getRName() {
        return rName;
    }

    public void setRName(String rName) {
        this.rName = rName;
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

    public int getOrderDay() {
        return OrderDay;
    }

    public void setOrderDay(int OrderDay) {
        this.OrderDay = OrderDay;
    }

    public double getOrderMoney() {
        return OrderMoney;
    }

    public void setOrderMoney(double OrderMoney) {
        this.OrderMoney = OrderMoney;
    }

    public double getOrderMoney2() {
        return OrderMoney2;
    }

    public void setOrderMoney2(double orderMoney2) {
        OrderMoney2 = orderMoney2;
    }

    /**
     * The annotation is on the getter only. setOrderStatus takes a plain int with no annotation,
     * so values written through it are not marked the same way.
     */
    @OrderApi.OrderStatus
    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        OrderStatus = orderStatus;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getRealPhone() {
        return RealPhone;
    }

    public void setRealPhone(String realPhone) {
        RealPhone = realPhone;
    }

    public int getIsbackMoney() {
        return IsbackMoney;
    }

    public void setIsbackMoney(int isbackMoney) {
        IsbackMoney = isbackMoney;
    }

    public int getIsCommand() {
        return IsCommand;
    }

    public void setIsCommand(int isCommand) {
        IsCommand = isCommand;
    }

    public String getPayID() {
        return PayID;
    }

    public void setPayID(String payID) {
        PayID = payID;
    }

    public int getOtherType() {
        return OtherType;
    }

    public void setOtherType(int otherType) {
        OtherType = otherType;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int RoomID) {
        this.RoomID = RoomID;
    }

    public String getRoomLongitude() {
        return RoomLongitude;
    }

    public void setRoomLongitude(String RoomLongitude) {
        this.RoomLongitude = RoomLongitude;
    }

    public String getRoomLatitude() {
        return RoomLatitude;
    }

    public void setRoomLatitude(String RoomLatitude) {
        this.RoomLatitude = RoomLatitude;
    }

}
