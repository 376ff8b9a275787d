/*
 * Holds app-wide settings as plain getter and setter pairs with no logic and no change
 * notification: an update descriptor nested as AndroidUpdataBean then VersionBean, two user
 * records of one shared type, a few strings, and a list of share templates. Callers fill the
 * object through its setters and read it back unchanged; any field left unset stays null or 0.
 */
package com.brivolix.baselibary.bean;

import java.util.List;

/**
 * Unlike the beans in DynamicBean, this class neither extends BaseObservable nor implements
 * Serializable, so nothing is told when a setter runs and it cannot go through Java serialization.
 */
public class FirstBean {


    private AndroidUpdataBean android;
    private String qrcode_prefix;


    private String avatar_suffix;
    /**
     * Both this field and operator_user_info use OfficialUserInfoBean, so the two records carry
     * the same seven fields.
     */
    private OfficialUserInfoBean official_user_info;
    private OfficialUserInfoBean operator_user_info;
    private String sms_info;
    /**
     * The list reference is stored as given; it is null rather than empty when never set.
     */
    private List<ShareInfoBean> share_info;

    public AndroidUpdataBean getAndroid() {
        return android;
    }

    public void setAndroid(AndroidUpdataBean android) {
        this.android = android;
    }

    public String getQrcode_prefix() {
        return qrcode_prefix;
    }

    public void setQrcode_prefix(String qrcode_prefix) {
        this.qrcode_prefix = qrcode_prefix;
    }


    public String getAvatar_suffix() {
        return avatar_suffix;
    }

    public void setAvatar_suffix(String avatar_suffix) {
        this.avatar_suffix = avatar_suffix;
    }

    public OfficialUserInfoBean getOfficial_user_info() {
        return official_user_info;
    }

    public void setOfficial_user_info(OfficialUserInfoBean official_user_info) {
        this.official_user_info = official_user_info;
    }

    public OfficialUserInfoBean getOperator_user_info() {
        return operator_user_info;
    }

    public void setOperator_user_info(OfficialUserInfoBean operator_user_info) {
        this.operator_user_info = operator_user_info;
    }



    public String getSms_info() {
        return sms_info;
    }

    public void setSms_info(String sms_info) {
        this.sms_info = sms_info;
    }

    public List<ShareInfoBean> getShare_info() {
        return share_info;
    }

    public void setShare_info(List<ShareInfoBean> share_info) {
        this.share_info = share_info;
    }

    /**
     * Wraps a single VersionBean, so reading an update URL takes two steps, each of which can
     * return null if that level was never set.
     */
    public static class AndroidUpdataBean {

        private VersionBean version;

        public VersionBean getVersion() {
            return version;
        }

        public void setVersion(VersionBean version) {
            this.version = version;
        }

        public static class VersionBean {

            /**
             * Nothing here checks the value, so any int other than 1 or 0 is stored as given and
             * left for the caller to interpret.
             */
            private int is_force_update;// 1强制，0不强制 
            private int size;// "大小"
            private String url;
            /**
             * version is an int and version_name is text, so a numeric comparison against a build
             * number needs version; for example, 12 is greater than 9, while the text "12" sorts
             * before "9".
             */
            private int version;
            private String version_desc;
            private String version_name;

            public int getIs_force_update() {
                return is_force_update;
            }

            public void setIs_force_update(int is_force_update) {
                this.is_force_update = is_force_update;
            }

            public int getSize() {
                return size;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public String getVersion_desc() {
                return version_desc;
            }

            public void setVersion_desc(String version_desc) {
                this.version_desc = version_desc;
            }

            public String getVersion_name() {
                return version_name;
            }

            public void setVersion_name(String version_name) {
                this.version_name = version_name;
            }
        }
    }

    /**
     * Plain user record; sex is an int with no value mapping in this class, and phone is kept as a
     * String.
     */
    public static class OfficialUserInfoBean {

        private String avatar;//头像
        private String init_msg_text;//消息回复
        /**
         * Kept as a String, not a number like the int timestamps elsewhere; this class does no
         * parsing or format check.
         */
        private String init_msg_time;
        private String nickname;//昵称
        private String phone;
        private int sex;
        private int uid;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getInit_msg_text() {
            return init_msg_text;
        }

        public void setInit_msg_text(String init_msg_text) {
            this.init_msg_text = init_msg_text;
        }

        public String getInit_msg_time() {
            return init_msg_time;
        }

        public void setInit_msg_time(String init_msg_time) {
            this.init_msg_time = init_msg_time;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

    /**
     * Keeps title and summary alongside title_default and summary_default; this class does not
     * choose between a value and its default, so callers must do that themselves.
     */
    public static class ShareInfoBean {

        private String img_suffix;
        private String summary;//简介
        private String summary_default;
        private String title;//标题
        private String title_default;
        private int type;
        private String url;//路径 

        public String getImg_suffix() {
            return img_suffix;
        }

        public void setImg_suffix(String img_suffix) {
            this.img_suffix = img_suffix;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getSummary_default() {
            return summary_default;
        }

        public void setSummary_default(String summary_default) {
            this.summary_default = summary_default;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_default() {
            return title_default;
        }

        public void setTitle_default(String title_default) {
            this.title_default = title_default;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
