/*
 * Holds one entry's avatar, phone, text, uid and a selection flag as an observable data-binding
 * bean. Each setter stores its value and then sends a fixed property id through a shared
 * PropertyChangeRegistry, so bound views re-read the matching @Bindable getter. The registry is
 * transient and is created again whenever it is found null.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class FirstSayHiBean implements Observable {

    private String avatar;
    private String phone;
    private String text;
    private int uid;
    /**
     * Starts true, so a new bean reads as selected until setSel(false) is called.
     */
    private boolean isSel = true;
    /**
     * Transient, so serialization skips it and a restored instance can hold null here; each method
     * that uses it checks for null first.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();


    public synchronized void addOnPropertyChangedCallback(
        androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        if(propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }


    public synchronized void removeOnPropertyChangedCallback(
        androidx.databinding.Observable.OnPropertyChangedCallback callback) {
        // When there is no registry there are no callbacks to remove, so none is created here.
        if(propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }

    /**
     * Setters call this only after writing the field, so listeners that read the getter see the
     * new value. There is no equality check, so setting the same value twice notifies twice.
     */
    private synchronized void notifyChange(int propertyId){
        if(propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, propertyId);
    }


    @Bindable
    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String name) {

        this.avatar = name;
        this.notifyChange(30);
    }

    @Bindable
    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String name) {

        this.phone = name;
        this.notifyChange(256);
    }

    @Bindable
    public String getText() {
        return this.text;
    }

    public void setText(String name) {

        this.text = name;
        this.notifyChange(349);
    }

    @Bindable
    public int getUid() {
        return this.uid;
    }

    public void setUid(int name) {

        this.uid = name;
        this.notifyChange(373);
    }

    @Bindable
    public boolean isSel() {
        return this.isSel;

    }

    public void setSel(boolean name) {

        this.isSel = name;
        this.notifyChange(155);

    }

}
