/*
 * Holds one row of settlement figures: a title, an int time value and six double amounts. Getters
 * and setters only move values in and out, so nothing here keeps the amounts consistent with each
 * other; for instance, income minus expense is never compared with cny.
 */
package landanix.juju.com.bean;

/**
 * 未结算统计
 */
public class UnsettledStatisBean {
    /**
     * An int, so it cannot exceed 2147483647.
     */
    private int add_time;
    /**
     * All six amounts are doubles, so values like 0.1 are stored approximately; round them when
     * displaying or comparing for equality.
     */
    private double cny;
    private double delivery_sent_cny;
    private double delivery_unsent_cny;
    private double expense;
    private double income;
    private String title;
    private double ungroup_cny;

    public int getAdd_time() {
        return add_time;
    }

    public double getCny() {
        return cny;
    }

    public double getDelivery_sent_cny() {
        return delivery_sent_cny;
    }

    public double getDelivery_unsent_cny() {
        return delivery_unsent_cny;
    }

    public double getExpense() {
        return expense;
    }

    public double getIncome() {
        return income;
    }

    public String getTitle() {
        return title;
    }

    public double getUngroup_cny() {
        return ungroup_cny;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setCny(double cny) {
        this.cny = cny;
    }

    public void setDelivery_sent_cny(double delivery_sent_cny) {
        this.delivery_sent_cny = delivery_sent_cny;
    }

    public void setDelivery_unsent_cny(double delivery_unsent_cny) {
        this.delivery_unsent_cny = delivery_unsent_cny;
    }

    public void setExpense(double expense) {
        this.expense = expense;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUngroup_cny(double ungroup_cny) {
        this.ungroup_cny = ungroup_cny;
    }
}
