/*
 * Represents a selectable topic tag for data binding and for collections. Setters store a value
 * and notify callbacks with the property's generated id, while equals and hashCode treat two beans
 * as the same tag when their ids match. The class is Serializable and its callback registry is
 * transient, so a deserialized copy starts without one, and the null checks recreate it on first
 * use.
 */
package landanix.juju.com.bean;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

import java.io.Serializable;

public class TagHuaTiBean implements Serializable, Observable {

   public TagHuaTiBean(){

   }

    private int hotsize;
    private int id;
    private String image_url;
    private boolean isSel;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange(351);
    }

    private String title;


    public void setHotsize(int hotsize) {
        this.hotsize = hotsize;
        notifyChange(140);

    }

    public void setId(int id) {
        this.id = id;

        notifyChange(142);

    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;

        notifyChange(149);

    }
    @Bindable
    public int getVisit_num() {
        return visit_num;
    }

    public void setVisit_num(int visit_num) {
        this.visit_num = visit_num;
        notifyChange(397);

    }

    private int visit_num;

    @Bindable
    public int getContent_num() {
        return content_num;
    }

    public void setContent_num(int content_num) {
        this.content_num = content_num;
        notifyChange(72);

    }

    private  int content_num;

    @Bindable
    public int getHotsize() {
        return hotsize;
    }
    @Bindable
    public String getImage_url() {
        return image_url;
    }
    @Bindable
    public boolean getIsSel() {
        return isSel;
    }

    public void setIsSel(boolean isSel) {
        this.isSel = isSel;

        notifyChange(155);

    }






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


    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        // Two beans with id 7 and different titles are equal, so a HashSet or a list contains
        // check treats them as one tag.
        if (obj instanceof TagHuaTiBean) {
            TagHuaTiBean bean = (TagHuaTiBean)obj;
            return id == bean.id;
        }
        // Reached only for arguments that are not a TagHuaTiBean; Object.equals then falls back to
        // identity and returns false, since identity was already checked above.
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Returns the id itself, which matches equals: equal ids give equal hashes.
        return id;
    }

    /**
     * Assigns the title field directly, so no notification fires; other fields keep their
     * defaults, including id 0.
     */
    public TagHuaTiBean(String title) {
        this.title = title;
    }

    /**
     * Sets id and title directly without notifying; a view already bound would not see these
     * values until a setter runs.
     */
    public TagHuaTiBean(int id,String title) {
        this.id = id;
        this.title = title;
    }
}
