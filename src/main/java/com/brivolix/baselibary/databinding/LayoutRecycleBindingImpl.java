/*
 * Wires the seven views of LayoutRecycleBinding from a single mapBindings lookup and does no other
 * binding work. There are no variables, no expressions and no observed fields, as the local field
 * count of 0 shows. Its only state is mDirtyFlags, which invalidateAll sets to 0x1 in the
 * constructor and the first executeBindings clears.
 */
package com.brivolix.baselibary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivolix.baselibary.R;

public class LayoutRecycleBindingImpl extends LayoutRecycleBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These six ids fill slots 1 to 6, and slot 0 is the root RelativeLayout. The slot numbers
        // are the indices the second constructor casts; for example, R.id.swip goes to slot 4 and
        // is read back as the SwipeRefreshLayout.
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(R.id.rl_contview, 2);
        sViewsWithIds.put(R.id.et_search_address, 3);
        sViewsWithIds.put(R.id.swip, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.fra_net, 6);
    }

    public LayoutRecycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 must cover slots 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutRecycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 3 comes first as
        // the EditText, and slot 0 comes fifth as rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Only the root's tag is cleared, because the other six views were located by id through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
