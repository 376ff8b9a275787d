/*
 * Holds an id and several amounts for one guard record and exposes them to Android data binding.
 * It implements Observable by hand. Each setter stores its value, then notifyChange passes an id
 * from IntConstants to a PropertyChangeRegistry, which calls every registered callback so bound
 * views re-read the matching @Bindable getter. Gson reads the snake_case keys named in
 * @SerializedName into the camelCase fields.
 */
package com.brivolix.baselibary.bean;

import androidx.databinding.Bindable;
import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.annotations.SerializedName;

import app.constants.IntConstants;

public class GuardBean implements Observable {
    /**
     * transient keeps the registry out of Gson and Java serialization. If it is ever null, add and
     * notify create a new empty one, while remove simply does nothing.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @SerializedName("defend_receive_id")
    private String defendReceiveId;
    @SerializedName("expire_time")
    private int expireTime;
    @SerializedName("defend_num")
    private int defendNum;
    @SerializedName("ot_demand")
    private int otDemand;
    @SerializedName("demand")
    private int demand;
    @SerializedName("cur_bean")
    private int curBean;

    /**
     * Synchronized on this object, like notifyChange and remove, so on another thread a callback
     * cannot be added or removed while a notification is in progress.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.add(callback);
    }

    private synchronized void notifyChange(int i) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.notifyChange(this, i);
    }

    @Bindable
    public int getCurBean() {
        return curBean;
    }

    @Bindable
    public int getDefendNum() {
        return defendNum;
    }

    @Bindable
    public String getDefendReceiveId() {
        return defendReceiveId;
    }

    @Bindable
    public int getDemand() {
        return demand;
    }

    @Bindable
    public int getExpireTime() {
        return expireTime;
    }

    @Bindable
    public int getOtDemand() {
        return otDemand;
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        CallbackRegistry callbackRegistry = this.propertyChangeRegistry;
        if (callbackRegistry != null) {
            callbackRegistry.remove(callback);
        }
    }

    /**
     * The field is written before notifyChange, so a callback that reads getCurBean already sees
     * the new value. Setting the same value again still sends a notification.
     */
    public void setCurBean(int curBean) {
        this.curBean = curBean;
        notifyChange(IntConstants.curBean);
    }

    public void setDefendNum(int defendNum) {
        this.defendNum = defendNum;
        notifyChange(IntConstants.defendNum);
    }

    public void setDefendReceiveId(String defendReceiveId) {
        this.defendReceiveId = defendReceiveId;
        notifyChange(IntConstants.defendReceiveId);
    }

    public void setDemand(int demand) {
        this.demand = demand;
        notifyChange(IntConstants.demand);
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
        notifyChange(IntConstants.expireTime);
    }

    public void setOtDemand(int otDemand) {
        this.otDemand = otDemand;
        notifyChange(IntConstants.otDemand);
    }
}
