/*
 * Binds the activity layout rooted at a LinearLayout, mapping ten views by id into slots 1 to 10
 * and handing them to the parent class, which keeps them in its own fields. No view model or
 * observable is bound: setVariable stores nothing, onFieldChange ignores every change, and
 * executeBindings only resets the dirty flags. The binding's whole job is view lookup.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFenxiaomonedetailBindingImpl extends ActivityFenxiaomonedetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow these put calls, not the order of the super call arguments. For example,
        // slot 10 is the RecyclerView and slot 8 the circular image view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_tops, 1);
        sViewsWithIds.put(2131296927, 2);
        sViewsWithIds.put(2131297218, 3);
        sViewsWithIds.put(2131297605, 4);
        sViewsWithIds.put(2131298794, 5);
        sViewsWithIds.put(2131298389, 6);
        sViewsWithIds.put(2131298433, 7);
        sViewsWithIds.put(2131297046, 8);
        sViewsWithIds.put(2131298460, 9);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.recycler_view, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout1;

    public ActivityFenxiaomonedetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one more than the largest slot in sViewsWithIds, so index 10 is
        // valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityFenxiaomonedetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout1 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout1.setTag(null);
        setRootTag(root);
        // mDirtyFlags was set to all ones by its initializer just before this body runs.
        // invalidateAll narrows it to 0x1 and requests a rebind, which hasPendingBindings reports
        // as pending until executeBindings zeroes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
