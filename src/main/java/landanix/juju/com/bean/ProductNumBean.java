/*
 * Plain holder for six int counts, each with a getter and setter and no notification or
 * validation. Field names match the keys in the sample comment below.
 */
package landanix.juju.com.bean;

public class ProductNumBean {

    /**
     * customer_num : 0
     * review_num : 0
     * fan_num : 1
     * black_num : 0
     * store_num : 0
     * sale_num : 0
     */

    private int customer_num;
    /**
     * int fields default to 0, so a count that is never set reads the same as an actual zero.
     */
    private int review_num;
    private int fan_num;
    private int black_num;
    private int store_num;
    private int sale_num;

    public int getCustomer_num() {
        return customer_num;
    }

    public void setCustomer_num(int customer_num) {
        this.customer_num = customer_num;
    }

    public int getReview_num() {
        return review_num;
    }

    public void setReview_num(int review_num) {
        this.review_num = review_num;
    }

    public int getFan_num() {
        return fan_num;
    }

    public void setFan_num(int fan_num) {
        this.fan_num = fan_num;
    }

    public int getBlack_num() {
        return black_num;
    }

    public void setBlack_num(int black_num) {
        this.black_num = black_num;
    }

    public int getStore_num() {
        return store_num;
    }

    public void setStore_num(int store_num) {
        this.store_num = store_num;
    }

    public int getSale_num() {
        return sale_num;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }
}
