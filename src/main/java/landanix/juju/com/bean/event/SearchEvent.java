/*
 * Wraps a single text string that is fixed at construction; there is no setter.
 */
package landanix.juju.com.bean.event;

public class SearchEvent {

    String text;

    public SearchEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
