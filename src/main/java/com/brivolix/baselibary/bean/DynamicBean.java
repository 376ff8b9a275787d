/*
 * Holds one page of feed data for Android data binding: two unread counters, a list of ListBean
 * items, and the nested product, group-buy and topic records those items carry. Each setter stores
 * its value and then raises a change event keyed by a generated BR id, so bound views re-read the
 * matching @Bindable getter. ListBean and ToPicListBean use the listener store inherited from
 * BaseObservable. ProductListDTO and groupBuyInfoDTO keep their own transient registry and
 * override callback add and remove to use it. Every class implements Serializable, so the whole
 * tree can be passed between screens as one object.
 */
package com.brivolix.baselibary.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.PropertyChangeRegistry;

import com.brivolix.baselibary.BR;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Top-level holder of the two counters and the item list; it has no logic beyond storing a value
 * and firing its property id.
 */
public class DynamicBean extends BaseObservable implements Serializable {


    /**
     * 系统消息未读数量
     */
    private int like_num;
    /**
     * Holds whatever list reference the setter received, or null if none was set; the class never
     * creates an empty list itself.
     */
    private List<ListBean> list;
    /**
     * 动态消息未读数量
     */
    private int post_num;


    @Bindable
    public int getLike_num() {
        return like_num;
    }

    @Bindable
    public List<ListBean> getList() {
        return list;
    }

    @Bindable
    public int getPost_num() {
        return post_num;
    }

    /**
     * Each setter assigns first and notifies second, so a callback that reads the getter sees the
     * new value; there is no comparison with the old value, so setting 3 over 3 still fires
     * BR.like_num and rebinds.
     */
    public void setLike_num(int like_num) {
        this.like_num = like_num;
        notifyPropertyChanged(BR.like_num);
    }

    /**
     * Only the reference is stored, so adding or removing items inside the same list later fires
     * nothing; observers update only when setList is called again.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
        notifyPropertyChanged(BR.list);
    }

    public void setPost_num(int post_num) {
        this.post_num = post_num;
        notifyPropertyChanged(BR.post_num);
    }


    /**
     * One feed entry. Every property follows the same store-then-notify pattern through the
     * inherited notifyPropertyChanged, so a bound row redraws one field at a time as its setter
     * runs.
     */
    public static class ListBean extends BaseObservable implements Serializable {


        /**
         * 用户ID
         */
        private int uid;

        /**
         * 用户昵称
         */
        private String nickname;

        /**
         * 用户头像地址
         */
        private String avatar;

        /**
         * 用户地址
         */
        private String address;

        /**
         * 文章标题
         */
        private String title;

        /**
         * 文章摘要
         */
        private String synopsis;

        /**
         * 视频封面地址
         */
        private String thumbnail;

        /**
         * 文章类型
         */
        private int type;

        /**
         * 媒体地址（视频地址、多图地址）
         */
        private String media_url;

        /**
         * 主图片地址
         */
        private String image_url;

        /**
         * 主图片宽度
         */
        private int primary_width;

        /**
         * 主图片高度
         */
        private int primary_height;

        /**
         * 文章ID
         */
        private int aid;

        /**
         * 是否关注用户 1是，0否
         */
        private int is_focus;

        /**
         * 本条数据是否点赞 1是，0否
         */
        private int is_like;

        /**
         * 文章发布时间戳
         */
        private int add_time;

        /**
         * 点赞数量
         */
        private int like_num;

        /**
         * 分享数量
         */
        private int share_num;

        /**
         * 评论数量
         */
        private int comment_num;

        /**
         * 此处需要设置id
         */
        private String reid;

        /**
         * 打赏总数金币
         */
        private int reward_num;

        /**
         * 热门 0否 1是
         */
        private int is_broadcast;

        /**
         * 是否屏蔽动态 1为屏蔽，0不屏蔽(作者只有自己看到)
         */
        private int article_status;

        /**
         * 文章访问量
         */
        private int visit_num;

