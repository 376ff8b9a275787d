/*
 * Holds two lists of setting entries, store settings and trade settings, which share one entry
 * type, and lets data binding observe them. Each setter stores the new value and then sends a
 * fixed property id through a private notifyChange. That method forwards the id to every callback
 * kept in a per-instance registry. The nested entry class repeats this pattern for its own four
 * fields. Both classes are Serializable with a transient registry, so the add and notify paths
 * recreate the registry whenever they find it null.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.io.Serializable;
import java.util.List;

public class MerMsgSetBean implements Serializable, Observable {
    /**
     * The setter keeps the caller's list as given, so later changes to its contents raise no
     * notification; only replacing the whole list does.
     */
    private List<StoreSettingListDTO> store_setting_list;
    private List<StoreSettingListDTO> trade_setting_list;
    @Bindable
    public List<StoreSettingListDTO> getStore_setting_list() {
        return this.store_setting_list;
    }
    public void setStore_setting_list(List<StoreSettingListDTO> store_setting_list) {
        this.store_setting_list = store_setting_list;
        // The field is assigned before the id is sent, so a callback that reads
        // getStore_setting_list sees the new list.
        notifyChange(342);
    }
    @Bindable
    public List<StoreSettingListDTO> getTrade_setting_list() {
        return this.trade_setting_list;
    }
    public void setTrade_setting_list(List<StoreSettingListDTO> trade_setting_list) {
        this.trade_setting_list = trade_setting_list;
        notifyChange(369);
    }

    /**
     * Transient, so Java deserialization skips it and leaves it null; the field initializer runs
     * only when the object is constructed normally.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // Rebuilds the registry on demand, since it is null after deserialization, so callbacks
        // can still be added.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }
    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // With no registry there is nothing to remove, so none is created here.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }
    // propertyId is the generated data binding id of the changed property
    private synchronized void notifyChange(int propertyId) {
        // Creating a registry here lets a setter on a deserialized instance run without a
        // NullPointerException; the new registry is empty, so that first change reaches no one.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }
    /**
     * One entry in either settings list, observable field by field, so a bound row can react to a
     * status or title change on its own, apart from the outer bean.
     */
    public static class StoreSettingListDTO implements Serializable,Observable{
        private String icon;
        private int status;
        private String title;
        private int type;
        @Bindable
        public String getIcon() {
            return this.icon;
        }
        public void setIcon(String icon) {
            this.icon = icon;
            notifyChange(141);
        }
        @Bindable
        public int getStatus() {
            return this.status;
        }
        public void setStatus(int status) {
            this.status = status;
            notifyChange(321);
        }
        @Bindable
        public String getTitle() {
            return this.title;
        }
        public void setTitle(String title) {
            this.title = title;
            notifyChange(351);
        }
        @Bindable
        public int getType() {
            return this.type;
        }
        public void setType(int type) {
            this.type = type;
            notifyChange(370);
        }
        /**
         * Each entry owns its own registry, so callbacks on an entry hear nothing about the outer
         * lists being replaced, and the reverse.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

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
        // propertyId is the generated data binding id of the changed property
        private synchronized void notifyChange(int propertyId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }
    }

}
