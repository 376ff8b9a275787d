/*
 * An observable data-binding model for a store's profile: status, icon, name, business category,
 * admin phone, account and type. It extends BaseObservable, so each setter stores the value and
 * then calls notifyPropertyChanged with that property's own integer id. That call reaches the
 * callbacks registered on this instance, and the @Bindable getters return the fields directly.
 */
package landanix.juju.com.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class MerInfoBean extends BaseObservable {

    /**
     * Status and type are plain ints with no allowed values checked here, and both read 0 until
     * set.
     */
    private int store_status;
    private String store_icon;
    private String store_name;
    private String store_business_cate;
    private String store_admin_phone;
    private String store_account;
    private int store_type;

    @Bindable
    public String getStore_account() {
        return store_account;
    }

    @Bindable
    public String getStore_admin_phone() {
        return store_admin_phone;
    }

    @Bindable
    public String getStore_business_cate() {
        return store_business_cate;
    }

    @Bindable
    public String getStore_icon() {
        return store_icon;
    }

    @Bindable
    public String getStore_name() {
        return store_name;
    }

    @Bindable
    public int getStore_status() {
        return store_status;
    }

    @Bindable
    public int getStore_type() {
        return store_type;
    }

    /**
     * Each of the seven setters uses a distinct id and fires even when the value does not change,
     * so setting the same account twice triggers two callbacks.
     */
    public void setStore_account(String store_account) {
        this.store_account = store_account;
        notifyPropertyChanged(323);
    }

    public void setStore_admin_phone(String store_admin_phone) {
        this.store_admin_phone = store_admin_phone;
        notifyPropertyChanged(325);
    }

    public void setStore_business_cate(String store_business_cate) {
        this.store_business_cate = store_business_cate;
        notifyPropertyChanged(331);
    }

    public void setStore_icon(String store_icon) {
        this.store_icon = store_icon;
        notifyPropertyChanged(334);
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
        notifyPropertyChanged(336);
    }

    public void setStore_status(int store_status) {
        this.store_status = store_status;
        notifyPropertyChanged(343);
    }

    public void setStore_type(int store_type) {
        this.store_type = store_type;
        notifyPropertyChanged(345);
    }
}
