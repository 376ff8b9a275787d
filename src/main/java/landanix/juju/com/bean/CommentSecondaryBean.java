/*
 * Models one reply under a top-level comment as a leaf node in the adapter's node tree and as a
 * data-binding Observable. It uses the same lazy, synchronized change registry as CommentBean:
 * @Bindable getters, and setters that store a value and then notify with a fixed id that callbacks
 * receive.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CommentSecondaryBean extends BaseNode implements Observable {
    /**
     * transient and recreated on demand, so an instance whose initializer did not run still works;
     * it stays null only until the first add or notify.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    private synchronized void notifyChange(int propertyId) {
        // Created under the object's lock, as in addOnPropertyChangedCallback, so two threads
        // cannot each create their own registry.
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


    /**
     * add_time : 添加时间
     * aid : 一级评论id
     * comment : 评论
     * dest_nickname : 被评论人
     * dest_uid : 被评论人id
     * id : 二级评论id
     * is_like : 是否点赞 1-点赞 0-取消
     * like_num : 点赞数
     * pid : 二级评论id
     * src_avatar : 评论人头像
     * src_nickname : 评论人昵称
     * src_uid : 评论人id
     */

    private int add_time;
    private int aid;
    private String comment;
    private String dest_nickname;
    private int dest_uid;
    private int id;
    private int is_like;
    private int like_num;
    private int pid;
    private String src_avatar;
    private String src_nickname;
    private int src_uid;
    /**
     * The property is exposed as Baseadapterpositiom, while the field itself is named positiom.
     */
    private int positiom;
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
        return positiom;
    }

    @Bindable
    public String getComment() {
        return comment;
    }

    @Bindable
    public String getDest_nickname() {
        return dest_nickname;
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

    /**
     * Each setter notifies after storing, even when the value is unchanged, so a bound view is
     * told of every call.
     */
    public void setAdd_time(int add_time) {
        this.add_time = add_time;
        notifyChange(12);
    }

    public void setAid(int aid) {
        this.aid = aid;
        notifyChange(17);
    }

    /**
     * Uses id 33, the same id CommentBean passes for this property.
     */
    public void setBaseadapterpositiom(int positiom) {
        this.positiom = positiom;
        notifyChange(33);
    }

    public void setComment(String comment) {
        this.comment = comment;
        notifyChange(60);
    }

    public void setDest_nickname(String dest_nickname) {
        this.dest_nickname = dest_nickname;
        // Id 86 appears only here, because CommentBean has no dest_nickname property.
        notifyChange(86);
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
    public List<BaseNode> getChildNode() {
        // Always null: replies have no children, so the node tree stops at this level.
        return null;
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Removal does not create a registry; with none present, the call does nothing.
        if (this.propertyChangeRegistry != null) {
            this.propertyChangeRegistry.remove(callback);
        }
    }
}
