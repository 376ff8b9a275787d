/*
 * Pairs a picture name, set by the only constructor, with a selection flag that starts false and
 * changes only through setSel.
 */
package landanix.juju.com.bean;

public class LoginPicBean {

    String picName;
    boolean isSel = false;

    public LoginPicBean(String picName) {
        this.picName = picName;
    }

    public String getPicName() {
        return picName;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setPicName(String picName) {
        this.picName = picName;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}
