/*
 * Holds the detailed view of one venue for data binding: ids, a string field cgid_hx, a visit
 * count, thumbnail, title, coordinates as doubles, address, phone, cost, description, image URLs
 * and a list of people. Each setter writes its field and then reports a fixed integer id to the
 * callbacks in this bean's own registry. The ids match VenueBean's for properties with the same
 * name, for example 351 for title and 394 for vid. The nested ExpectListBean follows the same
 * scheme for user id, nickname, avatar, vid and time. Registry creation, registration and
 * notification are all synchronized on the owning instance.
 */
package landanix.juju.com.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class VenueDetailBean extends BaseObservable {

    private int cgid;
    private String cgid_hx;
    private int visit_num;
    private int vid;
    private String thumbnail;
    private String title;
    private double venue_lng;
    private double venue_lat;
    private String venue_loc;
    private int is_expect;
    private int expect_num;
    private String desc;
    private int cost;
    private String phone;
    private List<ExpectListBean> expect_list;
    private List<String> image_list;
    // Property callbacks are kept here rather than in BaseObservable's registry
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Rebuilds a null registry before notifying, since the transient field may be null on an
     * instance created without its initializer. After that, every registered callback receives
     * this bean and the id while this object's lock is held.
     */
    private synchronized void notifyChange(int i) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, i);
    }

    /**
     * Adding also recreates the registry, so the first callback added after the registry was null
     * is kept.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * A null registry holds no callbacks, so removal is skipped.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    @Bindable
    public int getCgid() {
        return cgid;
    }

    /**
     * Setters never compare old and new values, so writing the same cgid twice sends id 54 twice.
     */
    public void setCgid(int cgid) {
        this.cgid = cgid;
        notifyChange(54);
    }

    @Bindable
    public String getCgid_hx() {
        return cgid_hx;
    }

    public void setCgid_hx(String cgid_hx) {
        this.cgid_hx = cgid_hx;
        notifyChange(55);
    }

    @Bindable
    public int getVisit_num() {
        return visit_num;
    }

    public void setVisit_num(int visit_num) {
        this.visit_num = visit_num;
        notifyChange(397);
    }

    @Bindable
    public int getVid() {
        return vid;
    }

    public void setVid(int vid) {
        this.vid = vid;
        notifyChange(394);
    }

    @Bindable
    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        notifyChange(350);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange(351);
    }

    @Bindable
    public double getVenue_lng() {
        return venue_lng;
    }

    /**
     * Coordinates are doubles here, so an unset bean reads 0.0 for both instead of null, which
     * cannot be told apart from a real point at 0, 0.
     */
    public void setVenue_lng(double venue_lng) {
        this.venue_lng = venue_lng;
        notifyChange(392);
    }

    @Bindable
    public double getVenue_lat() {
        return venue_lat;
    }

    public void setVenue_lat(double venue_lat) {
        this.venue_lat = venue_lat;
        notifyChange(391);
    }

    @Bindable
    public String getVenue_loc() {
        return venue_loc;
    }

    public void setVenue_loc(String venue_loc) {
        this.venue_loc = venue_loc;
        notifyChange(393);
    }

    @Bindable
    public int getIs_expect() {
        return is_expect;
    }

    public void setIs_expect(int is_expect) {
        this.is_expect = is_expect;
        notifyChange(165);
    }

    @Bindable
    public int getExpect_num() {
        return expect_num;
    }

    public void setExpect_num(int expect_num) {
        this.expect_num = expect_num;
        notifyChange(109);
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyChange(84);
    }

    @Bindable
    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
        notifyChange(73);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange(256);
    }

    @Bindable
    public List<ExpectListBean> getExpect_list() {
        return expect_list;
    }

    /**
     * The list reference is kept as given, so changing its elements later triggers no notification
     * of id 108. Each nested ExpectListBean's own notifications reach only the callbacks
     * registered on that element.
     */
    public void setExpect_list(List<ExpectListBean> expect_list) {
        this.expect_list = expect_list;
        notifyChange(108);
    }

    @Bindable
    public List<String> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<String> image_list) {
        this.image_list = image_list;
        notifyChange(148);
    }

    /**
     * Unlike VenueBean's nested class of the same name, this one extends BaseObservable. It still
     * overrides both registration methods, so its callbacks also live in its private registry.
     */
    public static class ExpectListBean extends BaseObservable{

        private int uid;
        private String nickname;
        private String avatar;
        private int vid;
        private int add_time;
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        /**
         * Uses the same lazy creation as the outer bean, but notifications run under this
         * element's own lock, not the outer bean's.
         */
        private synchronized void notifyChange(int i) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, i);
        }

        @Override
        public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        @Override
        public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        @Bindable
        public int getUid() {
            return uid;
        }

        /**
         * Notifies with 373 on each call, whether or not uid changed.
         */
        public void setUid(int uid) {
            this.uid = uid;
            notifyChange(373);
        }

        @Bindable
        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            notifyChange(235);
        }

        @Bindable
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyChange(30);
        }

        @Bindable
        public int getVid() {
            return vid;
        }

        public void setVid(int vid) {
            this.vid = vid;
            notifyChange(394);
        }

        @Bindable
        public int getAdd_time() {
            return add_time;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
            notifyChange(12);
        }
    }
}
