/*
 * Holds one payload made of three lists of recommended entries, one single recommended entry, two
 * nested message summaries and a few counters. Every member is a plain field with a getter and
 * setter, so nothing is computed, validated or copied. Getters return the stored list or object
 * itself, so a caller that changes a returned list changes this bean. Unset references stay null
 * and unset numbers stay 0. RecGroupBean is the only nested type that is static and Serializable,
 * so its items can be created and serialized without a GetGroupBean, while the two message
 * summaries stay tied to an enclosing instance.
 */
package com.brivolix.baselibary.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class GetGroupBean {

    /**
     * All three lists use the same element type, RecGroupBean, and nothing here checks which of
     * its fields are filled for a given list, so readers should treat each item field as possibly
     * null or 0.
     */
    private ArrayList<RecGroupBean> rec_douyin;
    private ArrayList<RecGroupBean> rec_chat_room;
    private ArrayList<RecGroupBean> rec_chat_group;
    /**
     * Both message summaries are instances of the inner classes declared below and are null until
     * set.
     */
    private CommunityMsgDTO community_msg;
    private StoretradeMsggDTO store_trade_msg;
    /**
     * has_new_cast is an int rather than a boolean, so it holds whatever number is stored; it
     * reads 0 when never set.
     */
    private int has_new_cast;
    /**
     * new_sys_msg and new_sys_num are independent, and setting one never updates the other.
     */
    private String new_sys_msg;
    private int new_sys_num;
    /**
     * rec_group holds a single entry of the same type as the list elements, kept apart from the
     * three lists.
     */
    private RecGroupBean rec_group;

    public CommunityMsgDTO getCommunity_msg() {
        return community_msg;
    }

    public int getHas_new_cast() {
        return has_new_cast;
    }

    public String getNew_sys_msg() {
        return new_sys_msg;
    }

    public int getNew_sys_num() {
        return new_sys_num;
    }

    public ArrayList<RecGroupBean> getRec_chat_group() {
        return rec_chat_group;
    }

    public ArrayList<RecGroupBean> getRec_chat_room() {
        return rec_chat_room;
    }

    public ArrayList<RecGroupBean> getRec_douyin() {
        return rec_douyin;
    }

    public RecGroupBean getRec_group() {
        return rec_group;
    }

    public StoretradeMsggDTO getStore_trade_msg() {
        return store_trade_msg;
    }

    public void setCommunity_msg(CommunityMsgDTO community_msg) {
        this.community_msg = community_msg;
    }

    public void setHas_new_cast(int has_new_cast) {
        this.has_new_cast = has_new_cast;
    }

    public void setNew_sys_msg(String new_sys_msg) {
        this.new_sys_msg = new_sys_msg;
    }

    public void setNew_sys_num(int new_sys_num) {
        this.new_sys_num = new_sys_num;
    }

    public void setRec_chat_group(ArrayList<RecGroupBean> rec_chat_group) {
        this.rec_chat_group = rec_chat_group;
    }

    public void setRec_chat_room(ArrayList<RecGroupBean> rec_chat_room) {
        this.rec_chat_room = rec_chat_room;
    }

    public void setRec_douyin(ArrayList<RecGroupBean> rec_douyin) {
        this.rec_douyin = rec_douyin;
    }

    public void setRec_group(RecGroupBean rec_group) {
        this.rec_group = rec_group;
    }

    public void setStore_trade_msg(StoretradeMsggDTO store_trade_msg) {
        this.store_trade_msg = store_trade_msg;
    }

    /**
     * Non-static inner class, so code outside GetGroupBean must create it as outer.new
     * CommunityMsgDTO(), and each instance keeps a hidden reference to the GetGroupBean that
     * created it.
     */
    public class CommunityMsgDTO {

        private String content;
        private String avatar;
        /**
         * add_time and is_new are ints that are not interpreted here, and both read 0 until set.
         */
        private int add_time;
        private int is_new;

        public int getAdd_time() {
            return add_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public int getIs_new() {
            return is_new;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }
    }

    /**
     * Also a non-static inner class with the same creation rule. It shares content, add_time and
     * is_new with CommunityMsgDTO, but the two types are unrelated, so one cannot be used in place
     * of the other.
     */
    public class StoretradeMsggDTO {

        private String content;
        /**
         * The two counters are stored separately and no total is kept, so a caller wanting the sum
         * adds them itself, for example 2 and 3 giving 5.
         */
        private int new_store_msg_num;
        private int new_trade_msg_num;
        private int add_time;
        private int is_new;

        public int getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }

        public int getIs_new() {
            return is_new;
        }

        public int getNew_store_msg_num() {
            return new_store_msg_num;
        }

        public int getNew_trade_msg_num() {
            return new_trade_msg_num;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public void setNew_store_msg_num(int new_store_msg_num) {
            this.new_store_msg_num = new_store_msg_num;
        }

        public void setNew_trade_msg_num(int new_trade_msg_num) {
            this.new_trade_msg_num = new_trade_msg_num;
        }
    }

    /**
     * Static, so it can be built without a GetGroupBean. Java serialization of it succeeds because
     * every field is a String, int or boolean.
     */
    public static class RecGroupBean implements Serializable {
        private String douyin_uid;
        private String from_nickname;
        private String to_nickname;
        private String member_avatar;
        private String name;
        private String icon;
        private int add_time;
        private String crid_hx;
        private String group_name;
        /**
         * The boolean fields carry an is prefix that their accessors drop. Bean-style tools
         * therefore see a property named chatRoom while field-based reflection sees isChatRoom,
         * and the second flag follows the same pattern. Both default to false.
         */
        private boolean isChatRoom;
        private boolean isDouYin;
        private int owner_uid;
        private String cgid_hx;
        /**
         * cgid is an int while cgid_hx is a String; the two are stored independently and nothing
         * here keeps them consistent.
         */
        private int cgid;
        private int from_uid;
        /**
         * type is a plain int returned by getType, and no values for it are defined here.
         */
        private int type;

        /**
         * intro is declared apart from the other fields but is stored and read the same way.
         */
        private String intro;

        public int getAdd_time() {
            return add_time;
        }

        public String getCrid_hx() {
            return crid_hx;
        }

        public String getDouyin_uid() {
            return douyin_uid;
        }

        public String getFrom_nickname() {
            return from_nickname;
        }

        public int getFrom_uid() {
            return from_uid;
        }

        public int getType() {
            return type;
        }

        public String getTo_nickname() {
            return to_nickname;
        }



        public String getMember_avatar() {
            return member_avatar;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getOwner_uid() {
            return owner_uid;
        }

        public String getCgid_hx() {
            return cgid_hx;
        }

        public int getCgid() {
            return cgid;
        }


        public void setFrom_uid(int from_uid) {
            this.from_uid = from_uid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTo_nickname(String to_nickname) {
            this.to_nickname = to_nickname;
        }


        public void setName(String name) {
            this.name = name;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public void setDouyin_uid(String douyin_uid) {
            this.douyin_uid = douyin_uid;
        }

        public void setFrom_nickname(String from_nickname) {
            this.from_nickname = from_nickname;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }


        public void setCgid(int cgid) {
            this.cgid = cgid;
        }

        public void setCgid_hx(String cgid_hx) {
            this.cgid_hx = cgid_hx;
        }

        public void setCrid_hx(String crid_hx) {
            this.crid_hx = crid_hx;
        }

        public void setMember_avatar(String member_avatar) {
            this.member_avatar = member_avatar;
        }

        public void setOwner_uid(int owner_uid) {
            this.owner_uid = owner_uid;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public boolean isChatRoom() {
            return isChatRoom;
        }

        public boolean isDouYin() {
            return isDouYin;
        }

        public void setChatRoom(boolean chatRoom) {
            isChatRoom = chatRoom;
        }

        public void setDouYin(boolean douYin) {
            isDouYin = douYin;
        }

    }
}
