/*
 * Plain data holder for a record that links a sending user and a receiving user by id and name,
 * with a message id, counts, an expiry value and a status. Each getter and setter reads or writes
 * one field with no checks.
 */
package com.brivolix.baselibary.bean;

/**
 * It is neither observable nor Serializable, so a setter changes only its field and nothing is
 * notified.
 */
public class VipReceiverBean {

    private int vip_receive_id;
    private int touserId;
    private String touserName;
    private int senduserId;
    private String senduserName;
    private String msgid;
    private int cur_bean;
    private int month;
    private int expire_time;
    /**
     * status starts at 1, while every other field starts at Java's default of 0 or null. A freshly
     * constructed object therefore reports status 1 until setStatus is called, and so does one
     * filled by a deserializer that runs field initializers and finds no status value.
     */
    private int status = 1;

    public int getCur_bean() {
        return cur_bean;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public int getMonth() {
        return month;
    }

    public String getMsgid() {
        return msgid;
    }

    public int getSenduserId() {
        return senduserId;
    }

    public String getSenduserName() {
        return senduserName;
    }

    public int getStatus() {
        return status;
    }

    public int getTouserId() {
        return touserId;
    }

    public String getTouserName() {
        return touserName;
    }

    public int getVip_receive_id() {
        return vip_receive_id;
    }

    public void setCur_bean(int cur_bean) {
        this.cur_bean = cur_bean;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public void setSenduserId(int senduserId) {
        this.senduserId = senduserId;
    }

    public void setSenduserName(String senduserName) {
        this.senduserName = senduserName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTouserId(int touserId) {
        this.touserId = touserId;
    }

    public void setTouserName(String touserName) {
        this.touserName = touserName;
    }

    public void setVip_receive_id(int vip_receive_id) {
        this.vip_receive_id = vip_receive_id;
    }
}
