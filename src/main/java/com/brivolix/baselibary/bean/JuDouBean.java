/*
 * Holds a title, a description, a message and two bean amounts, with plain getters and setters.
 * msg starts as an empty string rather than null, so getMsg returns "" until set, while title and
 * desc return null.
 */
package com.brivolix.baselibary.bean;

public class JuDouBean {

    private String title;
    private String desc;
    private String msg = "";
    private int cur_bean;
    private int demand;

    public int getCur_bean() {
        return cur_bean;
    }

    public int getDemand() {
        return demand;
    }

    public String getDesc() {
        return desc;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public void setCur_bean(int cur_bean) {
        this.cur_bean = cur_bean;
    }

    public void setDemand(int demand) {
        this.demand = demand;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
