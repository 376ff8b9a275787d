/*
 * Mutable value holder pairing a business category's int id and name with a children_id string.
 * The three-argument constructor sets all three fields, and plain getters and setters then read or
 * replace each one.
 */
package landanix.juju.com.bean.event;

public class CategoryEvent {

    int business_category_id;
    String business_category_name;
    /**
     * Kept as a String, unlike the int category id; nothing here parses or checks its format, so
     * any text, including null, is accepted.
     */
    String children_id;

    public CategoryEvent(int business_category_id, String business_category_name, String children_id) {
        this.business_category_id = business_category_id;
        this.business_category_name = business_category_name;
        this.children_id = children_id;
    }

    public int getBusiness_category_id() {
        return business_category_id;
    }

    public String getBusiness_category_name() {
        return business_category_name;
    }

    public String getChildren_id() {
        return children_id;
    }

    public void setBusiness_category_id(int business_category_id) {
        this.business_category_id = business_category_id;
    }

    public void setBusiness_category_name(String business_category_name) {
        this.business_category_name = business_category_name;
    }

    public void setChildren_id(String children_id) {
        this.children_id = children_id;
    }

}
