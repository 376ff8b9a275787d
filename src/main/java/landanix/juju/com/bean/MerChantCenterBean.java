/*
 * Holds a notice text and five sections of store figures: products, store details, unread
 * messages, orders and business totals. Each section is its own nested BaseObservable. Outer
 * setters replace a whole section and call the inherited notifyPropertyChanged with a fixed id.
 * Setters inside a section change one value and notify only that section's object. A shown value
 * therefore refreshes through the outer bean when its section is swapped, and through the section
 * itself when a single count changes. Nothing is computed from the figures; today's and
 * yesterday's values sit side by side for the caller to compare.
 */
package landanix.juju.com.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * This class uses BaseObservable's own callback handling instead of overriding add and remove. Its
 * notifyPropertyChanged calls reach callbacks added through the inherited
 * addOnPropertyChangedCallback.
 */
public class MerChantCenterBean extends BaseObservable {

    /**
     * notice_info : 平台将实施平台流量补贴计划，补贴计划奖励包括多种Vip、聚豆、星安值、活动流量（包括聚周边访客、现金券领取、商家VIP活动/秒杀的流量等）、搜索提升等，请商家加入并及时完善商家信息。
     * product_info : {"store_num":218,"sale_num":73}
     * mer_info : {"store_name":"","store_icon":"","focus_num":100,"product_num":5}
     * unread_msg_info : {"receive_msg_num":0,"trade_msg_num":12,"store_msg_num":34}
     * order_info : {"unpaid_num":0,"ungroup_num":0,"delivery_unsent_num":13,"refund_num":13}
     * biz_info : {"today_visitor_num":100,"yesterday_visitor_num":250,"today_order_num":2330,"yesterday_order_num":1819,"today_trade_complete_cny":17190.5,"yesterday_trade_complete_cny":16940.5}
     */

    private String notice_info;//平台将实施平台流量补贴计划，补贴计划奖励包括多种Vip、聚豆、星安值、活动流量（包括聚周边访客、现金券领取、商家VIP活动/秒杀的流量等）、搜索提升等，请商家加入并及时完善商家信息。
    /**
     * Each section stays null until set, so code that reads a count through a section getter must
     * check the section for null first.
     */
    private ProductInfoDTO product_info;//{"store_num":218,"sale_num":73}
    private MerInfoDTO mer_info;//{"store_name":"","store_icon":"","focus_num":100,"product_num":5}
    private UnreadMsgInfoDTO unread_msg_info;//{"receive_msg_num":0,"trade_msg_num":12,"store_msg_num":34}
    private OrderInfoDTO order_info;//{"unpaid_num":0,"ungroup_num":0,"delivery_unsent_num":13,"refund_num":13}
    private BizInfoDTO biz_info;//{"today_visitor_num":100,"yesterday_visitor_num":250,"today_order_num":2330,"yesterday_order_num":1819,"today_trade_complete_cny":17190.5,"yesterday_trade_complete_cny":16940.5}

    @Bindable
    public BizInfoDTO getBiz_info() {
        return biz_info;
    }

    @Bindable
    public MerInfoDTO getMer_info() {
        return mer_info;
    }

    @Bindable
    public String getNotice_info() {
        return notice_info;
    }

    @Bindable
    public OrderInfoDTO getOrder_info() {
        return order_info;
    }

    @Bindable
    public ProductInfoDTO getProduct_info() {
        return product_info;
    }

    @Bindable
    public UnreadMsgInfoDTO getUnread_msg_info() {
        return unread_msg_info;
    }

    /**
     * Id 37 fires after the assignment, so callbacks see the new section. Replacing a section
     * copies neither counts nor callbacks from the old object to the new one.
     */
    public void setBiz_info(BizInfoDTO biz_info) {
        this.biz_info = biz_info;
        notifyPropertyChanged(37);
    }

    public void setMer_info(MerInfoDTO mer_info) {
        this.mer_info = mer_info;
        notifyPropertyChanged(217);
    }

