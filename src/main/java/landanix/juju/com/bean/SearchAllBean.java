/*
 * Groups search results into four lists: three of PeopleBean and one of GetGroupBean.RecGroupBean,
 * both types from the base library. Accessors store and return the list references exactly as
 * given.
 */
package landanix.juju.com.bean;

import com.brivolix.baselibary.bean.GetGroupBean;
import com.brivolix.baselibary.bean.PeopleBean;

import java.util.List;

public class SearchAllBean {


    /**
     * None of the lists is initialized, so each getter returns null until its setter runs.
     */
    private List<PeopleBean> friend_list;
    private List<PeopleBean> fan_list;
    private List<PeopleBean> focus_list;
    private List<GetGroupBean.RecGroupBean> group_list;

    public List<PeopleBean> getFriend_list() {
        return friend_list;
    }

    public void setFriend_list(List<PeopleBean> friend_list) {
        this.friend_list = friend_list;
    }

    public List<PeopleBean> getFan_list() {
        return fan_list;
    }

    public void setFan_list(List<PeopleBean> fan_list) {
        this.fan_list = fan_list;
    }

    public List<PeopleBean> getFocus_list() {
        return focus_list;
    }

    public void setFocus_list(List<PeopleBean> focus_list) {
        this.focus_list = focus_list;
    }

    public List<GetGroupBean.RecGroupBean> getGroup_list() {
        return group_list;
    }

    public void setGroup_list(List<GetGroupBean.RecGroupBean> group_list) {
        this.group_list = group_list;
    }
}
