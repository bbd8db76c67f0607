/*
 * Mutable holder for one collected item: a business id, a collect type and a name. User keeps a
 * list of these in ListCol.
 */
package com.cyrotor.app.data.model;

public class Collection {
    /**
     * The capitalised names stay as they are; if the object is read with Gson's default naming,
     * they are the JSON keys.
     */
    private int BusID;

    private int ColType;

    private String ColName;

    public int getBusID() {
        return BusID;
    }

    public void setBusID(int busID) {
        BusID = busID;
    }

    public int getColType() {
        return ColType;
    }

    public void setColType(int colType) {
        ColType = colType;
    }

    public String getColName() {
        return ColName;
    }

    public void setColName(String colName) {
        ColName = colName;
    }
}
