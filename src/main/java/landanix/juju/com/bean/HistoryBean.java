package landanix.juju.com.bean;

/**
 * A random greeting offered on the pair screen.
 */
public class HistoryBean {
    private int greeting_id;
    private String content;

    public int getGreeting_id() {
        return greeting_id;
    }

    public String getContent() {
        return content;
    }

    public void setGreeting_id(int greeting_id) {
        this.greeting_id = greeting_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
