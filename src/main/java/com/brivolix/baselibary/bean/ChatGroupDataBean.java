/*
 * Stores a chat group both as a Room row in em_appgroup and as a data-binding observable for the
 * UI. Room keys rows by cgid_hx and keeps cgid unique through an index, and it leaves top_msg out
 * of the table. Each setter writes its field and then calls notifyChange with the generated BR id,
 * which hands the change to this bean's own PropertyChangeRegistry. Callbacks added through
 * addOnPropertyChangedCallback therefore fire synchronously inside the setter, after the new value
 * is in place. parseParent builds a detached copy that carries the group fields.
 */
package com.brivolix.baselibary.bean;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;

import com.brivolix.baselibary.BR;

import java.io.Serializable;

/**
 * Two rows with the same cgid_hx conflict on the primary key, and two rows with the same cgid but
 * different cgid_hx violate the unique index.
 */
@Entity(tableName = "em_appgroup", primaryKeys = {"cgid_hx"}, indices = {@Index(value = "cgid", unique = true)})
public class ChatGroupDataBean extends BaseObservable implements Serializable {

    @NonNull
    private int cgid;
    @NonNull
    private String cgid_hx;

    private String name;

    private int owner_uid;

    private int type;

    private String icon;

    private String intro;

    private String notice;

    private int add_time;

    private int member_num;

    private String member_avatar;

    // @Ignore keeps it out of Room's table, so rows loaded from the database come back with
    // top_msg null until setTop_msg is called.
    @Ignore
    private GroupMsgTopBean top_msg;


    // Unlike top_msg, this one is persisted by Room, but parseParent does not carry it over.
    private int isNewNoti;
    private int max_num;


    // Copies the group fields (without top_msg and isNewNoti) into a new bean
    @Ignore
    public static ChatGroupDataBean parseParent(ChatGroupDataBean dataBean) {
        // Fields are assigned directly rather than through setters, so no change callbacks fire
        // during the copy and the new bean starts with an empty registry. A null argument throws
        // NullPointerException at the first read.
        ChatGroupDataBean groupDataBean = new ChatGroupDataBean();

        groupDataBean.cgid = dataBean.cgid;
        groupDataBean.cgid_hx = dataBean.cgid_hx;
        groupDataBean.name = dataBean.name;
        groupDataBean.owner_uid = dataBean.owner_uid;
        groupDataBean.icon = dataBean.icon;
        groupDataBean.intro = dataBean.intro;
        groupDataBean.add_time = dataBean.add_time;
        groupDataBean.max_num = dataBean.max_num;
        groupDataBean.member_num = dataBean.member_num;

        groupDataBean.member_avatar = dataBean.member_avatar;
        groupDataBean.type = dataBean.type;
        groupDataBean.notice = dataBean.notice;

        return groupDataBean;
    }

    // These @Bindable getters are what generate the BR ids that the setters below pass to
    // notifyChange.
    @Bindable
    public int getAdd_time() {
        return add_time;
    }

    @Bindable
    public int getCgid() {
        return cgid;
    }

    @Bindable
    public String getCgid_hx() {
        return cgid_hx;
    }

    @Bindable
    public String getIcon() {
        return icon;
    }

    @Bindable
    public String getIntro() {
        return intro;
    }

    @Bindable
    public int getIsNewNoti() {
        return isNewNoti;
    }

    @Bindable
    public int getMax_num() {
        return max_num;
    }

    @Bindable
    public String getMember_avatar() {
        return member_avatar;
    }

    @Bindable
    public int getMember_num() {
        return member_num;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getNotice() {
        return notice;
    }

    @Bindable
    public int getOwner_uid() {
        return owner_uid;
    }

    @Bindable
    public GroupMsgTopBean getTop_msg() {
        return top_msg;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
        notifyChange(BR.add_time);
    }

    public void setCgid(int cgid) {
        this.cgid = cgid;
        notifyChange(BR.cgid);
    }

    public void setCgid_hx(String cgid_hx) {
        this.cgid_hx = cgid_hx;
        notifyChange(BR.cgid_hx);
    }

    public void setIcon(String icon) {
        this.icon = icon;
        notifyChange(BR.icon);
    }

    public void setIntro(String intro) {
        this.intro = intro;
        notifyChange(BR.intro);
    }

    public void setIsNewNoti(int isNewNoti) {
        this.isNewNoti = isNewNoti;
        notifyChange(BR.isNewNoti);
    }

    public void setMax_num(int max_num) {
        this.max_num = max_num;
        notifyChange(BR.max_num);
    }

    public void setMember_avatar(String member_avatar) {
        this.member_avatar = member_avatar;
        notifyChange(BR.member_avatar);
    }

    public void setMember_num(int member_num) {
        this.member_num = member_num;
        notifyChange(BR.member_num);
    }

    public void setName(String name) {
        this.name = name;
        notifyChange(BR.name);
    }

    public void setNotice(String notice) {
        this.notice = notice;
        notifyChange(BR.notice);
    }

    public void setOwner_uid(int owner_uid) {
        this.owner_uid = owner_uid;
        notifyChange(BR.owner_uid);
    }

    public void setTop_msg(GroupMsgTopBean top_msg) {
        this.top_msg = top_msg;
        notifyChange(BR.top_msg);
    }

    public void setType(int type) {
        this.type = type;
        notifyChange(BR.type);
    }

    // transient, so Java serialization skips it. Deserialization does not run this initializer and
    // leaves the field null, which is why each method below recreates the registry when it finds
    // null.
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // Overridden together with remove so that callbacks go into this class's registry instead of
    // the one inside BaseObservable. BaseObservable's own notifyPropertyChanged therefore reaches
    // none of them, and change events must go through these setters.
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

    // Runs under the same lock as add and remove, so callbacks are invoked while this bean's
    // monitor is held.
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }
}
