/*
 * Holds one account appeal record: add time, appeal number, content, title, and the user's uid and
 * nickname, each with a plain getter and setter.
 */
package landanix.juju.com.bean;

public class AccountAppealBean {


    /**
     * No constructor sets defaults, so unset int fields read as 0 and unset strings as null;
     * add_time, as an int, holds at most 2,147,483,647.
     */
    private int add_time;
    private String appeal_no;
    private String content;
    private String nickname;
    private String title;
    private int uid;

    public int getAdd_time() {
        return add_time;
    }

    public String getAppeal_no() {
        return appeal_no;
    }

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public int getUid() {
        return uid;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setAppeal_no(String appeal_no) {
        this.appeal_no = appeal_no;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
