/*
 * Holds typed references to the four views of an item layout: an AppCompat image view, a plain
 * image view, a text view and their relative-layout container. A subclass locates the views and
 * passes them in. No data variable is declared, so the class adds only these view fields.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddcompicBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView compatImageView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView textView;

    public ItemAddcompicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView compatImageView, ImageView imageView, RelativeLayout container
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.compatImageView = compatImageView;
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
    }
}
