package com.brivolix.baselibary.bean;

/**
 * Caller and callee shown on the call screens, sent as the call's extension fields.
 */
public class CallBean {

    private Rtc_CallerDTO XH_Rtc_Caller;
    private Rtc_ChatDTO XH_Rtc_Chatter;

    public Rtc_CallerDTO getXH_Rtc_Caller() {
        return XH_Rtc_Caller;
    }

    public void setXH_Rtc_Caller(Rtc_CallerDTO XH_Rtc_Caller) {
        this.XH_Rtc_Caller = XH_Rtc_Caller;
    }

    public Rtc_ChatDTO getXH_Rtc_Chatter() {
        return XH_Rtc_Chatter;
    }

    public void setXH_Rtc_Chatter(Rtc_ChatDTO XH_Rtc_Chatter) {
        this.XH_Rtc_Chatter = XH_Rtc_Chatter;
    }

    // 呼叫方
    public static class Rtc_CallerDTO {
        private int uid;
        private String nickname;
        private String alias;
        private String avatar;
        private int sex;
        private String user_loc;
        private String distance;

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

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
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

        public String getUser_loc() {
            return user_loc;
        }

        public void setUser_loc(String user_loc) {
            this.user_loc = user_loc;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }

    // 被呼叫方
    public static class Rtc_ChatDTO {
        private int uid;
        private String nickname;
        private String alias;
        private String avatar;
        private int sex;
        private String user_loc;
        private String distance;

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

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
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

        public String getUser_loc() {
            return user_loc;
        }

        public void setUser_loc(String user_loc) {
            this.user_loc = user_loc;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }
    }
}
