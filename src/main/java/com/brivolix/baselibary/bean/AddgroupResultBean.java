/*
 * Holds an is_success flag and a uid as plain int fields, both zero until set.
 */
package com.brivolix.baselibary.bean;

public class AddgroupResultBean {

    private int is_success;
    private int uid;

    public int getIs_success() {
        return is_success;
    }

    public int getUid() {
        return uid;
    }

    public void setIs_success(int is_success) {
        this.is_success = is_success;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
