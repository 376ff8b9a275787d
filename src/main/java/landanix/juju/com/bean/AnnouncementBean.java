/*
 * Carries a member's announcement with its author's avatar, nickname and uid and the time it was
 * last updated, read from JSON through Gson.
 */
package landanix.juju.com.bean;

import com.google.gson.annotations.SerializedName;

public class AnnouncementBean {
    /**
     * avatar : 头像
     * nickname : 昵称
     * notice : 公告
     * notice_update_time : 公告更新时间
     * uid : 会员id
     */

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("notice")
    private String notice;
    @SerializedName("notice_update_time")
    private int noticeUpdateTime;
    @SerializedName("uid")
    private int uid;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNotice() {
        return notice;
    }

    /**
     * An int, so values above 2,147,483,647 do not fit; unset, it reads 0.
     */
    public int getNoticeUpdateTime() {
        return noticeUpdateTime;
    }

    public int getUid() {
        return uid;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNoticeUpdateTime(int noticeUpdateTime) {
        this.noticeUpdateTime = noticeUpdateTime;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
