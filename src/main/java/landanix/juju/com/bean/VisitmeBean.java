/*
 * Holds one user profile: ids, name, avatar, several int flags, an int birthday and coordinates
 * kept as BigDecimal. The accessors only copy fields and perform no checks.
 */
package landanix.juju.com.bean;

import java.math.BigDecimal;

public class VisitmeBean {

    private int uid;
    private String nickname;
    private String avatar;
    private int sex;
    private int add_time;
    private int is_real;
    /**
     * BigDecimal keeps coordinate digits exactly as given, unlike the double coordinates in
     * VenueDetailBean. Both fields stay null until set.
     */
    private BigDecimal user_lat;
    private BigDecimal user_lng;
    private String reid;
    private int is_verified;
    private int is_vip;
    /**
     * Held as an int like add_time, so any value up to 2147483647 is accepted unchecked.
     */
    private int birthday;

    public int getAdd_time() {
        return add_time;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getBirthday() {
        return birthday;
    }

    public int getIs_real() {
        return is_real;
    }

    public int getIs_verified() {
        return is_verified;
    }

    public int getIs_vip() {
        return is_vip;
    }

    /**
     * The getter and setter pairs are named Lat and Lng, while the fields are user_lat and
     * user_lng. Tools that match by field name and tools that match by bean property name
     * therefore see different names.
     */
    public BigDecimal getLat() {
        return user_lat;
    }

    public BigDecimal getLng() {
        return user_lng;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReid() {
        return reid;
    }

    public int getSex() {
        return sex;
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

    public void setBirthday(int birthday) {
        this.birthday = birthday;
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
    }

    public void setIs_verified(int is_verified) {
        this.is_verified = is_verified;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public void setLat(BigDecimal user_lat) {
        this.user_lat = user_lat;
    }

    public void setLng(BigDecimal user_lng) {
        this.user_lng = user_lng;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReid(String reid) {
        this.reid = reid;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
