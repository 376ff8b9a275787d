/*
 * Holds one message parsed from JSON by Gson and exposes part of it to data binding. It implements
 * Observable directly, with its own lazily created, transient registry that is locked on the
 * instance. Only fields with @Bindable getters fire change events from their setters; action, data
 * and params are stored without notifying. The nested bean carries the numeric and string ids that
 * arrive under the data key.
 */
package com.brivolix.baselibary.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.annotations.SerializedName;

import app.constants.IntConstants;

public class SystemMsgBean implements Observable {

    @SerializedName("action")
    private int action;
    @SerializedName("add_time")
    private int addTime;
    @SerializedName("content")
    private String content;
    @SerializedName("data")
    private paramsIdBean data;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("jump_type")
    private int jumpType;
    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("params")
    private String params;
    @SerializedName("title")
    private String title;

    /**
     * Gson neither reads nor writes this transient field. The implicit default constructor
     * initialises it, and the null checks in add and notify recreate it if it is ever missing.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private synchronized void notifyChange(int propertyId) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.add(callback);
    }

    public int getAction() {
        return action;
    }

    @androidx.databinding.Bindable
    public int getAddTime() {
        return addTime;
    }

    @androidx.databinding.Bindable
    public String getContent() {
        return content;
    }

    public paramsIdBean getData() {
        return data;
    }

    @androidx.databinding.Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    @androidx.databinding.Bindable
    public int getJumpType() {
        return jumpType;
    }

    @androidx.databinding.Bindable
    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getParams() {
        return params;
    }

    @androidx.databinding.Bindable
    public String getTitle() {
        return title;
    }

    /**
     * Does nothing when no registry exists, since no callback can have been added.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (this.propertyChangeRegistry != null) {
            this.propertyChangeRegistry.remove(callback);
        }
    }

    public void setAction(int action) {
        this.action = action;
    }

    /**
     * Notifying setters write the field first, so a callback that reads the getter sees the new
     * value. No old-versus-new check is made, so setting an equal value still fires.
     */
    public void setAddTime(int addTime) {
        this.addTime = addTime;
        notifyChange(IntConstants.addTime);
    }

    public void setContent(String content) {
        this.content = content;
        notifyChange(IntConstants.content);
    }

    public void setData(paramsIdBean data) {
        this.data = data;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyChange(IntConstants.imageUrl);
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
        notifyChange(IntConstants.jumpType);
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
        notifyChange(IntConstants.jumpUrl);
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange(IntConstants.title);
    }

    /**
     * Gson fills this from the object under the data key using the plain field names, so JSON keys
     * must match them exactly. Unknown keys are ignored, and missing ones leave the field at zero
     * or null.
     */
    public static class paramsIdBean {

        private int aid;
        private String juju_id;
        private String reid;
        private int tab;
        private int topic_id;
        private int type;
        private int uid;
        private int vid;

        public int getAid() {
            return aid;
        }

        public String getJuju_id() {
            return juju_id;
        }

        public String getReid() {
            return reid;
        }

        public int getTab() {
            return tab;
        }

        public int getTopic_id() {
            return topic_id;
        }

        public int getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        public int getVid() {
            return vid;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setJuju_id(String juju_id) {
            this.juju_id = juju_id;
        }

        public void setReid(String reid) {
            this.reid = reid;
        }

        public void setTab(int tab) {
            this.tab = tab;
        }

        public void setTopic_id(int topic_id) {
            this.topic_id = topic_id;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }

    }

}
