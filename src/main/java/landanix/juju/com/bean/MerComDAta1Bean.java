/*
 * Groups five observable sections of store statistics under one parent object that also reports
 * changes. The parent and each nested DTO implement Observable themselves, and each keeps its own
 * transient PropertyChangeRegistry. Listeners on the parent therefore hear only about whole
 * sections being replaced, while listeners on a section hear about its individual fields. Every
 * setter assigns first and notifies second, so a callback that reads the getter sees the new
 * value. Whichever of add or notify runs first on an instance creates that instance's registry.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

/**
 * Implements Observable by hand: callbacks live in propertyChangeRegistry, and every access to it
 * goes through a synchronized method that locks on this instance.
 */
public class MerComDAta1Bean implements Observable {

    /**
     * Each section field starts null and stays null until its setter runs, so bindings that read
     * into a section must tolerate null. Replacing a section notifies parent listeners, but edits
     * made inside the existing section object do not.
     */
    private StoreDeliverySendBizInfoDTO store_delivery_send_biz_info;
    private StoreOrderBizInfoDTO store_order_biz_info;
    private StoreOtherBizInfoDTO store_other_biz_info;
    private StoreSaleBizInfoDTO store_sale_biz_info;
    private StoreTrafficBizInfoDTO store_traffic_biz_info;
    /**
     * Owned by this instance alone, since each nested DTO has a separate registry, so a callback
     * added here never fires for field changes inside a section.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // The transient registry is null after deserialization, so it is created lazily.
    private synchronized void notifyChange(int fieldId) {
        // Creating the registry even when no callback was ever added keeps the notify call from
        // failing; an empty registry simply reaches no listeners.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        // Passes this instance as the sender along with the setter's integer id, so a callback can
        // tell which property changed by comparing the id it receives.
        propertyChangeRegistry.notifyChange(this, fieldId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // The first registration on a fresh or deserialized instance builds the registry here, so
        // callbacks added before any setter runs still receive later notifications.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // A null registry means nothing has been registered since construction or deserialization,
        // so the call returns without creating one.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Returns the stored reference itself, which is null until the matching setter has run.
     */
    @Bindable
    public StoreDeliverySendBizInfoDTO getStore_delivery_send_biz_info() {
        return store_delivery_send_biz_info;
    }

    @Bindable
    public StoreOrderBizInfoDTO getStore_order_biz_info() {
        return store_order_biz_info;
    }

    @Bindable
    public StoreOtherBizInfoDTO getStore_other_biz_info() {
        return store_other_biz_info;
    }

    @Bindable
    public StoreSaleBizInfoDTO getStore_sale_biz_info() {
        return store_sale_biz_info;
    }

    @Bindable
    public StoreTrafficBizInfoDTO getStore_traffic_biz_info() {
        return store_traffic_biz_info;
    }

    /**
     * Fires this section's id on every call, including when the same object is passed again.
     */
    public void setStore_delivery_send_biz_info(StoreDeliverySendBizInfoDTO store_delivery_send_biz_info) {
        this.store_delivery_send_biz_info = store_delivery_send_biz_info;
        notifyChange(333);
    }

    public void setStore_order_biz_info(StoreOrderBizInfoDTO store_order_biz_info) {
        this.store_order_biz_info = store_order_biz_info;
        notifyChange(338);
    }

    public void setStore_other_biz_info(StoreOtherBizInfoDTO store_other_biz_info) {
        this.store_other_biz_info = store_other_biz_info;
        notifyChange(339);
    }

    public void setStore_sale_biz_info(StoreSaleBizInfoDTO store_sale_biz_info) {
        this.store_sale_biz_info = store_sale_biz_info;
        notifyChange(341);
    }

    public void setStore_traffic_biz_info(StoreTrafficBizInfoDTO store_traffic_biz_info) {
        this.store_traffic_biz_info = store_traffic_biz_info;
        notifyChange(344);
    }

    /**
     * Each nested DTO repeats the parent's lazy-registry pattern with its own lock and callbacks,
     * so it can be bound and observed on its own. None of its setters notify the parent.
     */
    public static class StoreDeliverySendBizInfoDTO implements Observable {

        /**
         * The postage total is kept as a String exactly as supplied, with no parsing here, while
         * the order count is an int that defaults to 0.
         */
        private String total_postage;
        private int sent_order_num;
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
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        @Bindable
        public int getSent_order_num() {
            return sent_order_num;
        }

        @Bindable
        public String getTotal_postage() {
            return total_postage;
        }

        /**
         * Fires 304 on this DTO's registry only. To refresh anything bound through the parent's
         * section getter, observe this DTO directly or set the section on the parent again.
         */
        public void setSent_order_num(int sent_order_num) {
            this.sent_order_num = sent_order_num;
            notifyChange(304);
        }

        public void setTotal_postage(String total_postage) {
            this.total_postage = total_postage;
            notifyChange(363);
        }
    }


    /**
     * Holds three int counters, all 0 until set. No relation between the sent and target SMS
     * counts is enforced, so any pair of values is accepted.
     */
    public static class StoreOtherBizInfoDTO implements Observable {

        private int sms_send_num;
        private int sms_send_target_num;
        private int commented_order_num;
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        /**
         * Uses the same lazy creation as the parent: the first notify or add builds this section's
         * registry.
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
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        @Bindable
        public int getCommented_order_num() {
            return commented_order_num;
        }

        @Bindable
        public int getSms_send_num() {
            return sms_send_num;
        }

        @Bindable
        public int getSms_send_target_num() {
            return sms_send_target_num;
        }

        /**
         * Each setter in this section fires a distinct id (63, 315, 316), so a callback can react
         * to one counter without re-reading the others.
         */
        public void setCommented_order_num(int commented_order_num) {
            this.commented_order_num = commented_order_num;
            notifyChange(63);
        }

