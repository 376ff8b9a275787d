/*
 * Holds a success flag and a DataDTO that describes a channel: whether it exists, a mode, an
 * audience total, and two lists of integer ids for audience and broadcasters. It is a plain holder
 * with no logic and no change notification.
 */
package com.brivolix.baselibary.bean;

import java.util.ArrayList;

public class ChatRoomBean {


    /**
     * Nothing here ties this to success, so it may be null whatever success says.
     */
    private DataDTO data;
    private boolean success;

    public DataDTO getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataDTO {

        private boolean channel_exist;
        private int mode;
        /**
         * Stored independently of audience, so it need not equal audience.size().
         */
        private int audience_total;
        private ArrayList<Integer> audience;
        private ArrayList<Integer> broadcasters;

        public boolean isChannel_exist() {
            return channel_exist;
        }

        public int getMode() {
            return mode;
        }

        public int getAudience_total() {
            return audience_total;
        }

        /**
         * Returns the stored list itself, so changes the caller makes are visible through this
         * bean.
         */
        public ArrayList<Integer> getAudience() {
            return audience;
        }

        public ArrayList<Integer> getBroadcasters() {
            return broadcasters;
        }

        public void setChannel_exist(boolean channel_exist) {
            this.channel_exist = channel_exist;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setAudience_total(int audience_total) {
            this.audience_total = audience_total;
        }

        public void setAudience(ArrayList<Integer> audience) {
            this.audience = audience;
        }

        public void setBroadcasters(ArrayList<Integer> broadcasters) {
            this.broadcasters = broadcasters;
        }
    }
}
