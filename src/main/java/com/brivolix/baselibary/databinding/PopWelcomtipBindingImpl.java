/*
 * Connects a layout's views to a binding object. A static table gives 26 view ids the slots 1 to
 * 26. mapBindings fills a 27-slot array from the root view, and the second constructor casts each
 * slot to its widget type and passes it to the superclass. The binding has no variables or
 * observed fields, so its only state is one dirty-flag word. The constructor calls invalidateAll
 * to mark it dirty and request a rebind, executeBindings just clears it, and hasPendingBindings
 * reports whether it is non-zero.
 */
package com.brivolix.baselibary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.R;

public class PopWelcomtipBindingImpl extends PopWelcomtipBinding  {

    /**
     * Null means this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put assigns a view id the slot it takes in the bindings array. Slot 0 is left for
        // the root, which needs no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_videofirst, 1);
        sViewsWithIds.put(R.id.rl_homemap, 2);
        sViewsWithIds.put(R.id.ll_firstPair, 3);
        sViewsWithIds.put(R.id.img_pairfirst, 4);
        sViewsWithIds.put(R.id.tv_tippair, 5);
        sViewsWithIds.put(R.id.rl_find, 6);
        sViewsWithIds.put(R.id.circleImageView, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.circleImageView2, 9);
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.circleImageView3, 11);
        sViewsWithIds.put(R.id.imageView4, 12);
        sViewsWithIds.put(R.id.rl_chatmsg, 13);
        sViewsWithIds.put(R.id.circleImageView4, 14);
        sViewsWithIds.put(R.id.imageView5, 15);
        sViewsWithIds.put(R.id.circleImageView5, 16);
        sViewsWithIds.put(R.id.imageView6, 17);
        sViewsWithIds.put(R.id.rl_chattop, 18);
        sViewsWithIds.put(R.id.circleImageView6, 19);
        sViewsWithIds.put(R.id.imageView7, 20);
        sViewsWithIds.put(R.id.rl_eddyna, 21);
        sViewsWithIds.put(R.id.circleImageView7, 22);
        sViewsWithIds.put(R.id.imageView8, 23);
        sViewsWithIds.put(R.id.rl_senred, 24);
        sViewsWithIds.put(R.id.circleImageView8, 25);
        sViewsWithIds.put(R.id.imageView9, 26);
    }

    public PopWelcomtipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 mapped ids plus slot 0 for the root. mapBindings walks the root's view tree
        // and stores each view with a listed id in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public PopWelcomtipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of locally observed fields, which is why onFieldChange has no cases.
        // Arguments follow the superclass parameter order, not slot order: for example, slot 0,
        // the root RelativeLayout, is the ninth view argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag is cleared before setRootTag records this binding on the root view, so
        // the binding can be found again from that view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the single flag dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags take the lock on this, the same one hasPendingBindings and
        // executeBindings use. 0x1 is the only flag in the mapping.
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

    /**
     * Returns true for any variableId without storing anything, since the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole step.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
