/*
 * Holds three lists named for recommended users, hot search strings and recommended topics of type
 * TagHuaTiBean. Accessors pass the list references straight through.
 */
package landanix.juju.com.bean;

import com.brivolix.baselibary.bean.PeopleBean;

import java.util.List;

public class SearchGetInfoBean {

    /**
     * Each list is null until set, and each setter keeps the caller's list object rather than a
     * copy.
     */
    private List<PeopleBean> rec_user_list;
    private List<String> hot_search_list;
    private List<TagHuaTiBean> rec_topic_list;

    public List<PeopleBean> getRec_user_list() {
        return rec_user_list;
    }

    public void setRec_user_list(List<PeopleBean> rec_user_list) {
        this.rec_user_list = rec_user_list;
    }

    public List<String> getHot_search_list() {
        return hot_search_list;
    }

    public void setHot_search_list(List<String> hot_search_list) {
        this.hot_search_list = hot_search_list;
    }

    public List<TagHuaTiBean> getRec_topic_list() {
        return rec_topic_list;
    }

    public void setRec_topic_list(List<TagHuaTiBean> rec_topic_list) {
        this.rec_topic_list = rec_topic_list;
    }
}
