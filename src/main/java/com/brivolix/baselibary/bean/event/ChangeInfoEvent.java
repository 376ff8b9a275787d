package com.brivolix.baselibary.bean.event;

/**
 * Posted when a user's profile or relation changed. The flags are 0 or 1.
 */
public class ChangeInfoEvent {

    private int uid;
    private int is_focus;
    private int is_focusMe;
    private int is_friend;
    private String nickname;
    private String avatar;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getIs_focus() {
        return is_focus;
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
    }

    public int getIs_focusMe() {
        return is_focusMe;
    }

    public void setIs_focusMe(int is_focusMe) {
        this.is_focusMe = is_focusMe;
    }

    public int getIs_friend() {
        return is_friend;
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
