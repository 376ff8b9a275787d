/*
 * Plain holder for one int and four double values with getters and setters. It is not observable,
 * so changing a field notifies nothing.
 */
package landanix.juju.com.bean;

public class FXWithDrarInfo {
    /**
     * Stored as int while the other four fields are double, so it holds no fractional part.
     */
    private int distribution_add_time;
    private double distribution_today_income;
    private double distribution_total_income;
    private double distribution_yesterday_income;
    /**
     * Like the other fields, this is stored exactly as given, with no rounding or range check.
     */
    private double withdrawable_cny;

    public int getDistribution_add_time() {
        return distribution_add_time;
    }

    public void setDistribution_add_time(int distribution_add_time) {
        this.distribution_add_time = distribution_add_time;
    }

    public double getDistribution_today_income() {
        return distribution_today_income;
    }

    public void setDistribution_today_income(double distribution_today_income) {
        this.distribution_today_income = distribution_today_income;
    }

    public double getDistribution_total_income() {
        return distribution_total_income;
    }

    public void setDistribution_total_income(double distribution_total_income) {
        this.distribution_total_income = distribution_total_income;
    }

    public double getDistribution_yesterday_income() {
        return distribution_yesterday_income;
    }

    public void setDistribution_yesterday_income(double distribution_yesterday_income) {
        this.distribution_yesterday_income = distribution_yesterday_income;
    }

    public double getWithdrawable_cny() {
        return withdrawable_cny;
    }

    public void setWithdrawable_cny(double withdrawable_cny) {
        this.withdrawable_cny = withdrawable_cny;
    }
}
