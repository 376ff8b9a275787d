/*
 * Holds distribution figures: today's and yesterday's order, visit and visitor counts, today's and
 * total income, and counts of unsent, sent and completed orders. Each field has a getter and
 * setter with no checks or conversion.
 */
package landanix.juju.com.bean;

public class FXCenterBean {
    /**
     * distribution_today_income (float, optional): 今日收益 ,
     * distribution_yesterday_order_num (integer, optional): 昨日订单数 ,
     * distribution_today_order_num (integer, optional): 今日订单数 ,
     * distribution_today_visit_num (integer, optional): 今日浏览量 ,
     * distribution_yesterday_visit_num (integer, optional): 昨日浏览量 ,
     * distribution_today_visitor_num (integer, optional): 今日访客数 ,
     * distribution_yesterday_visitor_num (integer, optional): 昨日访客数 ,
     * delivery_unsent_num (integer, optional): 待发货订单 ,
     * delivery_sent_num (integer, optional): 已发货订单 ,
     * order_complete_num (integer, optional): 已完成订单 ,
     * distribution_total_income (float, optional): 收益总额
     */
    private double distribution_today_income;
    /**
     * Yesterday's and today's counts for orders, visits and visitors are kept side by side, but
     * nothing here compares them. For example, 12 today and 9 yesterday give +3 only once the
     * caller subtracts.
     */
    private int distribution_yesterday_order_num;
    private int distribution_today_order_num;
    private int distribution_today_visit_num;
    private int distribution_yesterday_visit_num;
    private int distribution_today_visitor_num;
    private int distribution_yesterday_visitor_num;
    private double distribution_total_income;
    /**
     * The three delivery and order counts are stored independently; nothing here adds them up or
     * checks that one bounds another.
     */
    private int delivery_unsent_num;
    private int delivery_sent_num;
    private int order_complete_num;

    /**
     * Getters and setters come in pairs per field and are ordered differently from the field
     * declarations; each reads or writes exactly one field.
     */
    public int getDelivery_sent_num() {
        return delivery_sent_num;
    }

    public void setDelivery_sent_num(int delivery_sent_num) {
        this.delivery_sent_num = delivery_sent_num;
    }

    public int getDelivery_unsent_num() {
        return delivery_unsent_num;
    }

    public void setDelivery_unsent_num(int delivery_unsent_num) {
        this.delivery_unsent_num = delivery_unsent_num;
    }

    public double getDistribution_today_income() {
        return distribution_today_income;
    }

    /**
     * Any double is accepted, including negative values and NaN; the setter stores it unchanged.
     */
    public void setDistribution_today_income(double distribution_today_income) {
        this.distribution_today_income = distribution_today_income;
    }

    public int getDistribution_yesterday_order_num() {
        return distribution_yesterday_order_num;
    }

    public void setDistribution_yesterday_order_num(int distribution_yesterday_order_num) {
        this.distribution_yesterday_order_num = distribution_yesterday_order_num;
    }

    public int getDistribution_today_order_num() {
        return distribution_today_order_num;
    }

    public void setDistribution_today_order_num(int distribution_today_order_num) {
        this.distribution_today_order_num = distribution_today_order_num;
    }

    public int getDistribution_today_visit_num() {
        return distribution_today_visit_num;
    }

    public void setDistribution_today_visit_num(int distribution_today_visit_num) {
        this.distribution_today_visit_num = distribution_today_visit_num;
    }

    public int getDistribution_yesterday_visit_num() {
        return distribution_yesterday_visit_num;
    }

    public void setDistribution_yesterday_visit_num(int distribution_yesterday_visit_num) {
        this.distribution_yesterday_visit_num = distribution_yesterday_visit_num;
    }

    public int getDistribution_today_visitor_num() {
        return distribution_today_visitor_num;
    }

    public void setDistribution_today_visitor_num(int distribution_today_visitor_num) {
        this.distribution_today_visitor_num = distribution_today_visitor_num;
    }

    public int getDistribution_yesterday_visitor_num() {
        return distribution_yesterday_visitor_num;
    }

    public void setDistribution_yesterday_visitor_num(int distribution_yesterday_visitor_num) {
        this.distribution_yesterday_visitor_num = distribution_yesterday_visitor_num;
    }

    public double getDistribution_total_income() {
        return distribution_total_income;
    }

    /**
     * Total income is stored on its own and is not derived from today's income, so the two can
     * disagree if they are set separately.
     */
    public void setDistribution_total_income(double distribution_total_income) {
        this.distribution_total_income = distribution_total_income;
    }

    public int getOrder_complete_num() {
        return order_complete_num;
    }

    public void setOrder_complete_num(int order_complete_num) {
        this.order_complete_num = order_complete_num;
    }
}
