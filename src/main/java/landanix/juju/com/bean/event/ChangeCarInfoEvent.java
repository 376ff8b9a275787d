package landanix.juju.com.bean.event;

/**
 * A category picked (counts 1) or dropped (counts 0); id is the parent category.
 */
public class ChangeCarInfoEvent {

    int id;
    int counts;

    public int getId() {
        return id;
    }

    public int getCounts() {
        return counts;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

}
