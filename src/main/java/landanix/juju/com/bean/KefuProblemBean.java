package landanix.juju.com.bean;

import java.util.List;

/**
 * One customer-service FAQ group; expanded is screen state, not sent by the server.
 */
public class KefuProblemBean {
    private String title;
    private List<FaqListBean> faq_list;
    private boolean expanded;

    public String getTitle() {
        return title;
    }

    public List<FaqListBean> getFaq_list() {
        return faq_list;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFaq_list(List<FaqListBean> faq_list) {
        this.faq_list = faq_list;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * One question; url is the page that answers it.
     */
    public static class FaqListBean {
        private String question;
        private String answer;
        private String url;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public String getUrl() {
            return url;
        }

    }

}
