/*
 * Plain Serializable holder for one user's uid, avatar, nickname and two int counters. Its getters
 * and setters store values without checks or change notifications.
 */
package com.brivolix.baselibary.bean;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so Java serialization can write the whole object without
 * any other Serializable types. The default serialVersionUID is computed from the class structure,
 * so adding or renaming fields changes it and older serialized copies can no longer be read.
 */
public class UserSharedReceiverBean implements Serializable {


    private int user_uid;
    private String user_avatar;
    private String user_nickname;
    private int user_fan;
    private int user_time;

    public String getUser_avatar() {
        return user_avatar;
    }

    public int getUser_fan() {
        return user_fan;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getUser_time() {
        return user_time;
    }

    public int getUser_uid() {
        return user_uid;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public void setUser_fan(int user_fan) {
        this.user_fan = user_fan;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_time(int user_time) {
        this.user_time = user_time;
    }

    public void setUser_uid(int user_uid) {
        this.user_uid = user_uid;
    }
}
