/*
 * Holds the views of an item layout (avatar, check box, two linear layouts, name label, divider)
 * and its two bindable values. A subclass resolves the views, passes them to the constructor, and
 * implements the setters that store a value and schedule the views to be refreshed.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;

public abstract class ItemTitleselBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout checkLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View dividerLine;
    /**
     * Last value given to setChecked. It may be null, which the implementation shows as unchecked.
     */
    @Bindable
    public Boolean mChecked;
    @Bindable
    public String mName;

    public ItemTitleselBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatar, CheckBox checkBox, LinearLayout contentLayout, LinearLayout checkLayout
            , TextView nameText, View dividerLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.checkBox = checkBox;
        this.contentLayout = contentLayout;
        this.checkLayout = checkLayout;
        this.nameText = nameText;
        this.dividerLine = dividerLine;
    }

    public abstract void setChecked(@Nullable Boolean checked);

    public abstract void setName(@Nullable String name);
}
