/*
 * Holds one order entry as a tree of observable objects. The top level carries scalar order
 * fields, one MerInfoDTO and a list of CartListDTO, and each cart entry carries its own
 * ProductInfoDTO. Every level implements the data binding Observable interface with its own
 * PropertyChangeRegistry, so a setter on a nested object notifies only the callbacks added to that
 * nested object, never those on its parent. Each setter stores the value first and then calls
 * notifyChange with a fixed integer id, so a callback that reads the getter sees the new value. A
 * callback only hears about changes made after it was added through addOnPropertyChangedCallback.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class FXOrderLisetBean implements Observable {
    private String order_no;
    private int pay_time;
    private int trade_finish_time;
    private int delivery_send_time;
    private MerInfoDTO mer_info;
    private List<CartListDTO> cart_list;
    private double pay_price;
    private int group_time;
    private int postage;
    /**
     * Transient, so serializers skip it. An instance built without running field initializers can
     * therefore hold null here, which is why notifyChange and addOnPropertyChangedCallback check
     * for null before use.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Shared by every setter. It recreates the registry if it is absent, then hands this object
     * and the id to each registered callback, which receive that integer as the changed property
     * id. It holds the instance lock, like add and remove, so the null check and creation cannot
     * race with them on another thread.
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
        // A null registry means no callback was ever added, so removal is skipped instead of
        // creating an empty registry.
        CallbackRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }
    @Bindable
    public String getOrder_no() {
        return order_no;
    }
    /**
     * No comparison with the old value is made, so callbacks run on every call, even when the same
     * string is set again.
     */
    public void setOrder_no(String order_no) {
        this.order_no = order_no;
        notifyChange(242);
    }
    @Bindable
    public int getPay_time() {
        return pay_time;
    }
    public void setPay_time(int pay_time) {
        this.pay_time = pay_time;
        notifyChange(255);
    }
    @Bindable
    public int getTrade_finish_time() {
        return trade_finish_time;
    }
    public void setTrade_finish_time(int trade_finish_time) {
        this.trade_finish_time = trade_finish_time;
        notifyChange(367);
    }
    @Bindable
    public int getDelivery_send_time() {
        return delivery_send_time;
    }
    public void setDelivery_send_time(int delivery_send_time) {
        this.delivery_send_time = delivery_send_time;
        notifyChange(81);
    }
    @Bindable
    public MerInfoDTO getMer_info() {
        return mer_info;
    }
    /**
     * Only replacing the reference is reported here. Callbacks attached to the previous MerInfoDTO
     * stay on that old object and hear nothing about the swap.
     */
    public void setMer_info(MerInfoDTO mer_info) {
        this.mer_info = mer_info;
        notifyChange(217);
    }
    @Bindable
    public List<CartListDTO> getCart_list() {
        return cart_list;
    }
    /**
     * Only the list reference is observed. Adding or removing elements in the same list fires
     * nothing, because notifications come only from this setter.
     */
    public void setCart_list(List<CartListDTO> cart_list) {
        this.cart_list = cart_list;
        notifyChange(51);
    }
    @Bindable
    public double getPay_price() {
        return pay_price;
    }
    public void setPay_price(double pay_price) {
        this.pay_price = pay_price;
        notifyChange(254);
    }
    @Bindable
    public int getGroup_time() {
        return group_time;
    }
    public void setGroup_time(int group_time) {
        this.group_time = group_time;
        notifyChange(135);
    }
    @Bindable
    public int getPostage() {
        return postage;
    }
    public void setPostage(int postage) {
        this.postage = postage;
        notifyChange(262);
    }

    /**
     * Nested observable with an independent registry. Its setters notify only callbacks added to
     * this instance, not those on the enclosing order.
     */
    public static class MerInfoDTO implements Observable {
        private int mer_id;
        private String name;
        private String icon;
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
        public int getMer_id() {
            return mer_id;
        }
        public void setMer_id(int mer_id) {
            this.mer_id = mer_id;
            notifyChange(216);
        }
        @Bindable
        public String getName() {
            return name;
        }
        public void setName(String name) {
            this.name = name;
            notifyChange(223);
        }
        @Bindable
        public String getIcon() {
            return icon;
        }
        public void setIcon(String icon) {
            this.icon = icon;
            notifyChange(141);
        }
    }
    /**
     * One element of cart_list. It follows the same store-then-notify pattern, and each element
     * owns a separate registry, so a callback on one entry never sees changes to another.
     */
    public static class CartListDTO implements Observable {
        private int cart_id;
        private double price;
        private int cart_num;
        private ProductInfoDTO product_info;
        private String sku_name;
        private double distribution_gain;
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
        public int getCart_id() {
            return cart_id;
        }
        public void setCart_id(int cart_id) {
            this.cart_id = cart_id;
            notifyChange(50);
        }
        @Bindable
        public double getPrice() {
            return price;
        }
        public void setPrice(double price) {
            this.price = price;
            notifyChange(264);
        }
        @Bindable
        public int getCart_num() {
            return cart_num;
        }
        public void setCart_num(int cart_num) {
            this.cart_num = cart_num;
            notifyChange(52);
        }
        @Bindable
        public ProductInfoDTO getProduct_info() {
            return product_info;
        }
        /**
         * As with mer_info, this fires on the cart entry for the reference swap only. Edits inside
         * the ProductInfoDTO notify that object's own callbacks.
         */
        public void setProduct_info(ProductInfoDTO product_info) {
            this.product_info = product_info;
            notifyChange(270);
        }
        @Bindable
        public String getSku_name() {
            return sku_name;
        }
        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
            notifyChange(314);
        }
        @Bindable
        public double getDistribution_gain() {
            return distribution_gain;
        }
        public void setDistribution_gain(double distribution_gain) {
            this.distribution_gain = distribution_gain;
            notifyChange(89);
        }

        /**
         * Nested inside CartListDTO, so each cart entry owns its own product object and registry.
         * It is a different type from FXProductBean.ProductInfoDTO, which has other fields and no
         * notifications.
         */
        public static class ProductInfoDTO implements Observable {
            private int product_id;
            private String product_name;
            private String image;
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
            public int getProduct_id() {
                return product_id;
            }
            public void setProduct_id(int product_id) {
                this.product_id = product_id;
                notifyChange(269);
            }
            @Bindable
            public String getProduct_name() {
                return product_name;
            }
            public void setProduct_name(String product_name) {
                this.product_name = product_name;
                notifyChange(272);
            }
            @Bindable
            public String getImage() {
                return image;
            }
            public void setImage(String image) {
                this.image = image;
                notifyChange(146);
            }
        }
    }
}
