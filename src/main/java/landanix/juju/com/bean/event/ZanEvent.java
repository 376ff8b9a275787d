/*
 * Bundles an aid with an is_like value and a like_num count, all ints. The constructor sets all
 * three fields, and each has a getter and setter.
 */
package landanix.juju.com.bean.event;

public class ZanEvent {

    int aid;
    /**
     * Held as an int rather than a boolean; nothing here limits which values it may take.
     */
    int is_like;
    int like_num;

    public ZanEvent(int aid, int is_like, int like_num) {
        this.aid = aid;
        this.is_like = is_like;
        this.like_num = like_num;
    }

    public int getAid() {
        return aid;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

}