    public void setNotice_info(String notice_info) {
        this.notice_info = notice_info;
        notifyPropertyChanged(240);
    }

    public void setOrder_info(OrderInfoDTO order_info) {
        this.order_info = order_info;
        notifyPropertyChanged(241);
    }

    public void setProduct_info(ProductInfoDTO product_info) {
        this.product_info = product_info;
        notifyPropertyChanged(270);
    }

    public void setUnread_msg_info(UnreadMsgInfoDTO unread_msg_info) {
        this.unread_msg_info = unread_msg_info;
        notifyPropertyChanged(377);
    }

    /**
     * Changing either count here fires only on this object, not on the enclosing bean.
     */
    public static class ProductInfoDTO extends BaseObservable {
        /**
         * store_num : 218
         * sale_num : 73
         */

        private int store_num;//218
        private int sale_num;//73

        @Bindable
        public int getSale_num() {
            return sale_num;
        }

        @Bindable
        public int getStore_num() {
            return store_num;
        }

        /**
         * The field is written before the notice, so a callback that reads getSale_num gets the
         * new count. Every setter in the nested sections keeps this order.
         */
        public void setSale_num(int sale_num) {
            this.sale_num = sale_num;
            notifyPropertyChanged(295);
        }

        public void setStore_num(int store_num) {
            this.store_num = store_num;
            notifyPropertyChanged(337);
        }
    }

    /**
     * store_name and store_icon stay null until set, while the two int counts default to 0.
     */
    public static class MerInfoDTO extends BaseObservable {
        /**
         * store_name :
         * store_icon :
         * focus_num : 100
         * product_num : 5
         */

        private String store_name;
        private String store_icon;
        private int focus_num;//100
        private int product_num;//5

        @Bindable
        public int getFocus_num() {
            return focus_num;
        }

        @Bindable
        public int getProduct_num() {
            return product_num;
        }

        @Bindable
        public String getStore_icon() {
            return store_icon;
        }

        @Bindable
        public String getStore_name() {
            return store_name;
        }

        public void setFocus_num(int focus_num) {
            this.focus_num = focus_num;
            notifyPropertyChanged(116);
        }

        public void setProduct_num(int product_num) {
            this.product_num = product_num;
            notifyPropertyChanged(273);
        }

        public void setStore_icon(String store_icon) {
            this.store_icon = store_icon;
            notifyPropertyChanged(334);
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
            notifyPropertyChanged(336);
        }
    }

    /**
     * Three separate unread counts, with no total kept. A display that sums them adds the three
     * getters, for example 0 + 12 + 34 = 46 with the sample values.
     */
    public static class UnreadMsgInfoDTO extends BaseObservable {
        /**
         * receive_msg_num : 0
         * trade_msg_num : 12
         * store_msg_num : 34
         */

        private int receive_msg_num;//0//聊天信息收信
        private int trade_msg_num;//12//交易信息
        private int store_msg_num;//34//系统信息

        @Bindable
        public int getReceive_msg_num() {
            return receive_msg_num;
        }

        @Bindable
        public int getStore_msg_num() {
            return store_msg_num;
        }

        @Bindable
        public int getTrade_msg_num() {
            return trade_msg_num;
        }

        public void setReceive_msg_num(int receive_msg_num) {
            this.receive_msg_num = receive_msg_num;
            notifyPropertyChanged(284);
        }

        public void setStore_msg_num(int store_msg_num) {
            this.store_msg_num = store_msg_num;
            notifyPropertyChanged(335);
        }

        public void setTrade_msg_num(int trade_msg_num) {
            this.trade_msg_num = trade_msg_num;
            notifyPropertyChanged(368);
        }
    }

