package landanix.juju.com.bean;

/**
 * A product in a visit or showcase list; visit_date is the day of the visit in Unix seconds.
 */
public class VisitHistoryBean {
    private int visit_date;
    private int product_id;
    private String product_name;
    private String image;
    private double price;
    private int mer_id;

    public VisitHistoryBean() {
    }

    public VisitHistoryBean(int visit_date) {
        this.visit_date = visit_date;
    }

    public int getVisit_date() {
        return visit_date;
    }

    public int getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public int getMer_id() {
        return mer_id;
    }

    public void setVisit_date(int visit_date) {
        this.visit_date = visit_date;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setMer_id(int mer_id) {
        this.mer_id = mer_id;
    }

}
