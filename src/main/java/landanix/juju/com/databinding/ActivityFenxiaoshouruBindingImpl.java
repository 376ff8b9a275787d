/*
 * Fills the income screen's five text views from the withdrawal info held by a FenXiaoViewModel.
 * Setting the view model through setVariable or setViewModel sets dirty bit 0x2 and schedules a
 * rebind. executeBindings then reads the view model's withdrawInfoLiveData, registers it as
 * observed field 0, and formats the four money amounts and the add time into text. Later updates
 * to that LiveData arrive through onFieldChange and onInfoChanged, which set bit 0x1 so the next
 * rebind recomputes the texts. Every read and write of mDirtyFlags holds the binding's own
 * monitor.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFenxiaoshouruBindingImpl extends ActivityFenxiaoshouruBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 14 are matched by view id. Slots 1 to 5 have no entry here, so mapBindings
        // fills them from the binding tags on the five bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_tops, 6);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.fra_net, 7);
        sViewsWithIds.put(2131296683, 8);
        sViewsWithIds.put(2131297090, 9);
        sViewsWithIds.put(2131298476, 10);
        sViewsWithIds.put(2131298457, 11);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.ll_ali, 12);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.ck_chooseali, 13);
        sViewsWithIds.put(2131298857, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout2;
    @NonNull
    public final android.widget.TextView withdrawableText7;
    @NonNull
    public final android.widget.TextView todayIncomeText8;
    @NonNull
    public final android.widget.TextView totalIncomeText9;
    @NonNull
    public final android.widget.TextView yesterdayIncomeText;
    @NonNull
    public final android.widget.TextView addTimeText;

    public ActivityFenxiaoshouruBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots cover indices 0 to 14, the highest being the round button's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityFenxiaoshouruBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields: only field 0, the info LiveData, is tracked.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[14]
            );
        // The bound text views have their tags cleared after lookup. Slot 5 is the add-time text
        // and slots 1 to 4 are the money amounts.
        this.addTimeText = (android.widget.TextView) bindings[5];
        this.addTimeText.setTag(null);
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.withdrawableText7 = (android.widget.TextView) bindings[1];
        this.withdrawableText7.setTag(null);
        this.todayIncomeText8 = (android.widget.TextView) bindings[2];
        this.todayIncomeText8.setTag(null);
        this.totalIncomeText9 = (android.widget.TextView) bindings[3];
        this.totalIncomeText9.setTag(null);
        this.yesterdayIncomeText = (android.widget.TextView) bindings[4];
        this.yesterdayIncomeText.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so mDirtyFlags ends at 0x4 rather than all ones,
        // and the first rebind fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 4 is accepted; any other id returns false without storing anything.
        if (4 == variableId) {
            setViewModel((landanix.juju.com.ui.fenxiao.FenXiaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted; executeBindings then formats zero for every amount and the
     * add time.
     */
    public void setViewModel(@Nullable landanix.juju.com.ui.fenxiao.FenXiaoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the view model changed. notifyPropertyChanged uses the same id
            // 4 that setVariable matches, so listeners on that property hear of the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings. No other local field
        // exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onInfoChanged((androidx.lifecycle.MutableLiveData<landanix.juju.com.bean.FXWithDrarInfo>) object, fieldId);
        }
        return false;
    }
    public final boolean onInfoChanged(androidx.lifecycle.MutableLiveData<landanix.juju.com.bean.FXWithDrarInfo> InfoLiveData, int fieldId) {
        // Field id 0 signals that the LiveData's value changed. Setting bit 0x1 and returning true
        // tells the parent class that a rebind is needed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during the view
        // updates then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to zero or null so that a missing view model, LiveData or info
        // object still yields text. For example, with no view model all four amounts are formatted
        // from 0.0 and the add time from 0.
        double viewModelInfoDistributionYesterdayIncome = 0;
        double viewModelInfoDistributionTotalIncome = 0;
        double viewModelInfoDistributionTodayIncome = 0;
        java.lang.String viewModelInfoDistributionTotalIncomeDecimalUtilsFormatTwoDecimalsViewModelInfoDistributionTotalIncome = null;
        java.lang.String todayIncomeViewModelInfoDistributionTodayIncomeDecimalUtilsFormatTwoDecimalsViewModelInfoDistributionTodayIncome = null;
        java.lang.String withdrawableCnyViewModelInfoWithdrawableCnyDecimalUtilsFormatTwoDecimalsViewModelInfoWithdrawableCny = null;
        double viewModelInfoWithdrawableCny = 0;
        int viewModelInfoDistributionAddTime = 0;
        java.lang.String formatAddTime = null;
        java.lang.String viewModelInfoDistributionYesterdayIncomeDecimalUtilsFormatTwoDecimalsViewModelInfoDistributionYesterdayIncome = null;
        landanix.juju.com.ui.fenxiao.FenXiaoViewModel viewModel = mViewModel;
        landanix.juju.com.bean.FXWithDrarInfo viewModelInfo = null;
        androidx.lifecycle.MutableLiveData<landanix.juju.com.bean.FXWithDrarInfo> viewModelInfoLiveData = null;

        // Bits 0x1, 0x2 and 0x4 all fall in this mask, so any flagged change (new info, a new view
        // model or a full invalidation) recomputes all values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfoLiveData = viewModel.withdrawInfoLiveData;
                }
                // Registration runs even when the LiveData is null, so an observer on a previous
                // view model's LiveData is dropped. A non-null LiveData is watched as local field
                // 0.
                updateLiveDataRegistration(0, viewModelInfoLiveData);


                if (viewModelInfoLiveData != null) {
                    // read viewModel.info.getValue()
                    viewModelInfo = viewModelInfoLiveData.getValue();
                }


                // All five fields come from the one value returned by getValue, so the texts stay
                // consistent with each other within a pass.
                if (viewModelInfo != null) {
                    // read viewModel.info.getValue().distribution_yesterday_income
                    viewModelInfoDistributionYesterdayIncome = viewModelInfo.getDistribution_yesterday_income();
                    // read viewModel.info.getValue().distribution_total_income
                    viewModelInfoDistributionTotalIncome = viewModelInfo.getDistribution_total_income();
                    // read viewModel.info.getValue().distribution_today_income
                    viewModelInfoDistributionTodayIncome = viewModelInfo.getDistribution_today_income();
                    // read viewModel.info.getValue().withdrawable_cny
                    viewModelInfoWithdrawableCny = viewModelInfo.getWithdrawable_cny();
                    // read viewModel.info.getValue().distribution_add_time
                    viewModelInfoDistributionAddTime = viewModelInfo.getDistribution_add_time();
                }


                // read DecimalUtils.formatTwoDecimals(viewModel.info.getValue().distribution_yesterday_income)
                viewModelInfoDistributionYesterdayIncomeDecimalUtilsFormatTwoDecimalsViewModelInfoDistributionYesterdayIncome = com.brivolix.baselibary.utils.DecimalUtils.formatTwoDecimals(viewModelInfoDistributionYesterdayIncome);
                // read DecimalUtils.formatTwoDecimals(viewModel.info.getValue().distribution_total_income)
                viewModelInfoDistributionTotalIncomeDecimalUtilsFormatTwoDecimalsViewModelInfoDistributionTotalIncome = com.brivolix.baselibary.utils.DecimalUtils.formatTwoDecimals(viewModelInfoDistributionTotalIncome);
                // read DecimalUtils.formatTwoDecimals(viewModel.info.getValue().distribution_today_income)
                todayIncomeViewModelInfoDistributionTodayIncomeDecimalUtilsFormatTwoDecimalsViewModelInfoDistributionTodayIncome = com.brivolix.baselibary.utils.DecimalUtils.formatTwoDecimals(viewModelInfoDistributionTodayIncome);
                // read DecimalUtils.formatTwoDecimals(viewModel.info.getValue().withdrawable_cny)
                withdrawableCnyViewModelInfoWithdrawableCnyDecimalUtilsFormatTwoDecimalsViewModelInfoWithdrawableCny = com.brivolix.baselibary.utils.DecimalUtils.formatTwoDecimals(viewModelInfoWithdrawableCny);
                // read DateUtils2.formatChineseDate(viewModel.info.getValue().distribution_add_time)
                formatAddTime = com.brivolix.baselibary.utils.DateUtils2.formatChineseDate(viewModelInfoDistributionAddTime);
        }
        // Same mask as above, so views are written only in a pass that computed new values.
        if ((dirtyFlags & 0x7L) != 0) {

            // The add time is shown as its formatted date followed by "至今", and the yesterday text
            // is prefixed with "昨日" and a space. The other three amounts are shown as formatted,
            // with no prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTimeText, formatAddTime + "至今");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawableText7, "" + withdrawableCnyViewModelInfoWithdrawableCnyDecimalUtilsFormatTwoDecimalsViewModelInfoWithdrawableCny);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayIncomeText8, "" + todayIncomeViewModelInfoDistributionTodayIncomeDecimalUtilsFormatTwoDecimalsViewModelInfoDistributionTodayIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalIncomeText9, "" + viewModelInfoDistributionTotalIncomeDecimalUtilsFormatTwoDecimalsViewModelInfoDistributionTotalIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayIncomeText, "昨日 " + viewModelInfoDistributionYesterdayIncomeDecimalUtilsFormatTwoDecimalsViewModelInfoDistributionYesterdayIncome);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
