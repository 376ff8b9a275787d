/*
 * Fills an item layout from one ChangeSizeBean.VIPSentDTO. setVipSent stores the object, sets
 * dirty bit 0x1 and asks for a rebind. executeBindings later reads discount, bean_per_unit, month
 * and bean, then writes four TextViews' texts and two visibilities. mDirtyFlags is the state
 * shared between the setters and the binding pass, and every method shown here touches it only
 * under the instance lock.
 */
package com.brivolix.baselibary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivolix.baselibary.BR;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.bean.ChangeSizeBean;
import com.brivolix.baselibary.utils.DecimalUtils;

public class ItemSendrechargeBindingImpl extends ItemSendrechargeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts qmui_back at slot 5 of the bindings array. Slots 0 to 4 have no entry here, so
     * mapBindings finds them through the layout's binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.qmui_back, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView tvBeanPerUnit;

    /**
     * Allocates a six-slot array, indices 0 to 5, and hands it to the second constructor, which
     * casts each slot to its view type.
     */
    public ItemSendrechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSendrechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.bgAccount.setTag(null);
        this.tvBeanPerUnit = (android.widget.TextView) bindings[2];
        this.tvBeanPerUnit.setTag(null);
        this.tvCommit.setTag(null);
        this.tvOldBeanTx.setTag(null);
        this.tvSentBeanTx.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is inside the 0x3 mask that executeBindings tests, so the next pass
                // rewrites every view even before any bean has been set.
                mDirtyFlags = 0x2L;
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
        // Only BR.VIPSent is accepted; any other id returns false and changes nothing. A non-null
        // value of another type fails the cast with ClassCastException.
        if (BR.VIPSent == variableId) {
            setVipSent((ChangeSizeBean.VIPSentDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipSent(@Nullable ChangeSizeBean.VIPSentDTO VIPSent) {
        // The field is written before the dirty bit, so the pass that sees bit 0x1 reads this
        // object. A null value shows the zero-value texts.
        this.mVipSent = VIPSent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.VIPSent);
        // Schedules executeBindings instead of running it, so several sets in a row collapse into
        // one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. A setVipSent that lands after this
            // step sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeSizeBean.VIPSentDTO vipSent = mVipSent;
        int commitVisibility = 0;
        int oldBeanVisibility = 0;
        java.lang.String vipSentTxMonth = null;
        java.lang.String vipSentTxBean = null;
        java.lang.String vipSentTxBeanPerUnit = null;
        java.lang.String discountStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
                int vipSentDiscount = 0;
                int vipSentBeanPerUnit = 0;
                int vipSentMonth = 0;
                int vipSentBean = 0;

                // With a null vipSent all four numbers stay 0. That means no discount, a month
                // text starting with 0, the commit view INVISIBLE and the old-bean view GONE.
                if (vipSent != null) {
                    // read vipSent.discount
                    vipSentDiscount = vipSent.getDiscount();
                    // read vipSent.bean_per_unit
                    vipSentBeanPerUnit = vipSent.getBean_per_unit();
                    // read vipSent.month
                    vipSentMonth = vipSent.getMonth();
                    // read vipSent.bean
                    vipSentBean = vipSent.getBean();
                }


                // read vipSent.discount > 0
                boolean hasDiscount = vipSentDiscount > 0;
                // read vipSent.month + "个月"
                vipSentTxMonth = vipSentMonth + "个月";
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDiscount) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // the discount button keeps its space when hidden, the old price line does not
                commitVisibility = hasDiscount ? View.VISIBLE : View.INVISIBLE;
                oldBeanVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                vipSentTxBeanPerUnit = DecimalUtils.trimTrailingZeros(String.valueOf(vipSentBeanPerUnit)) + "距豆/月";
                // Example: discount 85 gives 85 / 10.0 = 8.5, so the discount text is built from
                // "8.5" after trimTrailingZeros. Discount 0 hides the commit view, but its text is
                // still set.
                vipSentTxBean = DecimalUtils.trimTrailingZeros(String.valueOf(vipSentBean));
                // read "限时" + String.valueOf(vipSent.discount / 10.0) + "折"
                discountStr = "限时" + DecimalUtils.trimTrailingZeros(String.valueOf(vipSentDiscount / 10.0)) + "折";
        }
        // A pass with neither bit 0x1 nor bit 0x2 set leaves all four views as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvBeanPerUnit, vipSentTxBean);
            this.tvCommit.setVisibility(commitVisibility);
            TextViewBindingAdapter.setText(this.tvCommit, discountStr);
            this.tvOldBeanTx.setVisibility(oldBeanVisibility);
            TextViewBindingAdapter.setText(this.tvOldBeanTx, vipSentTxBeanPerUnit);
            TextViewBindingAdapter.setText(this.tvSentBeanTx, vipSentTxMonth);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipSent
        flag 1 (0x2L): null
        flag 2 (0x4L): vipSent.discount <= 0
        flag 3 (0x8L): vipSent.discount > 0
        flag 4 (0x10L): vipSent.discount <= 0
        flag 5 (0x20L): vipSent.discount > 0
    flag mapping end*/
}
