package com.brivolix.baselibary.bean;

/**
 * Request parameters sent as JSON.
 */
public class ParamsBean {

    private int uid;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
