/*
 * Plain record of one award entry: a title, an award amount, a receive time and a user id. It
 * sends no change notification, so edits made after a view has read it show only when the view
 * reads it again.
 */
package landanix.juju.com.bean;

public class LevelDetailBean {

    /**
     * title : Title
     * award : 10
     * receive_time : 1650959559
     * uid : 12345
     */

    private String title;
    private int award;
    private int receive_time;
    private int uid;

    public int getAward() {
        return award;
    }

    public int getReceive_time() {
        return receive_time;
    }

    public String getTitle() {
        return title;
    }

    public int getUid() {
        return uid;
    }

    public void setAward(int award) {
        this.award = award;
    }

    public void setReceive_time(int receive_time) {
        this.receive_time = receive_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
