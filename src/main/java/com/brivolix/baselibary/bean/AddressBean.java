/*
 * Holds one postal address as a data-binding observable that can also be Java-serialized:
 * recipient name, phone, province, city, district, detail, an id and a default_type flag. Each
 * setter stores its value and then calls notifyPropertyChanged with the matching IntConstants id,
 * so bound views listening for that id read the @Bindable getter again.
 */
package com.brivolix.baselibary.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.constants.IntConstants;

import java.io.Serializable;

public class AddressBean extends BaseObservable implements Serializable {

    /**
     * The id starts at 0 and the text fields start as empty strings rather than null, so getters
     * return non-null text until a setter is handed null.
     */
    private int address_id = 0;
    private String real_name = "";
    private String phone = "";
    private String province = "";
    private String city = "";
    private String district = "";
    private String detail = "";
    /**
     * default_type starts at 2; its setter accepts any int with no range check.
     */
    private int default_type = 2;

    @Bindable
    public int getAddress_id() {
        return address_id;
    }

    @Bindable
    public String getCity() {
        return city;
    }

    @Bindable
    public int getDefault_type() {
        return default_type;
    }

    @Bindable
    public String getDetail() {
        return detail;
    }

    @Bindable
    public String getDistrict() {
        return district;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public String getProvince() {
        return province;
    }

    @Bindable
    public String getReal_name() {
        return real_name;
    }

    /**
     * 当我们改变Model层数据的时候，View层的数据是不会自动更新的，
     * 只有当我们调用notifyPropertyChanged()或notifyChange()方法的时候，View层才会重新绑定我们改变后的数据。
     * 需要注意的是我们需要在Bean中的get方法上添加@Bindable注解
     */

    public void setAddress_id(int address_id) {
        // There is no comparison with the old value, so every setter call notifies listeners, even
        // when the value is unchanged.
        this.address_id = address_id;
        notifyPropertyChanged(IntConstants.addressId);
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(IntConstants.city);
    }

    public void setDefault_type(int default_type) {
        this.default_type = default_type;
        notifyPropertyChanged(IntConstants.defaultType);
    }

    public void setDetail(String detail) {
        this.detail = detail;
        notifyPropertyChanged(IntConstants.detail);
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(IntConstants.district);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(IntConstants.phone);
    }

    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(IntConstants.province);
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
        notifyPropertyChanged(IntConstants.realName);
    }
}
