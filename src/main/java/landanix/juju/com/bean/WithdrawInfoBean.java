/*
 * Holds withdrawal limits decoded by Gson, with each @SerializedName tying a JSON key to a
 * camelCase field. The bean only stores values and applies neither the ratio nor the limits.
 */
package landanix.juju.com.bean;

import com.google.gson.annotations.SerializedName;

public class WithdrawInfoBean {

    @SerializedName("flexible_bean")
    private int flexibleBean;
    @SerializedName("max_flexible_bean")
    private int maxFlexibleBean;
    @SerializedName("min_withdrawable_cny")
    private double minWithdrawableCny;
    /**
     * A double, so any conversion using it is approximate; round the result before comparing it
     * with minWithdrawableCny.
     */
    @SerializedName("ratio")
    private double ratio;

    public int getFlexibleBean() {
        return flexibleBean;
    }

    public int getMaxFlexibleBean() {
        return maxFlexibleBean;
    }

    public double getMinWithdrawableCny() {
        return minWithdrawableCny;
    }

    public double getRatio() {
        return ratio;
    }

    public void setFlexibleBean(int flexibleBean) {
        this.flexibleBean = flexibleBean;
    }

    public void setMaxFlexibleBean(int maxFlexibleBean) {
        this.maxFlexibleBean = maxFlexibleBean;
    }

    public void setMinWithdrawableCny(double minWithdrawableCny) {
        this.minWithdrawableCny = minWithdrawableCny;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }
}
