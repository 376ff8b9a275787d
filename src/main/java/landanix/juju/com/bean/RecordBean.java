/*
 * Gson model for one record entry, mapping snake_case keys to camelCase fields through
 * @SerializedName. Every accessor only reads or writes its field.
 */
package landanix.juju.com.bean;

import com.google.gson.annotations.SerializedName;

public class RecordBean {


    /**
     * add_time : 1597990057
     * type : 1
     * title :
     * content :
     * params :
     * bean : 1
     * jump_url :
     * jump_type : 1
     */

    @SerializedName("add_time")
    private int addTime;
    /**
     * type and jumpType are plain ints, and this class attaches no meaning to their values.
     */
    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    /**
     * params is kept as a raw String and is not parsed here; like title and content, it may be
     * empty, as in the sample.
     */
    @SerializedName("params")
    private String params;
    @SerializedName("bean")
    private int bean;
    /**
     * jumpUrl is stored as given with no check, so it may be empty.
     */
    @SerializedName("jump_url")
    private String jumpUrl;
    @SerializedName("jump_type")
    private int jumpType;

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public int getBean() {
        return bean;
    }

    public void setBean(int bean) {
        this.bean = bean;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }
}
