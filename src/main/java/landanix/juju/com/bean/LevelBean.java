/*
 * Carries an experience total, the current and next level, and a list of tasks, each task an
 * observable object with its own reward and counters. LevelBean and the nested TaskListBean both
 * extend BaseObservable but keep callbacks in their own lazily created PropertyChangeRegistry.
 * Each setter writes a field, then pushes a fixed property id through the private notifyChange to
 * the callbacks registered there. setTask_list fires one notice for the list reference as a whole,
 * while a change inside a task fires only on that task.
 */
package landanix.juju.com.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.util.List;

public class LevelBean extends BaseObservable {

    /**
     * taskList : [{"task_id":0,"title":"","img":"","award":0,"jump_type":0,"max_num":0,"finish_num":0,"available_num":0}]
     * task_id : 121
     * title : Title
     * img : xxxxx.example
     * award : 10
     * jump_type : 0
     * max_num : 1
     * finish_num : 1
     * available_num : 1
     * exp : 2354
     * level : 3
     * next_level : 4
     * next_level_demand : 10000
     * next_level_title : 普通玩家
     */



    private int exp;//目前经验
    private int level;//当前等级
    private int next_level;//下一等级
    private int next_level_demand;//下一个等级需要的经验
    private String next_level_title;//下一个等级名称
    /**
     * The list reference is stored as given. Adding or removing items in it fires no notice; only
     * setTask_list does.
     */
    private List<TaskListBean> task_list;

    // transient, so it is recreated lazily after deserialization
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * If the field is null, the registry is created here, since notifying through a null reference
     * would throw. The method is synchronized together with the add and remove methods, so the
     * check and the creation happen once per object.
     */
    private synchronized void notifyChange(int propertyId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }

    /**
     * This overrides the BaseObservable version, so callbacks land in this class's registry. The
     * private notifyChange is the path that reaches them, which is why every setter calls it.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    /**
     * When no registry exists, no callback can have been added yet, so there is nothing to remove.
     */
    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    @Bindable
    public int getExp() {
        return exp;
    }

    @Bindable
    public int getLevel() {
        return level;
    }

    @Bindable
    public int getNext_level() {
        return next_level;
    }

    @Bindable
    public int getNext_level_demand() {
        return next_level_demand;
    }

    @Bindable
    public String getNext_level_title() {
        return next_level_title;
    }

    @Bindable
    public List<TaskListBean> getTask_list() {
        return task_list;
    }

    /**
     * Id 107 is fired after the write, so callbacks that read getExp get the new value. Every
     * setter in this class keeps the same write-then-notify order with its own id.
     */
    public void setExp(int exp) {
        this.exp = exp;
        notifyChange(107);
    }

    public void setLevel(int level) {
        this.level = level;
        notifyChange(191);
    }

    public void setNext_level(int next_level) {
        this.next_level = next_level;
        notifyChange(232);
    }

    public void setNext_level_demand(int next_level_demand) {
        this.next_level_demand = next_level_demand;
        notifyChange(233);
    }

    public void setNext_level_title(String next_level_title) {
        this.next_level_title = next_level_title;
        notifyChange(234);
    }

    /**
     * Only the change of list reference is announced; bound views must reread the list. The tasks
     * inside keep their own separate callbacks.
     */
    public void setTask_list(List<TaskListBean> task_list) {
        this.task_list = task_list;
        notifyChange(348);
    }

    /**
     * Each task owns its own registry, so a view bound to one task's counters hears only that
     * task's changes, independent of the enclosing LevelBean.
     */
    public static class TaskListBean extends BaseObservable {
        private int task_id;//121
        private String title;//Title
        private String img;//xxxxx.example
        private int award;//10
        private int jump_type;//0
        private int max_num;//1
        private int finish_num;//1
        private int available_num;//1

        // transient, so it is recreated lazily after deserialization
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        /**
         * Uses the same create-if-null-then-notify pattern as the outer class, but works on this
         * task's registry rather than the enclosing bean's.
         */
        private synchronized void notifyChange(int propertyId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }

        @Override
        public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        @Override
        public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }

        @Bindable
        public int getTask_id() {
            return task_id;
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        @Bindable
        public String getImg() {
            return img;
        }

        @Bindable
        public int getAward() {
            return award;
        }

        @Bindable
        public int getJump_type() {
            return jump_type;
        }

        @Bindable
        public int getMax_num() {
            return max_num;
        }

        @Bindable
        public int getFinish_num() {
            return finish_num;
        }

        @Bindable
        public int getAvailable_num() {
            return available_num;
        }

        public void setTask_id(int task_id) {
            this.task_id = task_id;
            notifyChange(347);
        }

        public void setTitle(String title) {
            this.title = title;
            notifyChange(351);
        }

        public void setImg(String img) {
            this.img = img;
            notifyChange(150);
        }

        public void setAward(int award) {
            this.award = award;
            notifyChange(32);
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
            notifyChange(187);
        }

        public void setMax_num(int max_num) {
            this.max_num = max_num;
            notifyChange(211);
        }

        /**
         * finish_num, max_num and available_num are stored independently. Nothing here checks one
         * against another, so callers must set them consistently.
         */
        public void setFinish_num(int finish_num) {
            this.finish_num = finish_num;
            notifyChange(113);
        }

        public void setAvailable_num(int available_num) {
            this.available_num = available_num;
            notifyChange(29);
        }
    }
}
