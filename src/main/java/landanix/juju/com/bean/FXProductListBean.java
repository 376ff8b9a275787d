/*
 * Flat product list entry that extends BaseObservable, which provides the callback registry, so no
 * registry code appears here.
 */
package landanix.juju.com.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class FXProductListBean extends BaseObservable {
    private double distribution_gain;
    private String image;
    private int is_show;
    private double price;
    private int product_id;
    private String product_name;
    private int total_order_num;
    private int total_visit_num;
    private int total_visitor_num;

    public double getDistribution_gain() {
        return distribution_gain;
    }

    public void setDistribution_gain(double distribution_gain) {
        this.distribution_gain = distribution_gain;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
    @Bindable
    public int getIs_show() {
        return is_show;
    }
    /**
     * Only this setter calls notifyPropertyChanged. Every other setter assigns silently, so a view
     * bound to, say, price or product_name is not told when those change on an existing instance.
     */
    public void setIs_show(int is_show) {
        this.is_show = is_show;
        notifyPropertyChanged(178);
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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

    public int getTotal_order_num() {
        return total_order_num;
    }

    public void setTotal_order_num(int total_order_num) {
        this.total_order_num = total_order_num;
    }

    public int getTotal_visit_num() {
        return total_visit_num;
    }

    public void setTotal_visit_num(int total_visit_num) {
        this.total_visit_num = total_visit_num;
    }

    public int getTotal_visitor_num() {
        return total_visitor_num;
    }

    public void setTotal_visitor_num(int total_visitor_num) {
        this.total_visitor_num = total_visitor_num;
    }
}
