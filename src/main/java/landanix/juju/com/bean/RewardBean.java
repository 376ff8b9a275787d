/*
 * Holds one user's reward summary plus a list of per-gift entries in the nested GiftListDTO. Field
 * names reuse the snake_case keys from the sample comment, so a name-based JSON mapper can fill
 * them. expanded is a plain boolean toggled through isExpanded and setExpanded. It starts false
 * and has no counterpart among the sample keys.
 */
package landanix.juju.com.bean;

import java.util.List;

public class RewardBean {


    /**
     * uid : 1
     * sex : 2
     * reward_total_bean : 6
     */

    private int uid;
    private String nickname;
    private String avatar;
    private int sex;
    private int reward_total_bean;
    /**
     * gift_list has no initializer, so getGift_list returns null until it is set. Code that
     * iterates the list needs a null check.
     */
    private List<GiftListDTO> gift_list;
    /**
     * Package-private, so code in the same package can read or write it directly as well as
     * through the accessors.
     */
    boolean expanded = false;

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getReward_total_bean() {
        return reward_total_bean;
    }

    public void setReward_total_bean(int reward_total_bean) {
        this.reward_total_bean = reward_total_bean;
    }

    public List<GiftListDTO> getGift_list() {
        return gift_list;
    }

    public void setGift_list(List<GiftListDTO> gift_list) {
        this.gift_list = gift_list;
    }

    /**
     * One gift entry inside gift_list, holding an id, a count, an icon string and a bean value.
     */
    public static class GiftListDTO {
        /**
         * gift_id : 1
         * count : 1
         * bean : 2
         */

        private int gift_id;
        private int count;
        private String icon;
        /**
         * count and bean are stored separately, and nothing here multiplies them or ties their sum
         * to reward_total_bean.
         */
        private int bean;

        public int getGift_id() {
            return gift_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getBean() {
            return bean;
        }

        public void setBean(int bean) {
            this.bean = bean;
        }
    }
}
