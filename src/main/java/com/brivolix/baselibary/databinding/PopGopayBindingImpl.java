/*
 * Looks up the eight ids of PopGopayBinding plus the root LinearLayout in one mapBindings call and
 * casts them into fields. It performs no data binding afterward. mDirtyFlags is the only mutable
 * state: invalidateAll sets bit 0x1 at construction, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.brivolix.baselibary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivolix.baselibary.R;

public class PopGopayBindingImpl extends PopGopayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids fill slots 1 to 8. Slot 0 is the root, which has no entry here and is kept
        // separately in mboundView0.
        sViewsWithIds.put(R.id.img_clonse, 1);
        sViewsWithIds.put(R.id.tv_moneysize, 2);
        sViewsWithIds.put(R.id.tv_hutititle, 3);
        sViewsWithIds.put(R.id.ll_ali, 4);
        sViewsWithIds.put(R.id.ck_chooseali, 5);
        sViewsWithIds.put(R.id.ll_wei, 6);
        sViewsWithIds.put(R.id.ck_choosewechat, 7);
        sViewsWithIds.put(R.id.tv_submit, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PopGopayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 fits slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PopGopayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.brivolix.baselibary.widget.rountview.RoundTextView) bindings[8]
            );
        // The root is stored here because the superclass has no field for it. Its tag is cleared
        // once mapBindings has used it to find the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and any nonzero value makes
                // hasPendingBindings true.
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
        // Returns true for any id and stores nothing, because the class has no variable to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags is the entire pass, because no view here depends on data.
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
