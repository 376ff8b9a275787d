/*
 * Models a business-scope category tree for an expandable list built on the adapter library's
 * BaseNode and BaseExpandNode classes. The outer bean is the top node; BusinessCategoryDTO,
 * ChildrenDTO and ChildrenSanjiDTO are the expandable middle levels, and ChildrenSijiDTO is the
 * leaf. Each level's getChildNode copies its typed child list into a new List<BaseNode> so the
 * adapter can walk down level by level, and every expandable level starts collapsed. The three
 * deeper levels also implement Observable, so changing their selection flag or child list notifies
 * bound views, while the top two levels keep isSel as a plain field with no notifications.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopCategoryDetailBean extends BaseExpandNode {

    private List<BusinessCategoryDTO> business_category;
    private int business_scope_id;
    private String business_scope_name;
    /**
     * Selection flag of this top node; setSel only stores it, so bound views are not told of
     * changes.
     */
    private boolean isSel = false;
    public ShopCategoryDetailBean(){
        // Starts collapsed, so the adapter shows only this node until it is expanded.
        setExpanded(false);
    }
    @Override
    public List<BaseNode> getChildNode() {
        List<BaseNode> list=null;
        // A missing category list yields null rather than an empty list, so callers must check for
        // null; an empty list still yields a new, empty list.
        if (business_category ==null)
            return null;
            list = new ArrayList<>();

        // Copies element references into a fresh list typed as BaseNode, e.g. three categories
        // give a three-element list; adding to or removing from the returned list leaves
        // business_category unchanged.
        for (int i = 0; i < business_category.size(); i++) {
            list.add(business_category.get(i));
        }
        return list;

    }

    public List<BusinessCategoryDTO> getBusiness_category() {
        return business_category;
    }

    public int getBusiness_scope_id() {
        return business_scope_id;
    }

    public String getBusiness_scope_name() {
        return business_scope_name;
    }

    public void setBusiness_category(List<BusinessCategoryDTO> business_category) {
        this.business_category = business_category;
    }

    public void setBusiness_scope_id(int business_scope_id) {
        this.business_scope_id = business_scope_id;
    }

    public void setBusiness_scope_name(String business_scope_name) {
        this.business_scope_name = business_scope_name;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    /**
     * Second level. As a non-static inner class, each instance carries a reference to the
     * enclosing ShopCategoryDetailBean, so creating one in code needs an outer instance.
     */
    public class BusinessCategoryDTO extends BaseExpandNode implements Serializable {

        private int business_category_id;
        private String business_category_name;
        private int pid;
        private List<ChildrenDTO> children;
        private boolean isSel = false;
        public BusinessCategoryDTO(){
            setExpanded(false);
        }
        @Override
        public List<BaseNode> getChildNode() {
            List<BaseNode> list=null;
            // Same null-versus-copy rule as the top level: null children give null, otherwise a
            // new list holding the same ChildrenDTO objects.
            if (children ==null)
                return null;
                list = new ArrayList<>();
            for (int i = 0; i < children.size(); i++) {
                list.add(children.get(i));
            }
            return list;
        }
        public int getBusiness_category_id() {
            return business_category_id;
        }

        public String getBusiness_category_name() {
            return business_category_name;
        }

        public int getPid() {
            return pid;
        }

        public List<ChildrenDTO> getChildren() {
            return children;
        }

        public void setBusiness_category_id(int business_category_id) {
            this.business_category_id = business_category_id;
        }

        public void setBusiness_category_name(String business_category_name) {
            this.business_category_name = business_category_name;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setChildren(List<ChildrenDTO> children) {
            this.children = children;
        }

        public boolean isSel() {
            return isSel;
        }

        /**
         * Plain setter with no notification, unlike the deeper levels.
         */
        public void setSel(boolean sel) {
            isSel = sel;
        }
    }

    /**
     * Third level; adds Observable support with its own callback registry so selection and
     * child-list changes reach bound views.
     */
    public class ChildrenDTO extends BaseExpandNode implements Serializable, Observable {

        private int business_category_id;
        private String business_category_name;
        private int pid;
        private List<ChildrenSanjiDTO> children;
        private boolean isSel = false;
        public ChildrenDTO(){
            setExpanded(false);
        }
        @Override
        public List<BaseNode> getChildNode() {
            List<BaseNode> list=null;
            // Returns null when children is unset; otherwise copies the ChildrenSanjiDTO
            // references into a new BaseNode list.
            if (children ==null)
                return null;
            list = new ArrayList<>();
            for (int i = 0; i < children.size(); i++) {
                list.add(children.get(i));
            }
            return list;
        }

        public int getBusiness_category_id() {
            return business_category_id;
        }

        public String getBusiness_category_name() {
            return business_category_name;
        }

        public int getPid() {
            return pid;
        }

        @Bindable
        public List<ChildrenSanjiDTO> getChildren() {
            return children;
        }

        public void setBusiness_category_id(int business_category_id) {
            this.business_category_id = business_category_id;
        }

        public void setBusiness_category_name(String business_category_name) {
            this.business_category_name = business_category_name;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        /**
         * Replacing the list notifies with id 57, the same id ChildrenSanjiDTO.setChildren uses,
         * so a binding on children refreshes; changes made inside the existing list do not notify.
         */
        public void setChildren(List<ChildrenSanjiDTO> children) {
            this.children = children;
            notifyChange(57);
        }

        @Bindable
        public boolean isSel() {
            return isSel;
        }

        /**
         * Notifies with id 155, the id that every Observable level of this tree passes from
         * setSel.
         */
        public void setSel(boolean sel) {
            isSel = sel;
            notifyChange(155);
        }



        /**
         * Transient and created eagerly; notifyChange and addOnPropertyChangedCallback recreate it
         * if it is null, and removeOnPropertyChangedCallback skips the call in that case.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        // propertyId is the generated data-binding id of the changed property
        private synchronized void notifyChange(int propertyId) {
            // Lazily recreate the registry so a null field never throws here; synchronized keeps
            // this check and the notify on one lock with callback add and remove.
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }

        @Override
        public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        @Override
        public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }
    }

    /**
     * Fourth level, still expandable, whose children are the ChildrenSijiDTO leaves; its
     * Observable plumbing mirrors ChildrenDTO.
     */
    public class ChildrenSanjiDTO extends BaseExpandNode implements Serializable, Observable {

        private int business_category_id;
        private String business_category_name;
        private int pid;
        private List<ChildrenSijiDTO> children;
        private boolean isSel = false;
        public ChildrenSanjiDTO(){
            setExpanded(false);

        }

        @Override
        public List<BaseNode> getChildNode() {
            List<BaseNode> list=null;
            // Null children give null; a non-null list, even an empty one, gives a new list of the
            // same leaf objects.
            if (children ==null)
                return null;
            list = new ArrayList<>();

                for (int i = 0; i < children.size(); i++) {
                    list.add(children.get(i));
                }
            return list;
        }


        public int getBusiness_category_id() {
            return business_category_id;
        }

        public String getBusiness_category_name() {
            return business_category_name;
        }

        public int getPid() {
            return pid;
        }

        @Bindable
        public List<ChildrenSijiDTO> getChildren() {
            return children;
        }

        public void setBusiness_category_id(int business_category_id) {
            this.business_category_id = business_category_id;
        }

        public void setBusiness_category_name(String business_category_name) {
            this.business_category_name = business_category_name;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public void setChildren(List<ChildrenSijiDTO> children) {
            this.children = children;
            // Notifies with id 57 after replacing the leaf list, so views bound to children
            // re-read it.
            notifyChange(57);
        }

        @Bindable
        public boolean isSel() {
            return isSel;
        }

        public void setSel(boolean sel) {
            isSel = sel;
            notifyChange(155);
        }


        /**
         * Each node owns its own registry, so callbacks added to one node never fire for changes
         * on another.
         */
        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        // propertyId is the generated data-binding id of the changed property
        private synchronized void notifyChange(int propertyId) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }

        @Override
        public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        @Override
        public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }
    }

    /**
     * Leaf level: extends BaseNode rather than BaseExpandNode, so it has no expanded state to
     * reset in a constructor.
     */
    public class ChildrenSijiDTO extends BaseNode implements Serializable, Observable {

        private int business_category_id;
        private String business_category_name;
        private int pid;
        private boolean isSel = false;
        @Override
        public List<BaseNode> getChildNode() {
            // Always returns null, marking this node as having no children.
            return null;
        }
        public int getBusiness_category_id() {
            return business_category_id;
        }

        public String getBusiness_category_name() {
            return business_category_name;
        }

        public int getPid() {
            return pid;
        }



        public void setBusiness_category_id(int business_category_id) {
            this.business_category_id = business_category_id;
        }

        public void setBusiness_category_name(String business_category_name) {
            this.business_category_name = business_category_name;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }


        @Bindable
        public boolean isSel() {
            return isSel;
        }

        /**
         * The only observable property of the leaf; it stores the flag and then notifies with id
         * 155 so views bound to isSel refresh.
         */
        public void setSel(boolean sel) {
            isSel = sel;
            notifyChange(155);
        }


        private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

        // propertyId is the generated data-binding id of the changed property
        private synchronized void notifyChange(int propertyId) {
            // Same lazy recreation as the other levels; remove below tolerates a null registry
            // instead of creating one.
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.notifyChange(this, propertyId);
        }

        @Override
        public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry == null) {
                propertyChangeRegistry = new PropertyChangeRegistry();
            }
            propertyChangeRegistry.add(callback);
        }

        @Override
        public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
            if (propertyChangeRegistry != null) {
                propertyChangeRegistry.remove(callback);
            }
        }
    }
}
