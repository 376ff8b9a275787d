/*
 * Maps a twelve-slot array from mapBindings onto PopRoomuserBinding's views. Slot 0 is the root
 * LinearLayout and slots 1 to 11 come from the id map below: five images, a nested LinearLayout, a
 * circular face image, a commit button and three text views. The binding has no variables or
 * observed fields. invalidateAll sets one pending flag that executeBindings clears without
 * touching any view.
 */
package com.brivolix.baselibary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PopRoomuserBindingImpl extends PopRoomuserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eleven ids take slots 1 to 11, and the 12 passed to mapBindings includes slot 0 for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 1);
        sViewsWithIds.put(R.id.user_face, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.imgSex, 4);
        sViewsWithIds.put(R.id.img_vip, 5);
        sViewsWithIds.put(R.id.img_certifi, 6);
        sViewsWithIds.put(R.id.img_real, 7);
        sViewsWithIds.put(R.id.tv_commit, 8);
        sViewsWithIds.put(R.id.ll_vip, 9);
        sViewsWithIds.put(R.id.tvChat, 10);
        sViewsWithIds.put(R.id.tvHome, 11);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;


    public PopRoomuserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PopRoomuserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is a second LinearLayout inside the root, separate from rootLayout in slot 0. The
        // face view in slot 2 is a CircleImageView, so the layout must declare that type or this
        // cast fails.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (RoundTextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (CircleImageView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's lookup tag is cleared here; the other views are found by id and need no
        // such step.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone represents the pending refresh requested at construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has run after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and discards the value, since there is no variable to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field slot exists, so change callbacks never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the lock and leaves every view as the layout created it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
flag mapping end*/
}