        /**
         * 动态标记 0默认，2身份认证动态，3打赏排行榜动态
         */
        private int dynamic_tag;

        /**
         * 我给UID的总打赏数量
         */
        private int my_reward_total_bean;

        /**
         * 我的音赏排名
         */
        private int my_rank;

        /**
         * 点赞列表
         */
        private List<DynaLikeBean> like_list;

        /**
         * 打赏列表
         */
        private List<DynaLikeBean> reward_list;

        /**
         * 打赏价值
         */
        private int reward_total_bean;

        /**
         * 拉黑状态，1拉黑，0未拉黑
         */
        private int black_status;

        /**多图列表**/
        private List<String> image_list;

        private int is_del;
        private int is_online;
        private int is_recom;
        /**
         * Coordinates are BigDecimal rather than double, so the decimal digits are kept exactly as
         * given; with no initializer they stay null until set.
         */
        private BigDecimal lat;
        private BigDecimal lng;
        private String article_loc;


        /**
         * Elements are ToPicListBean objects, each observable on its own, so changing a topic's
         * title notifies that topic's listeners, not this ListBean's.
         */
        private List<ToPicListBean> topic_list;


        /**
         * Same rule as topic_list: a product's own setters notify only callbacks registered on
         * that ProductListDTO.
         */
        private List<ProductListDTO> product_list;

        /**
         * 拼团数据
         */
        private groupBuyInfoDTO group_info;
        /**
         * 拼团过期时间
         */
        private int re_expire_time;
        /**
         * 拼团状态 0-未开团1-拼团中2-拼团成功
         */
        private int re_status;

        @Bindable
        public int getAdd_time() {
            return add_time;
        }

        @Bindable
        public String getAddress() {
            return address;
        }

        @Bindable
        public int getAid() {
            return aid;
        }

        @Bindable
        public String getArticle_loc() {
            return article_loc;
        }

        @Bindable
        public int getArticle_status() {
            return article_status;
        }

        @Bindable
        public String getAvatar() {
            return avatar;
        }

        @Bindable
        public int getBlack_status() {
            return black_status;
        }

        @Bindable
        public int getComment_num() {
            return comment_num;
        }

        @Bindable
        public int getDynamic_tag() {
            return dynamic_tag;
        }

        @Bindable
        public groupBuyInfoDTO getGroup_info() {
            return group_info;
        }

        @Bindable
        public List<String> getImage_list() {
            return image_list;
        }

        @Bindable
        public String getImage_url() {
            return image_url;
        }

        @Bindable
        public int getIs_broadcast() {
            return is_broadcast;
        }

        @Bindable
        public int getIs_del() {
            return is_del;
        }

        @Bindable
        public int getIs_focus() {
            return is_focus;
        }

        @Bindable
        public int getIs_like() {
            return is_like;
        }

        @Bindable
        public int getIs_online() {
            return is_online;
        }

        @Bindable
        public int getIs_recom() {
            return is_recom;
        }

        @Bindable
        public BigDecimal getLat() {
            return lat;
        }

        @Bindable
        public List<DynaLikeBean> getLike_list() {
            return like_list;
        }

        @Bindable
        public int getLike_num() {
            return like_num;
        }

        @Bindable
        public BigDecimal getLng() {
            return lng;
        }

        @Bindable
        public String getMedia_url() {
            return media_url;
        }

        @Bindable
        public int getMy_rank() {
            return my_rank;
        }

        @Bindable
        public int getMy_reward_total_bean() {
            return my_reward_total_bean;
        }


        @Bindable
        public String getNickname() {
            return nickname;
        }


        @Bindable
        public int getPrimary_height() {
            return primary_height;
        }

        @Bindable
        public int getPrimary_width() {
            return primary_width;
        }


        @Bindable
        public List<ProductListDTO> getProduct_list() {
            return product_list;
        }

        @Bindable
        public int getRe_expire_time() {
            return re_expire_time;
        }

        @Bindable
        public int getRe_status() {
            return re_status;
        }

        @Bindable
        public String getReid() {
            return reid;
        }

