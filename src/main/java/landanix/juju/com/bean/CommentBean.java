/*
 * Models one top-level comment as an expandable node whose children are its replies, and as a
 * data-binding Observable whose setters announce each change. Getters are @Bindable; each setter
 * stores the value and then calls notifyChange with a fixed id, which callbacks added through
 * addOnPropertyChangedCallback receive. The registry is created lazily under the object's lock, so
 * add, remove and notify never race on its creation.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.ArrayList;
import java.util.List;

public class CommentBean extends BaseExpandNode implements NodeFooterImp, Observable {
    /**
     * transient, so Java serialization and Gson leave it out; an instance built without running
     * this initializer has it null, which is why every method that uses it checks first.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private synchronized void notifyChange(int propertyId) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }

        this.propertyChangeRegistry.notifyChange(this, propertyId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (this.propertyChangeRegistry == null) {
            this.propertyChangeRegistry = new PropertyChangeRegistry();
        }

        this.propertyChangeRegistry.add(callback);
    }


    private int baseadapterpositiom;
    private int add_time;
    private int aid;
    private String comment;
    private int dest_uid;
    private int id;
    private int is_like;
    private int like_num;
    private int pid;
    private int src_uid;
    private List<CommentSecondaryBean> secondary_comment;
    private String src_avatar;
    private String src_nickname;

    @Bindable
    public int getAdd_time() {
        return add_time;
    }

    @Bindable
    public int getAid() {
        return aid;
    }
    @Bindable
    public int getBaseadapterpositiom() {
        return baseadapterpositiom;
    }

    @Bindable
    public String getComment() {
        return comment;
    }

    @Bindable
    public int getDest_uid() {
        return dest_uid;
    }

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public int getIs_like() {
        return is_like;
    }

    @Bindable
    public int getLike_num() {
        return like_num;
    }

    @Bindable
    public int getPid() {
        return pid;
    }
    @Override
    public List<BaseNode> getChildNode() {
        // No replies gives null, not an empty list. Otherwise a new list is built on each call,
        // holding the same reply objects; the copy is needed because a List<CommentSecondaryBean>
        // cannot be returned as a List<BaseNode>. For example, two replies give a new two-element
        // list whose entries are the reply objects themselves, so editing a reply shows through
        // both.
        if (secondary_comment == null) {
            return null;
        }
        List<BaseNode> list = new ArrayList<>();
        for (CommentSecondaryBean bean : secondary_comment) {
            list.add(bean);
        }
        return list;
    }

    @Bindable
    public List<CommentSecondaryBean> getSecondary_comment() {
        return secondary_comment;
    }

    @Bindable
    public String getSrc_avatar() {
        return src_avatar;
    }

    @Bindable
    public String getSrc_nickname() {
        return src_nickname;
    }

    @Bindable
    public int getSrc_uid() {
        return src_uid;
    }

    @Override
    public BaseNode getFooterNode() {
        // Always null, so the node has no footer even though it implements NodeFooterImp.
        return null;
    }




    /**
     * Setters notify even when the new value equals the old one, and the ids they pass match the
     * ones used by the same-named setters in CommentSecondaryBean.
     */
    public void setAdd_time(int add_time) {
        this.add_time = add_time;
        notifyChange(12);
    }

    public void setAid(int aid) {
        this.aid = aid;
        notifyChange(17);
    }
    public void setBaseadapterpositiom(int baseadapterpositiom) {
        this.baseadapterpositiom = baseadapterpositiom;
        notifyChange(33);
    }

    public void setComment(String comment) {
        this.comment = comment;
        notifyChange(60);
    }

    public void setDest_uid(int dest_uid) {
        this.dest_uid = dest_uid;
        notifyChange(87);
    }

    public void setId(int id) {
        this.id = id;
        notifyChange(142);
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
        notifyChange(169);
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
        notifyChange(194);
    }

    public void setPid(int pid) {
        this.pid = pid;
        notifyChange(257);
    }

    /**
     * getChildNode reads this field on every call, so after a replacement the next call reflects
     * the new replies.
     */
    public void setSecondary_comment(List<CommentSecondaryBean> secondary_comment) {
        this.secondary_comment = secondary_comment;
        notifyChange(300);
    }

    public void setSrc_avatar(String src_avatar) {
        this.src_avatar = src_avatar;
        notifyChange(318);
    }

    public void setSrc_nickname(String src_nickname) {
        this.src_nickname = src_nickname;
        notifyChange(319);
    }

    public void setSrc_uid(int src_uid) {
        this.src_uid = src_uid;
        notifyChange(320);
    }
    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // With no registry there is nothing to remove, so none is created here.
        if (this.propertyChangeRegistry != null) {
            this.propertyChangeRegistry.remove(callback);
        }
    }
}
