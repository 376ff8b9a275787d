/*
 * Holds one group message record: a group id, the sender uid, nickname, avatar, text and an int
 * time field, all with plain getters and setters. It implements Serializable, and every field is
 * an int or a String, so the whole object serializes with no extra handling.
 */
package com.brivolix.baselibary.bean;

import java.io.Serializable;

public class GroupMsgTopBean implements Serializable {

    private int cgid;
    private int uid;
    private String nickname;
    private String avatar;
    private String content;
    private int add_time;

    public int getAdd_time() {
        return add_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCgid() {
        return cgid;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUid() {
        return uid;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCgid(int cgid) {
        this.cgid = cgid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

}
