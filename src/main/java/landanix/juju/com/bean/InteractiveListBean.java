package landanix.juju.com.bean;

/**
 * One row of the interaction lists (fans, follows, friends, likes, comments). tip is screen state:
 * an invite was already sent from this row.
 */
public class InteractiveListBean {
    private int uid;
    private String nickname;
    // the user's IM name, to chat or group with them
    private String phone;
    private String avatar;
    private int add_time;
    private String title;
    private String content;
    private String image_url;
    private int aid;
    private int type;
    private int is_new;
    private int is_focus_him;
    private int is_focus_me;
    private boolean tip;

    public int getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAdd_time() {
        return add_time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImage_url() {
        return image_url;
    }

    public int getAid() {
        return aid;
    }

    public int getType() {
        return type;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_focus_him() {
        return is_focus_him;
    }

    public int getIs_focus_me() {
        return is_focus_me;
    }

    public boolean isTip() {
        return tip;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public void setIs_focus_him(int is_focus_him) {
        this.is_focus_him = is_focus_him;
    }

    public void setIs_focus_me(int is_focus_me) {
        this.is_focus_me = is_focus_me;
    }

    public void setTip(boolean tip) {
        this.tip = tip;
    }

}
