/*
 * Holds the details of one item in an area: several text fields, an integer amount, a thumbnail
 * and a list of image strings. Each field has a plain getter and setter pair that stores or
 * returns the value with no checks.
 */
package com.cyrotor.app.data.net.response.experience;

import com.cyrotor.app.data.net.response.base.BaseResponse;

import java.util.ArrayList;

public class AroundDetailsResponse extends BaseResponse {
    private String Name;//特产名称
    private String LocName;//地区名称
    private String OpenTime;//营业时间
    private String Address;//地址
    private String Phone;//联系方式
    private String Body;//介绍
    /**
     * Money is an int, so a fractional amount cannot be held. It reads 0 when never set, which
     * looks the same as a real zero.
     */
    private int Money;

    private String FirstImage;//缩略图
    /**
     * Stays null until setImageList is called.
     */
    private ArrayList<String> ImageList;//特产图片集合

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLocName() {
        return LocName;
    }

    public void setLocName(String locName) {
        LocName = locName;
    }

    public String getOpenTime() {
        return OpenTime;
    }

    public void setOpenTime(String openTime) {
        OpenTime = openTime;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public int getMoney() {
        return Money;
    }

    public void setMoney(int money) {
        Money = money;
    }

    public String getFirstImage() {
        return FirstImage;
    }

    public void setFirstImage(String firstImage) {
        FirstImage = firstImage;
    }

    /**
     * Returns the stored list object itself, not a copy, so changes a caller makes to it are seen
     * by this object as well.
     */
    public ArrayList<String> getImageList() {
        return ImageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        ImageList = imageList;
    }

}
