/*
 * Holds one scenic-spot details reply as plain fields on top of whatever BaseResponse carries,
 * each with a getter and setter. Text values, an image list, a room list and one page of comments
 * sit in the same object, and callers read them through the getters once the fields are set.
 */
package com.cyrotor.app.data.net.response.scenicspot;

import com.cyrotor.app.data.model.Comment;
import com.cyrotor.app.data.model.Room;
import com.cyrotor.app.data.net.response.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotDetailsResponse extends BaseResponse {

    /**
     * Every reference field starts as null and each int starts at 0 until a setter assigns it, so
     * readers must handle both cases.
     */
    private String Name;
    private String Longi;
    private String Lati;
    private String Note;
    /**
     * Good and Bad are plain counts with no range check, so a negative value is stored unchanged.
     */
    private int Good;
    private int Bad;
    private String FirstImage;
    private String Address;
    private String Weather;
    private String WeatherDate;
    /**
     * Unlike the other lists, this one is typed as ArrayList, so setImageList accepts only that
     * class or a subclass of it.
     */
    private ArrayList<String> ImageList;
    private List<Room> RoomList;
    /**
     * CommentPage is kept beside CommentList, but nothing here ties the two together, and each is
     * set on its own.
     */
    private int CommentPage;
    private List<Comment> CommentList;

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

    public String getNote() {
        return Note;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public int getGood() {
        return Good;
    }

    public void setGood(int Good) {
        this.Good = Good;
    }

    public int getBad() {
        return Bad;
    }

    public void setBad(int Bad) {
        this.Bad = Bad;
    }

    public String getFirstImage() {
        return FirstImage;
    }

    public void setFirstImage(String FirstImage) {
        this.FirstImage = FirstImage;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getWeather() {
        return Weather;
    }

    public void setWeather(String Weather) {
        this.Weather = Weather;
    }

    public String getWeatherDate() {
        return WeatherDate;
    }

    public void setWeatherDate(String WeatherDate) {
        this.WeatherDate = WeatherDate;
    }

    /**
     * Returns the stored list itself, so a caller that edits it also changes this response's
     * state.
     */
    public ArrayList<String> getImageList() {
        return ImageList;
    }

    public void setImageList(ArrayList<String> ImageList) {
        this.ImageList = ImageList;
    }

    public List<Room> getRoomList() {
        return RoomList;
    }

    public void setRoomList(List<Room> roomList) {
        RoomList = roomList;
    }

    public int getCommentPage() {
        return CommentPage;
    }

    public void setCommentPage(int commentPage) {
        CommentPage = commentPage;
    }

    public List<Comment> getCommentList() {
        return CommentList;
    }

    public void setCommentList(List<Comment> commentList) {
        CommentList = commentList;
    }

}
