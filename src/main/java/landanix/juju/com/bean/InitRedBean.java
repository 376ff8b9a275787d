/*
 * Gson-mapped holder for the cur_bean and max_stock counts, a re_task_list array parsed into
 * ReTaskListDTO items, and a topic object parsed into TagHuaTiBean. Fields stay 0 or null when
 * their keys are missing, and nothing compares curBean with maxStock.
 */
package landanix.juju.com.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InitRedBean {

    @SerializedName("cur_bean")
    private int curBean;
    @SerializedName("max_stock")
    private int maxStock;
    /**
     * Null when re_task_list is missing and empty when the array is empty, so code that lists
     * titles must handle both.
     */
    @SerializedName("re_task_list")
    private List<ReTaskListDTO> reTaskList;
    @SerializedName("topic")
    private TagHuaTiBean topic;

    public int getCurBean() {
        return curBean;
    }

    public int getMaxStock() {
        return maxStock;
    }

    public List<ReTaskListDTO> getReTaskList() {
        return reTaskList;
    }

    public TagHuaTiBean getTopic() {
        return topic;
    }

    public void setCurBean(int curBean) {
        this.curBean = curBean;
    }

    public void setMaxStock(int maxStock) {
        this.maxStock = maxStock;
    }

    public void setReTaskList(List<ReTaskListDTO> reTaskList) {
        this.reTaskList = reTaskList;
    }

    public void setTopic(TagHuaTiBean topic) {
        this.topic = topic;
    }

    /**
     * Pairs a re_task_id with its title string; the id is not tied to the entry's index in the
     * list.
     */
    public static class ReTaskListDTO {

        @SerializedName("re_task_id")
        private int reTaskId;
        @SerializedName("title")
        private String title;

        public int getReTaskId() {
            return reTaskId;
        }

        public String getTitle() {
            return title;
        }

        public void setReTaskId(int reTaskId) {
            this.reTaskId = reTaskId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