        @Bindable
        public List<DynaLikeBean> getReward_list() {
            return reward_list;
        }

        @Bindable
        public int getReward_num() {
            return reward_num;
        }

        @Bindable
        public int getReward_total_bean() {
            return reward_total_bean;
        }

        @Bindable
        public int getShare_num() {
            return share_num;
        }

        @Bindable
        public String getSynopsis() {
            return synopsis;
        }

        @Bindable
        public String getThumbnail() {
            return thumbnail;
        }

        @Bindable
        public String getTitle() {
            return title;
        }


        @Bindable
        public List<ToPicListBean> getTopic_list() {
            return topic_list;
        }

        @Bindable
        public int getType() {
            return type;
        }

        @Bindable
        public int getUid() {
            return uid;
        }

        @Bindable
        public int getVisit_num() {
            return visit_num;
        }

        /**
         * A display flag with no counterpart among the data fields above; because its getter is
         * named isCleanView, data binding names the property cleanView, which is why the setter
         * fires BR.cleanView.
         */
        private boolean isCleanView;

        @Bindable
        public boolean isCleanView() {
            return isCleanView;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
            notifyPropertyChanged(BR.add_time);
        }

        public void setAddress(String address) {
            this.address = address;
            notifyPropertyChanged(BR.address);
        }

        public void setAid(int aid) {
            this.aid = aid;
            notifyPropertyChanged(BR.aid);
        }

        public void setArticle_loc(String article_loc) {
            this.article_loc = article_loc;
            notifyPropertyChanged(BR.article_loc);
        }

        public void setArticle_status(int article_status) {
            this.article_status = article_status;
            notifyPropertyChanged(BR.article_status);
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyPropertyChanged(BR.avatar);
        }

        public void setBlack_status(int black_status) {
            this.black_status = black_status;
            notifyPropertyChanged(BR.black_status);
        }

        public void setCleanView(boolean cleanView) {
            isCleanView = cleanView;
            notifyPropertyChanged(BR.cleanView);
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
            notifyPropertyChanged(BR.comment_num);
        }

        public void setDynamic_tag(int dynamic_tag) {
            this.dynamic_tag = dynamic_tag;
            notifyPropertyChanged(BR.dynamic_tag);
        }

        public void setGroup_info(groupBuyInfoDTO group_info) {
            this.group_info = group_info;
            notifyPropertyChanged(BR.group_info);
        }

        public void setImage_list(List<String> image_list) {
            this.image_list = image_list;
            notifyPropertyChanged(BR.image_list);
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
            notifyPropertyChanged(BR.image_url);
        }

        public void setIs_broadcast(int is_broadcast) {
            this.is_broadcast = is_broadcast;
            notifyPropertyChanged(BR.is_broadcast);
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
            notifyPropertyChanged(BR.is_del);
        }

        public void setIs_focus(int is_focus) {
            this.is_focus = is_focus;
            notifyPropertyChanged(BR.is_focus);
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
            notifyPropertyChanged(BR.is_like);
        }

        public void setIs_online(int is_online) {
            this.is_online = is_online;
            notifyPropertyChanged(BR.is_online);
        }

        public void setIs_recom(int is_recom) {
            this.is_recom = is_recom;
            notifyPropertyChanged(BR.is_recom);
        }

        public void setLat(BigDecimal lat) {
            this.lat = lat;
            notifyPropertyChanged(BR.lat);
        }

        public void setLike_list(List<DynaLikeBean> like_list) {
            this.like_list = like_list;
            notifyPropertyChanged(BR.like_list);
        }

        /**
         * BR ids are generated per property name, not per class, so BR.like_num here is the same
         * int as in DynamicBean.setLike_num; a callback that keys only on the id must also check
         * the sender to tell the two apart.
         */
        public void setLike_num(int like_num) {
            this.like_num = like_num;
            notifyPropertyChanged(BR.like_num);
        }

        public void setLng(BigDecimal lng) {
            this.lng = lng;
            notifyPropertyChanged(BR.lng);
        }

