/*
 * Plain mutable holder for three int postage values, with no logic, validation or change
 * notification; each stays 0 until set.
 */
package landanix.juju.com.bean;

public class FreightStausBean {
    private int postage;
    private int postage_inc;
    private int postage_type;

    public int getPostage() {
        return postage;
    }

    public int getPostage_inc() {
        return postage_inc;
    }

    public int getPostage_type() {
        return postage_type;
    }

    public void setPostage(int postage) {
        this.postage = postage;
    }

    public void setPostage_inc(int postage_inc) {
        this.postage_inc = postage_inc;
    }

    public void setPostage_type(int postage_type) {
        this.postage_type = postage_type;
    }
}
