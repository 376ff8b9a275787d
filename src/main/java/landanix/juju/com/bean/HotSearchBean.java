package landanix.juju.com.bean;

/**
 * One hot search word.
 */
public class HotSearchBean {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
