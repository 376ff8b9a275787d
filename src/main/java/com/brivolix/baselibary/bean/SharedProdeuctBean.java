/*
 * Holds product fields, order fields, an avatar and a nickname together in one Serializable value.
 * The only constructor takes shared_tag, so code that creates one with new must pick the tag up
 * front. Every other field starts at null or zero until its setter runs. Getters and setters only
 * read and write their fields, and none of them fires change events.
 */
package com.brivolix.baselibary.bean;

import java.io.Serializable;

public class SharedProdeuctBean implements Serializable {

    private String avatar;
    private int group_buy_id;
    private int is_sync;
    private String nickname;
    private String order_key;
    /**
     * The prices are doubles, so a value such as 0.1 is held as the nearest binary fraction.
     * Summing or comparing prices can therefore show rounding error, unlike the BigDecimal
     * coordinates in the profile bean.
     */
    private double order_pay_price;
    private int order_product_id;
    private String order_product_image;
    private String order_product_name;
    private int order_product_num;
    private String order_status_text;
    private int product_id;

    private String product_image;
    private String product_name;

    private double product_price;
    private String url;

    /**
     * No method here branches on this value; callers read it through getShared_tag and may replace
     * it later with setShared_tag.
     */
    private int shared_tag;

    /**
     * There is no no-argument constructor, so Java deserialization skips this constructor and
     * restores every field, shared_tag included, from the stream.
     */
    public SharedProdeuctBean(int shared_tag) {
        this.shared_tag = shared_tag;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGroup_buy_id() {
        return group_buy_id;
    }

    public int getIs_sync() {
        return is_sync;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOrder_key() {
        return order_key;
    }

    public double getOrder_pay_price() {
        return order_pay_price;
    }

    public int getOrder_product_id() {
        return order_product_id;
    }

    public String getOrder_product_image() {
        return order_product_image;
    }

    public String getOrder_product_name() {
        return order_product_name;
    }

    public int getOrder_product_num() {
        return order_product_num;
    }

    public String getOrder_status_text() {
        return order_status_text;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getProduct_name() {
        return product_name;
    }

    public double getProduct_price() {
        return product_price;
    }

    public int getShared_tag() {
        return shared_tag;
    }

    public String getUrl() {
        return url;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGroup_buy_id(int group_buy_id) {
        this.group_buy_id = group_buy_id;
    }

    public void setIs_sync(int is_sync) {
        this.is_sync = is_sync;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrder_key(String order_key) {
        this.order_key = order_key;
    }

    public void setOrder_pay_price(double order_pay_price) {
        this.order_pay_price = order_pay_price;
    }

    public void setOrder_product_id(int order_product_id) {
        this.order_product_id = order_product_id;
    }

    public void setOrder_product_image(String order_product_image) {
        this.order_product_image = order_product_image;
    }

    public void setOrder_product_name(String order_product_name) {
        this.order_product_name = order_product_name;
    }

    public void setOrder_product_num(int order_product_num) {
        this.order_product_num = order_product_num;
    }

    public void setOrder_status_text(String order_status_text) {
        this.order_status_text = order_status_text;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    public void setShared_tag(int shared_tag) {
        this.shared_tag = shared_tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
