/*
 * Holds one person's profile as a data-binding observable that can also go through Java
 * serialization. Each @Bindable getter returns its field as stored. Each setter writes its field
 * and then fires a change event with the matching id from IntConstants. Listeners live in this
 * class's own PropertyChangeRegistry rather than one managed by the base class, and adding,
 * removing and notifying all lock on the instance. The registry is transient, so it is null after
 * deserialization, and adding or notifying rebuilds it on demand before use.
 */
package com.brivolix.baselibary.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import app.constants.IntConstants;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PeopleBean extends BaseObservable implements Serializable {

    private int add_time;
    private String alias;
    private String avatar;
    private String rel_info;
    private String avatar_lite;
    private String constellation;
    private String firstLetter;
    private int is_friend;
    private int is_real;
    private int is_register;
    private int is_verified;
    private int is_vip;
    private boolean issel;
    private int level;
    private String level_title;
    private int love_num;
    private int near_num;
    private String nickname;
    private String phone;
    private int presence;
    private List<String> post_image_list;
    private List<String> relevent_info_list;
    private int sex;
    private int uid;
    private BigDecimal user_lat;
    private BigDecimal user_lng;
    private String user_loc;
    private int user_type;

    /**
     * Java serialization and Gson both skip transient fields, so a copied or parsed instance never
     * carries over another instance's listeners.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Each setter calls this after writing its field, so a listener that reads the getter inside
     * its callback sees the new value. No old-versus-new comparison is made, so setting an equal
     * value still fires. The method is synchronized, so callbacks run while the instance lock is
     * held.
     */
    private synchronized void notifyChange(int propertyId) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.notifyChange(this, propertyId);
    }

    /**
     * Overridden so that callbacks go into the same registry that notifyChange fires; without it,
     * setters would notify a registry the listener was never added to.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.add(callback);
    }

    @Bindable
    public int getAdd_time() {
        return add_time;
    }

    @Bindable
    public String getAlias() {
        return alias;
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    @Bindable
    public String getAvatar_lite() {
        return avatar_lite;
    }

    @Bindable
    public String getConstellation() {
        return constellation;
    }

    @Bindable
    public String getFirstLetter() {
        return firstLetter;
    }

    @Bindable
    public int getIs_friend() {
        return is_friend;
    }

    @Bindable
    public int getIs_real() {
        return is_real;
    }

    @Bindable
    public int getIs_register() {
        return is_register;
    }

    @Bindable
    public int getIs_verified() {
        return is_verified;
    }

    @Bindable
    public int getIs_vip() {
        return is_vip;
    }

    @Bindable
    public boolean getIssel() {
        return issel;
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    @Bindable
    public String getLevel_title() {
        return level_title;
    }

    @Bindable
    public int getLove_num() {
        return love_num;
    }

    @Bindable
    public int getNear_num() {
        return near_num;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public List<String> getPost_image_list() {
        return post_image_list;
    }

    @Bindable
    public int getPresence() {
        return presence;
    }

    @Bindable
    public String getRel_info() {
        return rel_info;
    }

    @Bindable
    public List<String> getRelevent_info_list() {
        return relevent_info_list;
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    @Bindable
    public int getUid() {
        return uid;
    }

    @Bindable
    public BigDecimal getUser_lat() {
        return user_lat;
    }

    @Bindable
    public BigDecimal getUser_lng() {
        return user_lng;
    }

    @Bindable
    public String getUser_loc() {
        return user_loc;
    }

    @Bindable
    public int getUser_type() {
        return user_type;
    }

    /**
     * Unlike add, this does not create a registry when none exists: with no registry there can be
     * no callbacks to remove, so the call does nothing.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (this.propertyChangeRegistry != null) {
            this.propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Every setter follows this pattern: assign, then notify. The id passed must be the one the
     * binding layer uses for the matching getter, or views bound to that property will not
     * refresh.
     */
    public void setAdd_time(int add_time) {
        this.add_time = add_time;
        notifyChange(IntConstants.add_time);
    }

    public void setAlias(String alias) {
        this.alias = alias;
        notifyChange(IntConstants.alias);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyChange(IntConstants.avatar);
    }

    public void setAvatar_lite(String avatar_lite) {
        this.avatar_lite = avatar_lite;
        notifyChange(IntConstants.avatar_lite);
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
        notifyChange(IntConstants.constellation);
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
        notifyChange(IntConstants.firstLetter);
    }

    public void setIs_friend(int is_friend) {
        this.is_friend = is_friend;
        notifyChange(IntConstants.is_friend);
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
        notifyChange(IntConstants.is_real);
    }

    public void setIs_register(int is_register) {
        this.is_register = is_register;
        notifyChange(IntConstants.is_register);
    }

    public void setIs_verified(int is_verified) {
        this.is_verified = is_verified;
        notifyChange(IntConstants.is_verified);
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
        notifyChange(IntConstants.is_vip);
    }

    public void setIssel(boolean issel) {
        this.issel = issel;
        notifyChange(IntConstants.issel);
    }

    public void setLevel(int level) {
        this.level = level;
        notifyChange(IntConstants.level);
    }

    public void setLevel_title(String level_title) {
        this.level_title = level_title;
        notifyChange(IntConstants.level_title);
    }

    public void setLove_num(int love_num) {
        this.love_num = love_num;
        notifyChange(IntConstants.love_num);
    }

    public void setNear_num(int near_num) {
        this.near_num = near_num;
        notifyChange(IntConstants.near_num);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyChange(IntConstants.nickname);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange(IntConstants.phone);
    }

    /**
     * Stores the caller's list reference as given. Adding to or removing from that list later
     * changes what the getter returns but sends no event, because only the setter notifies.
     */
    public void setPost_image_list(List<String> post_image_list) {
        this.post_image_list = post_image_list;
        notifyChange(IntConstants.post_image_list);
    }

    public void setPresence(int presence) {
        this.presence = presence;
        notifyChange(IntConstants.presence);
    }

    public void setRel_info(String rel_info) {
        this.rel_info = rel_info;
        notifyChange(IntConstants.rel_info);
    }

    public void setRelevent_info_list(List<String> relevent_info_list) {
        this.relevent_info_list = relevent_info_list;
        notifyChange(IntConstants.relevent_info_list);
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyChange(IntConstants.sex);
    }

    public void setUid(int uid) {
        this.uid = uid;
        notifyChange(IntConstants.uid);
    }

    /**
     * The setter accepts null and still notifies, so bound code reading the coordinates must cope
     * with a null value.
     */
    public void setUser_lat(BigDecimal user_lat) {
        this.user_lat = user_lat;
        notifyChange(IntConstants.user_lat);
    }

    public void setUser_lng(BigDecimal user_lng) {
        this.user_lng = user_lng;
        notifyChange(IntConstants.user_lng);
    }

    public void setUser_loc(String user_loc) {
        this.user_loc = user_loc;
        notifyChange(IntConstants.user_loc);
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
        notifyChange(IntConstants.user_type);
    }

}
