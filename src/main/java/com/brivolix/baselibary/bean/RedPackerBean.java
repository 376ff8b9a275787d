/*
 * Plain mutable holder for six fields, with a getter and setter for each and no validation:
 * setters accept any value, including null strings and negative numbers. No field carries
 * @SerializedName, so any reader that maps by name must use keys spelled exactly like the fields,
 * underscores included.
 */
package com.brivolix.baselibary.bean;

public class RedPackerBean {

    private int amount;
    private int expire_time;
    private String reid;
    private String remark;
    private int status;
    private String title;

    public int getAmount() {
        return amount;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public String getReid() {
        return reid;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public void setReid(String reid) {
        this.reid = reid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
