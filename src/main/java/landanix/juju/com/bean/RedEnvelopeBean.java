/*
 * Gson model for one envelope record, mapping snake_case JSON keys onto camelCase fields through
 * @SerializedName. Accessors only read and write fields. nickname and avatar are mapped even
 * though the sample comment does not list them.
 */
package landanix.juju.com.bean;

import com.google.gson.annotations.SerializedName;

public class RedEnvelopeBean {


    /**
     * reid : 7122979227322356009
     * amount : 1
     * total_stock : 1
     * receive_stock : 1
     * receive_time : 1598172300
     * uid : 4
     * add_time : 1598172293
     */

    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    /**
     * reid is a String. The sample value has 19 digits, far above int's maximum of 2147483647, and
     * holding it as a String keeps every digit without numeric conversion.
     */
    @SerializedName("reid")
    private String reid;
    /**
     * amount and the two stock counts are plain ints with no check that receiveStock stays within
     * totalStock.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("total_stock")
    private int totalStock;
    @SerializedName("receive_stock")
    private int receiveStock;
    /**
     * receiveTime and addTime are ints. The ten-digit sample values such as 1598172300 still fit
     * below 2147483647.
     */
    @SerializedName("receive_time")
    private int receiveTime;
    @SerializedName("uid")
    private int uid;
    @SerializedName("add_time")
    private int addTime;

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

    public String getReid() {
        return reid;
    }

    public void setReid(String reid) {
        this.reid = reid;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(int totalStock) {
        this.totalStock = totalStock;
    }

    public int getReceiveStock() {
        return receiveStock;
    }

    public void setReceiveStock(int receiveStock) {
        this.receiveStock = receiveStock;
    }

    public int getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(int receiveTime) {
        this.receiveTime = receiveTime;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }
}
