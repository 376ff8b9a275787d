/*
 * Observable, Serializable holder for one greeting entry: an id, its text and a default marker
 * kept as an int. Setters assign the field and then pass a fixed property id to notifyChange. That
 * method forwards the id to the callbacks in a transient registry, which is recreated whenever it
 * is found null, such as after deserialization.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.io.Serializable;

public class MerWelBean implements Serializable, Observable {
    private int greeting_id;
    private String content;
    private int is_default;
    @Bindable
    public int getGreeting_id() {
        return this.greeting_id;
    }
    public void setGreeting_id(int greeting_id) {
        this.greeting_id = greeting_id;
        notifyChange(128);
    }
    @Bindable
    public String getContent() {
        return this.content;
    }
    public void setContent(String content) {
        this.content = content;
        notifyChange(71);
    }
    @Bindable
    public int getIs_default() {
        return this.is_default;
    }
    /**
     * is_default is a plain int, so any value is accepted; nothing here limits it to 0 or 1.
     */
    public void setIs_default(int is_default) {
        this.is_default = is_default;
        notifyChange(161);
    }
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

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
    // propertyId is the generated data binding id of the changed property
    private synchronized void notifyChange(int propertyId) {
        // Recreating the registry keeps setters on a deserialized copy from throwing; the fresh
        // registry has no callbacks yet, so this change reaches no one.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }
}
