/*
 * Connects the PopInitgiftgroupBinding fields to the views of a layout rooted at a LinearLayout.
 * mapBindings fills a nine-slot array using the id map below, and the array constructor casts each
 * slot to the type its field needs. With no variables and no observed fields, the dirty flags only
 * record whether the initial refresh from invalidateAll has run.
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
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PopInitgiftgroupBindingImpl extends PopInitgiftgroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 come from layout ids and slot 0 is the root, which is why mapBindings is
        // asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.con_moneysize, 2);
        sViewsWithIds.put(R.id.imageView10, 3);
        sViewsWithIds.put(R.id.tv_moneysize, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.tv_selName, 7);
        sViewsWithIds.put(R.id.tv_commit, 8);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;


    public PopInitgiftgroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PopInitgiftgroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor rather than slot order; for example,
        // slot 2 becomes moneySizeLayout and slot 1 becomes indicator.
        super(bindingComponent, root, 0
            , (RoundConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (MagicIndicator) bindings[1]
            , (ViewPager) bindings[6]
            , (TextView) bindings[5]
            , (RoundTextView) bindings[8]
            , (TextView) bindings[4]
            , (QMUIRoundButton) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0 marks a refresh as pending, which is why
                // hasPendingBindings reports true right after construction.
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
        // Every id is reported as accepted although nothing is kept, as this layout binds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all a rebind does here; it ends the pending state started by
        // invalidateAll.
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
