/*
 * Holder for a name and a body string, with no other behavior.
 */
package com.cyrotor.app.data.model;

public class InvestBean {
    private String Name;
    private String Body;

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String Body) {
        this.Body = Body;
    }
}
