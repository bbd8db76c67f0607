/*
 * Read-only holder of one place's fields. With no setters or constructor, only reflection-based
 * deserialization can fill them, and missing values stay 0 or null.
 */
package com.cyrotor.app.data.model;

/**
 * One nearby place in a page of the experience list
 */
public class AroundListBean {
    private int ID;
    private String Name;
    private String LocName;
    private int Money;
    private String FirstImage;

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getLocName() {
        return LocName;
    }

    public int getMoney() {
        return Money;
    }

    public String getFirstImage() {
        return FirstImage;
    }
}
