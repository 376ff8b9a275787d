/*
 * Holds a topic string and a tid integer, both private. The constructor sets them together, and
 * each can then be read or replaced on its own.
 */
package landanix.juju.com.bean.event;

public class HuaTiEvent {

    private String topic;
    private int tid;


    public HuaTiEvent(String topic, int tid) {
        this.topic = topic;
        this.tid = tid;
    }

    public int getTid() {
        return tid;
    }

    public String getTopic() {
        return topic;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

}
