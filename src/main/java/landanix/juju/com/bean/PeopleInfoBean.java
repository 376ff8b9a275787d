/*
 * Holds one user's profile fields and lets data-binding observers watch them. Every setter stores
 * its value and then calls notifyChange with a fixed integer id. That id goes through this class's
 * own PropertyChangeRegistry to each callback added with addOnPropertyChangedCallback. Getters are
 * marked @Bindable and only read fields. The registry is created lazily in notifyChange and
 * addOnPropertyChangedCallback when it is null, so notifications keep working after
 * setPropertyChangeRegistry clears it. Add, remove and notify are all synchronized on the
 * instance.
 */
package landanix.juju.com.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.PropertyChangeRegistry;

import java.math.BigDecimal;

public class PeopleInfoBean extends BaseObservable {

    private int sex;
    private String phone;
    private int uid;
    private String nickname;
    private int add_time;
    /**
     * avatar starts as an empty string, so getAvatar returns "" rather than null until setAvatar
     * stores a different value.
     */
    private String avatar="";
    private int vip_level;
    private String bg_url;
    private int level;
    private String level_title;
    private int status;
    private String user_loc;
    private String juju_id;
    private int is_focus;
    private int is_distributor;
    private int is_vip;
    private int is_verified;
    private int is_real;
    private int map_is_hide;
    private int black_status;
    /**
     * Latitude and longitude are kept as BigDecimal with no initializer, so they read as null
     * until set. They are exposed through getLat/getLng and setLat/setLng, whose names differ from
     * the field names.
     */
    private BigDecimal user_lat;
    private BigDecimal user_lng;
    private int fan_num;
    private int visit_num;
    private int post_num;
    private int mer_id;
    private int expect_num;
    private int near_num;
    private int gain_like_num;
    private String constellation;
    private String alias;
    /**
     * Transient keeps the registry out of the serialized form. Because add and remove are
     * overridden to use this registry, callbacks never reach BaseObservable's internal storage.
     * Setters must therefore notify through notifyChange; the inherited notifyPropertyChanged
     * would not reach callbacks stored here.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();//keep,dont delete;

    /**
     * Recreates the registry if it is null, then sends this bean and propertyId to every
     * registered callback. Being synchronized, it cannot interleave with add or remove on the same
     * instance.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    /**
     * Routes registration into this class's registry and creates the registry on demand. A
     * callback added after setPropertyChangeRegistry(null) therefore still receives later changes.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(
            OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * Does nothing when the registry is null, since nothing can be registered there.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(
            OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Returns the live registry object, so a caller that adds to or removes from it changes who is
     * notified.
     */
    public PropertyChangeRegistry getPropertyChangeRegistry() {
        return propertyChangeRegistry;
    }

    /**
     * Replaces the registry without synchronization. Callbacks added earlier stay in the old
     * registry and stop receiving changes from this bean. Passing null is allowed; the next add or
     * notify creates a fresh, empty registry.
     */
    public void setPropertyChangeRegistry(PropertyChangeRegistry propertyChangeRegistry) {
        this.propertyChangeRegistry = propertyChangeRegistry;
    }

