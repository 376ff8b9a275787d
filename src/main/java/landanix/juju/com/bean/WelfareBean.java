/*
 * Holds an int amount named map_bean and a message string, and both accessors only copy their
 * field.
 */
package landanix.juju.com.bean;

public class WelfareBean {
    private int map_bean;
    private String msg;

    public int getMap_bean() {
        return map_bean;
    }

    public String getMsg() {
        return msg;
    }

    public void setMap_bean(int map_bean) {
        this.map_bean = map_bean;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
