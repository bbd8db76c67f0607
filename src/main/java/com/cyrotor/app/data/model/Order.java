/*
 * Mutable holder for one order, with no logic beyond accessors. It carries an id and an order
 * number, names, start and end times as strings, a day count, two float amounts, a status, contact
 * name and phone, two int flags, a payment id, and a room id and name. Only the status accessors
 * carry the OrderApi.OrderStatus annotation, which is the sole use of the OrderApi import.
 */
package com.cyrotor.app.data.model;

import com.cyrotor.app.data.api.OrderApi;

public class Order {
    private int OrderID;
    private String OrderNum;
    private String scName;
    private String rName;
    /**
     * Times are kept as strings, and nothing here checks that EndTime follows StartTime or that
     * OrderDay matches them.
     */
    private String StartTime;
    private String EndTime;
    private int OrderDay;
    /**
     * Both amounts are floats, which hold about seven significant digits, so 0.1 is not stored
     * exactly and totals summed over many orders can drift by small amounts.
     */
    private float OrderMoney;
    private float OrderMoney2;
    private int OrderStatus;
    private String RealName;
    private String RealPhone;
    /**
     * These are ints, not booleans, and any int value is accepted.
     */
    private int IsbackMoney;
    private int IsCommand;
    private String PayID;
    private int RoomID;
    private String RoomName;

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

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

    /**
     * The accessor names keep the lower-case r of the rName field as is.
     */
    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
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

    public float getOrderMoney() {
        return OrderMoney;
    }

    public void setOrderMoney(float OrderMoney) {
        this.OrderMoney = OrderMoney;
    }

    public float getOrderMoney2() {
        return OrderMoney2;
    }

    public void setOrderMoney2(float OrderMoney2) {
        this.OrderMoney2 = OrderMoney2;
    }

    /**
     * The getter's return value and the setter's parameter carry the same annotation, so both
     * sides of the property are marked alike.
     */
    @OrderApi.OrderStatus
    public int getOrderStatus() {
        return OrderStatus;
    }

    public void setOrderStatus(@OrderApi.OrderStatus int OrderStatus) {
        this.OrderStatus = OrderStatus;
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

    public int getIsbackMoney() {
        return IsbackMoney;
    }

    public void setIsbackMoney(int IsbackMoney) {
        this.IsbackMoney = IsbackMoney;
    }

    public int getIsCommand() {
        return IsCommand;
    }

    public void setIsCommand(int IsCommand) {
        this.IsCommand = IsCommand;
    }

    public String getPayID() {
        return PayID;
    }

    public void setPayID(String PayID) {
        this.PayID = PayID;
    }

    public int getRoomID() {
        return RoomID;
    }

    public void setRoomID(int roomID) {
        RoomID = roomID;
    }
}
