/*
 * Binds a layout that has no data variables. The constructor finds seven views by id, plus the
 * root, and hands them to the superclass constructor. It then sets the single dirty flag and
 * schedules a rebind. executeBindings only clears that flag, because no expressions are bound, so
 * hasPendingBindings turns false after the first pass.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddguardphoneBindingImpl extends ActivityAddguardphoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // indices start at 1, and the highest, 7, fits the size of 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(landanix.juju.com.R.id.layout_tops, 1);
        sViewsWithIds.put(2131297541, 2);
        sViewsWithIds.put(2131297415, 3);
        sViewsWithIds.put(2131297549, 4);
        sViewsWithIds.put(2131296805, 5);
        sViewsWithIds.put(landanix.juju.com.R.id.tv_commit, 6);
        sViewsWithIds.put(2131298616, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAddguardphoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-slot array, putting each view
        // whose id appears in sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAddguardphoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order: the EditText
        // comes from slot 5 and the LayoutTop from slot 1. A cast throws ClassCastException if the
        // layout holds a different view type at that id. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then marks the binding
        // dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it replaces the all-ones start
                // value.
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
        // Nothing is bound to the views, so a rebind only clears the flags. hasPendingBindings
        // then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
