/*
 * Carries three integer flags read from JSON by Gson. Each @SerializedName maps a snake_case key
 * onto a camelCase field, so a field can be renamed freely, but changing an annotation string
 * changes which key is read. A key absent from the input leaves its field at 0.
 */
package com.brivolix.baselibary.bean;

import com.google.gson.annotations.SerializedName;

public class PhoneStatueBean {

    @SerializedName("is_binding_apple")
    private int isBindingApple;
    @SerializedName("is_binding_weixin")
    private int isBindingWeixin;
    @SerializedName("is_register")
    private int isRegister;

    public int getIsBindingApple() {
        return isBindingApple;
    }

    public int getIsBindingWeixin() {
        return isBindingWeixin;
    }

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsBindingApple(int isBindingApple) {
        this.isBindingApple = isBindingApple;
    }

    public void setIsBindingWeixin(int isBindingWeixin) {
        this.isBindingWeixin = isBindingWeixin;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

}
