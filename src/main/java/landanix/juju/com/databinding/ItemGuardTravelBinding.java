/*
 * Declares the bound views and the two bindable variables of a stay-point row for a trip.
 * ItemGuardTravelBindingImpl passes the views in from its bindings array and fills the text views
 * in executeBindings.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGuardTravelBinding extends ViewDataBinding {

    @Bindable
    public landanix.juju.com.bean.GuardDetailBean.StayPointDTO mStayPoint;
    /**
     * The position is stored by setPosition in ItemGuardTravelBindingImpl, but it is never read
     * when the views are bound.
     */
    @Bindable
    public int mPosition;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView durationView;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView locationView;
    @NonNull
    public final android.view.View divider;
    public ItemGuardTravelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
        android.widget.ImageView iconView, android.widget.TextView durationView, android.widget.TextView timeView, android.widget.TextView locationView, android.view.View divider) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.durationView = durationView;
        this.timeView = timeView;
        this.locationView = locationView;
        this.divider = divider;
    }

    /**
     * ItemGuardTravelBindingImpl stores the stay point, marks bit 0x2 dirty and requests a rebind.
     */
    public abstract void setStayPoint(@Nullable landanix.juju.com.bean.GuardDetailBean.StayPointDTO StayPoint);
}
