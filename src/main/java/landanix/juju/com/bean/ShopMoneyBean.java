/*
 * Carries a merchant's payout account details and income totals for data binding. The @Bindable
 * getters expose the fields, and each setter stores its value and immediately notifies registered
 * callbacks with that property's generated id. Callbacks live in one registry shared by
 * notifyChange and the add and remove methods, all synchronized on the bean.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class ShopMoneyBean implements Observable {
    private String business_account;
    private String business_bank;
    private String business_real_name;
    /**
     * The four amounts are boxed Double values that stay null until set, so code that unboxes
     * them, such as arithmetic or number formatting, must handle null first.
     */
    private Double settled_cny;
    private Double today_income;
    private Double total_income;
    private Double unsettled_cny;
    @Bindable
    public String getBusiness_account() {
        return business_account;
    }
    @Bindable
    public String getBusiness_bank() {
        return business_bank;
    }
    @Bindable
    public String getBusiness_real_name() {
        return business_real_name;
    }
    @Bindable
    public Double getSettled_cny() {
        return settled_cny;
    }
    @Bindable
    public Double getToday_income() {
        return today_income;
    }
    @Bindable
    public Double getTotal_income() {
        return total_income;
    }
    @Bindable
    public Double getUnsettled_cny() {
        return unsettled_cny;
    }

    public void setBusiness_account(String business_account) {
        this.business_account = business_account;
        notifyChange(40);

    }

    public void setBusiness_bank(String business_bank) {
        this.business_bank = business_bank;
        notifyChange(41);

    }

    public void setBusiness_real_name(String business_real_name) {
        this.business_real_name = business_real_name;
        notifyChange(46);

    }

    /**
     * Setters notify unconditionally, even when the value equals the current one, so listeners may
     * run without a visible change.
     */
    public void setSettled_cny(Double settled_cny) {
        this.settled_cny = settled_cny;
        notifyChange(307);

    }

    public void setToday_income(Double today_income) {
        this.today_income = today_income;
        notifyChange(353);

    }

    public void setTotal_income(Double total_income) {
        this.total_income = total_income;
        notifyChange(362);

    }

    public void setUnsettled_cny(Double unsettled_cny) {
        this.unsettled_cny = unsettled_cny;
        notifyChange(378);

    }




    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // propertyId is the generated data-binding id of the changed property
    private synchronized void notifyChange(int propertyId) {
        // Recreate a null registry before notifying so setters never throw on a missing registry.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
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
        // Removing with no registry is a no-op rather than creating one, since there is nothing to
        // remove.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

}