    /**
     * Four independent order counts, each with its own id. Updating several of them fires one
     * callback per setter call.
     */
    public static class OrderInfoDTO extends BaseObservable {
        /**
         * unpaid_num : 0
         * ungroup_num : 0
         * delivery_unsent_num : 13
         * refund_num : 13
         */
        private int unpaid_num;//未付款订单 已取餐 客户取消的订单
        private int ungroup_num;//售后处理订单  退款待处理
        private int delivery_unsent_num;//配送待发货
        private int refund_num;//自提订单


        @Bindable
        public int getDelivery_unsent_num() {
            return delivery_unsent_num;
        }

        @Bindable
        public int getRefund_num() {
            return refund_num;
        }

        @Bindable
        public int getUngroup_num() {
            return ungroup_num;
        }

        @Bindable
        public int getUnpaid_num() {
            return unpaid_num;
        }

        public void setDelivery_unsent_num(int delivery_unsent_num) {
            this.delivery_unsent_num = delivery_unsent_num;
            notifyPropertyChanged(82);
        }

        public void setRefund_num(int refund_num) {
            this.refund_num = refund_num;
            notifyPropertyChanged(285);
        }

        public void setUngroup_num(int ungroup_num) {
            this.ungroup_num = ungroup_num;
            notifyPropertyChanged(375);
        }

        public void setUnpaid_num(int unpaid_num) {
            this.unpaid_num = unpaid_num;
            notifyPropertyChanged(376);
        }
    }

    /**
     * Counts are int and amounts are double. No getter returns a difference: with the sample, the
     * caller computes today's 2330 orders against yesterday's 1819 as 511 more.
     */
    public static class BizInfoDTO extends BaseObservable {
        /**
         * today_visitor_num : 100
         * yesterday_visitor_num : 250
         * today_order_num : 2330
         * yesterday_order_num : 1819
         * today_trade_complete_cny : 17190.5
         * yesterday_trade_complete_cny : 16940.5
         */

        private int today_visitor_num;//100
        private int yesterday_visitor_num;//250
        private int today_order_num;//2330
        private int yesterday_order_num;//1819
        /**
         * Stored as a double, which holds 17190.5 exactly but holds most two-decimal amounts only
         * approximately; format the value before display.
         */
        private double today_trade_complete_cny;//今天17190.5
        private double yesterday_trade_complete_cny;//昨天16940.5

        @Bindable
        public int getToday_order_num() {
            return today_order_num;
        }

        @Bindable
        public double getToday_trade_complete_cny() {
            return today_trade_complete_cny;
        }

        @Bindable
        public int getToday_visitor_num() {
            return today_visitor_num;
        }

        @Bindable
        public int getYesterday_order_num() {
            return yesterday_order_num;
        }

        @Bindable
        public double getYesterday_trade_complete_cny() {
            return yesterday_trade_complete_cny;
        }

        @Bindable
        public int getYesterday_visitor_num() {
            return yesterday_visitor_num;
        }

        public void setToday_order_num(int today_order_num) {
            this.today_order_num = today_order_num;
            notifyPropertyChanged(354);
        }

        public void setToday_trade_complete_cny(double today_trade_complete_cny) {
            this.today_trade_complete_cny = today_trade_complete_cny;
            notifyPropertyChanged(355);
        }

        public void setToday_visitor_num(int today_visitor_num) {
            this.today_visitor_num = today_visitor_num;
            notifyPropertyChanged(356);
        }

        public void setYesterday_order_num(int yesterday_order_num) {
            this.yesterday_order_num = yesterday_order_num;
            notifyPropertyChanged(404);
        }

        /**
         * Ids 404 to 406 differ from the today ids 354 to 356. A callback tells the fields apart
         * only by these numbers.
         */
        public void setYesterday_trade_complete_cny(double yesterday_trade_complete_cny) {
            this.yesterday_trade_complete_cny = yesterday_trade_complete_cny;
            notifyPropertyChanged(405);
        }

        public void setYesterday_visitor_num(int yesterday_visitor_num) {
            this.yesterday_visitor_num = yesterday_visitor_num;
            notifyPropertyChanged(406);
        }
    }
}
