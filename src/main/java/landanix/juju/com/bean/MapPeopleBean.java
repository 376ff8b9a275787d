/*
 * Holds two lists, of people and of venues, whose items are Serializable records carrying
 * coordinates, labels and integer status codes. The outer bean is plain and not Serializable, so
 * only the nested records can be passed on their own through Java serialization. Users carry
 * BigDecimal coordinates and a list of broadcast records, while venues carry coordinates as
 * strings; code that places both on one map must convert one form to the other. Nothing here
 * checks or fills values: fields never set keep Java defaults, null for lists and strings and 0
 * for numbers.
 */
package landanix.juju.com.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MapPeopleBean {


    /**
     * Stays null until set, so callers that iterate it need a null check; a missing list is not
     * the same as an empty one.
     */
    private List<UserListBean> user_list;
    private List<VenueListBean> venue_list;

    public List<UserListBean> getUser_list() {
        return user_list;
    }

    public List<VenueListBean> getVenue_list() {
        return venue_list;
    }

    public void setUser_list(List<UserListBean> user_list) {
        this.user_list = user_list;
    }

    public void setVenue_list(List<VenueListBean> venue_list) {
        this.venue_list = venue_list;
    }

    /**
     * Serializable, so a single venue can be handed on by itself, for example inside a Bundle.
     * Every field is an int or a String, so the whole object serializes.
     */
    public static class VenueListBean implements Serializable {
        private int vid;//1,
        /**
         * UserListBean also has a reid string. Nothing here links the two, so matching a user to a
         * venue by reid is left to the caller.
         */
        private String reid; //address_a086b10d761e274b3d7cf9db0b5e1336",
        private int re_status; //1,
        private int re_expire_time; //1613098185448,
        private String title;//"活动标题"
        private String desc;//	"地址详情"
        private String img_active; //	"活动填充picurl"
        private String img_inactive; //	"活动空心picurl"
        /**
         * Coordinates are text. Parse them, for example with Double.parseDouble or new BigDecimal,
         * before numeric use; text that does not parse throws NumberFormatException.
         */
        private String venue_lat; //	"纬度"
        private String venue_lng; //	"经度"
        private String venue_loc; //	"地址文字简介"
        private int expect_num; //	整数,预期参加人数
        private int cost; //	整数,花费

        public int getCost() {
            return cost;
        }

        public String getDesc() {
            return desc;
        }

        public int getExpect_num() {
            return expect_num;
        }

        public String getImg_active() {
            return img_active;
        }

        public String getImg_inactive() {
            return img_inactive;
        }

        public int getRe_expire_time() {
            return re_expire_time;
        }

        public int getRe_status() {
            return re_status;
        }

        public String getReid() {
            return reid;
        }

        public String getTitle() {
            return title;
        }

        public String getVenue_lat() {
            return venue_lat;
        }

        public String getVenue_lng() {
            return venue_lng;
        }

        public String getVenue_loc() {
            return venue_loc;
        }

        public int getVid() {
            return vid;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setExpect_num(int expect_num) {
            this.expect_num = expect_num;
        }

        public void setImg_active(String img_active) {
            this.img_active = img_active;
        }

        public void setImg_inactive(String img_inactive) {
            this.img_inactive = img_inactive;
        }

        public void setRe_expire_time(int re_expire_time) {
            this.re_expire_time = re_expire_time;
        }

        public void setRe_status(int re_status) {
            this.re_status = re_status;
        }

        public void setReid(String reid) {
            this.reid = reid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVenue_lat(String venue_lat) {
            this.venue_lat = venue_lat;
        }

        public void setVenue_lng(String venue_lng) {
            this.venue_lng = venue_lng;
        }

        public void setVenue_loc(String venue_loc) {
            this.venue_loc = venue_loc;
        }

        public void setVid(int vid) {
            this.vid = vid;
        }
    }

    /**
     * Serializable record of a broadcast id and title. UserListBean holds a list of these, so this
     * class must stay serializable for a user record to serialize whole.
     */
    public static class BroadcastListDTO implements Serializable {
        /**
         * 广播ID
         */
        private int aid;
        /**
         * 广播标题
         */
        private String title;

        public int getAid() {
            return aid;
        }

        public String getTitle() {
            return title;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The broadcast_list field is typed only as List. A user record therefore serializes whole
     * only when that list is null or a serializable implementation such as ArrayList.
     */
    public static class UserListBean implements Serializable {
        /**
         * uid : 1003
         * title : Title
         * nickname : 不改
         * sex : 1
         * avatar : https://img.example/sys/avatar.jpg
         * phone :
         * avatar_lite :
         * article_type : 1
         * aid : 877
         * user_type : 2
         * is_real : 0
         * is_verified : 0
         * is_friend : 0
         * presence :
         * reid : address_a086b10d761e274b3d7cf9db0b5e1336
         * user_lat :
         * user_lng :
         * user_loc :
         */
        private int uid;//1003
        private String title;//地址标题--实际上就是聚点标签
        private String nickname;//不改
        private int sex;//1
        private String avatar;
        private String phone;
        private String avatar_lite;//
        private int article_type; //1,
        private int aid; //877,
        private int user_type; //2,       //-1,
        private int is_real; //-1,   //实名
        private int is_verified; //-1,    //-1  	//企业VIP认证  0::未认证，1::已认证
        private int is_friend; //0,   //0必须是我分享的，-1::不显示必须我分享，1::必须我分享
        private String reid; //删除后一个坐标会有多个地址，取坐标一样的一个
        private String presence; //是否是微信棒到点坐标，有就是有微信棒标签
        /**
         * BigDecimal keeps the coordinate digits exactly as parsed instead of rounding them to
         * binary. Convert with doubleValue() where a double is expected, and check for null first,
         * since a coordinate never set leaves the field null.
         */
        private BigDecimal user_lat;//是否有微信棒点位，否则取reid位点
        private BigDecimal user_lng;//是否有微信棒点位，否则取reid位点
        private String user_loc;//是否有微信棒点位，否则取reid位点
        /**
         * The sample keys above do not include this list, so it may stay null; treat null like an
         * empty list.
         */
        private List<BroadcastListDTO> broadcast_list;//最新的广播

        public List<BroadcastListDTO> getBroadcast_list() {
            return broadcast_list;
        }

        public void setBroadcast_list(List<BroadcastListDTO> broadcast_list) {
            this.broadcast_list = broadcast_list;
        }

        public int getAid() {
            return aid;
        }

        public int getArticle_type() {
            return article_type;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatar_lite() {
            return avatar_lite;
        }

        public int getIs_friend() {
            return is_friend;
        }

        public int getIs_real() {
            return is_real;
        }

        public int getIs_verified() {
            return is_verified;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public String getPresence() {
            return presence;
        }

        public String getReid() {
            return reid;
        }

        public int getSex() {
            return sex;
        }

        public String getTitle() {
            return title;
        }

        public int getUid() {
            return uid;
        }

        public BigDecimal getUser_lat() {
            return user_lat;
        }

        public BigDecimal getUser_lng() {
            return user_lng;
        }

        public String getUser_loc() {
            return user_loc;
        }

        public int getUser_type() {
            return user_type;
        }

        public void setAid(int aid) {
            this.aid = aid;
        }

        public void setArticle_type(int article_type) {
            this.article_type = article_type;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setAvatar_lite(String avatar_lite) {
            this.avatar_lite = avatar_lite;
        }

        public void setIs_friend(int is_friend) {
            this.is_friend = is_friend;
        }

        public void setIs_real(int is_real) {
            this.is_real = is_real;
        }

        public void setIs_verified(int is_verified) {
            this.is_verified = is_verified;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPresence(String presence) {
            this.presence = presence;
        }

        public void setReid(String reid) {
            this.reid = reid;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUser_lat(BigDecimal user_lat) {
            this.user_lat = user_lat;
        }

        public void setUser_lng(BigDecimal user_lng) {
            this.user_lng = user_lng;
        }

        public void setUser_loc(String user_loc) {
            this.user_loc = user_loc;
        }

        public void setUser_type(int user_type) {
            this.user_type = user_type;
        }
    }
}
