/*
 * Holds one user's profile and account fields as an Android data-binding observable, so that bound
 * views refresh when a value changes. Every getter is marked @Bindable, which makes the binding
 * compiler generate the BR field ids that the setters pass along. Each setter stores its value and
 * then calls the private notifyChange with that id. notifyChange forwards to a
 * PropertyChangeRegistry owned by this class, not the one inside BaseObservable.
 * addOnPropertyChangedCallback and removeOnPropertyChangedCallback are overridden to use that same
 * registry, so listeners and notifications meet in one place. The nested SchoolBean instead uses
 * BaseObservable's own notifyPropertyChanged.
 */
package com.brivolix.baselibary.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.brivolix.baselibary.BR;

import java.math.BigDecimal;
import java.util.List;

/**
 * Setters do no checks and no equality tests. Passing the current value, null or any int still
 * stores it and fires a change for that property, so listeners can receive repeated notifications
 * for an unchanged value.
 */
public class UserBean extends BaseObservable {

    //uid
    private int uid;
    //头像
    private String avatar;
    //昵称
    private String nickname;
    //性别
    private int sex;
    //等级
    private int vip_level;
    //认证状态
    private int id_state;
    //是否已设置密码
    private int is_set_password;
    //地址
    private String address;
    private String juju_id;
    private int cast_num;
    private int match_num;
    private int level;
    private String level_title;
    private String constellation;
    private int exp;
    private int is_vip;


    /**
     * BigDecimal keeps the decimal digits exactly as given instead of rounding them into a double.
     * It stays null until setLng is called, so readers must handle null.
     */
    private BigDecimal lng;//经度
    /**
     * 是否分销商
     */
    private int is_distributor;

    private int mer_id;
    /**
     * Stored the same way as lng. The two are set independently, so one can be null while the
     * other holds a value.
     */
    private BigDecimal lat;//纬度

    private int mer_type;

    private String user_loc;

    private int add_time;

    /**
     * 注册类型
     */
    private int register_type;

    private String pwd;

    private String apay_account;

    private String alipay_account;

    private String token;

    private int status;

    private int birthday;

    //是否隐身模式
    private int map_is_hide;

    //身份认证状态
    private int realness_status;
    //真人认证状态
    private int realness_avatar_status;

    //真人认证照片路径
    private String realness_avatar;
    //用户身份认证申请图片路径

    private String realness_url;

    //是否屏蔽对方
    private int is_defended;

    private String idcard_name;
    private String idcard_no;

    @Bindable
    public String getIdcard_name() {
        return idcard_name;
    }

    /**
     * Stores the value first and notifies afterwards, so a callback that reads getIdcard_name
     * during the notification already sees the new value. Every setter below keeps this same
     * order.
     */
    public void setIdcard_name(String idcard_name) {
        this.idcard_name = idcard_name;
        notifyChange(BR.idcard_name);
    }

    @Bindable
    public String getIdcard_no() {
        return idcard_no;
    }

    public void setIdcard_no(String idcard_no) {
        this.idcard_no = idcard_no;
        notifyChange(BR.idcard_no);
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
        notifyChange(BR.sex);
    }

    public void setApay_account(String apay_account) {
        this.apay_account = apay_account;
        notifyChange(BR.apay_account);
    }


    public void setAlipay_account(String alipay_account) {
        this.alipay_account = alipay_account;
        notifyChange(BR.alipay_account);
    }


    public void setStatus(int status) {
        this.status = status;
        notifyChange(BR.status);
    }



    @Bindable
    public String getApay_account() {

        return apay_account;
    }

    @Bindable
    public String getAlipay_account() {
        return alipay_account;
    }

