/*
 * Plain data holder for one version record: version values, two descriptions, a channel, a url,
 * timestamps as strings and several int flags. Each field has a getter and a setter that store or
 * return it unchanged. Nothing here compares versions or acts on the flags; callers read the
 * fields and decide.
 */
package com.brivolix.baselibary.bean;

/**
 * It is neither observable like UserBean nor Serializable like UserSharedReceiverBean. Its setters
 * therefore refresh no bound views, and instances cannot go through Java serialization.
 */
public class VersionBean {

    private String createTime;
    /**
     * versionIn is an int while versionOut is a String, so only versionIn can be compared
     * numerically directly. The string form is returned exactly as it was stored.
     */
    private int versionIn;
    private String descriptionIn;
    private String channel;
    private String id;
    private String modifyTime;
    private int os;
    private String descriptionOut;
    private String url;
    private int debug;
    private String versionOut;
    /**
     * mandatory, debug and background are plain ints that read 0 when never set. This class gives
     * no meaning to any of their values.
     */
    private int mandatory;
    private int background;

    public int getBackground() {
        return background;
    }

    public String getChannel() {
        return channel;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDebug() {
        return debug;
    }

    public String getDescriptionIn() {
        return descriptionIn;
    }

    public String getDescriptionOut() {
        return descriptionOut;
    }

    public String getId() {
        return id;
    }

    public int getMandatory() {
        return mandatory;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getOs() {
        return os;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionIn() {
        return versionIn;
    }

    public String getVersionOut() {
        return versionOut;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDebug(int debug) {
        this.debug = debug;
    }

    public void setDescriptionIn(String descriptionIn) {
        this.descriptionIn = descriptionIn;
    }

    public void setDescriptionOut(String descriptionOut) {
        this.descriptionOut = descriptionOut;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionIn(int versionIn) {
        this.versionIn = versionIn;
    }

    public void setVersionOut(String versionOut) {
        this.versionOut = versionOut;
    }
}
