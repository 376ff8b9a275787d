/*
 * Binds a GuardBean to a popup layout. setGuard, or setVariable with BR.guard, stores the bean and
 * registers it as observed field 0, so later property changes come back through onFieldChange and
 * onBeanFieldChange. Each path ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * then takes and clears those bits under the lock and writes only the texts and visibilities whose
 * inputs are marked. btnConfirm shows the current bean count and demandText shows the demand,
 * while tvDesc and btnRight show the other demand only when it differs from the demand.
 */
package com.brivolix.baselibary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.bean.GuardBean;

import com.brivolix.baselibary.BR;

public class PopGuardBindingImpl extends PopGuardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no bound value to their slots in the bindings array.
     * Slots 1 to 4 stay free for views found by tag, and the 10 passed to mapBindings covers slots
     * 0 through 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.con_back, 6);
        sViewsWithIds.put(R.id.qmui_back, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_commit, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout2;
    /**
     * Slot 2 of the bindings array, which receives the demand text in executeBindings.
     */
    @NonNull
    public final TextView demandText;

    public PopGuardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill the ten-slot array, then hands it to the array
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public PopGuardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, the one used for the GuardBean. Each cast picks
        // a view by slot index in the order the parent constructor expects, so these indices must
        // stay in step with sViewsWithIds.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[5]
            , (QMUIRoundButton) bindings[7]
            , (QMUIRoundButton) bindings[4]
            , (TextView) bindings[9]
            , (QMUIRoundButton) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        // Drops the tags that mapBindings used to locate the bound views, before setRootTag marks
        // the root for this binding.
        this.btnRight.setTag(null);
        this.btnConfirm.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.demandText = (TextView) bindings[2];
        this.demandText.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every bound view even if
        // no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, and every mask in executeBindings includes it, so this one bit
                // forces all four view updates. Plain assignment is enough because this bit
                // already covers any earlier bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still waiting for executeBindings. This binding has no included
        // bindings to check as well.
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
        // Only BR.guard is accepted; any other id returns false and changes nothing.
        if (BR.guard == variableId) {
            setGuard((GuardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuard(@Nullable GuardBean Guard) {
        // Registering before storing makes this binding listen to the new bean, so its property
        // changes reach onFieldChange with slot 0.
        updateRegistration(0, Guard);
        this.mGuard = Guard;
        synchronized(this) {
            // Bit 0 stands for the whole bean, and every view mask below includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.guard);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, registered by setGuard, is the only observed field; other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onBeanFieldChange((GuardBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the bean into one dirty bit: the whole bean is bit 0, curBean bit
     * 1, demand bit 2 and otDemand bit 3. Returning true asks for a rebind; an unknown property
     * returns false and schedules nothing.
     */
    public final boolean onBeanFieldChange(GuardBean Guard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.curBean) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.demand) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.otDemand) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // view writes sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuardBean guard = mGuard;
        String originalPriceText;
        int discountVisibility;
        String curBeanText;
        String demandValueText;

        // 0x1f covers bits 0 to 4, that is, any bean change or a full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d leaves out the curBean bit, because only the whole bean, demand, otDemand or a
            // refresh affect the price texts and the visibility.
            long demandFlags = dirtyFlags & 0x1dL;
            if (demandFlags != 0) {
                int guardOtDemand;
                int guardDemand;
                // A null bean reads both demands as 0, so they compare equal and the discount
                // views end up hidden.
                if (guard != null) {
                    guardOtDemand = guard.getOtDemand();
                    guardDemand = guard.getDemand();
                } else {
                    guardDemand = 0;
                    guardOtDemand = 0;
                }
                // 0x19 means the whole bean, otDemand or a refresh. For example, otDemand 100
                // gives the prefix literal, then 100, then the suffix literal.
                if ((dirtyFlags & 0x19L) != 0) {
                    originalPriceText = ("原价") + (guardOtDemand);
                    originalPriceText = (originalPriceText) + ("距豆");
                } else {
                    originalPriceText = null;
                }
                // With demand 80 and otDemand 100 this is false and the discount views are shown;
                // equal values hide them.
                boolean sameDemand = (guardOtDemand) == (guardDemand);
                if (demandFlags != 0) {
                    if (sameDemand) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // hidden (GONE) when there is no discount
                discountVisibility = ((sameDemand) ? (8) : (0));
                // 0x15 means the whole bean, demand or a refresh. For example, demand 80 gives 80
                // followed by the suffix literal.
                if ((dirtyFlags & 0x15L) != 0) {
                    demandValueText = (guardDemand) + ("距豆");
                } else {
                    demandValueText = null;
                }
            } else {
                // Reached only when curBean alone changed. Then the 0x15, 0x1d and 0x19 checks
                // below all fail, so these defaults never reach a view.
                discountVisibility = 0;
                originalPriceText = null;
                demandValueText = null;
            }

            // 0x13 means the whole bean, curBean or a refresh. A null bean yields "0>"; otherwise
            // the text is the count followed by ">".
            if ((dirtyFlags & 0x13L) != 0) {
                curBeanText = (guard != null ? guard.getCurBean() : 0) + (">");
            } else {
                curBeanText = null;
            }
        } else {
            // No relevant bit is set, so none of the view writes below runs.
            discountVisibility = 0;
            curBeanText = null;
            originalPriceText = null;
            demandValueText = null;
        }

        // Each view is written only when its own mask matches, so a curBean-only change touches
        // just btnConfirm.
        if ((dirtyFlags & 0x15L) != 0) {
                TextViewBindingAdapter.setText(this.demandText, demandValueText);
        }
        // btnRight and tvDesc share one visibility: 0 (VISIBLE) or 8 (GONE).
        if ((dirtyFlags & 0x1dL) != 0) {
                this.btnRight.setVisibility(discountVisibility);
                this.tvDesc.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
                TextViewBindingAdapter.setText(this.btnConfirm, curBeanText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                TextViewBindingAdapter.setText(this.tvDesc, originalPriceText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guard
        flag 1 (0x2L): guard.curBean
        flag 2 (0x4L): guard.demand
        flag 3 (0x8L): guard.otDemand
        flag 4 (0x10L): null
        flag 5 (0x20L): guard.otDemand == guard.demand is false
        flag 6 (0x40L): guard.otDemand == guard.demand is true
flag mapping end*/
}