        public void setSms_send_num(int sms_send_num) {
            this.sms_send_num = sms_send_num;
            notifyChange(315);
        }

        public void setSms_send_target_num(int sms_send_target_num) {
            this.sms_send_target_num = sms_send_target_num;
            notifyChange(316);
        }
    }

    /**
     * Splits orders into group and normal kinds, each with an order count, a customer count and a
     * completed-trade amount. The amounts are Strings stored verbatim, so callers must parse them
     * before doing arithmetic.
     */
    public static class StoreOrderBizInfoDTO implements Observable {

        private int group_order_num;
        private int group_customer_num;
        private String group_trade_complete_cny;
        private int normal_order_num;
        private int normal_customer_num;
        private String normal_trade_complete_cny;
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
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        @Bindable
        public int getGroup_customer_num() {
            return group_customer_num;
        }

        @Bindable
        public int getGroup_order_num() {
            return group_order_num;
        }

        @Bindable
        public int getNormal_customer_num() {
            return normal_customer_num;
        }

        @Bindable
        public int getNormal_order_num() {
            return normal_order_num;
        }

        @Bindable
        public String getGroup_trade_complete_cny() {
            return group_trade_complete_cny;
        }

        @Bindable
        public String getNormal_trade_complete_cny() {
            return normal_trade_complete_cny;
        }

        /**
         * Each of the six setters in this section notifies its own distinct id, so a callback can
         * react to one figure without re-reading the rest.
         */
        public void setGroup_customer_num(int group_customer_num) {
            this.group_customer_num = group_customer_num;
            notifyChange(130);
        }

        public void setGroup_order_num(int group_order_num) {
            this.group_order_num = group_order_num;
            notifyChange(133);
        }

        public void setGroup_trade_complete_cny(String group_trade_complete_cny) {
            this.group_trade_complete_cny = group_trade_complete_cny;
            notifyChange(136);
        }

        public void setNormal_customer_num(int normal_customer_num) {
            this.normal_customer_num = normal_customer_num;
            notifyChange(236);
        }

        public void setNormal_order_num(int normal_order_num) {
            this.normal_order_num = normal_order_num;
            notifyChange(237);
        }

        public void setNormal_trade_complete_cny(String normal_trade_complete_cny) {
            this.normal_trade_complete_cny = normal_trade_complete_cny;
            notifyChange(238);
        }
    }

    /**
     * Mixes int counts with String figures for the per-customer price, the per-order price and the
     * completed-trade amount. Nothing here derives the per-customer or per-order values from the
     * totals, so each holds only what its setter last received.
     */
    public static class StoreSaleBizInfoDTO implements Observable {

        private String price_per_customer;
        private int order_num;
        private int trade_complete_customer_num;
        private String price_per_order;
        private String trade_complete_cny;
        private int sold_product_num;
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
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        @Bindable
        public int getOrder_num() {
            return order_num;
        }

        @Bindable
        public int getSold_product_num() {
            return sold_product_num;
        }

        @Bindable
        public int getTrade_complete_customer_num() {
            return trade_complete_customer_num;
        }

        @Bindable
        public String getPrice_per_customer() {
            return price_per_customer;
        }

        @Bindable
        public String getPrice_per_order() {
            return price_per_order;
        }

        @Bindable
        public String getTrade_complete_cny() {
            return trade_complete_cny;
        }

        /**
         * Like every setter here, it notifies even when the value is unchanged: setting 5 twice
         * fires two callbacks carrying id 243.
         */
        public void setOrder_num(int order_num) {
            this.order_num = order_num;
            notifyChange(243);
        }

        public void setPrice_per_customer(String price_per_customer) {
            this.price_per_customer = price_per_customer;
            notifyChange(265);
        }

        public void setPrice_per_order(String price_per_order) {
            this.price_per_order = price_per_order;
            notifyChange(266);
        }

        public void setSold_product_num(int sold_product_num) {
            this.sold_product_num = sold_product_num;
            notifyChange(317);
        }

        public void setTrade_complete_cny(String trade_complete_cny) {
            this.trade_complete_cny = trade_complete_cny;
            notifyChange(364);
        }

        public void setTrade_complete_customer_num(int trade_complete_customer_num) {
            this.trade_complete_customer_num = trade_complete_customer_num;
            notifyChange(365);
        }
    }



    /**
     * Three int traffic counters; this class enforces no ordering rule between the visit and
     * visitor counts.
     */
    public static class StoreTrafficBizInfoDTO implements Observable {

        private int share_num;
        private int visit_num;
        private int visitor_num;
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        private synchronized void notifyChange(int fieldId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, fieldId);
        }

        /**
         * Callbacks added to this section hear ids 309, 397 and 398 only, and never see changes
         * from sibling sections or the parent.
         */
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
        public int getShare_num() {
            return share_num;
        }

        @Bindable
        public int getVisit_num() {
            return visit_num;
        }

        @Bindable
        public int getVisitor_num() {
            return visitor_num;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
            notifyChange(309);
        }

        public void setVisit_num(int visit_num) {
            this.visit_num = visit_num;
            notifyChange(397);
        }

        public void setVisitor_num(int visitor_num) {
            this.visitor_num = visitor_num;
            notifyChange(398);
        }
    }
}
