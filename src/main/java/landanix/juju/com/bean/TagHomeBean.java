/*
 * Holds a tag's home-page header data (background and image URLs, description, title, thumbnail, a
 * focus value, and content and visit counts) for data binding. Each setter stores the value and
 * calls this class's private notifyChange with the property's generated id. Callbacks are kept in
 * a registry owned by this class, and its overrides of the add and remove methods route
 * registration there instead of through BaseObservable's own handling.
 */
package landanix.juju.com.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.PropertyChangeRegistry;

public class TagHomeBean extends BaseObservable {

    private String bg_url;
    private int content_num;
    private String desc;
    private String image_url;
    private int is_focus;
    private String thumbnail;
    private String title;
    private int visit_num;
    @Bindable
    public String getBg_url() {
        return bg_url;
    }

    @Bindable
    public int getContent_num() {
        return content_num;
    }
    @Bindable
    public String getDesc() {
        return desc;
    }
    @Bindable
    public String getImage_url() {
        return image_url;
    }
    @Bindable
    public int getIs_focus() {
        return is_focus;
    }
    @Bindable
    public String getThumbnail() {
        return thumbnail;
    }
    @Bindable
    public String getTitle() {
        return title;
    }
    @Bindable
    public int getVisit_num() {
        return visit_num;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
        // Setters notify even when the new value equals the old one.
        notifyChange(35);

    }

    public void setContent_num(int content_num) {
        this.content_num = content_num;
        notifyChange(72);

    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyChange(84);

    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
        notifyChange(149);

    }

    public void setIs_focus(int is_focus) {
        this.is_focus = is_focus;
        notifyChange(166);

    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        notifyChange(350);

    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange(351);

    }

    public void setVisit_num(int visit_num) {
        this.visit_num = visit_num;
        notifyChange(397);

    }



    /**
     * Callbacks added through this class land in this registry, so only this class's
     * notifyChange(int) reaches them; BaseObservable's inherited notify methods use the parent's
     * own registry.
     */
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // propertyId is the generated data-binding id of the changed property
    private synchronized void notifyChange(int propertyId) {
        // Lazily recreate the registry before notifying so a null registry cannot throw.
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
        // Nothing to remove when the registry is null, so none is created.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(callback);
        }
    }
}