        public void setMedia_url(String media_url) {
            this.media_url = media_url;
            notifyPropertyChanged(BR.media_url);
        }

        public void setMy_rank(int my_rank) {
            this.my_rank = my_rank;
            notifyPropertyChanged(BR.my_rank);
        }

        public void setMy_reward_total_bean(int my_reward_total_bean) {
            this.my_reward_total_bean = my_reward_total_bean;
            notifyPropertyChanged(BR.my_reward_total_bean);
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            notifyPropertyChanged(BR.nickname);
        }


        public void setPrimary_height(int primary_height) {
            this.primary_height = primary_height;
            notifyPropertyChanged(BR.primary_height);
        }

        public void setPrimary_width(int primary_width) {
            this.primary_width = primary_width;
            notifyPropertyChanged(BR.primary_width);
        }


        public void setProduct_list(List<ProductListDTO> product_list) {
            this.product_list = product_list;
            notifyPropertyChanged(BR.product_list);
        }

        public void setRe_expire_time(int re_expire_time) {
            this.re_expire_time = re_expire_time;
            notifyPropertyChanged(BR.re_expire_time);
        }

        public void setRe_status(int re_status) {
            this.re_status = re_status;
            notifyPropertyChanged(BR.re_status);
        }

        public void setReid(String reid) {
            this.reid = reid;
            notifyPropertyChanged(BR.reid);
        }

        public void setReward_list(List<DynaLikeBean> reward_list) {
            this.reward_list = reward_list;
            notifyPropertyChanged(BR.reward_list);
        }

        public void setReward_num(int reward_num) {
            this.reward_num = reward_num;
            notifyPropertyChanged(BR.reward_num);
        }

        public void setReward_total_bean(int reward_total_bean) {
            this.reward_total_bean = reward_total_bean;
            notifyPropertyChanged(BR.reward_total_bean);
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
            notifyPropertyChanged(BR.share_num);
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
            notifyPropertyChanged(BR.synopsis);
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
            notifyPropertyChanged(BR.thumbnail);
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }


        public void setTopic_list(List<ToPicListBean> topic_list) {
            this.topic_list = topic_list;
            notifyPropertyChanged(BR.topic_list);
        }

        public void setType(int type) {
            this.type = type;
            notifyPropertyChanged(BR.type);
        }

        public void setUid(int uid) {
            this.uid = uid;
            notifyPropertyChanged(BR.uid);
        }

        public void setVisit_num(int visit_num) {
            this.visit_num = visit_num;
            notifyPropertyChanged(BR.visit_num);
        }
    }


    //商品
    public static class ProductListDTO extends BaseObservable implements Serializable {
        /**
         * The "" defaults mean getImage and getProduct_name return a non-null string on an object
         * built with new, until a setter is handed null.
         */
        private String image = "";

        /**
         * Price is a binary double, unlike lat and lng, so a value such as 0.1 is held only
         * approximately and needs rounding when shown as money.
         */
        private double price;

        private int product_id;
        private String product_name = "";

        /**
         * Transient, so Java serialization skips it: a copy read back from a stream has this field
         * null and carries no listeners over. The null checks below rebuild it on demand.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        /**
         * Synchronized on the instance so lazy creation and dispatch cannot interleave with add or
         * remove; it rebuilds the registry if deserialization left it null, then sends this object
         * and the id to each callback registered through the override below.
         */
        private synchronized void notifyChange(int propertyId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }

