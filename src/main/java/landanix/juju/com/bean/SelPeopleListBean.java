/*
 * Holds one person row (uid, nickname, phone, alias, avatar and a selected flag) for data binding.
 * Each @Bindable getter exposes a field, and each setter stores the new value and then calls
 * notifyChange with that property's generated id so bound views re-read it. Listeners register
 * through addOnPropertyChangedCallback and are kept in one PropertyChangeRegistry, which
 * notifyChange and the two callback methods share under the object's lock.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class SelPeopleListBean implements Observable {

    private int uid;
    private String nickname;
    private String phone;
    private String alias;
    private String avatar;
    private boolean isSelect;

    @Bindable
    public String getAlias() {
        return alias;
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public int getUid() {
        return uid;
    }

    public void setAlias(String alias) {
        this.alias = alias;
        notifyChange(18);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyChange(30);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyChange(235);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange(256);
    }

    public void setUid(int uid) {
        this.uid = uid;
        notifyChange(373);
    }

    @Bindable
    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Toggling selection notifies listeners even when the flag does not change, because the new
     * value is never compared with the old one.
     */
    public void setSelect(boolean select) {
        isSelect = select;
        notifyChange(156);
    }

    /**
     * Marked transient, and the methods below still check it for null before use: notifyChange and
     * add create a new registry, while remove does nothing.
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
}
