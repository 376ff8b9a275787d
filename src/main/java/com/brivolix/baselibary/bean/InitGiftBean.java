/*
 * Holds a current bean amount and a list of gifts. Each GiftListDTO is bindable, so changes to a
 * gift's details or selection reach views through its own callback registry. Gson keys come from
 * @SerializedName; isSel has none, and the registry is transient.
 */
package com.brivolix.baselibary.bean;

import androidx.databinding.Bindable;
import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.annotations.SerializedName;

import app.constants.IntConstants;

import java.io.Serializable;
import java.util.List;

public class InitGiftBean {

    @SerializedName("cur_bean")
    private int curBean;
    @SerializedName("gift_list")
    private List<GiftListDTO> giftList;

    public int getCurBean() {
        return curBean;
    }

    public List<GiftListDTO> getGiftList() {
        return giftList;
    }

    public void setCurBean(int curBean) {
        this.curBean = curBean;
    }

    public void setGiftList(List<GiftListDTO> giftList) {
        this.giftList = giftList;
    }

    /**
     * Because the class is Serializable, Java deserialization skips field initializers, and
     * because propertyChangeRegistry is transient it comes back null. The null checks in
     * addOnPropertyChangedCallback and notifyChange recreate it, so a deserialized gift can still
     * be bound.
     */
    public static class GiftListDTO implements Serializable, Observable {

        @SerializedName("gift_id")
        private int giftId;
        @SerializedName("name")
        private String name;
        @SerializedName("icon")
        private String icon;
        @SerializedName("demand")
        private int demand;
        private boolean isSel;

        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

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
        public int getDemand() {
            return demand;
        }

        @Bindable
        public int getGiftId() {
            return giftId;
        }

        @Bindable
        public String getIcon() {
            return icon;
        }

        @Bindable
        public String getName() {
            return name;
        }

        @Bindable
        public boolean isSel() {
            return isSel;
        }

        /**
         * Unlike add and notify, remove does not create a registry when it is null, since there is
         * no callback to remove.
         */
        @Override
        public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            CallbackRegistry callbackRegistry = this.propertyChangeRegistry;
            if (callbackRegistry != null) {
                callbackRegistry.remove(callback);
            }
        }

        public void setDemand(int demand) {
            this.demand = demand;
            notifyChange(IntConstants.demand);
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
            notifyChange(IntConstants.giftId);
        }

        public void setIcon(String icon) {
            this.icon = icon;
            notifyChange(IntConstants.icon);
        }

        public void setName(String name) {
            this.name = name;
            notifyChange(IntConstants.name);
        }

        /**
         * Stores the flag, then notifies with IntConstants.sel. Nothing here clears isSel on the
         * other gifts, so selecting one gift among many requires the caller to reset the rest.
         */
        public void setSel(boolean isSel) {
            this.isSel = isSel;
            notifyChange(IntConstants.sel);
        }
    }
}