    @Bindable
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        notifyChange(BR.token);
    }


    @Bindable
    public int getStatus() {
        return status;
    }


    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyChange(BR.pwd);
    }


    @Bindable
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
        notifyChange(BR.uid);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyChange(BR.avatar);
    }


    @Bindable
    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
        notifyChange(BR.vip_level);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyChange(BR.nickname);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyChange(BR.address);
    }


    /**
     * Reads the phone field, which is declared near the end of the class next to wid and school.
     * Field position does not matter, because Java resolves members anywhere in the class body.
     */
    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange(BR.phone);
    }

    /**
     * Nested observable for one school entry held in the school list. Unlike the outer class, it
     * notifies through BaseObservable's built-in notifyPropertyChanged, so callbacks added to a
     * SchoolBean go through BaseObservable's own registry. Because it is static, it holds no
     * reference to a UserBean.
     */
    public static class SchoolBean extends BaseObservable {

        private int id;
        private String school_name;

        @Bindable
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
            // Fires only the callbacks registered on this SchoolBean. A UserBean that holds it in
            // its school list is not told about the change.
            notifyPropertyChanged(BR.id);
        }

        @Bindable
        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
            notifyPropertyChanged(BR.school_name);
        }
    }

    @Bindable
    public String getJuju_id() {
        return juju_id;
    }

    public void setJuju_id(String juju_id) {
        this.juju_id = juju_id;
        notifyChange(BR.juju_id);
    }

    @Bindable
    public int getCast_num() {
        return cast_num;
    }

    public void setCast_num(int cast_num) {
        this.cast_num = cast_num;
        notifyChange(BR.cast_num);
    }

    @Bindable
    public int getMatch_num() {
        return match_num;
    }

    public void setMatch_num(int match_num) {
        this.match_num = match_num;
        notifyChange(BR.match_num);
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        notifyChange(BR.level);
    }

    @Bindable
    public String getLevel_title() {
        return level_title;
    }

    public void setLevel_title(String level_title) {
        this.level_title = level_title;
        notifyChange(BR.level_title);
    }

    @Bindable
    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
        notifyChange(BR.constellation);
    }

    @Bindable
    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
        notifyChange(BR.exp);
    }


    @Bindable
    public int getIs_distributor() {
        return is_distributor;
    }

    public void setIs_distributor(int is_distributor) {
        this.is_distributor = is_distributor;
        notifyChange(BR.is_distributor);
    }

    @Bindable
    public BigDecimal getLng() {
        return lng;
    }

    public void setLng(BigDecimal lng) {
        this.lng = lng;
        notifyChange(BR.lng);
    }

    @Bindable
    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
        notifyChange(BR.lat);
    }


    @Bindable
    public int getId_state() {
        return id_state;
    }

    public void setId_state(int id_state) {
        this.id_state = id_state;
        notifyChange(BR.id_state);
    }

    @Bindable
    public int getIs_set_password() {
        return is_set_password;
    }

    public void setIs_set_password(int is_set_password) {
        this.is_set_password = is_set_password;
        notifyChange(BR.is_set_password);
    }

    @Bindable
    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
        notifyChange(BR.is_vip);
    }


    @Bindable
    public int getMer_id() {
        return mer_id;
    }

    public void setMer_id(int mer_id) {
        this.mer_id = mer_id;
        notifyChange(BR.mer_id);
    }

    /**
     * 商户审核状态
     */

    private int is_mer_checked;


    @Bindable
    public int getIs_mer_checked() {
        return is_mer_checked;
    }

    public void setIs_mer_checked(int is_mer_checked) {
        this.is_mer_checked = is_mer_checked;
        notifyChange(BR.is_mer_checked);
    }

    @Bindable
    public int getMer_type() {
        return mer_type;
    }

    public void setMer_type(int mer_type) {
        this.mer_type = mer_type;
        notifyChange(BR.mer_type);
    }

    @Bindable
    public String getUser_loc() {
        return user_loc;
    }

    public void setUser_loc(String user_loc) {
        this.user_loc = user_loc;
        notifyChange(BR.user_loc);
    }


    @Bindable
    public String getWid() {
        return wid;
    }

    public void setWid(String wid) {
        this.wid = wid;
        notifyChange(BR.wid);
    }

    /**
     * setSchool keeps the list reference it receives. Adding or removing elements later, or
     * changing a SchoolBean inside the list, does not fire BR.school; only a new setSchool call
     * does.
     */
    private List<SchoolBean> school;
    private String wid;
    private String phone;


    @Bindable
    public int getBirthday() {
        return birthday;
    }

    public void setBirthday(int birthday) {
        this.birthday = birthday;
        notifyChange(BR.birthday);
    }


    @Bindable
    public List<SchoolBean> getSchool() {
        return school;
    }

    public void setSchool(List<SchoolBean> school) {
        this.school = school;
        notifyChange(BR.school);
    }

    @Bindable
    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
        notifyChange(BR.add_time);
    }


    @Bindable
    public int getRegister_type() {
        return register_type;
    }

    public void setRegister_type(int register_type) {
        this.register_type = register_type;
        notifyChange(BR.register_type);
    }

    @Bindable
    public int getMap_is_hide() {
        return map_is_hide;
    }

    public void setMap_is_hide(int map_is_hide) {
        this.map_is_hide = map_is_hide;
        notifyChange(BR.map_is_hide);
    }

    @Bindable
    public int getRealness_status() {
        return realness_status;
    }

    public void setRealness_status(int realness_status) {
        this.realness_status = realness_status;
        notifyChange(BR.realness_status);
    }

    @Bindable
    public int getRealness_avatar_status() {
        return realness_avatar_status;
    }

    public void setRealness_avatar_status(int realness_avatar_status) {
        this.realness_avatar_status = realness_avatar_status;
        notifyChange(BR.realness_avatar_status);
    }

    @Bindable
    public String getRealness_avatar() {
        return realness_avatar;
    }

    public void setRealness_avatar(String realness_avatar) {
        this.realness_avatar = realness_avatar;
        notifyChange(BR.realness_avatar);
    }

    @Bindable
    public String getRealness_url() {
        return realness_url;
    }

    public void setRealness_url(String realness_url) {
        this.realness_url = realness_url;
        notifyChange(BR.realness_url);
    }

    @Bindable
    public int getIs_defended() {
        return is_defended;
    }

    public void setIs_defended(int is_defended) {
        this.is_defended = is_defended;
        notifyChange(BR.is_defended);
    }

    /**
     * Holds the callbacks for every UserBean property. It is transient, so Java serialization and
     * serializers that skip transient fields leave it out. An instance created without running
     * field initializers would have it null, which is why each access below recreates it on
     * demand.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Private overload used by every setter in this class. It synchronizes on the instance, like
     * the add and remove overrides, so another thread cannot add or remove a callback while a
     * notification runs. Callbacks run inline on the thread that called the setter.
     */
    private synchronized void notifyChange(int fieldId) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.notifyChange(this, fieldId);
    }

    /**
     * Overrides BaseObservable so that callbacks registered by data binding land in this class's
     * registry, the one the setters notify. The null check rebuilds the registry if it is missing
     * before adding.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }
        this.propertyChangeRegistry.add(callback);
    }

    /**
     * When the registry was never created there is nothing to remove, so the call does nothing
     * instead of creating an empty registry.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (this.propertyChangeRegistry != null) {
            this.propertyChangeRegistry.remove(callback);
        }
    }


}
