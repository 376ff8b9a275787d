/*
 * Gson-mapped invite summary: the invite code and URL; today's and total invite counts and bonus
 * bean counts; a total cny bonus held as BigDecimal; a total bonus vip day count; and two nested
 * lists, notice_list as NoticeListDTO and ranking_list as RankingListDTO. Each field gets its
 * value from the JSON key named in its @SerializedName, and a missing key leaves 0 or null. The
 * class only stores these values and computes nothing from them.
 */
package landanix.juju.com.bean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class InitInviteBean {

    @SerializedName("invite_code")
    private String inviteCode;
    /**
     * The annotation repeats the field name, so the getter and setter keep this snake_case
     * spelling, while the other fields use camelCase.
     */
    @SerializedName("invite_url")
    private String invite_url;
    @SerializedName("today_bonus_bean")
    private int todayBonusBean;
    @SerializedName("today_invite_num")
    private int todayInviteNum;
    @SerializedName("total_bonus_bean")
    private int totalBonusBean;
    /**
     * BigDecimal keeps the JSON's decimal digits exactly, so 12.50 stays 12.50 with scale 2 and no
     * binary rounding. It is null when the key is missing, so check it before formatting or
     * comparing.
     */
    @SerializedName("total_bonus_cny")
    private BigDecimal totalBonusCny;
    @SerializedName("total_invite_num")
    private int totalInviteNum;
    /**
     * Null when notice_list is missing; each array element is parsed as NoticeListDTO.
     */
    @SerializedName("notice_list")
    private List<NoticeListDTO> noticeList;
    /**
     * Entries keep the order of the JSON array, and nothing here sorts them by rank.
     */
    @SerializedName("ranking_list")
    private List<RankingListDTO> rankingList;
    @SerializedName("total_bonus_vip_day")
    private int  totalBonusVipDay;

    public String getInviteCode() {
        return inviteCode;
    }

    public String getInvite_url() {
        return invite_url;
    }

    public int getTodayBonusBean() {
        return todayBonusBean;
    }

    public int getTodayInviteNum() {
        return todayInviteNum;
    }

    public int getTotalBonusBean() {
        return totalBonusBean;
    }

    public BigDecimal getTotalBonusCny() {
        return totalBonusCny;
    }

    public int getTotalInviteNum() {
        return totalInviteNum;
    }

    public List<NoticeListDTO> getNoticeList() {
        return noticeList;
    }

    public List<RankingListDTO> getRankingList() {
        return rankingList;
    }

    public int getTotalBonusVipDay() {
        return totalBonusVipDay;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInvite_url(String invite_url) {
        this.invite_url = invite_url;
    }

    public void setTodayBonusBean(int todayBonusBean) {
        this.todayBonusBean = todayBonusBean;
    }

    public void setTodayInviteNum(int todayInviteNum) {
        this.todayInviteNum = todayInviteNum;
    }

    public void setTotalBonusBean(int totalBonusBean) {
        this.totalBonusBean = totalBonusBean;
    }

    public void setTotalBonusCny(BigDecimal totalBonusCny) {
        this.totalBonusCny = totalBonusCny;
    }

    public void setTotalInviteNum(int totalInviteNum) {
        this.totalInviteNum = totalInviteNum;
    }

    public void setNoticeList(List<NoticeListDTO> noticeList) {
        this.noticeList = noticeList;
    }

    public void setRankingList(List<RankingListDTO> rankingList) {
        this.rankingList = rankingList;
    }

    public void setTotalBonusVipDay(int totalBonusVipDay) {
        this.totalBonusVipDay = totalBonusVipDay;
    }

    /**
     * One notice_list entry: the receiver (uid, nickname, avatar), add_time, and the amount as a
     * bean count, a cny BigDecimal and a vip day count.
     */
    public static class NoticeListDTO {

        @SerializedName("add_time")
        private int addTime;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("uid")
        private int uid;
        /**
         * The field and its accessors are spelled bonusvipday while the key is bonus_vip_day; only
         * the annotation connects them.
         */
        @SerializedName("bonus_vip_day")
        private int bonusvipday;
        private int bonusBean;
        @SerializedName("bonus_cny")
        private BigDecimal bonusCny;

        public int getAddTime() {
            return addTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public int getUid() {
            return uid;
        }

        public int getBonusvipday() {
            return bonusvipday;
        }

        public int getBonusBean() {
            return bonusBean;
        }

        public BigDecimal getBonusCny() {
            return bonusCny;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setBonusvipday(int bonusvipday) {
            this.bonusvipday = bonusvipday;
        }

        public void setBonusBean(int bonusBean) {
            this.bonusBean = bonusBean;
        }

        public void setBonusCny(BigDecimal bonusCny) {
            this.bonusCny = bonusCny;
        }
    }

    /**
     * One ranking_list entry. Its rank is taken from the JSON as given and is not checked against
     * the entry's position in the list.
     */
    public static class RankingListDTO {

        @SerializedName("add_time")
        private int addTime;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("bonus_bean")
        private int bonusBean;
        @SerializedName("bonus_cny")
        private BigDecimal bonusCny;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("rank")
        private int rank;
        /**
         * Stored apart from the per-entry bonusCny; nothing here checks that the two agree.
         */
        @SerializedName("total_bonus_cny")
        private BigDecimal totalBonusCny;
        @SerializedName("trade_type")
        private int tradeType;
        @SerializedName("uid")
        private int uid;

        public int getAddTime() {
            return addTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getBonusBean() {
            return bonusBean;
        }

        public BigDecimal getBonusCny() {
            return bonusCny;
        }

        public String getNickname() {
            return nickname;
        }

        public int getRank() {
            return rank;
        }

        public BigDecimal getTotalBonusCny() {
            return totalBonusCny;
        }

        public int getTradeType() {
            return tradeType;
        }

        public int getUid() {
            return uid;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBonusBean(int bonusBean) {
            this.bonusBean = bonusBean;
        }

        public void setBonusCny(BigDecimal bonusCny) {
            this.bonusCny = bonusCny;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setTotalBonusCny(BigDecimal totalBonusCny) {
            this.totalBonusCny = totalBonusCny;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
