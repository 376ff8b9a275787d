/*
 * Holds one record as a data-binding observable: the ids aid, uid, dest_id and zuid, a type, an
 * add_time value, two pairs of name and picture strings, and an is_virtual flag. Each setter
 * stores its value and then notifies through its BR id via this bean's own PropertyChangeRegistry,
 * so bound views refresh synchronously inside the setter. The uname/uhead pair and the
 * nickname/avatar pair are stored independently, and neither falls back to the other.
 */
package com.brivolix.baselibary.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.PropertyChangeRegistry;

import com.brivolix.baselibary.BR;

import java.io.Serializable;

public class DynaLikeBean extends BaseObservable implements Serializable {

    private int aid;
    private int uid;
    private int type;
    private int add_time;
    private int dest_id;
    private int zuid;
    /**
     * Both pairs are kept as received and nothing here picks one over the other, so a layout has
     * to choose which pair to bind.
     */
    private String uname;
    private String uhead;
    private String nickname;
    private String avatar;
    private int is_virtual;

    @Bindable
    public int getAdd_time() {
        return add_time;
    }

    @Bindable
    public int getAid() {
        return aid;
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    @Bindable
    public int getDest_id() {
        return dest_id;
    }

    @Bindable
    public int getIs_virtual() {
        return is_virtual;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    @Bindable
    public int getType() {
        return type;
    }

    @Bindable
    public String getUhead() {
        return uhead;
    }

    @Bindable
    public int getUid() {
        return uid;
    }

    @Bindable
    public String getUname() {
        return uname;
    }

    @Bindable
    public int getZuid() {
        return zuid;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
        notifyChange(BR.add_time);
    }

    public void setAid(int aid) {
        this.aid = aid;
        notifyChange(BR.aid);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyChange(BR.avatar);
    }

    public void setDest_id(int dest_id) {
        this.dest_id = dest_id;
        notifyChange(BR.dest_id);
    }

    public void setIs_virtual(int is_virtual) {
        this.is_virtual = is_virtual;
        notifyChange(BR.is_virtual);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyChange(BR.nickname);
    }

    public void setType(int type) {
        this.type = type;
        notifyChange(BR.type);
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
        notifyChange(BR.uhead);
    }

    public void setUid(int uid) {
        this.uid = uid;
        notifyChange(BR.uid);
    }

    public void setUname(String uname) {
        this.uname = uname;
        notifyChange(BR.uname);
    }

    public void setZuid(int zuid) {
        this.zuid = zuid;
        notifyChange(BR.zuid);
    }

    /**
     * transient, so it is null after Java deserialization; the methods below recreate it when
     * needed.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Callbacks land in this registry rather than BaseObservable's, so only this class's setters
     * notify them.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Holds the bean's lock while callbacks run, the same lock that add and remove use.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }
}
