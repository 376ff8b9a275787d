package com.brivolix.baselibary.bean.event;

/**
 * Posted when the user logged in or out; type 1 means logged out.
 */
public class ReFreshLoginEvent {

    private int type;

    public ReFreshLoginEvent() {
    }

    public ReFreshLoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
