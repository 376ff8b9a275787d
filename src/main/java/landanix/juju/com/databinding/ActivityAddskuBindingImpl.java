/*
 * Concrete binding with no data variables for ActivityAddskuBinding's layout. Nine views are
 * mapped by id into a ten-slot array, cast, and passed to the superclass, which also copies seven
 * of them into their alias fields. The single dirty flag is set at construction and cleared by
 * executeBindings, which applies nothing to the views.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddskuBindingImpl extends ActivityAddskuBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are array indices for mapBindings. Slots 1 to 9 are taken, so the array
        // needs 10 entries, with the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(landanix.juju.com.R.id.layout_tops, 1);
        sViewsWithIds.put(2131297447, 2);
        sViewsWithIds.put(2131296652, 3);
        sViewsWithIds.put(2131296653, 4);
        sViewsWithIds.put(2131296654, 5);
        sViewsWithIds.put(2131298374, 6);
        sViewsWithIds.put(landanix.juju.com.R.id.recycler_view, 7);
        sViewsWithIds.put(2131298362, 8);
        sViewsWithIds.put(2131298870, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAddskuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAddskuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace for one view: the id mapped to slot 7 (R.id.recycler_view) fills bindings[7]. That
        // is cast to RecyclerView and becomes recyclerView and, through the superclass, rvSku.
        // Slots 8 and 9 become the first and second round buttons, and so ivClose and tvSubmit.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            );
        // bindings[0] is the root, and it must be a LinearLayout or the cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks for executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from the moment the object exists, since the field starts as all ones
            // and invalidateAll sets 0x1. It stays true until executeBindings zeroes the flags.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
