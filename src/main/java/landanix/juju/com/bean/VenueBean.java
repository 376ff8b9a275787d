/*
 * Holds one venue for data binding: location strings, text, cost, image URLs and a list of people
 * with an avatar and nickname each. Every getter is @Bindable, and every setter stores its field
 * and then sends a fixed integer id through a private registry to the registered callbacks.
 * Callbacks added through addOnPropertyChangedCallback go into that same registry. The nested
 * ExpectListBean repeats this pattern for its two fields. All three registry methods are
 * synchronized on the owning object.
 */
package landanix.juju.com.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class VenueBean extends BaseObservable {

    private int vid;
    private String venue_loc;
    private String venue_lng;
    private String venue_lat;
    private String desc;
    private int add_time;
    private String title;
    private List<String> image_list;
    private int cost;
    private List<ExpectListBean> expect_list;
    private int is_expect;
    private int expect_num;
    private String image_url;
    // Property callbacks are kept here rather than in BaseObservable's registry
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Passes this bean and the property id to every registered callback, and those callbacks run
     * while this object's lock is held. The registry is rebuilt here when null, because the
     * transient field can be null on an instance built without running its initializer.
     */
    private synchronized void notifyChange(int i) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, i);
    }

    /**
     * Creates the registry on demand for the same reason, so a callback added while the registry
     * is null is kept rather than lost.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * A null registry holds no callbacks, so removal is simply skipped instead of creating one.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    @Bindable
    public int getVid() {
        return vid;
    }

    /**
     * Setters notify unconditionally, even when the new value equals the old one, so setting vid
     * to 5 twice fires id 394 twice.
     */
    public void setVid(int vid) {
        this.vid = vid;
        notifyChange(394);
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
    public String getVenue_lng() {
        return venue_lng;
    }

    public void setVenue_lng(String venue_lng) {
        // Longitude and latitude are Strings here, while VenueDetailBean stores them as doubles,
        // so copying between the two needs a parse or format step.
        this.venue_lng = venue_lng;
        notifyChange(392);
    }

    @Bindable
    public String getVenue_lat() {
        return venue_lat;
    }

    public void setVenue_lat(String venue_lat) {
        this.venue_lat = venue_lat;
        notifyChange(391);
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
    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
        notifyChange(12);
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
    public List<String> getImage_list() {
        return image_list;
    }

    /**
     * Stores the caller's list itself. Later adds or removes on that list fire nothing, so only
     * calling this setter again notifies with 148.
     */
    public void setImage_list(List<String> image_list) {
        this.image_list = image_list;
        notifyChange(148);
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
    public List<ExpectListBean> getExpect_list() {
        return expect_list;
    }

    public void setExpect_list(List<ExpectListBean> expect_list) {
        this.expect_list = expect_list;
        notifyChange(108);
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
    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
        notifyChange(149);
    }

    /**
     * Implements Observable directly, so its private registry is the only place its callbacks
     * live. The avatar and nickname setters notify with 30 and 235, matching the same-named fields
     * in VenueDetailBean's nested class.
     */
    public static class ExpectListBean implements Observable {

        private String avatar;
        private String nickname;
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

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
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyChange(30);
        }

        @Bindable
        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            notifyChange(235);
        }
    }
}
