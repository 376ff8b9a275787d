/*
 * Carries a match result: a count and a list of matched users, each a PairListBean that data
 * binding can observe. The outer class is plain, so its setters notify no one. Each list item
 * instead keeps its own callback registry, and each of its setters assigns the field and then
 * passes that property's fixed id through the private notifyChange. Two item fields, showLeft and
 * showRight, are not part of the sample payload and start at 0.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class PairBean {

    /**
     * This count is separate from each item's own match_num; setting one never updates the other.
     */
    private int match_num;
    private List<PairListBean> match_list;

    public int getMatch_num() {
        return match_num;
    }

    public void setMatch_num(int match_num) {
        this.match_num = match_num;
    }

    public List<PairListBean> getMatch_list() {
        return match_list;
    }

    /**
     * The list is kept by reference and no notification is sent, so a bound view learns of neither
     * a new list nor new items through this class.
     */
    public void setMatch_list(List<PairListBean> match_list) {
        this.match_list = match_list;
    }

    /**
     * One matched user. It implements Observable directly instead of extending BaseObservable, and
     * it is not Serializable. The null checks below still let it recover if an instance is ever
     * created without running its field initializers.
     */
    public static class PairListBean implements Observable {
        /**
         * add_time : 1546608000
         * constellation : 处女座
         * hate_num : 0
         * is_focus_me : 0
         * is_online : 0
         * is_real : 2
         * is_verified : -100
         * is_vip : -100
         * level_title : 0
         * love_num : 0
         * match_num : 0
         * post_image_list : ["Nk4w5JWGH6.jpg","5dIAVBJKBH.jpg","yuKRJ5XSHW.jpg","83unJEWSHW.jpg"]
         * presence : 4
         * relevent_info_list : ["100-108","500_1-1"]
         * sex : 1
         * uid : 5
         */

        private int add_time;
        /**
         * address, phone and the location fields are absent from the sample payload above, so they
         * stay null or 0.0 unless a setter or parser fills them.
         */
        private String address;
        private String avatar;
        private String constellation;
        private int hate_num;
        private int is_focus_me;
        private int is_online;
        /**
         * The sample holds values such as 2 and -100 in is_real, is_verified and is_vip, so code
         * reading these ints cannot assume they are only 0 or 1.
         */
        private int is_real;
        private int is_verified;
        private int is_vip;
        private String level_title;
        private int love_num;
        private int match_num;
        private String nickname;
        private String phone;
        private int presence;
        private int sex;
        private int uid;
        /**
         * Coordinates are doubles with no range check; they default to 0.0 when nothing sets them.
         */
        private double user_lat;
        private double user_lng;
        private String user_loc;
        /**
         * Both lists are kept exactly as the caller passed them; adding to or removing from them
         * later raises no change, and only calling the setter does.
         */
        private List<String> post_image_list;
        private List<String> relevent_info_list;
        /**
         * View state that is not in the payload; each starts at 0 and is announced through id 310
         * or 311 when set.
         */
        private int showLeft = 0;
        private int showRight = 0;
        @Bindable
        public int getShowLeft() {
            return showLeft;
        }

        public void setShowLeft(int showLeft) {
            this.showLeft = showLeft;
            // Setting the same value again still sends the change, because nothing compares the
            // old and new values; the same holds for every setter here.
            notifyChange(310);
        }
        @Bindable
        public int getShowRight() {
            return showRight;
        }

        public void setShowRight(int showRight) {
            this.showRight = showRight;
            notifyChange(311);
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
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
            notifyChange(13);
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
        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
            notifyChange(64);
        }

        @Bindable
        public int getHate_num() {
            return hate_num;
        }

        public void setHate_num(int hate_num) {
            this.hate_num = hate_num;
            notifyChange(137);
        }

        @Bindable
        public int getIs_focus_me() {
            return is_focus_me;
        }

        public void setIs_focus_me(int is_focus_me) {
            this.is_focus_me = is_focus_me;
            notifyChange(167);
        }

        @Bindable
        public int getIs_online() {
            return is_online;
        }

        public void setIs_online(int is_online) {
            this.is_online = is_online;
            notifyChange(172);
        }

        @Bindable
        public int getIs_real() {
            return is_real;
        }

        public void setIs_real(int is_real) {
            this.is_real = is_real;
            notifyChange(174);
        }

        @Bindable
        public int getIs_verified() {
            return is_verified;
        }

        public void setIs_verified(int is_verified) {
            this.is_verified = is_verified;
            notifyChange(179);
        }

        @Bindable
        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
            notifyChange(180);
        }

        @Bindable
        public String getLevel_title() {
            return level_title;
        }

        public void setLevel_title(String level_title) {
            this.level_title = level_title;
            notifyChange(192);
        }

        @Bindable
        public int getLove_num() {
            return love_num;
        }

        public void setLove_num(int love_num) {
            this.love_num = love_num;
            notifyChange(198);
        }

        @Bindable
        public int getMatch_num() {
            return match_num;
        }

        public void setMatch_num(int match_num) {
            this.match_num = match_num;
            // This id belongs to the item's match_num and is unrelated to the outer PairBean's
            // count, whose setter sends nothing.
            notifyChange(210);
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
        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
            notifyChange(256);
        }

        @Bindable
        public int getPresence() {
            return presence;
        }

        public void setPresence(int presence) {
            this.presence = presence;
            notifyChange(263);
        }

        @Bindable
        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
            notifyChange(308);
        }

        @Bindable
        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
            notifyChange(373);
        }

        @Bindable
        public double getUser_lat() {
            return user_lat;
        }

        public void setUser_lat(double user_lat) {
            this.user_lat = user_lat;
            // Latitude and longitude are set and announced separately, so a listener may briefly
            // see a new latitude paired with the old longitude until setUser_lng runs.
            notifyChange(385);
        }

        @Bindable
        public double getUser_lng() {
            return user_lng;
        }

        public void setUser_lng(double user_lng) {
            this.user_lng = user_lng;
            notifyChange(386);
        }

        @Bindable
        public String getUser_loc() {
            return user_loc;
        }

        public void setUser_loc(String user_loc) {
            this.user_loc = user_loc;
            notifyChange(387);
        }

        @Bindable
        public List<String> getPost_image_list() {
            return post_image_list;
        }

        public void setPost_image_list(List<String> post_image_list) {
            this.post_image_list = post_image_list;
            notifyChange(260);
        }

        @Bindable
        public List<String> getRelevent_info_list() {
            return relevent_info_list;
        }

        public void setRelevent_info_list(List<String> relevent_info_list) {
            this.relevent_info_list = relevent_info_list;
            notifyChange(290);
        }

        /**
         * Per-item registry, so callbacks on one matched user hear only that user's changes.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        @Override
        public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            // Creates the registry on demand if it is null, so a callback can be added in that
            // case too.
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        @Override
        public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            // With no registry there are no callbacks to drop, so nothing is created here.
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        // propertyId is the generated data binding id of the changed property
        private synchronized void notifyChange(int propertyId) {
            // Creating the registry here lets a setter run even when no callback was ever added;
            // such a change then reaches no one.
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }
    }
}
