/*
 * Carries one gift-receive record: ids and names for the gift and for the sending and receiving
 * users, image strings, an expiry value, a reward count, a status code and two bean amounts. All
 * members are plain fields with getters and setters, and no logic relates them; for example,
 * nothing compares cur_bean with demand.
 */
package com.brivolix.baselibary.bean;

public class GiftReceiverBean {

    private int gift_receive_id;
    private String name;
    private String icon;
    private String reward_avatar;
    private int expire_time;
    private int reward_num;
    /**
     * status starts at 1 instead of 0, so an instance built with the no-argument constructor
     * reports 1 until setStatus changes it. A JSON mapper that uses that constructor and finds no
     * status key also leaves it at 1.
     */
    private int status = 1;
    /**
     * demand and cur_bean are separate ints, so any check is up to the caller. For example, a
     * cur_bean of 80 against a demand of 100 falls short by 20.
     */
    private int demand;
    private int cur_bean;
    private int gift_id;
    /**
     * These fields are camelCase while the ones above are snake_case, so a name-based mapper looks
     * for keys spelled exactly senduserId, touserName and so on.
     */
    private int senduserId;
    private String senduserName;
    private int touserId;
    private String touserName;

    public int getCur_bean() {
        return cur_bean;
    }

    public int getDemand() {
        return demand;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public int getGift_id() {
        return gift_id;
    }

    public int getGift_receive_id() {
        return gift_receive_id;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getReward_avatar() {
        return reward_avatar;
    }

    public int getReward_num() {
        return reward_num;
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

    public void setCur_bean(int cur_bean) {
        this.cur_bean = cur_bean;
    }

    public void setDemand(int demand) {
        this.demand = demand;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public void setGift_receive_id(int gift_receive_id) {
        this.gift_receive_id = gift_receive_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReward_avatar(String reward_avatar) {
        this.reward_avatar = reward_avatar;
    }

    public void setReward_num(int reward_num) {
        this.reward_num = reward_num;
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
}
