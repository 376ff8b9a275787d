/*
 * Holds typed references to a row layout's container and three text views, which the subclass
 * constructor sets once and which never change afterwards. The fields b, c and d are second names
 * for titleView, amountView and timeView, so code using either name reaches the same view objects.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMermoneydetailBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView timeView;

    // The names the screens use for views above.
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;

    /**
     * The subclass's casts from its bindings array decide which bound view arrives in each
     * parameter.
     */
    public ItemMermoneydetailBinding(Object bindingComponent, View root, int localFieldCount, 
            LinearLayout containerLayout, TextView titleView, TextView amountView, TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.titleView = titleView;
        this.amountView = amountView;
        this.timeView = timeView;
        this.b = titleView;
        this.c = amountView;
        this.d = timeView;
    }

}
