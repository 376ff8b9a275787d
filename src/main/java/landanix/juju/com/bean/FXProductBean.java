/*
 * Holds statistics for one product as observable objects: six counters at the top level plus three
 * nested parts, ProductInfoDTO, OriginDTO and HistoryDTO. The top level, OriginDTO and HistoryDTO
 * each implement the binding Observable interface with a private, lazily recreated
 * PropertyChangeRegistry. ProductInfoDTO is a plain holder that sends no notifications. Setters
 * assign first and then call notifyChange with a fixed integer id, so a callback that reads the
 * getter sees the new value. A change inside a nested object reaches only the callbacks registered
 * on that nested object, never those on the outer bean.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.ArrayList;

public class FXProductBean implements Observable {
    private int distribution_today_order_num;
    private int distribution_today_visit_num;
    private int distribution_today_visitor_num;
    private int distribution_yesterday_order_num;
    private int distribution_yesterday_visit_num;
    private int distribution_yesterday_visitor_num;
    private ProductInfoDTO product_info;
    private OriginDTO origin;
    private HistoryDTO history;
    /**
     * Transient, so serializers skip it. When an instance is made without its field initializers,
     * this is null until notifyChange or addOnPropertyChangedCallback recreates it.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Every setter routes through here. The registry is created if missing, then each callback
     * receives this object and the given id. It is synchronized on the instance, the same lock
     * used by add and remove, so the lazy creation cannot race with them.
     */
    private synchronized void notifyChange(int fieldId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, fieldId);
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
        CallbackRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    @Bindable
    public int getDistribution_today_order_num() {
        return distribution_today_order_num;
    }
    /**
     * Each setter notifies unconditionally, even when the value is unchanged, so callbacks run on
     * every assignment.
     */
    public void setDistribution_today_order_num(int distribution_today_order_num) {
        this.distribution_today_order_num = distribution_today_order_num;
        notifyChange(92);
    }
    @Bindable
    public int getDistribution_today_visit_num() {
        return distribution_today_visit_num;
    }
    public void setDistribution_today_visit_num(int distribution_today_visit_num) {
        this.distribution_today_visit_num = distribution_today_visit_num;
        notifyChange(93);
    }
    @Bindable
    public int getDistribution_today_visitor_num() {
        return distribution_today_visitor_num;
    }
    public void setDistribution_today_visitor_num(int distribution_today_visitor_num) {
        this.distribution_today_visitor_num = distribution_today_visitor_num;
        notifyChange(94);
    }
    @Bindable
    public int getDistribution_yesterday_order_num() {
        return distribution_yesterday_order_num;
    }
    public void setDistribution_yesterday_order_num(int distribution_yesterday_order_num) {
        this.distribution_yesterday_order_num = distribution_yesterday_order_num;
        notifyChange(99);
    }
    @Bindable
    public int getDistribution_yesterday_visit_num() {
        return distribution_yesterday_visit_num;
    }
    public void setDistribution_yesterday_visit_num(int distribution_yesterday_visit_num) {
        this.distribution_yesterday_visit_num = distribution_yesterday_visit_num;
        notifyChange(100);
    }
    @Bindable
    public int getDistribution_yesterday_visitor_num() {
        return distribution_yesterday_visitor_num;
    }
    public void setDistribution_yesterday_visitor_num(int distribution_yesterday_visitor_num) {
        this.distribution_yesterday_visitor_num = distribution_yesterday_visitor_num;
        notifyChange(101);
    }
    @Bindable
    public ProductInfoDTO getProduct_info() {
        return product_info;
    }
    /**
     * ProductInfoDTO fires nothing itself, so swapping the object through this setter is the only
     * product_info change the outer bean reports. Editing its fields in place notifies no one.
     */
    public void setProduct_info(ProductInfoDTO product_info) {
        this.product_info = product_info;
        notifyChange(270);
    }
    @Bindable
    public OriginDTO getOrigin() {
        return origin;
    }
    /**
     * This fires on the outer bean only. Callbacks added to the previous OriginDTO stay attached
     * to that old object.
     */
    public void setOrigin(OriginDTO origin) {
        this.origin = origin;
        notifyChange(244);
    }
    @Bindable
    public HistoryDTO getHistory() {
        return history;
    }
    /**
     * Same as origin: only replacing the reference notifies, and the outer bean's callbacks never
     * see changes made inside HistoryDTO.
     */
    public void setHistory(HistoryDTO history) {
        this.history = history;
        notifyChange(139);
    }

    public static class ProductInfoDTO {
        private int total_visitor_num;
        private int total_visit_num;
        private int total_order_num;
        private int product_id;
        private String product_name;
        private int is_show;
        private double price;
        private String image;
        private double distribution_gain;

        public void setTotal_visitor_num(int total_visitor_num) {
            this.total_visitor_num = total_visitor_num;
        }

        public void setTotal_visit_num(int total_visit_num) {
            this.total_visit_num = total_visit_num;
        }

        public void setTotal_order_num(int total_order_num) {
            this.total_order_num = total_order_num;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setDistribution_gain(double distribution_gain) {
            this.distribution_gain = distribution_gain;
        }

        public int getTotal_visitor_num() {
            return total_visitor_num;
        }

        public int getTotal_visit_num() {
            return total_visit_num;
        }

        public int getTotal_order_num() {
            return total_order_num;
        }

        public int getProduct_id() {
            return product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public int getIs_show() {
            return is_show;
        }

        public double getPrice() {
            return price;
        }

        public String getImage() {
            return image;
        }

        public double getDistribution_gain() {
            return distribution_gain;
        }
    }

    /**
     * Six ratio fields, each with its own setter and id. Nothing here checks that they stay in a
     * range or add up to any total.
     */
    public static class OriginDTO implements Observable {
        private double origin_wechat_ratio;
        private double origin_article_page_ratio;
        private double origin_chat_page_ratio;
        private double origin_dist_show_ratio;
        private double origin_user_ratio;
        private double origin_other_ratio;
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        private synchronized void notifyChange(int fieldId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, fieldId);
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
            CallbackRegistry registry = this.propertyChangeRegistry;
            if (registry != null) {
                registry.remove(callback);
            }
        }
        @Bindable
        public double getOrigin_wechat_ratio() {
            return origin_wechat_ratio;
        }
        public void setOrigin_wechat_ratio(double origin_wechat_ratio) {
            this.origin_wechat_ratio = origin_wechat_ratio;
            // Every ratio setter follows this store-then-notify order, so listeners reading the
            // getter get the value just set.
            notifyChange(250);
        }
        @Bindable
        public double getOrigin_article_page_ratio() {
            return origin_article_page_ratio;
        }
        public void setOrigin_article_page_ratio(double origin_article_page_ratio) {
            this.origin_article_page_ratio = origin_article_page_ratio;
            notifyChange(245);
        }
        @Bindable
        public double getOrigin_chat_page_ratio() {
            return origin_chat_page_ratio;
        }
        public void setOrigin_chat_page_ratio(double origin_chat_page_ratio) {
            this.origin_chat_page_ratio = origin_chat_page_ratio;
            notifyChange(246);
        }
        @Bindable
        public double getOrigin_dist_show_ratio() {
            return origin_dist_show_ratio;
        }
        public void setOrigin_dist_show_ratio(double origin_dist_show_ratio) {
            this.origin_dist_show_ratio = origin_dist_show_ratio;
            notifyChange(247);
        }
        @Bindable
        public double getOrigin_user_ratio() {
            return origin_user_ratio;
        }
        public void setOrigin_user_ratio(double origin_user_ratio) {
            this.origin_user_ratio = origin_user_ratio;
            notifyChange(249);
        }
        @Bindable
        public double getOrigin_other_ratio() {
            return origin_other_ratio;
        }
        public void setOrigin_other_ratio(double origin_other_ratio) {
            this.origin_other_ratio = origin_other_ratio;
            notifyChange(248);
        }
    }

    /**
     * Holds chart data together with totals and rates. graph_x and graph_y are separate lists set
     * independently, so nothing keeps their lengths equal, and a caller pairing them by index must
     * check that itself.
     */
    public static class HistoryDTO implements Observable {
        private ArrayList<String> graph_x;
        private ArrayList<Integer> graph_y;
        private int distribution_visitor_num;
        private double distribution_visitor_inc_rate;
        private int distribution_visit_num;
        private double distribution_visit_inc_rate;
        private int distribution_order_num;
        private double distribution_order_inc_rate;
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        private synchronized void notifyChange(int fieldId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, fieldId);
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
            CallbackRegistry registry = this.propertyChangeRegistry;
            if (registry != null) {
                registry.remove(callback);
            }
        }
        /**
         * Returns the stored list itself, so changes made through it alter this object without any
         * notification.
         */
        @Bindable
        public ArrayList<String> getGraph_x() {
            return graph_x;
        }
        /**
         * Stores the caller's list by reference. Later edits to that list show up here with no
         * notify, and only a new call to this setter fires.
         */
        public void setGraph_x(ArrayList<String> graph_x) {
            this.graph_x = graph_x;
            notifyChange(126);
        }
        @Bindable
        public ArrayList<Integer> getGraph_y() {
            return graph_y;
        }
        public void setGraph_y(ArrayList<Integer> graph_y) {
            this.graph_y = graph_y;
            notifyChange(127);
        }
        @Bindable
        public int getDistribution_visitor_num() {
            return distribution_visitor_num;
        }
        public void setDistribution_visitor_num(int distribution_visitor_num) {
            this.distribution_visitor_num = distribution_visitor_num;
            notifyChange(98);
        }
        @Bindable
        public double getDistribution_visitor_inc_rate() {
            return distribution_visitor_inc_rate;
        }
        /**
         * Rates are stored as given; nothing here derives them from the counts.
         */
        public void setDistribution_visitor_inc_rate(double distribution_visitor_inc_rate) {
            this.distribution_visitor_inc_rate = distribution_visitor_inc_rate;
            notifyChange(97);
        }
        @Bindable
        public int getDistribution_visit_num() {
            return distribution_visit_num;
        }
        public void setDistribution_visit_num(int distribution_visit_num) {
            this.distribution_visit_num = distribution_visit_num;
            notifyChange(96);
        }
        @Bindable
        public double getDistribution_visit_inc_rate() {
            return distribution_visit_inc_rate;
        }
        public void setDistribution_visit_inc_rate(double distribution_visit_inc_rate) {
            this.distribution_visit_inc_rate = distribution_visit_inc_rate;
            notifyChange(95);
        }
        @Bindable
        public int getDistribution_order_num() {
            return distribution_order_num;
        }
        public void setDistribution_order_num(int distribution_order_num) {
            this.distribution_order_num = distribution_order_num;
            notifyChange(91);
        }
        @Bindable
        public double getDistribution_order_inc_rate() {
            return distribution_order_inc_rate;
        }
        public void setDistribution_order_inc_rate(double distribution_order_inc_rate) {
            this.distribution_order_inc_rate = distribution_order_inc_rate;
            notifyChange(90);
        }
    }
}
