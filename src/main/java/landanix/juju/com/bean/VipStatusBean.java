/*
 * Holds membership status decoded by Gson. Each @SerializedName maps a snake_case JSON key to a
 * camelCase field, so renaming a field leaves the JSON key unchanged, while changing an annotation
 * value breaks that mapping. Flags and levels are ints whose allowed values are not checked here.
 * Keys missing from the JSON leave the int fields at 0 and the list at null.
 */
package landanix.juju.com.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VipStatusBean {
    @SerializedName("is_auto_renewal")
    private int isAutoRenewal;
    @SerializedName("is_vip")
    private int isVip;
    /**
     * An int, so this value cannot go past 2147483647.
     */
    @SerializedName("vip_expire_time")
    private int vipExpireTime;
    @SerializedName("vip_free_access")
    private int vipFreeAccess;
    @SerializedName("vip_level")
    private int vipLevel;
    /**
     * Null when the key is absent, so callers must check it before iterating. Each entry maps day,
     * level and status the same way.
     */
    @SerializedName("vip_task_free_access")
    private List<VipTaskFreeAccessDTO> vipTaskFreeAccess;

    public int getIsAutoRenewal() {
        return isAutoRenewal;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getVipExpireTime() {
        return vipExpireTime;
    }

    public int getVipFreeAccess() {
        return vipFreeAccess;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public List<VipTaskFreeAccessDTO> getVipTaskFreeAccess() {
        return vipTaskFreeAccess;
    }

    public void setIsAutoRenewal(int isAutoRenewal) {
        this.isAutoRenewal = isAutoRenewal;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setVipExpireTime(int vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public void setVipFreeAccess(int vipFreeAccess) {
        this.vipFreeAccess = vipFreeAccess;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public void setVipTaskFreeAccess(List<VipTaskFreeAccessDTO> vipTaskFreeAccess) {
        this.vipTaskFreeAccess = vipTaskFreeAccess;
    }

    public static class VipTaskFreeAccessDTO {
        @SerializedName("day")
        private int day;
        @SerializedName("level")
        private int level;
        @SerializedName("status")
        private int status;

        public int getDay() {
            return day;
        }

        public int getLevel() {
            return level;
        }

        public int getStatus() {
            return status;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
