/*
 * Gson model for one received-entry record. Each field carries @SerializedName, so snake_case JSON
 * keys such as receive_stock fill camelCase Java fields. Getters and setters only read and write
 * fields. nickname and avatar are mapped as well, though they do not appear in the sample comment
 * above.
 */
package landanix.juju.com.bean;

import com.google.gson.annotations.SerializedName;

public class ReceiveInfoBean {


    /**
     * uid : 4
     * remark : 祝老板大吉大利啊！！！
     * receive_stock : 1
     * total_stock : 1
     * total_amount : 1
     * receive_amount : 1
     * my_receive_amount : 2
     */

    @SerializedName("uid")
    private int uid;
    /**
     * Gson matches JSON keys by the annotation string. Renaming the Java field leaves parsing
     * unchanged, but changing the string changes which key is read.
     */
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("remark")
    private String remark;
    /**
     * The int fields stay 0 when their key is missing from the JSON, and nothing here checks
     * receiveStock against totalStock.
     */
    @SerializedName("receive_stock")
    private int receiveStock;
    @SerializedName("total_stock")
    private int totalStock;
    @SerializedName("total_amount")
    private int totalAmount;
    @SerializedName("receive_amount")
    private int receiveAmount;
    /**
     * my_receive_amount is a separate key from receive_amount; in the sample they hold different
     * values (2 and 1), and neither is computed from the other here.
     */
    @SerializedName("my_receive_amount")
    private int myReceiveAmount;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getReceiveStock() {
        return receiveStock;
    }

    public void setReceiveStock(int receiveStock) {
        this.receiveStock = receiveStock;
    }

    public int getTotalStock() {
        return totalStock;
    }

    public void setTotalStock(int totalStock) {
        this.totalStock = totalStock;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(int receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public int getMyReceiveAmount() {
        return myReceiveAmount;
    }

    public void setMyReceiveAmount(int myReceiveAmount) {
        this.myReceiveAmount = myReceiveAmount;
    }
}
