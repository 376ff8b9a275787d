/*
 * Holds the fields of a store joining application as an observable, Serializable bean: business
 * license data, contact address, manager ID card data, store brand data, settle and store type,
 * and status values. Each @Bindable setter writes its field and then calls notifyChange with a
 * fixed int id, and the shared PropertyChangeRegistry passes that id to every registered callback
 * so bound views can re-read the getter. The registry is transient, so it is missing after Java
 * deserialization, and the add and notify paths create it again when needed. fail_reason is the
 * one field outside this scheme: it has no @Bindable getter and its setter sends no notification.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.io.Serializable;

public class JoinShopBean implements Serializable, Observable {
    /**
     * apply_status, business_license_type, is_paid, settle_type and store_type are stored exactly
     * as given, with no range check, and are 0 until set.
     */
    private int apply_status;
    private String business_credit_code;
    private int business_license_type;
    private String business_license_url;
    private String business_name;
    private String business_register_address;
    /**
     * Term, validity and brand start and end values are separate longs that are never compared, so
     * an end earlier than its start is accepted.
     */
    private long business_term_end;
    private long business_term_start;
    private String contact_address_detail;
    /**
     * Province, city, district and detail have independent setters, so changing the province does
     * not clear the city or district already set.
     */
    private String contact_city;
    private String contact_district;
    private String contact_name;
    private String contact_phone;
    private String contact_province;
    private String fail_reason;
    private int is_paid;
    private int manager_attribution_type;
    /**
     * Manager ID card image URLs, number and name are plain strings, stored without any format
     * check.
     */
    private String manager_idcard_back_url;
    private String manager_idcard_front_url;
    private String manager_idcard_number;
    private long manager_idcard_validity_end;
    private long manager_idcard_validity_start;
    private String manager_name;
    private int settle_type;
    private String store_admin_name;
    private String store_admin_phone;
    private String store_brand_name;
    private String store_brand_register_auth_url;
    private String store_brand_register_cert_url;
    private long store_brand_validity_end;
    private long store_brand_validity_start;
    private String store_business_cate_id;
    private String store_icon;
    private String store_name;
    /**
     * Stored by reference, and the getter returns the same array, so changing its elements sends
     * no notification; only passing an array through setStore_other_cert does.
     */
    private String[] store_other_cert;
    private int store_type;
    /**
     * Java serialization does not write a transient field. For a Serializable class, field
     * initializers do not run on deserialization, so a restored bean starts with this field null.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    /**
     * Starts manager_attribution_type at 1 instead of the int default 0. Writing the field
     * directly skips notifyChange, and no callback can be registered before the constructor
     * returns.
     */
    public JoinShopBean(){
        manager_attribution_type = 1;
    }

    /**
     * Synchronized on the bean, so adding, removing and notifying from different threads do not
     * interleave inside the registry. Lazy creation covers a bean restored by deserialization.
     */
    public synchronized void addOnPropertyChangedCallback(
        androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        if(propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }


    public synchronized void removeOnPropertyChangedCallback(
        androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        // A missing registry holds no callbacks, so nothing is created just to remove one.
        if(propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Private, and each bindable setter calls it right after writing its field, so callbacks that
     * read the getter see the new value. There is no equality check, so writing the same value
     * again still notifies.
     */
    private synchronized void notifyChange(int propertyId){
        if(propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Bindable
    public int getApply_status() {
        return apply_status;
    }

    public void setApply_status(int apply_status) {
        this.apply_status = apply_status;
        // Callbacks receive this literal as their propertyId. Every setter here passes a different
        // id, so changing one would make listeners react to another property or to none.
        this.notifyChange(22);
    }

    @Bindable
    public String getBusiness_credit_code() {
        return business_credit_code;
    }

    public void setBusiness_credit_code(String business_credit_code) {
        this.business_credit_code = business_credit_code;
        this.notifyChange(42);
    }

    @Bindable
    public int getBusiness_license_type() {
        return business_license_type;
    }

    public void setBusiness_license_type(int business_license_type) {
        this.business_license_type = business_license_type;
        this.notifyChange(43);
    }

    @Bindable
    public String getBusiness_license_url() {
        return business_license_url;
    }

    public void setBusiness_license_url(String business_license_url) {
        this.business_license_url = business_license_url;
        this.notifyChange(44);
    }

    @Bindable
    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
        this.notifyChange(45);
    }

    @Bindable
    public String getBusiness_register_address() {
        return business_register_address;
    }

    public void setBusiness_register_address(String business_register_address) {
        this.business_register_address = business_register_address;
        this.notifyChange(47);
    }

    @Bindable
    public long getBusiness_term_end() {
        return business_term_end;
    }

    public void setBusiness_term_end(long business_term_end) {
        this.business_term_end = business_term_end;
        this.notifyChange(48);
    }

    @Bindable
    public long getBusiness_term_start() {
        return business_term_start;
    }

    public void setBusiness_term_start(long business_term_start) {
        this.business_term_start = business_term_start;
        this.notifyChange(49);
    }

    @Bindable
    public String getContact_address_detail() {
        return contact_address_detail;
    }

    public void setContact_address_detail(String contact_address_detail) {
        this.contact_address_detail = contact_address_detail;
        this.notifyChange(65);
    }

    @Bindable
    public String getContact_city() {
        return contact_city;
    }

    public void setContact_city(String contact_city) {
        this.contact_city = contact_city;
        this.notifyChange(66);
    }

    @Bindable
    public String getContact_district() {
        return contact_district;
    }

    public void setContact_district(String contact_district) {
        this.contact_district = contact_district;
        this.notifyChange(67);
    }

    @Bindable
    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
        this.notifyChange(68);
    }

    @Bindable
    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
        this.notifyChange(69);
    }

    @Bindable
    public String getContact_province() {
        return contact_province;
    }

    public void setContact_province(String contact_province) {
        this.contact_province = contact_province;
        this.notifyChange(70);
    }

    public String getFail_reason() {
        return fail_reason;
    }

    public void setFail_reason(String fail_reason) {
        this.fail_reason = fail_reason;
    }

    @Bindable
    public int getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(int is_paid) {
        this.is_paid = is_paid;
        this.notifyChange(173);
    }

    @Bindable
    public int getManager_attribution_type() {
        return manager_attribution_type;
    }

    public void setManager_attribution_type(int manager_attribution_type) {
        this.manager_attribution_type = manager_attribution_type;
        // Replaces the constructor's default of 1 and notifies, even if the new value is also 1.
        this.notifyChange(201);
    }

    @Bindable
    public String getManager_idcard_back_url() {
        return manager_idcard_back_url;
    }

    public void setManager_idcard_back_url(String manager_idcard_back_url) {
        this.manager_idcard_back_url = manager_idcard_back_url;
        this.notifyChange(202);
    }

    @Bindable
    public String getManager_idcard_front_url() {
        return manager_idcard_front_url;
    }

    public void setManager_idcard_front_url(String manager_idcard_front_url) {
        this.manager_idcard_front_url = manager_idcard_front_url;
        this.notifyChange(203);
    }

    @Bindable
    public String getManager_idcard_number() {
        return manager_idcard_number;
    }

    public void setManager_idcard_number(String manager_idcard_number) {
        this.manager_idcard_number = manager_idcard_number;
        this.notifyChange(204);
    }

    @Bindable
    public long getManager_idcard_validity_end() {
        return manager_idcard_validity_end;
    }

    public void setManager_idcard_validity_end(long manager_idcard_validity_end) {
        this.manager_idcard_validity_end = manager_idcard_validity_end;
        this.notifyChange(205);
    }

    @Bindable
    public long getManager_idcard_validity_start() {
        return manager_idcard_validity_start;
    }

    public void setManager_idcard_validity_start(long manager_idcard_validity_start) {
        this.manager_idcard_validity_start = manager_idcard_validity_start;
        this.notifyChange(206);
    }

    @Bindable
    public String getManager_name() {
        return manager_name;
    }

    public void setManager_name(String manager_name) {
        this.manager_name = manager_name;
        this.notifyChange(207);
    }

    @Bindable
    public int getSettle_type() {
        return settle_type;
    }

    public void setSettle_type(int settle_type) {
        this.settle_type = settle_type;
        this.notifyChange(306);
    }

    @Bindable
    public String getStore_admin_name() {
        return store_admin_name;
    }

    public void setStore_admin_name(String store_admin_name) {
        this.store_admin_name = store_admin_name;
        this.notifyChange(324);
    }

    @Bindable
    public String getStore_admin_phone() {
        return store_admin_phone;
    }

    public void setStore_admin_phone(String store_admin_phone) {
        this.store_admin_phone = store_admin_phone;
        this.notifyChange(325);
    }

    @Bindable
    public String getStore_brand_name() {
        return store_brand_name;
    }

    public void setStore_brand_name(String store_brand_name) {
        this.store_brand_name = store_brand_name;
        this.notifyChange(326);
    }

    @Bindable
    public String getStore_brand_register_auth_url() {
        return store_brand_register_auth_url;
    }

    public void setStore_brand_register_auth_url(String store_brand_register_auth_url) {
        this.store_brand_register_auth_url = store_brand_register_auth_url;
        this.notifyChange(327);
    }

    @Bindable
    public String getStore_brand_register_cert_url() {
        return store_brand_register_cert_url;
    }

    public void setStore_brand_register_cert_url(String store_brand_register_cert_url) {
        this.store_brand_register_cert_url = store_brand_register_cert_url;
        this.notifyChange(328);
    }

    @Bindable
    public long getStore_brand_validity_end() {
        return store_brand_validity_end;
    }

    public void setStore_brand_validity_end(long store_brand_validity_end) {
        this.store_brand_validity_end = store_brand_validity_end;
        this.notifyChange(329);
    }

    @Bindable
    public long getStore_brand_validity_start() {
        return store_brand_validity_start;
    }

    public void setStore_brand_validity_start(long store_brand_validity_start) {
        this.store_brand_validity_start = store_brand_validity_start;
        this.notifyChange(330);
    }

    @Bindable
    public String getStore_business_cate_id() {
        return store_business_cate_id;
    }

    public void setStore_business_cate_id(String store_business_cate_id) {
        this.store_business_cate_id = store_business_cate_id;
        this.notifyChange(332);
    }

    @Bindable
    public String getStore_icon() {
        return store_icon;
    }

    public void setStore_icon(String store_icon) {
        this.store_icon = store_icon;
        this.notifyChange(334);
    }

    @Bindable
    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
        this.notifyChange(336);
    }

    @Bindable
    public String[] getStore_other_cert() {
        return store_other_cert;
    }

    /**
     * Replaces the whole array and notifies; null is stored as given.
     */
    public void setStore_other_cert(String[] store_other_cert) {
        this.store_other_cert = store_other_cert;
        this.notifyChange(340);
    }

    @Bindable
    public int getStore_type() {
        return store_type;
    }

    /**
     * The last bindable setter. It follows the same write-then-notify order as the rest, and its
     * id is not shared with any other property.
     */
    public void setStore_type(int store_type) {
        this.store_type = store_type;
        this.notifyChange(345);
    }
}