    @Bindable
    public int getSex() {
        return sex;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public int getUid() {
        return uid;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    @Bindable
    public String getAlias() {
        return alias;
    }

    @Bindable
    public int getAdd_time() {
        return add_time;
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    @Bindable
    public int getVip_level() {
        return vip_level;
    }

    @Bindable
    public String getBg_url() {
        return bg_url;
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    @Bindable
    public String getLevel_title() {
        return level_title;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public String getUser_loc() {
        return user_loc;
    }

    @Bindable
    public String getJuju_id() {
        return juju_id;
    }

    @Bindable
    public int getIs_focus() {
        return is_focus;
    }

    @Bindable
    public int getIs_distributor() {
        return is_distributor;
    }

    @Bindable
    public int getIs_vip() {
        return is_vip;
    }

    @Bindable
    public int getIs_verified() {
        return is_verified;
    }

    @Bindable
    public int getIs_real() {
        return is_real;
    }

    @Bindable
    public int getMap_is_hide() {
        return map_is_hide;
    }

    @Bindable
    public int getBlack_status() {
        return black_status;
    }

    @Bindable
    public BigDecimal getLat() {
        return user_lat;
    }

    @Bindable
    public BigDecimal getLng() {
        return user_lng;
    }

    @Bindable
    public int getFan_num() {
        return fan_num;
    }

    @Bindable
    public int getVisit_num() {
        return visit_num;
    }

    @Bindable
    public int getPost_num() {
        return post_num;
    }

    @Bindable
    public int getMer_id() {
        return mer_id;
    }

    @Bindable
    public int getExpect_num() {
        return expect_num;
    }

    @Bindable
    public int getNear_num() {
        return near_num;
    }

    /**
     * Follows the same store-then-notify pattern as the setters below, using id 224.
     */
    public void setNear_num(int near_num) {
        this.near_num = near_num;
        notifyChange(224);
    }

    @Bindable
    public int getGain_like_num() {
        return gain_like_num;
    }

    @Bindable
    public String getConstellation() {
        return constellation;
    }

    /**
     * Each setter assigns the field first and notifies second, so a callback that reads the getter
     * during notification sees the new value. Each property has its own id, and callbacks tell
     * properties apart by the propertyId they receive.
     */
    public void setSex(int sex) {
        this.sex = sex;
        notifyChange(308);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange(256);
    }

    public void setUid(int uid) {
        this.uid = uid;
        notifyChange(373);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyChange(235);
    }

    public void setAlias(String alias) {
        this.alias = alias;
        notifyChange(18);
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
        notifyChange(12);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyChange(30);
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
        notifyChange(395);
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
        notifyChange(35);
    }

    public void setLevel(int level) {
        this.level = level;
        notifyChange(191);
    }

    public void setLevel_title(String level_title) {
        this.level_title = level_title;
        notifyChange(192);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChange(321);
    }

    public void setUser_loc(String user_loc) {
        this.user_loc = user_loc;
        notifyChange(387);
    }

    public void setJuju_id(String juju_id) {
        this.juju_id = juju_id;
        notifyChange(184);
    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
        notifyChange(166);
    }

    public void setIs_distributor(int is_distributor) {
        this.is_distributor = is_distributor;
        notifyChange(164);
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
        notifyChange(180);
    }

    public void setIs_verified(int is_verified) {
        this.is_verified = is_verified;
        notifyChange(179);
    }

    public void setIs_real(int is_real) {
        this.is_real = is_real;
        notifyChange(174);
    }

    public void setMap_is_hide(int map_is_hide) {
        this.map_is_hide = map_is_hide;
        notifyChange(209);
    }

    public void setBlack_status(int black_status) {
        this.black_status = black_status;
        notifyChange(38);
    }

    /**
     * Stores the given BigDecimal reference as is and notifies with 188. setLng below does the
     * same with 196.
     */
    public void setLat(BigDecimal user_lat) {
        this.user_lat = user_lat;
        notifyChange(188);
    }

    public void setLng(BigDecimal user_lng) {
        this.user_lng = user_lng;
        notifyChange(196);
    }

    public void setFan_num(int fan_num) {
        this.fan_num = fan_num;
        notifyChange(111);
    }

    public void setVisit_num(int visit_num) {
        this.visit_num = visit_num;
        notifyChange(397);
    }

    public void setPost_num(int post_num) {
        this.post_num = post_num;
        notifyChange(261);
    }

    public void setMer_id(int mer_id) {
        this.mer_id = mer_id;
        notifyChange(216);
    }

    public void setExpect_num(int expect_num) {
        this.expect_num = expect_num;
        notifyChange(109);
    }

    public void setGain_like_num(int gain_like_num) {
        this.gain_like_num = gain_like_num;
        notifyChange(124);
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
        notifyChange(64);
    }

}
