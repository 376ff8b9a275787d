/*
 * Binds one integer mode value to a layout with two modes: withdrawing money, or exchanging for
 * VIP days. The layout's views are looked up once into a 30-slot array. Slots 0–10 hold views
 * tagged for binding, and slots 11–29 hold views found by id through sViewsWithIds. The parent
 * class receives most views, and the eight views this class changes are kept as its own fields.
 * Setting the mode, or invalidating, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then clears the flags and, when bit 0x1 or 0x2 was set, rewrites the texts, the
 * icon and which views are visible.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeui.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.utils.ImageLoader;

public class ActivityWhthdrawaBindingImpl extends ActivityWhthdrawaBinding  {

    /**
     * Always null here, so the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots start at 11 because 0–10 are
     * taken by the tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 11);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.imageView6, 12);
        sViewsWithIds.put(R.id.iv_icon, 13);
        sViewsWithIds.put(R.id.tv_close, 14);
        sViewsWithIds.put(R.id.tv_vip, 15);
        sViewsWithIds.put(R.id.ll_show_electricity, 16);
        sViewsWithIds.put(R.id.ll_recharge, 17);
        sViewsWithIds.put(R.id.ll_wechat, 18);
        sViewsWithIds.put(R.id.et_add, 19);
        sViewsWithIds.put(R.id.iv_close, 20);
        sViewsWithIds.put(R.id.et_point_number, 21);
        sViewsWithIds.put(R.id.iv_add, 22);
        sViewsWithIds.put(R.id.ll_show_recharge, 23);
        sViewsWithIds.put(R.id.ll_token, 24);
        sViewsWithIds.put(R.id.tv_banlance, 25);
        sViewsWithIds.put(R.id.ll_number, 26);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.ll_ali, 27);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.ck_chooseali, 28);
        sViewsWithIds.put(R.id.textView22, 29);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final TextView tvValueHint;
    @NonNull
    public final TextView tvUnit;
    @NonNull
    public final LinearLayout llNotice;
    @NonNull
    public final TextView tvTip;

    /**
     * Finds the layout's views once, into an array sized 30 to cover slot indices 0 through 29.
     */
    public ActivityWhthdrawaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so a slot index that does not match the layout's view of
     * that type fails with a ClassCastException here.
     */
    public ActivityWhthdrawaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[28]
            , (ConstraintLayout) bindings[23]
            , (EditText) bindings[20]
            , (EditText) bindings[22]
            , (ImageView) bindings[12]
            , (ImageView) bindings[24]
            , (ImageView) bindings[13]
            , (LayoutTop) bindings[11]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[26]
            , (TextView) bindings[15]
            , (TextView) bindings[25]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[29]
            , (QMUIRoundButton) bindings[9]
            , (QMUIRoundButton) bindings[10]
            , (View) bindings[18]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.ivIcon = (ImageView) bindings[3];
        this.ivIcon.setTag(null);
        this.tvValue = (TextView) bindings[4];
        this.tvValue.setTag(null);
        this.tvValueHint = (TextView) bindings[5];
        this.tvValueHint.setTag(null);
        this.tvUnit = (TextView) bindings[6];
        this.tvUnit.setTag(null);
        this.llNotice = (LinearLayout) bindings[7];
        this.llNotice.setTag(null);
        this.tvTip = (TextView) bindings[8];
        this.tvTip.setTag(null);
        // The views behind these three fields were stored by the super constructor from slots 1, 9
        // and 10.
        this.tvAvailableLabel.setTag(null);
        this.btnWithdraw.setTag(null);
        this.btnExchange.setTag(null);
        setRootTag(root);
        // Queues the first binding so the views show a mode before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the initial all-ones value and keeping only
                // the 0x2 "rebind all" bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 371 is the variable id for the withdraw type; any other id is left unset and reported as
        // false.
        if (371 == variableId) {
            setWithdrawType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawType(int Withdrawtype) {
        this.mWithdrawType = Withdrawtype;
        synchronized(this) {
            // Bit 0x1 marks the withdraw type as changed, which is enough to pass the 0x3 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(371);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so only the setter and invalidateAll trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter called during binding sets
            // fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int withdrawType = this.mWithdrawType;
        int withdrawVisibility = 0;
        int exchangeVisibility = 0;
        int iconRes = 0;
        int tipVisibility = 0;
        String valueName = null;
        String availableLabel = null;
        String unitText = null;
        String buttonText = null;

        // 0x3 covers the type-changed bit and the invalidate-all bit; if neither is set, all
        // values stay at their defaults.
        if ((dirtyFlags & 0x3L) != 0) {
                // type 1 means exchanging for VIP days, otherwise withdrawing money
                boolean isVip = withdrawType == 1;
                // mark the dependent expression flags for the chosen branch
                if (isVip) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x40L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L;
                }
                // Visibility values follow View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is
                // GONE.
                exchangeVisibility = isVip ? 0 : 8;
                valueName = isVip ? "VIP天数" : "人民币";
                availableLabel = isVip ? "可兑换距豆" : "可提现距豆";
                iconRes = isVip ? 2131624189 : 2131624188;
                // In withdraw mode the tip keeps its space (INVISIBLE) rather than collapsing.
                tipVisibility = isVip ? 0 : 4;
                unitText = isVip ? "天" : "元";
                if (isVip) {
                    // withdrawVisibility stays 0 (VISIBLE) in withdraw mode. Example: type 1 makes
                    // it 8, so the title, value hint, notice and withdraw button disappear and the
                    // exchange button shows. Type 0 or 2 reverses this.
                    withdrawVisibility = 8;
                }
                buttonText = isVip ? "兑换VIP" : "提现";
        }

        // This uses the same 0x3 test, so views are only written when the type changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
                this.tvTitle.setVisibility(withdrawVisibility);
                // Loads the drawable chosen by mode into the icon.
                ImageLoader.loadImage(this.ivIcon, iconRes);
                TextViewBindingAdapter.setText(this.tvValue, valueName);
                this.tvValueHint.setVisibility(withdrawVisibility);
                TextViewBindingAdapter.setText(this.tvUnit, unitText);
                this.llNotice.setVisibility(withdrawVisibility);
                this.tvTip.setVisibility(tipVisibility);
                TextViewBindingAdapter.setText(this.tvAvailableLabel, availableLabel);
                this.btnWithdraw.setVisibility(withdrawVisibility);
                // The withdraw button's text is set even in VIP mode, when the button is GONE.
                TextViewBindingAdapter.setText(this.btnWithdraw, buttonText);
                this.btnExchange.setVisibility(exchangeVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawType
        flag 1 (0x2L): null
    flag mapping end*/
}
