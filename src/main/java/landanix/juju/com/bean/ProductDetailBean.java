/*
 * Carries one product's detail data in plain fields whose setters store values without notifying
 * anyone. The nested ProductSkuDot is a separate observable, serializable record for one SKU: its
 * name, prices, image, stock and up to three attribute values. Its setters notify data-binding
 * callbacks through its own lazily created PropertyChangeRegistry. The outer class holds no
 * ProductSkuDot instances; product_sku is kept only as a String.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductDetailBean {


    private int product_id;
    /**
     * slider_image starts as an empty ArrayList, so getSlider_image is non-null until
     * setSlider_image stores null. The getter returns the same list object, so a caller that
     * modifies it changes this bean.
     */
    private List<String> slider_image = new ArrayList<>();
    /**
     * description_image defaults to an empty string rather than null.
     */
    private String description_image = "";
    private String product_name;
    private int postage_type;
    /**
     * product_attr and product_sku are held as raw Strings; nothing in this class parses them.
     */
    private String product_attr;
    private int delivery_plan_send_hour;
    private String business_category_id;//经营类目ID
    private String product_sku;
    private int postage;
    private int postage_inc;


    public String getBusiness_category_id() {
        return business_category_id;
    }

    public void setBusiness_category_id(String business_category_id) {
        this.business_category_id = business_category_id;
    }

    public int getDelivery_plan_send_hour() {
        return delivery_plan_send_hour;
    }

    public void setDelivery_plan_send_hour(int delivery_plan_send_hour) {
        this.delivery_plan_send_hour = delivery_plan_send_hour;
    }

    public int getPostage_type() {
        return postage_type;
    }

    public void setPostage_type(int postage_type) {
        this.postage_type = postage_type;
    }

    public String getProduct_attr() {
        return product_attr;
    }

    public void setProduct_attr(String product_attr) {
        this.product_attr = product_attr;
    }

    public int getPostage_inc() {
        return postage_inc;
    }

    public void setPostage_inc(int postage_inc) {
        this.postage_inc = postage_inc;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_sku() {
        return product_sku;
    }

    public void setProduct_sku(String product_sku) {
        this.product_sku = product_sku;
    }

    public int getPostage() {
        return postage;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public List<String> getSlider_image() {
        return slider_image;
    }

    public void setSlider_image(List<String> slider_image) {
        this.slider_image = slider_image;
    }

    public String getDescription_image() {
        return description_image;
    }

    public void setDescription_image(String description_image) {
        this.description_image = description_image;
    }


    /**
     * Implements Observable directly instead of extending BaseObservable, so it carries its own
     * registry and its own add and remove methods. Apart from the transient registry, its fields
     * are Strings and one int, which Java serialization can write.
     */
    public static class ProductSkuDot implements Observable, Serializable {
        /**
         * String fields default to "", so bound views get empty text rather than null before any
         * setter runs.
         */
        private String sku_name = "";
        private String price = "";
        private String group_price = "";
        private String image = "";
        private int stock;
        private String attr1 = "";
        private String attr2 = "";
        private String attr3 = "";

        /**
         * Java serialization skips this transient field, so a deserialized ProductSkuDot has a
         * null registry and no callbacks. notifyChange or addOnPropertyChangedCallback recreates
         * the registry when it is next used.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();//keep,dont delete;

        /**
         * The null check covers the deserialized case described above. Synchronization keeps a
         * notification from running while a callback is being added or removed.
         */
        private synchronized void notifyChange(int propertyId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }

        /**
         * Creates the registry if it is absent, so registering on a freshly deserialized instance
         * works.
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
         * Removal is a no-op when no registry exists yet.
         */
        @Override
        public synchronized void removeOnPropertyChangedCallback(
                OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        @Bindable
        public String getSku_name() {
            return sku_name;
        }

        /**
         * Each setter assigns the value and then notifies with a fixed id. The ids for image
         * (146), price (264) and stock (322) are the same numbers ProductListBean uses for its
         * properties of the same names.
         */
        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
            notifyChange(314);
        }

        @Bindable
        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
            notifyChange(146);
        }

        @Bindable
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
            notifyChange(264);
        }

        @Bindable
        public String getGroup_price() {
            return group_price;
        }

        public void setGroup_price(String group_price) {
            this.group_price = group_price;
            notifyChange(134);
        }

        @Bindable
        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
            notifyChange(322);
        }

        @Bindable
        public String getAttr1() {
            return attr1;
        }

        public void setAttr1(String attr1) {
            this.attr1 = attr1;
            notifyChange(26);
        }

        @Bindable
        public String getAttr2() {
            return attr2;
        }

        public void setAttr2(String attr2) {
            this.attr2 = attr2;
            notifyChange(27);
        }

        @Bindable
        public String getAttr3() {
            return attr3;
        }

        public void setAttr3(String attr3) {
            this.attr3 = attr3;
            notifyChange(28);
        }
    }

}
