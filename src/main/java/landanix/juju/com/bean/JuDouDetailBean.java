/*
 * Holds a user's bean balances, a withdrawable cash amount and two exchange ratios, read from JSON
 * through Gson's @SerializedName keys. Six of the values can be watched by data-binding views.
 * Each notifying setter writes its field, then calls notifyChange with a fixed property id;
 * notifyChange hands that id to every callback added through addOnPropertyChangedCallback. The two
 * ratio fields are plain: their getters carry no @Bindable and their setters fire no callback.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.google.gson.annotations.SerializedName;

public class JuDouDetailBean implements Observable {

    /**
     * exchangeable_bean : 8000
     * flexible_bean : 6000
     * inflexible_bean : 0
     * total_bean : 6000
     * exchangeable_vip : 600
     * bean_vip_ratio : 10000
     * withdrawable_cny : 40.17
     * bean_cny_ratio : 1000
     */

    @SerializedName("exchangeable_bean")
    private int exchangeableBean;//可兑换的聚豆
    @SerializedName("flexible_bean")
    private int flexibleBean;//可用聚豆
    @SerializedName("inflexible_bean")
    private int inflexibleBean;//不可用聚豆
    @SerializedName("total_bean")
    private int totalBean;//总聚豆
    @SerializedName("exchangeable_vip")
    private int exchangeableVip;
    @SerializedName("bean_vip_ratio")
    private int bean_vip_ratio;//聚豆兌換會員凝固比例
    /**
     * Kept as a double, so an amount such as 40.17 is held only approximately in binary floating
     * point; format it for display rather than printing the raw double.
     */
    @SerializedName("withdrawable_cny")
    private double withdrawableCny;//可以提现的人民币金额
    @SerializedName("bean_cny_ratio")
    private int bean_cny_ratio;//聚豆兌換人民幣凝固比例

    // transient, so it is recreated lazily after deserialization
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Every notifying setter ends here. The null check stops the call from throwing
     * NullPointerException when the registry field is unset. Because the method is synchronized on
     * this instance, two threads cannot each create a registry.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    /**
     * Callbacks go into this object's own registry, and that registry is the only list
     * notifyChange reaches. The registry is created first when it is null, as in notifyChange.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * With no registry there is nothing registered, so removal is skipped rather than creating an
     * empty registry.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    public int getBean_cny_ratio() {
        return bean_cny_ratio;
    }

    public int getBean_vip_ratio() {
        return bean_vip_ratio;
    }

    @Bindable
    public int getExchangeableVip() {
        return exchangeableVip;
    }

    @Bindable
    public double getWithdrawableCny() {
        return withdrawableCny;
    }

    @Bindable
    public int getExchangeableBean() {
        return exchangeableBean;
    }

    @Bindable
    public int getFlexibleBean() {
        return flexibleBean;
    }

    @Bindable
    public int getInflexibleBean() {
        return inflexibleBean;
    }

    @Bindable
    public int getTotalBean() {
        return totalBean;
    }

    /**
     * Neither ratio setter calls notifyChange, so observers are not told when a ratio changes.
     */
    public void setBean_cny_ratio(int bean_cny_ratio) {
        this.bean_cny_ratio = bean_cny_ratio;
    }

    public void setBean_vip_ratio(int bean_vip_ratio) {
        this.bean_vip_ratio = bean_vip_ratio;
    }

    /**
     * The field is written before the notice, so a callback that reads getExchangeableBean sees
     * the new value. Callbacks receive 105 as the property id. Each setter below follows the same
     * write-then-notify order with its own id.
     */
    public void setExchangeableBean(int exchangeableBean) {
        this.exchangeableBean = exchangeableBean;
        notifyChange(105);
    }

    public void setExchangeableVip(int exchangeableVip) {
        this.exchangeableVip = exchangeableVip;
        notifyChange(106);
    }

    public void setFlexibleBean(int flexibleBean) {
        this.flexibleBean = flexibleBean;
        notifyChange(115);
    }

    public void setInflexibleBean(int inflexibleBean) {
        this.inflexibleBean = inflexibleBean;
        notifyChange(151);
    }

    public void setTotalBean(int totalBean) {
        this.totalBean = totalBean;
        notifyChange(361);
    }

    public void setWithdrawableCny(double withdrawableCny) {
        this.withdrawableCny = withdrawableCny;
        notifyChange(403);
    }
}
