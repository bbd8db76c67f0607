/*
 * Holds basic data for one room. It has an id and a name, coordinates as strings, two double
 * prices, four sc-prefixed fields and two image strings, and it declares the Parcelable methods
 * describeContents and writeToParcel.
 */
package com.cyrotor.app.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 房源基本信息
 */
public class Room implements Parcelable {
    private int ID;
    private String Name;
    /**
     * The coordinates are strings, so no numeric range or format is checked here.
     */
    private String Longi;
    private String Lati;
    /**
     * The two prices are set independently, and nothing here enforces any relation such as Price
     * being at most SourcePrice.
     */
    private double SourcePrice;
    private double Price;
    /**
     * The sc-prefixed fields are independent of one another, and nothing here ties scID to scName.
     */
    private String scName;
    /**
     * These are plain counts with no lower bound enforced.
     */
    private int scGood;
    private int scBad;
    private int scID;
    private String FirstImage;
    private String RoomNoImg;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLongi() {
        return Longi;
    }

    public void setLongi(String longi) {
        Longi = longi;
    }

    public String getLati() {
        return Lati;
    }

    public void setLati(String lati) {
        Lati = lati;
    }

    public double getSourcePrice() {
        return SourcePrice;
    }

    public void setSourcePrice(double sourcePrice) {
        SourcePrice = sourcePrice;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public String getScName() {
        return scName;
    }

    public void setScName(String scName) {
        this.scName = scName;
    }

    public int getScGood() {
        return scGood;
    }

    public void setScGood(int scGood) {
        this.scGood = scGood;
    }

    public int getScBad() {
        return scBad;
    }

    public void setScBad(int scBad) {
        this.scBad = scBad;
    }

    public int getScID() {
        return scID;
    }

    public void setScID(int scID) {
        this.scID = scID;
    }

    public String getFirstImage() {
        return FirstImage;
    }

    public void setFirstImage(String firstImage) {
        FirstImage = firstImage;
    }

    public String getRoomNoImg() {
        return RoomNoImg;
    }

    public void setRoomNoImg(String roomNoImg) {
        RoomNoImg = roomNoImg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
