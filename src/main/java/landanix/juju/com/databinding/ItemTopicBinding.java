/*
 * Declares the views of a topic item (avatar, container, stats and title labels) and a bindable
 * topic bean. A subclass resolves the views, passes them to the constructor, and implements
 * setTagBean to store the bean and schedule a refresh.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.TagHuaTiBean;

public abstract class ItemTopicBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView statsText;
    @NonNull
    public final TextView titleText;
    /**
     * Bean currently shown. It may be null, in which case the subclass leaves the title and image
     * url null and formats zero counts.
     */
    @Bindable
    public TagHuaTiBean mTagBean;

    public ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatar, RelativeLayout container, TextView statsText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.statsText = statsText;
        this.titleText = titleText;
    }

    public abstract void setTagBean(@Nullable TagHuaTiBean tagBean);
}
