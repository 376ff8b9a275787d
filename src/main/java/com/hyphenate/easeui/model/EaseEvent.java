package com.hyphenate.easeui.model;

import java.io.Serializable;

/**
 * An event posted on the chat LiveData bus: what happened (event), to what kind of thing (type) and,
 * for group or room events, the id it concerns (message).
 */
public class EaseEvent implements Serializable {
    public String event;
    public TYPE type;
    public String message;
    public boolean refresh = true;

    public EaseEvent() {
    }

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public EaseEvent(String event, TYPE type, String message) {
        this.event = event;
        this.type = type;
        this.message = message;
    }

    public static EaseEvent create(String event, TYPE type) {
        return new EaseEvent(event, type);
    }

    public static EaseEvent create(String event, TYPE type, String message) {
        return new EaseEvent(event, type, message);
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }

    public boolean isGroupChange() {
        return type == TYPE.GROUP;
    }

    public boolean isContactChange() {
        return type == TYPE.CONTACT;
    }

    public boolean isNotifyChange() {
        return type == TYPE.NOTIFY;
    }

    public boolean isGroupLeave() {
        return type == TYPE.GROUP_LEAVE || (type == TYPE.GROUP && "group_leave".equals(event));
    }

    public boolean isChatRoomLeave() {
        return type == TYPE.CHAT_ROOM_LEAVE;
    }

    public enum TYPE {
        GROUP, GROUP_LEAVE, CONTACT, MESSAGE, CHAT_ROOM, CHAT_ROOM_LEAVE, NOTIFY
    }
}
