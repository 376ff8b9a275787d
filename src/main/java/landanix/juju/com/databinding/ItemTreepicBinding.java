/*
 * Holds the avatar and picture views of a two-image item that has no bindable values. A subclass
 * resolves both views and passes them to the constructor.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;

public abstract class ItemTreepicBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final ImageView picture;

    public ItemTreepicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatar, ImageView picture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.picture = picture;
    }

}
