/*
 * Mutable holder for one scenic spot. It has an id and a name, coordinate strings, weather text
 * with its date and image, a first image, good and bad counts, and an int open flag. All members
 * are plain getter and setter pairs without validation.
 */
package com.cyrotor.app.data.model;

public class ScenicSpot {
    private int ID;
    private String Name;
    /**
     * The coordinates are strings and are not parsed here.
     */
    private String Longi;
    private String Lati;
    private String Weather;
    /**
     * The date is kept as a raw string, so its format is whatever was stored.
     */
    private String WeatherDate;
    private String FirstImage;
    /**
     * Good and Bad are separate counters, and nothing keeps them non-negative or consistent with
     * each other.
     */
    private int Good;
    private int Bad;
    /**
     * This is an int rather than a boolean, so any value is stored.
     */
    private int IsOpen;
    private String WeatherImg;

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

    public String getWeather() {
        return Weather;
    }

    public void setWeather(String weather) {
        Weather = weather;
    }

    public String getWeatherDate() {
        return WeatherDate;
    }

    public void setWeatherDate(String weatherDate) {
        WeatherDate = weatherDate;
    }

    public String getFirstImage() {
        return FirstImage;
    }

    public void setFirstImage(String firstImage) {
        FirstImage = firstImage;
    }

    public int getGood() {
        return Good;
    }

    public void setGood(int good) {
        Good = good;
    }

    public int getBad() {
        return Bad;
    }

    public void setBad(int bad) {
        Bad = bad;
    }

    public int getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(int isOpen) {
        IsOpen = isOpen;
    }

    public String getWeatherImg() {
        return WeatherImg;
    }

    public void setWeatherImg(String weatherImg) {
        WeatherImg = weatherImg;
    }
}
