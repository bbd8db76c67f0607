/*
 * Entry with an id, a name and an extra string. toString returns the name, so the bean prints as
 * its name wherever toString is used.
 */
package com.cyrotor.app.data.model;

public class DicBean {
    private int ID;
    private String DicName;
    private String DicExt;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getDicName() {
        return DicName;
    }

    public void setDicName(String DicName) {
        this.DicName = DicName;
    }

    public String getDicExt() {
        return DicExt;
    }

    public void setDicExt(String DicExt) {
        this.DicExt = DicExt;
    }

    @Override
    public String toString() {
        // This returns null when DicName has not been set.
        return getDicName();
    }
}
