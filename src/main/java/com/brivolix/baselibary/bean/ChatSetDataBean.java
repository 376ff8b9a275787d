/*
 * Holds a user's profile and chat-relationship fields, such as location, status flags, aliases, a
 * merchant greeting and a product list, as a data-binding observable that is also Serializable.
 * Each @Bindable getter gives a BR id, and each setter stores its value and then passes that id to
 * the private notifyChange. notifyChange forwards the id to this bean's own
 * PropertyChangeRegistry, so UI callbacks registered through addOnPropertyChangedCallback run
 * synchronously after the field already holds the new value. Unlike ChatGroupDataBean, it is not a
 * Room entity and has no copy helper.
 */
package com.brivolix.baselibary.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.PropertyChangeRegistry;

import com.brivolix.baselibary.BR;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class ChatSetDataBean extends BaseObservable implements Serializable {

    private int uid;
    private String nickname;
    private String avatar;
    private int sex;
    /**
     * BigDecimal keeps coordinates as exact decimals rather than binary doubles, so 116.397 stays
     * 116.397. Either coordinate may be null when unset.
     */
    private BigDecimal user_lng;
    private BigDecimal user_lat;
    private String user_loc;
    /**
     * This and the other is_ and _status fields are plain ints with no range checks; what each
     * value means is left to callers.
     */
    private int is_distributor;
    private int is_real;
    private int is_verified;
    private int fan_num;
    private int is_vip;
    private int free_chat_num;
    private int focus_status;
    private int is_black;
    private int is_defended;
    private int is_focus;
    private int black_status;
    private String from_alias;
    private String to_alias;
    private String mer_greeting;
    private int mer_id;
    private int map_is_hide;
    private int add_time;
    private String alias;
    /**
     * Serializing this bean with a non-empty list also serializes every element, which Java allows
     * only if DynamicBean.ProductListDTO is serializable.
     */
    private ArrayList<DynamicBean.ProductListDTO> show_product_list;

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
    public int getBlack_status() {
        return black_status;
    }

    @Bindable
    public int getFan_num() {
        return fan_num;
    }

    @Bindable
    public int getFocus_status() {
        return focus_status;
    }

    @Bindable
    public int getFree_chat_num() {
        return free_chat_num;
    }

    @Bindable
    public String getFrom_alias() {
        return from_alias;
    }

    @Bindable
    public int getIs_black() {
        return is_black;
    }

    @Bindable
    public int getIs_defended() {
        return is_defended;
    }

    @Bindable
    public int getIs_distributor() {
        return is_distributor;
    }

    @Bindable
    public int getIs_focus() {
        return is_focus;
    }

    @Bindable
    public int getIs_real() {
        return is_real;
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
    public int getMap_is_hide() {
        return map_is_hide;
    }

    @Bindable
    public String getMer_greeting() {
        return mer_greeting;
    }

    @Bindable
    public int getMer_id() {
        return mer_id;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    /**
     * Returns the stored list, so adding to it changes the bean without any notification; call
     * setShow_product_list when bindings need to refresh.
     */
    @Bindable
    public ArrayList<DynamicBean.ProductListDTO> getShow_product_list() {
        return show_product_list;
    }

    @Bindable
    public String getTo_alias() {
        return to_alias;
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

    /**
     * BR ids are generated per property name across the module, so BR.add_time here is the same
     * constant other beans use for their own add_time.
     */
    public void setAdd_time(int add_time) {
        this.add_time = add_time;
        notifyChange(BR.add_time);
    }

    public void setAlias(String alias) {
        this.alias = alias;
        notifyChange(BR.alias);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyChange(BR.avatar);
    }

    public void setBlack_status(int black_status) {
        this.black_status = black_status;
        notifyChange(BR.black_status);
    }

    public void setFan_num(int fan_num) {
        this.fan_num = fan_num;
        notifyChange(BR.fan_num);
    }

    public void setFocus_status(int focus_status) {
        this.focus_status = focus_status;
        notifyChange(BR.focus_status);
    }

    public void setFree_chat_num(int free_chat_num) {
        this.free_chat_num = free_chat_num;
        notifyChange(BR.free_chat_num);
    }

    public void setFrom_alias(String from_alias) {
        this.from_alias = from_alias;
        notifyChange(BR.from_alias);
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
        notifyChange(BR.is_black);
    }

    public void setIs_defended(int is_defended) {
        this.is_defended = is_defended;
        notifyChange(BR.is_defended);
    }

    public void setIs_distributor(int is_distributor) {
        this.is_distributor = is_distributor;
        notifyChange(BR.is_distributor);
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
        notifyChange(BR.is_focus);
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
        notifyChange(BR.is_real);
    }

    public void setIs_verified(int is_verified) {
        this.is_verified = is_verified;
        notifyChange(BR.is_verified);
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
        notifyChange(BR.is_vip);
    }

    public void setMap_is_hide(int map_is_hide) {
        this.map_is_hide = map_is_hide;
        notifyChange(BR.map_is_hide);
    }

    public void setMer_greeting(String mer_greeting) {
        this.mer_greeting = mer_greeting;
        notifyChange(BR.mer_greeting);
    }

    public void setMer_id(int mer_id) {
        this.mer_id = mer_id;
        notifyChange(BR.mer_id);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyChange(BR.nickname);
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyChange(BR.sex);
    }

    public void setShow_product_list(ArrayList<DynamicBean.ProductListDTO> show_product_list) {
        this.show_product_list = show_product_list;
        notifyChange(BR.show_product_list);
    }

    public void setTo_alias(String to_alias) {
        this.to_alias = to_alias;
        notifyChange(BR.to_alias);
    }

    public void setUid(int uid) {
        this.uid = uid;
        notifyChange(BR.uid);
    }

    public void setUser_lat(BigDecimal user_lat) {
        this.user_lat = user_lat;
        notifyChange(BR.user_lat);
    }

    public void setUser_lng(BigDecimal user_lng) {
        this.user_lng = user_lng;
        notifyChange(BR.user_lng);
    }

    public void setUser_loc(String user_loc) {
        this.user_loc = user_loc;
        notifyChange(BR.user_loc);
    }

    /**
     * transient, so Java serialization skips it. Deserialization does not run this initializer and
     * leaves the field null, which is why the three methods below check for null and create a
     * registry on demand.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Overriding add and remove routes callbacks into this registry rather than BaseObservable's
     * internal one, so BaseObservable.notifyPropertyChanged would reach none of them; changes must
     * go through these setters.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * Removing before any add, or on a deserialized bean, does nothing because the registry is
     * null.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Synchronized on this bean like add and remove, so each callback runs while the monitor is
     * held, and a setter on another thread waits until it finishes.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }


}
