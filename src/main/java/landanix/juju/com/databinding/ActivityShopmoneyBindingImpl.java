/*
 * Keeps a layout's status text, fee text, four money text views and two row layouts in step with a
 * ShopMoneyBean and a UserBean. The ShopMoneyBean is read from the shopMoneyLiveData of a
 * FenXiaoViewModel. Setters and observer callbacks only OR bits into mDirtyFlags under a lock and
 * ask for a rebind. executeBindings later takes and clears those bits, recomputes just the strings
 * and visibilities whose masks match, and writes them to the views. The bean, the LiveData holding
 * it and the user occupy observer slots 0, 1 and 2, which is how onFieldChange picks a handler.
 * Bit 0x400 comes from invalidateAll and is in every mask, so it forces a full refresh.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class ActivityShopmoneyBindingImpl extends ActivityShopmoneyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 9 to 22 are found by id, while slots 0
     * to 8 hold the remaining views the constructor reads from the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 9);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.fra_net, 10);
        sViewsWithIds.put(2131297218, 11);
        sViewsWithIds.put(2131297026, 12);
        sViewsWithIds.put(2131297416, 13);
        sViewsWithIds.put(2131297417, 14);
        sViewsWithIds.put(2131298390, 15);
        sViewsWithIds.put(2131297497, 16);
        sViewsWithIds.put(2131296683, 17);
        sViewsWithIds.put(2131297090, 18);
        sViewsWithIds.put(2131298476, 19);
        sViewsWithIds.put(2131298457, 20);
        sViewsWithIds.put(2131298858, 21);
        sViewsWithIds.put(2131298859, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows one of two fixed status strings, chosen by whether the user's is_mer_checked value is
     * exactly 1.
     */
    @NonNull
    public final android.widget.TextView statusText;
    /**
     * Shows one of two fixed fee notes, picked by the same is_mer_checked test as statusText.
     */
    @NonNull
    public final android.widget.TextView feeText;
    @NonNull
    public final android.widget.TextView settledAmountText;
    @NonNull
    public final android.widget.TextView unsettledAmountText;
    @NonNull
    public final android.widget.TextView totalIncomeText;
    @NonNull
    public final android.widget.TextView todayIncomeText;

    /**
     * Has mapBindings walk the root view once and fill a 23-entry array (slots 0 to 22), then
     * hands that array to the main constructor.
     */
    public ActivityShopmoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the observable slot count, matching the three cases in onFieldChange; each array
     * entry is cast to the view type its slot must hold.
     */
    public ActivityShopmoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[21]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[22]
            );
        this.businessAccountLayout.setTag(null);
        this.settledStatusLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.feeText = (android.widget.TextView) bindings[2];
        this.feeText.setTag(null);
        this.settledAmountText = (android.widget.TextView) bindings[3];
        this.settledAmountText.setTag(null);
        this.unsettledAmountText = (android.widget.TextView) bindings[4];
        this.unsettledAmountText.setTag(null);
        this.totalIncomeText = (android.widget.TextView) bindings[5];
        this.totalIncomeText.setTag(null);
        this.todayIncomeText = (android.widget.TextView) bindings[6];
        this.todayIncomeText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // some variable changes.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags: 0x400 alone is enough because every mask includes it,
     * e.g. 0x400 & 0x41b is nonzero, so the settled amount is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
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
     * Routes the two variable ids this layout knows to their setters and returns false for any
     * other id, so a caller can tell the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (313 == variableId) {
            setViewModel((landanix.juju.com.ui.fenxiao.FenXiaoViewModel) variable);
        }
        else if (389 == variableId) {
            setUser((com.brivolix.baselibary.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 but registers no observer on the view model itself; only its shopMoneyLiveData
     * is observed, and that registration happens in executeBindings.
     */
    public void setViewModel(@Nullable landanix.juju.com.ui.fenxiao.FenXiaoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(313);
        super.requestRebind();
    }
    /**
     * Registers the user in observer slot 2 before storing it, so later property changes on the
     * bean reach onChangeUser through onFieldChange.
     */
    @Override
    public void setUser(@Nullable com.brivolix.baselibary.bean.UserBean User) {
        updateRegistration(2, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(389);
        super.requestRebind();
    }

    /**
     * Dispatches by observer slot; an unknown slot returns false, which means no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShopMoney((landanix.juju.com.bean.ShopMoneyBean) object, fieldId);
            case 1 :
                return onChangeShopMoneyLiveData((androidx.lifecycle.MutableLiveData<landanix.juju.com.bean.ShopMoneyBean>) object, fieldId);
            case 2 :
                return onChangeUser((com.brivolix.baselibary.bean.UserBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (the whole bean) sets 0x1, while ids 307, 378, 362, 353 and 40 set 0x10, 0x20,
     * 0x40, 0x80 and 0x100; each of those five bits is read by one view mask, e.g. 0x10 only by
     * the settled amount's 0x41b.
     */
    public final boolean onChangeShopMoney(landanix.juju.com.bean.ShopMoneyBean ShopMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 307) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 378) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 362) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in all five money masks, so a new LiveData value recomputes every amount and the
     * account row.
     */
    public final boolean onChangeShopMoneyLiveData(androidx.lifecycle.MutableLiveData<landanix.juju.com.bean.ShopMoneyBean> ShopMoneyLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 sets 0x4, the same bit setUser sets, and field 170 sets 0x200; both fall in mask
     * 0x604, which redraws the status text, the fee text and the settled-status row.
     */
    public final boolean onChangeUser(com.brivolix.baselibary.bean.UserBean User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first compute each needed string and visibility from a snapshot of the
     * flags, then write them to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-bind sets new
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<landanix.juju.com.bean.ShopMoneyBean> viewModelShopMoneyLiveData = null;
        java.lang.String viewModelShopMoneyTotIncomeCombined = null;
        java.lang.String viewModelShopMoneyUnsettledCnyCombined = null;
        landanix.juju.com.ui.fenxiao.FenXiaoViewModel viewModel = mViewModel;
        landanix.juju.com.bean.ShopMoneyBean viewModelShopMoney = null;
        java.lang.Double viewModelShopMoneyTotIncome = null;
        java.lang.String viewModelShopMoneyTotCombined = null;
        int userIsMerChecked = 0;
        java.lang.Double viewModelShopMoneySettledCny = null;
        java.lang.String viewModelShopMoneySettledCnyCombined = null;
        boolean viewModelShopMoneyBusinessAccountStringIsEmptyOrNull = false;
        boolean userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf10UserIsMerChecked1 = false;
        com.brivolix.baselibary.bean.UserBean user = mUser;
        java.lang.Double viewModelShopMoneyTot = null;
        java.lang.String viewModelShopMoneyBusinessAccount = null;
        java.lang.String userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf100UserIsMerChecked = null;
        java.lang.Double viewModelShopMoneyUnsettledCny = null;
        int viewModelShopMoneyBusinessAccountStringIsEmptyOrNullViewModelShopMoneyBusinessAccountBusinessAccountStringIsEmptyOrNullViewGONEViewVISIBLE = 0;
        int userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf10UserIsMerCheckedViewGONEViewVISIBLE = 0;
        java.lang.String userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf100UserIsMerCheckedStringSupportingOneThousandsDocument = null;

        // 0x5fb is the union of the five money masks; any of them refetches the LiveData and the
        // bean inside it.
        if ((dirtyFlags & 0x5fbL) != 0) {



                if (viewModel != null) {
                    viewModelShopMoneyLiveData = viewModel.shopMoneyLiveData;
                }
            // Re-registering on each pass keeps slot 1 on whatever LiveData the view model holds
            // now; with no view model the argument is null.
            updateLiveDataRegistration(1, viewModelShopMoneyLiveData);


            if (viewModelShopMoneyLiveData != null) {
                viewModelShopMoney = viewModelShopMoneyLiveData.getValue();
            }
            // Keeps slot 0 on the bean currently inside the LiveData, so a replaced bean is
            // observed instead of the old one.
            updateRegistration(0, viewModelShopMoney);
            // Example: a change to bean field 307 sets 0x10; 0x10 & 0x41b is nonzero, so this
            // amount is rebuilt, while 0x10 & 0x42b is zero and the unsettled amount is left
            // alone.
            if ((dirtyFlags & 0x41bL) != 0) {
                if (viewModelShopMoney != null) {
                    viewModelShopMoneySettledCny = viewModelShopMoney.getSettled_cny();
                }
                // This amount has two spaces after the currency sign, unlike the other three.
                viewModelShopMoneySettledCnyCombined = "¥  " + com.brivolix.baselibary.utils.DecimalUtils.formatTwoDecimals(viewModelShopMoneySettledCny);

                    viewModelShopMoneySettledCnyCombined = "" + viewModelShopMoneySettledCnyCombined;
            }
            if ((dirtyFlags & 0x42bL) != 0) {
                if (viewModelShopMoney != null) {
                    viewModelShopMoneyUnsettledCny = viewModelShopMoney.getUnsettled_cny();
                }
                viewModelShopMoneyUnsettledCnyCombined = "¥" + com.brivolix.baselibary.utils.DecimalUtils.formatTwoDecimals(viewModelShopMoneyUnsettledCny);

                    viewModelShopMoneyUnsettledCnyCombined = "" + viewModelShopMoneyUnsettledCnyCombined;
            }
            if ((dirtyFlags & 0x44bL) != 0) {
                if (viewModelShopMoney != null) {
                    viewModelShopMoneyTotIncome = viewModelShopMoney.getTotal_income();
                }
                viewModelShopMoneyTotIncomeCombined = "¥" + com.brivolix.baselibary.utils.DecimalUtils.formatTwoDecimals(viewModelShopMoneyTotIncome);

                    viewModelShopMoneyTotIncomeCombined = "" + viewModelShopMoneyTotIncomeCombined;
            }
            if ((dirtyFlags & 0x48bL) != 0) {
                if (viewModelShopMoney != null) {
                    viewModelShopMoneyTot = viewModelShopMoney.getToday_income();
                }
                // The prefix is a fixed label for today's income, joined directly to the formatted
                // amount.
                viewModelShopMoneyTotCombined = "今日收入¥" + com.brivolix.baselibary.utils.DecimalUtils.formatTwoDecimals(viewModelShopMoneyTot);

                    viewModelShopMoneyTotCombined = "" + viewModelShopMoneyTotCombined;
            }
            if ((dirtyFlags & 0x50bL) != 0) {
                if (viewModelShopMoney != null) {
                    viewModelShopMoneyBusinessAccount = viewModelShopMoney.getBusiness_account();
                }

                    viewModelShopMoneyBusinessAccountStringIsEmptyOrNull = com.brivolix.baselibary.utils.CommonUtils.isEmptyOrNull(viewModelShopMoneyBusinessAccount);
                if((dirtyFlags & 0x50bL) != 0) {
                    if(viewModelShopMoneyBusinessAccountStringIsEmptyOrNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // the business account row is hidden when no account is set
                    viewModelShopMoneyBusinessAccountStringIsEmptyOrNullViewModelShopMoneyBusinessAccountBusinessAccountStringIsEmptyOrNullViewGONEViewVISIBLE = ((viewModelShopMoneyBusinessAccountStringIsEmptyOrNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {



                if (user != null) {
                    // A null user leaves the value at 0, which takes the unchecked branch: the
                    // withdrawable status, a visible row and the 0.6% fee-included note.
                    userIsMerChecked = user.getIs_mer_checked();
                }


                // Only exactly 1 counts as checked; 0, 2 or any other value is treated as
                // unchecked.
                userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf10UserIsMerChecked1 = ((userIsMerChecked) == (1));
                userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf100UserIsMerChecked = ((userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf10UserIsMerChecked1) ? ("已结算，已进账") : ("已结算，可提现"));
            if((dirtyFlags & 0x604L) != 0) {
                if(userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf10UserIsMerChecked1) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf10UserIsMerCheckedViewGONEViewVISIBLE = ((userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf10UserIsMerChecked1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // Checked users see a note that the payment fee is not included here; others see
                // that a 0.6% fee is included.
                userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf100UserIsMerCheckedStringSupportingOneThousandsDocument = ((userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf10UserIsMerChecked1) ? ("支付宝/微信支付产生手续费(此处不含)") : ("支付宝/微信支付产生0.6%手续费（已含）"));
        }
        // Each write repeats the mask its value was computed under, so a view is only touched when
        // one of its inputs changed, never with a default left by a skipped computation.
        if ((dirtyFlags & 0x50bL) != 0) {

            this.businessAccountLayout.setVisibility(viewModelShopMoneyBusinessAccountStringIsEmptyOrNullViewModelShopMoneyBusinessAccountBusinessAccountStringIsEmptyOrNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.settledStatusLayout.setVisibility(userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf10UserIsMerCheckedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf100UserIsMerChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeText, userIsMerCheckedJavaLangObjectNull1JavaLangIntegerValueOf100UserIsMerCheckedStringSupportingOneThousandsDocument);
        }
        if ((dirtyFlags & 0x41bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settledAmountText, viewModelShopMoneySettledCnyCombined);
        }
        if ((dirtyFlags & 0x42bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unsettledAmountText, viewModelShopMoneyUnsettledCnyCombined);
        }
        if ((dirtyFlags & 0x44bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalIncomeText, viewModelShopMoneyTotIncomeCombined);
        }
        if ((dirtyFlags & 0x48bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayIncomeText, viewModelShopMoneyTotCombined);
        }
    }
    // dirty flag bits; all set until the first invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
