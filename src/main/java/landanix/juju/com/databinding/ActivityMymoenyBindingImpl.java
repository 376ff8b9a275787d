/*
 * Shows the six values of a JuDouDetailBean as text in seven of the twenty identified views of a
 * layout. setDetail registers the bean as observed field 0 and sets bit 0x1. Later property
 * changes arrive through onFieldChange and onDetailChanged, which set one bit per property.
 * executeBindings takes and clears the bits under the lock, then recomputes and writes only the
 * texts whose mask overlaps those bits. Bit 0x1 (a new bean) and bit 0x80 (invalidateAll) are in
 * every mask, so either one refreshes all seven texts.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.ui.view.LayoutTop;

public class ActivityMymoenyBindingImpl extends ActivityMymoenyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 8 to 20 are found by id. Indexes 1 to 7 are left for the bound text views, which
        // mapBindings finds by their tags.
        sViewsWithIds.put(R.id.layout_tops, 8);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.imageView6, 9);
        sViewsWithIds.put(2131297154, 10);
        sViewsWithIds.put(2131298543, 11);
        sViewsWithIds.put(2131297195, 12);
        sViewsWithIds.put(2131298572, 13);
        sViewsWithIds.put(2131298930, 14);
        sViewsWithIds.put(2131297478, 15);
        sViewsWithIds.put(2131297540, 16);
        sViewsWithIds.put(2131298856, 17);
        sViewsWithIds.put(2131298845, 18);
        sViewsWithIds.put(2131298575, 19);
        sViewsWithIds.put(2131298853, 20);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityMymoenyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0, seven bound views at 1 to 7, and thirteen id-located views at 8
        // to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ActivityMymoenyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed-field slot that setDetail registers the bean into.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (LayoutTop) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[17]
            , (android.view.View) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the marker tag that mapBindings used to find each bound text view, now that the
        // view is held in a field.
        this.totalBeanText.setTag(null);
        this.flexibleBeanText.setTag(null);
        this.exchangeableVipText.setTag(null);
        this.secondFlexibleBeanText.setTag(null);
        this.exchangeableBeanText.setTag(null);
        this.inflexibleBeanText.setTag(null);
        this.withdrawableCnyText.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit and is part of every mask below. So the first pass
                // writes all seven text views even while mDetail is still null.
                mDirtyFlags = 0x80L;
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
        // 34 is the id of the detail variable, and setDetail reports that same id through
        // notifyPropertyChanged.
        if (34 == variableId) {
            setDetail((landanix.juju.com.bean.JuDouDetailBean) variable);
        }
        else {
            // Any other id is not handled, so the caller gets false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(@Nullable landanix.juju.com.bean.JuDouDetailBean detail) {
        // Moves the observer from any previously registered bean to this one, so only the current
        // bean's property changes reach onFieldChange. A null bean just drops the old
        // registration.
        updateRegistration(0, detail);
        this.mDetail = detail;
        synchronized(this) {
            // Bit 0x1 is in all six masks, so a new bean recomputes every text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its detail variable changed.
        notifyPropertyChanged(34);
        // Schedules executeBindings rather than running it now, so several setter calls close
        // together lead to a single pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // The cast relies on slot 0 only ever holding a bean that setDetail registered.
            return onDetailChanged((landanix.juju.com.bean.JuDouDetailBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id of the observed bean to its dirty bit and returns true so a rebind
     * follows. Unlisted ids return false and trigger no pass. For example, a totalBean change (id
     * 361) sets 0x2; in executeBindings only the 0x83 mask then matches, so only totalBeanText is
     * rewritten.
     */
    public final boolean onDetailChanged(landanix.juju.com.bean.JuDouDetailBean Detail, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a change to the whole bean and is handled like a new bean by setting
            // 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // totalBean
            case 361: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // flexibleBean
            case 115: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // inflexibleBean
            case 151: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // withdrawableCny
            case 403: {
                // withdrawableCny is the only double among the values, and its bit 0x10 feeds mask
                // 0x91.
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // exchangeableBean
            case 105: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // exchangeableVip
            case 106: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // A change to any other property of the bean has no text to update, so no pass is asked
        // for.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change flagged while views are being
        // written therefore sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfInflexibleBean = null;
        java.lang.String stringValueOfExchangeableBean = null;
        java.lang.String stringValueOfWithdrawableCny = null;
        java.lang.String stringValueOfTotalBean = null;
        java.lang.String stringValueOfExchangeableVip = null;
        java.lang.String stringValueOfFlexibleBean = null;
        // Reads mDetail once into a local, so every value in this pass comes from the same bean
        // even if setDetail runs meanwhile.
        landanix.juju.com.bean.JuDouDetailBean detail = mDetail;
        // These defaults stay in place when detail is null, so the texts then show "0", or "0.0"
        // for the double.
        int detailInflexibleBean = 0;
        double detailWithdrawableCny = 0;
        int detailTotalBean = 0;
        int detailExchangeableBean = 0;
        int detailFlexibleBean = 0;
        int detailExchangeableVip = 0;

        // 0xff covers all eight bits. With no bit set, none of the values below are computed.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0x89 is 0x80 | 0x8 | 0x1: a full refresh, a change to inflexibleBean, or a new
                // bean.
                if ((dirtyFlags & 0x89L) != 0) {
                    if (detail != null) {
                        // read detail.inflexibleBean
                        detailInflexibleBean = detail.getInflexibleBean();
                    }
                    // read String.valueOf(detail.inflexibleBean)
                    stringValueOfInflexibleBean = java.lang.String.valueOf(detailInflexibleBean);
                }
                // String.valueOf on a double always keeps a decimal part and switches to exponent
                // form from 10^7 upward. For example, 12.5 shows as "12.5", 3 as "3.0" and
                // 10000000 as "1.0E7".
                if ((dirtyFlags & 0x91L) != 0) {
                    if (detail != null) {
                        // read detail.withdrawableCny
                        detailWithdrawableCny = detail.getWithdrawableCny();
                    }
                    // read String.valueOf(detail.withdrawableCny)
                    stringValueOfWithdrawableCny = java.lang.String.valueOf(detailWithdrawableCny);
                }
                // 0x83 is 0x80 | 0x2 | 0x1, the mask for totalBean.
                if ((dirtyFlags & 0x83L) != 0) {
                    if (detail != null) {
                        // read detail.totalBean
                        detailTotalBean = detail.getTotalBean();
                    }
                    // read String.valueOf(detail.totalBean)
                    stringValueOfTotalBean = java.lang.String.valueOf(detailTotalBean);
                }
                // 0xa1 is 0x80 | 0x20 | 0x1, the mask for exchangeableBean.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (detail != null) {
                        // read detail.exchangeableBean
                        detailExchangeableBean = detail.getExchangeableBean();
                    }
                    // read String.valueOf(detail.exchangeableBean)
                    stringValueOfExchangeableBean = java.lang.String.valueOf(detailExchangeableBean);
                }
                // 0x85 is 0x80 | 0x4 | 0x1, the mask for flexibleBean.
                if ((dirtyFlags & 0x85L) != 0) {
                    if (detail != null) {
                        // read detail.flexibleBean
                        detailFlexibleBean = detail.getFlexibleBean();
                    }
                    // read String.valueOf(detail.flexibleBean)
                    stringValueOfFlexibleBean = java.lang.String.valueOf(detailFlexibleBean);
                }
                // 0xc1 is 0x80 | 0x40 | 0x1, the mask for exchangeableVip.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (detail != null) {
                        // read detail.exchangeableVip
                        detailExchangeableVip = detail.getExchangeableVip();
                    }
                    // read String.valueOf(detail.exchangeableVip)
                    stringValueOfExchangeableVip = java.lang.String.valueOf(detailExchangeableVip);
                }
        }
        // The writes use the same masks as the computations. A string therefore reaches a view
        // only in a pass that computed it; otherwise the local would still be null.
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalBeanText, stringValueOfTotalBean);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // flexibleBean is shown in two text views, and both are written from the one string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flexibleBeanText, stringValueOfFlexibleBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondFlexibleBeanText, stringValueOfFlexibleBean);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeableVipText, stringValueOfExchangeableVip);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangeableBeanText, stringValueOfExchangeableBean);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inflexibleBeanText, stringValueOfInflexibleBean);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Shows withdrawableCny in the double's default string form, without rounding or a
            // fixed number of decimals.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawableCnyText, stringValueOfWithdrawableCny);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): detail.totalBean
        flag 2 (0x4L): detail.flexibleBean
        flag 3 (0x8L): detail.inflexibleBean
        flag 4 (0x10L): detail.withdrawableCny
        flag 5 (0x20L): detail.exchangeableBean
        flag 6 (0x40L): detail.exchangeableVip
        flag 7 (0x80L): null
    flag mapping end*/
}
