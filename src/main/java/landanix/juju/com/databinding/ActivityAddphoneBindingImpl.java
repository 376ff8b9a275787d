/*
 * Concrete binding with no data variables for a layout whose root is a RelativeLayout. It finds
 * four views by id and passes them to ActivityAddphoneBinding. It tracks one dirty flag, which the
 * constructor sets and executeBindings simply clears.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddphoneBindingImpl extends ActivityAddphoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 map view ids to bindings indices. Slot 0 is the root, hence the array size
        // of 5 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(landanix.juju.com.R.id.layout_tops, 1);
        sViewsWithIds.put(2131297549, 2);
        sViewsWithIds.put(2131296805, 3);
        sViewsWithIds.put(2131296480, 4);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityAddphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityAddphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order: roundTextView takes slot 4, editText slot 3,
        // layoutTop slot 1 and linearLayout slot 2. This list and the id table above must change
        // together.
        super(bindingComponent, root, 0
            , (com.brivolix.baselibary.widget.rountview.RoundTextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The root must be a RelativeLayout or this cast throws. Its plain tag is cleared after
        // mapping, and setRootTag then records this binding on it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with flag 0x1 set, so a first rebind is scheduled even though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, executing only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
