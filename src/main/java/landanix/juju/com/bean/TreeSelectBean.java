/*
 * Holds an image entry (url, id, width, height) for data binding and serialization. Each setter
 * stores its value and notifies registered callbacks with the property's generated id, through one
 * registry shared with the callback methods.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.io.Serializable;

public class TreeSelectBean implements Observable, Serializable {
    String url=null;
    /**
     * id starts as an empty string and url as null, so getUrl can return null before setUrl runs,
     * while getId returns null only after setId(null).
     */
    String id="";
    int width;
    int height;
@Bindable
    public String getUrl() {
        return url;
    }
    @Bindable
    public String getId() {
        return id;
    }
  @Bindable
    public int getWidth() {
        return width;
    }
    @Bindable
    public int getHeight() {
        return height;
    }

    public void setUrl(String url) {
       this.url=url;
        notifyChange(379);

    }

    public void setId(String id) {
       this.id=id;
        notifyChange(142);

    }

    public void setWidth(int width) {
        this.width=width;
        notifyChange(402);

    }

    public void setHeight(int height) {
       this.height=height;
        notifyChange(138);

    }
    /**
     * Transient, so it is null after deserialization; notifyChange and
     * addOnPropertyChangedCallback recreate it on first use.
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
