/*
 * Pairs two strings for one room facility, with only accessors.
 */
package com.cyrotor.app.data.model;

public class RoomFacility {
    /**
     * ImageIcon : 图标名
     * SetNote : 设备描述
     */

    private String ImageIcon;
    private String SetNote;

    public String getImageIcon() {
        return ImageIcon;
    }

    public void setImageIcon(String imageIcon) {
        ImageIcon = imageIcon;
    }

    public String getSetNote() {
        return SetNote;
    }

    public void setSetNote(String setNote) {
        SetNote = setNote;
    }
}
