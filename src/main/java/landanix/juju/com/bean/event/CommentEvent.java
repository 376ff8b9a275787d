/*
 * Pairs an aid with a comment_num count. The constructor sets both fields, and a getter and setter
 * read or replace each one.
 */
package landanix.juju.com.bean.event;

public class CommentEvent {

    int aid;
    int comment_num;

    public CommentEvent(int aid, int comment_num) {
        this.aid = aid;
        this.comment_num = comment_num;
    }

    public int getAid() {
        return aid;
    }

    public int getComment_num() {
        return comment_num;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

}
