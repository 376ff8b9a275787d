/*
 * Plain holder for the three strings of a face-recognition setup, each with a getter and setter
 * and no checks; unset fields stay null.
 */
package landanix.juju.com.bean;

public class CertInitBean {


    /**
     * certify_id : 人脸识别id
     * info_str : 刷脸字符串
     * url : 生成的url
     */

    private String certify_id;
    private String info_str;
    private String url;

    public String getCertify_id() {
        return certify_id;
    }

    public String getInfo_str() {
        return info_str;
    }

    public String getUrl() {
        return url;
    }

    public void setCertify_id(String certify_id) {
        this.certify_id = certify_id;
    }

    public void setInfo_str(String info_str) {
        this.info_str = info_str;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
