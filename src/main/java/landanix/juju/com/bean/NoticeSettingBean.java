/*
 * Observable holder for one user's notification switches, each an int field such as chat or
 * comment-reply notices, plus the uid they belong to. It extends BaseObservable but overrides both
 * callback methods so that callbacks are stored in its own registry. Its setters notify through
 * the private notifyChange, so changes travel through that registry rather than through
 * BaseObservable's.
 */
package landanix.juju.com.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class NoticeSettingBean extends BaseObservable {

    /**
     * chat_inform_on : 1
     * comment_reply_inform_on : 1
     * focus_user_post_inform_on : 1
     * same_birth_inform_on : 1
     * uid : 586
     * user_focus_inform_on : 1
     */

    private int chat_inform_on;
    /**
     * The sample above shows each switch as 1; the setters store any int they receive without
     * checking it.
     */
    private int comment_reply_inform_on;
    private int focus_user_post_inform_on;
    private int same_birth_inform_on;
    private int uid;
    private int user_focus_inform_on;

    @Bindable
    public int getChat_inform_on() {
        return chat_inform_on;
    }

    public void setChat_inform_on(int chat_inform_on) {
        this.chat_inform_on = chat_inform_on;
        // Assignment comes first, so a callback reading getChat_inform_on sees the new value;
        // every setter here keeps that order.
        notifyChange(56);
    }

    @Bindable
    public int getComment_reply_inform_on() {
        return comment_reply_inform_on;
    }

    public void setComment_reply_inform_on(int comment_reply_inform_on) {
        this.comment_reply_inform_on = comment_reply_inform_on;
        notifyChange(62);
    }

    @Bindable
    public int getFocus_user_post_inform_on() {
        return focus_user_post_inform_on;
    }

    public void setFocus_user_post_inform_on(int focus_user_post_inform_on) {
        this.focus_user_post_inform_on = focus_user_post_inform_on;
        notifyChange(118);
    }

    @Bindable
    public int getSame_birth_inform_on() {
        return same_birth_inform_on;
    }

    public void setSame_birth_inform_on(int same_birth_inform_on) {
        this.same_birth_inform_on = same_birth_inform_on;
        notifyChange(297);
    }

    @Bindable
    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
        notifyChange(373);
    }

    @Bindable
    public int getUser_focus_inform_on() {
        return user_focus_inform_on;
    }

    public void setUser_focus_inform_on(int user_focus_inform_on) {
        this.user_focus_inform_on = user_focus_inform_on;
        notifyChange(384);
    }

    /**
     * Because add and remove are overridden, this registry holds every callback registered through
     * them on this bean.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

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

    // propertyId is the generated data binding id of the changed property
    private synchronized void notifyChange(int propertyId) {
        // Rebuilding the registry when it is null keeps setters working; a registry made here
        // starts empty, so the change reaches no one until a callback is added.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }
}
