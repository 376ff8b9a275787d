/*
 * Holds a user's counters as an observable for data binding: comments, fans, focus, friends,
 * likes, posts, visits and their new-item counts. Instead of BaseObservable's own listener list,
 * it keeps a private PropertyChangeRegistry, and the add and remove callback methods are
 * overridden to use it. Each setter writes its field and then calls the private notifyChange(int)
 * with its IntConstants id, which passes the change to every registered callback. All access to
 * the registry is synchronized on the instance.
 */
package com.brivolix.baselibary.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.PropertyChangeRegistry;

import app.constants.IntConstants;

public class BasicNum extends BaseObservable {

    /**
     * comment_num : 评论数量
     * expect_num : 期望数量
     * fan_num : 粉丝关注数量
     * focus_num : 关注数量
     * friend_num : 好友数量
     * gain_like_num : 获赞数量
     * new_comment_num : 新的评论数
     * new_fan_num : 新的粉丝数
     * new_focus_num : 新的关注数
     * new_friend_num : 新好友消息数
     * new_gain_like_num : 新的获赞数量
     * new_re_msg_num : 新的回复消息数量
     * post_num : 动态数量
     */

    private int comment_num;
    private int expect_num;
    private int fan_num;
    private int focus_num;
    private int friend_num;
    private int gain_like_num;
    private int new_comment_num;
    private int new_fan_num;
    private int new_focus_num;
    private int new_friend_num;
    private int new_gain_like_num;
    private int new_re_msg_num;
    private int new_visit_num;
    private int post_num;
    private int visit_num;

    /**
     * transient，使用前若为null则重新创建
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    /**
     * Overloads BaseObservable's no-argument notifyChange with an id. Callbacks added through the
     * overridden add method live only in this registry, so a change has to be announced through
     * this method, not through notifyPropertyChanged, to reach them.
     */
    private synchronized void notifyChange(int data) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, data);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Removing before any registry exists does nothing and creates no registry.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Adding a callback when the registry is null creates it first, so the callback is never
        // dropped.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Bindable
    public int getComment_num() {
        return comment_num;
    }

    @Bindable
    public int getExpect_num() {
        return expect_num;
    }

    @Bindable
    public int getFan_num() {
        return fan_num;
    }

    @Bindable
    public int getFocus_num() {
        return focus_num;
    }

    @Bindable
    public int getFriend_num() {
        return friend_num;
    }

    @Bindable
    public int getGain_like_num() {
        return gain_like_num;
    }

    @Bindable
    public int getNew_comment_num() {
        return new_comment_num;
    }

    @Bindable
    public int getNew_fan_num() {
        return new_fan_num;
    }

    @Bindable
    public int getNew_focus_num() {
        return new_focus_num;
    }

    @Bindable
    public int getNew_friend_num() {
        return new_friend_num;
    }

    @Bindable
    public int getNew_gain_like_num() {
        return new_gain_like_num;
    }

    @Bindable
    public int getNew_re_msg_num() {

        return new_re_msg_num;
    }

    @Bindable
    public int getNew_visit_num() {
        return new_visit_num;
    }

    @Bindable
    public int getPost_num() {
        return post_num;
    }

    @Bindable
    public int getVisit_num() {
        return visit_num;
    }

    /**
     * Listeners receive the IntConstants id passed here, and every setter notifies even when the
     * value is unchanged. A new counter needs its own id and a setter that calls notifyChange in
     * the same way.
     */
    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
        notifyChange(IntConstants.commentNum);
    }

    public void setExpect_num(int expect_num) {
        this.expect_num = expect_num;
        notifyChange(IntConstants.expectNum);
    }

    public void setFan_num(int fan_num) {
        this.fan_num = fan_num;
        notifyChange(IntConstants.fanNum);
    }

    public void setFocus_num(int focus_num) {
        this.focus_num = focus_num;
        notifyChange(IntConstants.focusNum);
    }

    public void setFriend_num(int friend_num) {
        this.friend_num = friend_num;
        notifyChange(IntConstants.friendNum);
    }

    public void setGain_like_num(int gain_like_num) {
        this.gain_like_num = gain_like_num;
        notifyChange(IntConstants.gainLikeNum);
    }

    public void setNew_comment_num(int new_comment_num) {
        this.new_comment_num = new_comment_num;
        notifyChange(IntConstants.newCommentNum);
    }

    public void setNew_fan_num(int new_fan_num) {
        this.new_fan_num = new_fan_num;
        notifyChange(IntConstants.newFanNum);
    }

    public void setNew_focus_num(int new_focus_num) {
        this.new_focus_num = new_focus_num;
        notifyChange(IntConstants.newFocusNum);
    }

    public void setNew_friend_num(int new_friend_num) {
        this.new_friend_num = new_friend_num;
        notifyChange(IntConstants.newFriendNum);
    }

    public void setNew_gain_like_num(int new_gain_like_num) {
        this.new_gain_like_num = new_gain_like_num;
        notifyChange(IntConstants.newGainLikeNum);
    }

    public void setNew_re_msg_num(int new_re_msg_num) {
        this.new_re_msg_num = new_re_msg_num;
        notifyChange(IntConstants.newReMsgNum);
    }

    public void setNew_visit_num(int new_visit_num) {
        this.new_visit_num = new_visit_num;
        notifyChange(IntConstants.newVisitNum);
    }

    public void setPost_num(int post_num) {
        this.post_num = post_num;
        notifyChange(IntConstants.postNum);
    }

    public void setVisit_num(int visit_num) {
        this.visit_num = visit_num;
        notifyChange(IntConstants.visitNum);
    }
}
