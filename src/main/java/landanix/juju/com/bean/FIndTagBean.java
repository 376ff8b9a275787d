package landanix.juju.com.bean;

import java.util.List;

/**
 * Top topics of the find page, with the counters shown on its tabs.
 */
public class FIndTagBean {
    private List<TagHuaTiBean> topic_list;
    private List<AdListBean> ad_list;

    public List<TagHuaTiBean> getTopic_list() {
        return topic_list;
    }

    public List<AdListBean> getAd_list() {
        return ad_list;
    }

    public void setTopic_list(List<TagHuaTiBean> topic_list) {
        this.topic_list = topic_list;
    }

    public void setAd_list(List<AdListBean> ad_list) {
        this.ad_list = ad_list;
    }

    /**
     * num is the counter shown after a tab title.
     */
    public static class AdListBean {
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

    }

}