        /**
         * Callbacks registered here go into the local registry rather than the inherited one,
         * which is why the setters call notifyChange to reach them; the null check covers an
         * instance restored from a stream.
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
         * If the registry is still null, nothing has been added since deserialization, so there is
         * nothing to remove and none is created.
         */
        @Override
        public synchronized void removeOnPropertyChangedCallback(
                OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        @Bindable
        public String getImage() {
            return image;
        }

        @Bindable
        public double getPrice() {
            return price;
        }

        @Bindable
        public int getProduct_id() {
            return product_id;
        }

        @Bindable
        public String getProduct_name() {
            return product_name;
        }

        /**
         * The notifyChange call is the one that reaches callbacks added through the
         * addOnPropertyChangedCallback override above, since those live in the local registry.
         */
        public void setImage(String image) {
            this.image = image;
            notifyPropertyChanged(BR.image);
            notifyChange(BR.image);
        }

        public void setPrice(double price) {
            this.price = price;
            notifyChange(BR.price);
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
            notifyPropertyChanged(BR.product_id);
            notifyChange(BR.product_id);
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
            notifyPropertyChanged(BR.product_name);
            notifyChange(BR.product_name);
        }
    }

    //拼团
    public static class groupBuyInfoDTO extends BaseObservable implements Serializable {
        /**
         * Group-buy record using the same transient-registry pattern as ProductListDTO; every
         * setter in this class fires through notifyChange, so all change events go to callbacks
         * held in the local registry.
         */
        private String avatar = "";
        private int group_buy_id;
        private int group_expire_time;
        private int is_closed;
        private String nickname = "";
        private int product_id;
        private int uid;

        /**
         * Transient for the same reason as in ProductListDTO: after reading back from a stream it
         * is null until notifyChange or addOnPropertyChangedCallback recreates it.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        /**
         * Same lazy rebuild and dispatch as ProductListDTO.notifyChange, synchronized on this
         * group-buy instance.
         */
        private synchronized void notifyChange(int propertyId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }

        @Override
        public synchronized void addOnPropertyChangedCallback(
                OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        /**
         * A null registry means no callback was added since the object was restored, so removal is
         * skipped.
         */
        @Override
        public synchronized void removeOnPropertyChangedCallback(
                OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        @Bindable
        public String getAvatar() {
            return avatar;
        }

        @Bindable
        public int getGroup_buy_id() {
            return group_buy_id;
        }

        @Bindable
        public int getGroup_expire_time() {
            return group_expire_time;
        }

        @Bindable
        public int getIs_closed() {
            return is_closed;
        }

        @Bindable
        public String getNickname() {
            return nickname;
        }

        @Bindable
        public int getProduct_id() {
            return product_id;
        }

        @Bindable
        public int getUid() {
            return uid;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
            notifyChange(BR.avatar);
        }

        public void setGroup_buy_id(int group_buy_id) {
            this.group_buy_id = group_buy_id;
            notifyChange(BR.group_buy_id);
        }

        public void setGroup_expire_time(int group_expire_time) {
            this.group_expire_time = group_expire_time;
            notifyChange(BR.group_expire_time);
        }

        public void setIs_closed(int is_closed) {
            this.is_closed = is_closed;
            notifyChange(BR.is_closed);
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
            notifyChange(BR.nickname);
        }

        /**
         * BR.product_id is the same id that ProductListDTO fires, so shared callbacks must look at
         * the sender to know which object changed.
         */
        public void setProduct_id(int product_id) {
            this.product_id = product_id;
            notifyChange(BR.product_id);
        }

        public void setUid(int uid) {
            this.uid = uid;
            notifyChange(BR.uid);
        }
    }

    /**
     * Topic tag with no custom registry: its setters use the inherited notifyPropertyChanged and
     * the listener store of BaseObservable.
     */
    public static class ToPicListBean extends BaseObservable implements Serializable {

        /**
         * 热度
         */
        private int hotsize;
        /**
         * 分类ID
         */
        private int id;
        /**
         * 分类名称
         */
        private String title;

        @Bindable
        public int getHotsize() {
            return hotsize;
        }

        @Bindable
        public int getId() {
            return id;
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setHotsize(int hotsize) {
            this.hotsize = hotsize;
            notifyPropertyChanged(BR.hotsize);
        }

        public void setId(int id) {
            this.id = id;
            notifyPropertyChanged(BR.id);
        }

        /**
         * BR.title is shared with ListBean.setTitle, so an id-only callback cannot tell a topic
         * rename from an article title change without checking the sender.
         */
        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }
    }

}
