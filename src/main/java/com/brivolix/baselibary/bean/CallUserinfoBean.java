/*
 * Carries a user's profile summary and makes it Parcelable so it can travel in an Intent or
 * Bundle: id, nickname, alias, avatar, sex, phone, location text, verification flag, latitude,
 * longitude and distance. writeToParcel and the Parcel constructor write and read the same eleven
 * values in the same order. A field added to one must be added to the other at the same position,
 * or every later value is read into the wrong field. The two BigDecimal coordinates cross the
 * parcel as strings and are rebuilt with new BigDecimal(String).
 */
package com.brivolix.baselibary.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivolix.baselibary.utils.CommonUtils;

import java.math.BigDecimal;

public class CallUserinfoBean implements Parcelable {
    /**
     * 用户id
     */
    private int uid;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 别名
     */
    private String alias;
    /**
     * 头像地址
     */
    private String avatar;
    /**
     * 性别
     */
    private int sex;
    /**
     * 电话
     */
    private String phone;
    /**
     * 位置
     */
    private String user_loc;
    /**
     * 是否实名验证
     */
    private int is_verified;
    /**
     * 纬度
     */
    private BigDecimal user_lat;
    /**
     * 经度
     */
    private BigDecimal user_lng;
    /**
     * 距离
     */
    private String distance;

    public String getAlias() {
        return alias;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * getDistence and setDistence read and write the distance field.
     */
    public String getDistence() {
        return distance;
    }

    public int getIs_verified() {
        return is_verified;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getUid() {
        return uid;
    }

    public BigDecimal getUser_lat() {
        return user_lat;
    }

    public BigDecimal getUser_lng() {
        return user_lng;
    }

    public String getUser_loc() {
        return user_loc;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDistence(String distance) {
        this.distance = distance;
    }

    public void setIs_verified(int is_verified) {
        this.is_verified = is_verified;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUser_lat(BigDecimal user_lat) {
        this.user_lat = user_lat;
    }

    public void setUser_lng(BigDecimal user_lng) {
        this.user_lng = user_lng;
    }

    public void setUser_loc(String user_loc) {
        this.user_loc = user_loc;
    }

    /**
     * Leaves every field at its Java default: ints at zero, strings and coordinates null.
     */
    public CallUserinfoBean() {
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(uid);
        parcel.writeString(nickname);
        parcel.writeString(alias);
        parcel.writeString(avatar);
        parcel.writeInt(sex);
        parcel.writeString(phone);
        parcel.writeString(user_loc);
        parcel.writeInt(is_verified);
        // Each coordinate is first turned into text. When CommonUtils.isEmptyOrNull reports that
        // text empty, "0" is written instead, because new BigDecimal on an empty string throws
        // NumberFormatException on the reading side.
        String lat = user_lat + "";
        parcel.writeString(CommonUtils.isEmptyOrNull(lat)  ? "0" : user_lat.toString());
        String lng = user_lng + "";
            parcel.writeString(CommonUtils.isEmptyOrNull(lng)  ? "0" : user_lng.toString());
        parcel.writeString(distance);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel; newArray only
     * allocates an empty array of the requested size.
     */
    public static final Creator<CallUserinfoBean> CREATOR = new Creator<CallUserinfoBean>() {
        @Override
        public CallUserinfoBean createFromParcel(Parcel parcel) {
            return new CallUserinfoBean(parcel);
        }

        @Override
        public CallUserinfoBean[] newArray(int i) {
            return new CallUserinfoBean[i];
        }
    };

    public CallUserinfoBean(Parcel parcel) {
        uid = parcel.readInt();
        nickname = parcel.readString();
        alias = parcel.readString();
        avatar = parcel.readString();
        sex = parcel.readInt();
        phone = parcel.readString();
        user_loc = parcel.readString();
        is_verified = parcel.readInt();
        // Parses the coordinate strings written above; for example, "31.2304" comes back as a
        // BigDecimal with the same digits and scale.
        user_lat = new BigDecimal(parcel.readString());
        user_lng = new BigDecimal(parcel.readString());
        distance = parcel.readString();
    }
}
