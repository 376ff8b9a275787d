/*
 * Holds a review-reply record: a selected template id, a title, a type code, HTML content, and a
 * list of template replies, each pairing a template id with its text. Both the bean and its nested
 * template record are Serializable and carry no change notification.
 */
package landanix.juju.com.bean;

import java.io.Serializable;
import java.util.List;

public class MerAssessBean implements Serializable {

    /**
     * template_id : 1
     * title : 回复评价
     * type : 0
     * content : <p >text</p>
     * template_list : [{"template_id":1,"content":"同意你的评价，很抱歉，给你带来了不好的体验，我们会继续优化改进的。"},{"template_id":2,"content":"感谢对本店的支持，欢迎再次光临~"},{"template_id":3,"content":"感谢对本店的支持，我们会继续努力。"}]
     */

    private int template_id;//1
    private String title;//回复评价
    private int type;//0
    /**
     * Content is stored as received, markup such as <p> tags included; whatever displays it must
     * render or strip the HTML.
     */
    private String content;//<p >text</p>
    /**
     * The template_id above is a separate field from the ids inside this list, and nothing here
     * checks that it matches one of them.
     */
    private List<TemplateListDTO> template_list;

    public String getContent() {
        return content;
    }

    public int getTemplate_id() {
        return template_id;
    }

    public List<TemplateListDTO> getTemplate_list() {
        return template_list;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTemplate_id(int template_id) {
        this.template_id = template_id;
    }

    public void setTemplate_list(List<TemplateListDTO> template_list) {
        this.template_list = template_list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class TemplateListDTO implements Serializable {
        /**
         * template_id : 1
         * content : 同意你的评价，很抱歉，给你带来了不好的体验，我们会继续优化改进的。
         */

        private int template_id;//1
        private String content;//同意你的评价，很抱歉，给你带来了不好的体验，我们会继续优化改进的。

        public String getContent() {
            return content;
        }

        public int getTemplate_id() {
            return template_id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTemplate_id(int template_id) {
            this.template_id = template_id;
        }
    }
}
