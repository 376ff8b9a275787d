/*
 * Maps a JSON payload onto typed fields through Gson's @SerializedName, pairing each snake_case
 * key with a camelCase field. It holds a leave point and a reach point, each as lat, lng and a loc
 * string, plus an int inform_on value and a list of StayPointDTO entries read from the stay_point
 * array. Keys missing from the JSON leave their fields at Java defaults: 0, 0.0 or null.
 */
package landanix.juju.com.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GuardDetailBean {

    @SerializedName("inform_on")
    private int informOn;
    @SerializedName("leave_lat")
    private double leaveLat;
    @SerializedName("leave_lng")
    private double leaveLng;
    @SerializedName("leave_loc")
    private String leaveLoc;
    @SerializedName("reach_lat")
    private double reachLat;
    @SerializedName("reach_lng")
    private double reachLng;
    @SerializedName("reach_loc")
    private String reachLoc;
    /**
     * Null when stay_point is missing and an empty list when the array is empty, so code that
     * iterates it must handle both cases.
     */
    @SerializedName("stay_point")
    private List<StayPointDTO> stayPoint;

    public int getInformOn() {
        return informOn;
    }

    public double getLeaveLat() {
        return leaveLat;
    }

    public double getLeaveLng() {
        return leaveLng;
    }

    public String getLeaveLoc() {
        return leaveLoc;
    }

    public double getReachLat() {
        return reachLat;
    }

    public double getReachLng() {
        return reachLng;
    }

    public String getReachLoc() {
        return reachLoc;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this bean.
     */
    public List<StayPointDTO> getStayPoint() {
        return stayPoint;
    }

    public void setInformOn(int informOn) {
        this.informOn = informOn;
    }

    public void setLeaveLat(double leaveLat) {
        this.leaveLat = leaveLat;
    }

    public void setLeaveLng(double leaveLng) {
        this.leaveLng = leaveLng;
    }

    public void setLeaveLoc(String leaveLoc) {
        this.leaveLoc = leaveLoc;
    }

    public void setReachLat(double reachLat) {
        this.reachLat = reachLat;
    }

    public void setReachLng(double reachLng) {
        this.reachLng = reachLng;
    }

    public void setReachLoc(String reachLoc) {
        this.reachLoc = reachLoc;
    }

    public void setStayPoint(List<StayPointDTO> stayPoint) {
        this.stayPoint = stayPoint;
    }

    /**
     * One element of stay_point. Each key comes from the annotation, so renaming a Java field
     * keeps the JSON key it reads, while changing an annotation value changes the key.
     */
    public static class StayPointDTO {

        @SerializedName("duration")
        private int duration;
        @SerializedName("lat")
        private double lat;
        @SerializedName("lng")
        private double lng;
        @SerializedName("loc")
        private String loc;
        /**
         * Declared as int, so a JSON value with a fraction or outside int range makes parsing fail
         * instead of being cut down.
         */
        @SerializedName("start_time")
        private int startTime;

        public int getDuration() {
            return duration;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getLoc() {
            return loc;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setLoc(String loc) {
            this.loc = loc;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }
    }
}
