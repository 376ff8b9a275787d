/*
 * Binds a detail row layout that declares no variables. The constructor finds the root and six
 * TextViews and hands them to the base class, and executeBindings only clears the pending flag
 * without writing to any view. The usual cycle still runs: invalidateAll sets bit 0x1 and
 * schedules a rebind, so hasPendingBindings reports true until that pass has run.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;

public class ItemJudoudetailBindingImpl extends ItemJudoudetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All six child views are found by id into slots 1 to 6. Slot 0 is the root, which is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.tv_nickname, 1);
        sViewsWithIds.put(2131298795, 2);
        sViewsWithIds.put(com.hyphenate.easecallkit.R.id.tv_address, 3);
        sViewsWithIds.put(2131298794, 4);
        sViewsWithIds.put(2131298773, 5);
        sViewsWithIds.put(2131298524, 6);
    }
    public long mDirtyFlags = -1L;

    public ItemJudoudetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemJudoudetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Only the root carries a binding tag, so its tag is the only one cleared.
        this.layoutRoot.setTag(null);
        setRootTag(root);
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
        // Reports every id as set and stores nothing, since the layout has no variable to receive
        // it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on the flags, so the pass only resets them, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
