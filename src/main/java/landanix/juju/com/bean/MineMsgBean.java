/*
 * Bindable model of one message or article item: ids, title, body text, author avatar and
 * nickname, image and link, a newness flag, an article type and an owner uid. Unlike the other
 * beans it keeps no registry of its own. Each setter assigns its field and then calls
 * BaseObservable's notifyPropertyChanged with that property's fixed id. BaseObservable then
 * delivers the id to callbacks added through its own add method.
 */
package landanix.juju.com.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class MineMsgBean extends BaseObservable {
    /**
     * aid : 10527
     * title : 你可以用好评赚钱？
     * add_time : 1547874988
     * content :
     * 近日，双11购物狂欢节迎来大结局，天猫有个好消息，即日起在商
     * 家的鼓励下，可以用淘宝心意评计算器赚金币，实现“躺着也能赚”
     * 淘宝心意评”是淘宝官方2017年10月揽投，设置专门针对“非快递
     * 的原因”进行评价，目的是让买家购物体验更好。
     * 记者注意到，近日，双11购物狂欢节迎来大结局，天猫有个好消息
     * ，即日起在商家的鼓励下，可以用淘宝心意评计算器赚金币，实现“躺
     * 着也能赚”。淘宝心意评是淘宝官方2017年10月揽投，设置专门针对
     * “非快递的原因”进行评价，目的是让买家购物体验更好。
     * 2、精美礼品虽小，心意评之之所以能与“好评返现”区别开来，关键
     * 在于“心意评有点”奖励的形式。与好评返现直接奖励现金不同，心
     * 意评中被评价人奖励的是平台的“心意点”，当心意点积累到一定程
     * 度可获得相应的精美礼品。
     * 3、礼品是实物，感觉更诚意
     * 心意评的奖励形式看起来与积分兑换有点相似，但后者却无法提供实
     * 物奖励，只能领取江南布衣的优惠券。心意评却与天猫非常有缘，今
     * 年3月，参加心意评就能拿到100元天猫卡，8月则提高到200元。
     * 4、切实提升服务
     * 提升售后服务是我国零售企业的主要服务短板。此前，不少电商平台
     * 为了提升服务质量，想尽办法让卖家心甘情愿送出现金需要非常昂贵
     * 的促销费用。而给用户带来的好处，除了京东的白条等信用产品，就
     * 是大力打造物流评分体系。相比之下，由于服务难以量化评估，提升
     * 卖家服务质量的方法寥寥无几。
     * 心意评的评价范围为几个服务维度，无论是售前还是售后，卖家回复
     * 不及时、消息恢复不友好、发货慢、转款迟等，都可以拿来评价。
     * 5、刺激卖家发好评
     * 评价如果可以赚钱，卖家就一定会乖乖发好评。
     */

    private int aid;
    private String title;
    /**
     * add_time is an int, so a numeric timestamp like the sample's fits, but any value above
     * 2147483647 cannot be stored here.
     */
    private int add_time;
    private String content;
    /**
     * is_new and article_type are plain ints with no range check; any value the setters receive is
     * stored.
     */
    private int is_new;
    private String avatar;
    private String nickname;
    private String image_url;
    private String url;
    private int article_type;
    private int uid;

    @Bindable
    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
        // The field changes before the notification, so a binding that re-reads getAid in its
        // callback gets the new value; every setter below keeps this order.
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(351);
    }

    @Bindable
    public int getAdd_time() {
        return add_time;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
        notifyPropertyChanged(12);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        // Content can be long multi-line text, as in the sample above, and is stored exactly as
        // given, with no trimming.
        notifyPropertyChanged(71);
    }

    @Bindable
    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
        notifyPropertyChanged(171);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(235);
    }

    @Bindable
    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
        notifyPropertyChanged(149);
    }

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        // A null url is accepted and still raises the change, so bound views must cope with null.
        notifyPropertyChanged(379);
    }

    @Bindable
    public int getArticle_type() {
        return article_type;
    }

    public void setArticle_type(int article_type) {
        this.article_type = article_type;
        notifyPropertyChanged(25);
    }

    @Bindable
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
        notifyPropertyChanged(373);
    }
}
