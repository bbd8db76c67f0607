/*
 * Holds everything about one room: id, name, string coordinates, two float prices, two description
 * texts, a category name with good and bad counts, a main image, an image list, rules, comments
 * and facilities. Each field has a plain getter and setter pair. No value is checked or computed
 * from another.
 */
package com.cyrotor.app.data.net.response.room;

import com.cyrotor.app.data.model.Comment;
import com.cyrotor.app.data.model.RoomFacility;
import com.cyrotor.app.data.net.response.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class RoomDetailsRepsonse extends BaseResponse {

    /**
     * RoomNoImg : 用户/ID/房的ID/房子主图片.jpg
     * ID : 1
     * Price : 32.0
     * Price2 : 32.0
     * scName : 房车
     * scGood : 1
     * scBad : 0
     * scID : 0
     * FirstImage : 用户/ID/房的ID/房子主图片.jpg
     * ImageList : ["用户/ID/房的ID/房子附图1.jpg","用户/ID/房的ID/房子附图2.jpg"]
     * CommentPage : 0
     */

    private String RoomNoImg;
    private int ID;
    private String Name;
    /**
     * Longi and Lati are strings. Parse them before any map or distance use, and handle null or
     * blank values.
     */
    private String Longi;
    private String Lati;
    /**
     * Price and Price2 are floats, and the sample shows both equal, so neither is computed from
     * the other here. A float cannot hold values like 32.1 exactly, so format it before display.
     */
    private float Price;
    private float Price2;
    private String Body;
    /**
     * Stored as a String even though its comment names a rate. A caller needing a number must
     * parse it and handle null.
     */
    private String Body2;//完成退款率

    private String scName;
    /**
     * scGood and scBad are raw counts. Any ratio must be worked out by the caller. For example, 1
     * good and 0 bad gives 100 percent, and 0 and 0 needs a guard against dividing by zero.
     */
    private int scGood;
    private int scBad;
    private int scID;
    private String FirstImage;
    /**
     * Typed ArrayList, unlike the List fields around it, so setImageList accepts only an
     * ArrayList.
     */
    private ArrayList<String> ImageList;
    private int CommentPage;
    private List<String> RoomRule;
    private List<Comment> CommentList;
    /**
     * Name : 房子
     * TypeName : 入1人
     * Icon : 房屋
     */

    private List<RoomFacility> RoomSet;

    public String getRoomNoImg() {
        return RoomNoImg;
    }

    public void setRoomNoImg(String RoomNoImg) {
        this.RoomNoImg = RoomNoImg;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getLongi() {
        return Longi;
    }

    public void setLongi(String Longi) {
        this.Longi = Longi;
    }

    public String getLati() {
        return Lati;
    }

    public void setLati(String Lati) {
        this.Lati = Lati;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float Price) {
        this.Price = Price;
    }

    public float getPrice2() {
        return Price2;
    }

    public void setPrice2(float Price2) {
        this.Price2 = Price2;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String Body) {
        this.Body = Body;
    }

    public String getBody2() {
        return Body2;
    }

    public void setBody2(String Body2) {
        this.Body2 = Body2;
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

    public void setFirstImage(String FirstImage) {
        this.FirstImage = FirstImage;
    }

    public ArrayList<String> getImageList() {
        return ImageList;
    }

    public void setImageList(ArrayList<String> imageList) {
        ImageList = imageList;
    }

    public int getCommentPage() {
        return CommentPage;
    }

    public void setCommentPage(int CommentPage) {
        this.CommentPage = CommentPage;
    }

    /**
     * Returns the stored rule strings, or null when none were set.
     */
    public List<String> getRoomRule() {
        return RoomRule;
    }

    public void setRoomRule(List<String> RoomRule) {
        this.RoomRule = RoomRule;
    }

    public List<Comment> getCommentList() {
        return CommentList;
    }

    public void setCommentList(List<Comment> CommentList) {
        this.CommentList = CommentList;
    }

    /**
     * The sample shows each RoomFacility with Name, TypeName and Icon strings. Returns the stored
     * list, or null when none was set.
     */
    public List<RoomFacility> getRoomSet() {
        return RoomSet;
    }

    public void setRoomSet(List<RoomFacility> RoomSet) {
        this.RoomSet = RoomSet;
    }

}
