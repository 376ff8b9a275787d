/*
 * Renders a distribution summary into eleven text views from a view model's live data.
 * setViewModel stores the model, sets dirty bit 0x2 and requests a rebind. executeBindings then
 * re-registers an observer on the model's centerLiveData in local field slot 0, reads its current
 * bean and formats each count or amount into text. When that live data emits, onFieldChange routes
 * slot 0 to onChangeFxCenterData, which sets bit 0x1 and returns true so another executeBindings
 * is scheduled. These methods share the dirty flags and guard them by synchronizing on the
 * binding.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.utils.DecimalUtils;

public class ActivityFenxiaocenterBindingImpl extends ActivityFenxiaocenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 are absent from this table; the constructor reads them as the eleven text
        // views that executeBindings writes, and this table fills slots 12 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 12);
        sViewsWithIds.put(2131296681, 13);
        sViewsWithIds.put(2131296283, 14);
        sViewsWithIds.put(2131297025, 15);
        sViewsWithIds.put(2131298269, 16);
        sViewsWithIds.put(2131298278, 17);
        sViewsWithIds.put(2131298355, 18);
        sViewsWithIds.put(R.id.swip, 19);
        sViewsWithIds.put(2131297425, 20);
        sViewsWithIds.put(2131298357, 21);
        sViewsWithIds.put(2131297432, 22);
        sViewsWithIds.put(2131298368, 23);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.view_line, 24);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.ll_fenxiao, 25);
        sViewsWithIds.put(2131297446, 26);
        sViewsWithIds.put(2131297442, 27);
        sViewsWithIds.put(2131297536, 28);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTodayIncome;
    @NonNull
    public final android.widget.TextView tvYesterdayVisitors;
    @NonNull
    public final android.widget.TextView tvYesterdayOrders;
    @NonNull
    public final android.widget.TextView tvTotalIncome;
    @NonNull
    public final android.widget.TextView tvUnsentDelivery;
    @NonNull
    public final android.widget.TextView tvSentDelivery;
    @NonNull
    public final android.widget.TextView tvOrdersCompleted;
    @NonNull
    public final android.widget.TextView tvTodayVisits;
    @NonNull
    public final android.widget.TextView tvTodayVisitors;
    @NonNull
    public final android.widget.TextView tvTodayOrders;
    @NonNull
    public final android.widget.TextView tvYesterdayVisits;

    public ActivityFenxiaocenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root at 0, the eleven bound text views at 1 to 11 and the seventeen table
        // entries at 12 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public ActivityFenxiaocenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the view model's live data, the slot
        // used by both updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTodayIncome = (android.widget.TextView) bindings[1];
        this.tvTodayIncome.setTag(null);
        this.tvYesterdayVisitors = (android.widget.TextView) bindings[10];
        this.tvYesterdayVisitors.setTag(null);
        this.tvYesterdayOrders = (android.widget.TextView) bindings[11];
        this.tvYesterdayOrders.setTag(null);
        this.tvTotalIncome = (android.widget.TextView) bindings[2];
        this.tvTotalIncome.setTag(null);
        this.tvUnsentDelivery = (android.widget.TextView) bindings[3];
        this.tvUnsentDelivery.setTag(null);
        this.tvSentDelivery = (android.widget.TextView) bindings[4];
        this.tvSentDelivery.setTag(null);
        this.tvOrdersCompleted = (android.widget.TextView) bindings[5];
        this.tvOrdersCompleted.setTag(null);
        this.tvTodayVisits = (android.widget.TextView) bindings[6];
        this.tvTodayVisits.setTag(null);
        this.tvTodayVisitors = (android.widget.TextView) bindings[7];
        this.tvTodayVisitors.setTag(null);
        this.tvTodayOrders = (android.widget.TextView) bindings[8];
        this.tvTodayOrders.setTag(null);
        this.tvYesterdayVisits = (android.widget.TextView) bindings[9];
        this.tvYesterdayVisits.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two change bits (0x1 for the live data, 0x2 for the view
                // model), so it marks a full invalidation; executeBindings treats all three alike
                // through its 0x7 mask.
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
        // Only id 1 is recognised, the same id passed to notifyPropertyChanged in setViewModel;
        // any other id returns false, and a value that is not a FenXiaoViewModel throws at the
        // cast.
        if (1 == variableId) {
            setViewModel((landanix.juju.com.ui.fenxiao.FenXiaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable landanix.juju.com.ui.fenxiao.FenXiaoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the model change and falls inside the 0x7 mask that executeBindings
            // tests.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with id 1; requestRebind then schedules executeBindings
        // instead of running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, by updateLiveDataRegistration in executeBindings,
        // so every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeFxCenterData((androidx.lifecycle.MutableLiveData<landanix.juju.com.bean.FXCenterBean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 sets live-data bit 0x1 and returns true to ask for a rebind; any other
     * fieldId returns false and sets nothing.
     */
    public final boolean onChangeFxCenterData(androidx.lifecycle.MutableLiveData<landanix.juju.com.bean.FXCenterBean> FxCenterData, int fieldId) {
        // field id 0 means the whole live data value changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during the rest of
        // this method sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        landanix.juju.com.ui.fenxiao.FenXiaoViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<landanix.juju.com.bean.FXCenterBean> viewModelFxCenterData = null;
        landanix.juju.com.bean.FXCenterBean viewModelFxCenterDataGetValue = null;
        int yesterdayVisitorNum = 0;
        double distributionTodayIncome = 0.0;
        double distributionTotalIncome = 0.0;
        int distributionTodayVisitNum = 0;
        int deliveryUnsentNum = 0;
        int distributionYesterdayOrderNum = 0;
        int orderCompleteNum = 0;
        int distributionTodayVisitorNum = 0;
        int deliverySentNum = 0;
        int distributionTodayOrderNum = 0;
        int distributionYesterdayVisitNum = 0;
        java.lang.String todayIncomeText = null;
        java.lang.String yesterdayVisitorsText = null;
        java.lang.String yesterdayOrdersText = null;
        java.lang.String totalIncomeText = null;
        java.lang.String unsentDeliveryText = null;
        java.lang.String sentDeliveryText = null;
        java.lang.String ordersCompletedText = null;
        java.lang.String todayVisitsText = null;
        java.lang.String todayVisitorsText = null;
        java.lang.String todayOrdersText = null;
        java.lang.String yesterdayVisitsText = null;

        // The 0x7 mask covers the live data bit, the view model bit and the full-invalidation bit,
        // so any of them recomputes every text.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelFxCenterData = viewModel.centerLiveData;
                }
                // Runs even when the model is null, which drops any observer held on an earlier
                // model's live data; with a new model it moves the observer to the new live data.
                updateLiveDataRegistration(0, viewModelFxCenterData);

                if (viewModelFxCenterData != null) {
                    viewModelFxCenterDataGetValue = viewModelFxCenterData.getValue();
                }

                // With no model, no live data or no value yet, the counts stay 0 and the amounts
                // 0.0, so the views show zeros instead of old values; a null bean gives
                // yesterday's visitor text as the prefix followed by 0.
                if (viewModelFxCenterDataGetValue != null) {
                    yesterdayVisitorNum = viewModelFxCenterDataGetValue.getDistribution_yesterday_visitor_num();
                    distributionTodayIncome = viewModelFxCenterDataGetValue.getDistribution_today_income();
                    distributionTotalIncome = viewModelFxCenterDataGetValue.getDistribution_total_income();
                    distributionTodayVisitNum = viewModelFxCenterDataGetValue.getDistribution_today_visit_num();
                    deliveryUnsentNum = viewModelFxCenterDataGetValue.getDelivery_unsent_num();
                    distributionYesterdayOrderNum = viewModelFxCenterDataGetValue.getDistribution_yesterday_order_num();
                    orderCompleteNum = viewModelFxCenterDataGetValue.getOrder_complete_num();
                    distributionTodayVisitorNum = viewModelFxCenterDataGetValue.getDistribution_today_visitor_num();
                    deliverySentNum = viewModelFxCenterDataGetValue.getDelivery_sent_num();
                    distributionTodayOrderNum = viewModelFxCenterDataGetValue.getDistribution_today_order_num();
                    distributionYesterdayVisitNum = viewModelFxCenterDataGetValue.getDistribution_yesterday_visit_num();
                }

                // ("昨日") + (yesterdayVisitorNum)
                yesterdayVisitorsText = ("\u6628\u65e5") + (yesterdayVisitorNum);
                // The two amounts go through DecimalUtils.formatTwoDecimals before their prefixes
                // are added, while the integer counts skip it.
                java.lang.String todayIncomeFormatted = DecimalUtils.formatTwoDecimals(distributionTodayIncome);
                java.lang.String totalIncomeFormatted = DecimalUtils.formatTwoDecimals(distributionTotalIncome);
                // Concatenating with an empty string turns the int into its decimal text, so a
                // visit count of 7 becomes "7".
                todayVisitsText = ("") + (distributionTodayVisitNum);
                unsentDeliveryText = ("") + (deliveryUnsentNum);
                // ("昨日") + (distributionYesterdayOrderNum)
                yesterdayOrdersText = ("\u6628\u65e5") + (distributionYesterdayOrderNum);
                ordersCompletedText = ("") + (orderCompleteNum);
                todayVisitorsText = ("") + (distributionTodayVisitorNum);
                sentDeliveryText = ("") + (deliverySentNum);
                todayOrdersText = ("") + (distributionTodayOrderNum);
                // ("昨日") + (distributionYesterdayVisitNum)
                yesterdayVisitsText = ("\u6628\u65e5") + (distributionYesterdayVisitNum);
                // ("今日收入¥") + (todayIncomeFormatted)
                todayIncomeText = ("\u4eca\u65e5\u6536\u5165\u00a5") + (todayIncomeFormatted);
                // ("¥") + (totalIncomeFormatted)
                totalIncomeText = ("\u00a5") + (totalIncomeFormatted);
        }
        // Uses the same mask as above, so the views are written only in passes that computed the
        // texts; when the flags are 0, no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so an unchanged count does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayIncome, todayIncomeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYesterdayVisitors, yesterdayVisitorsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYesterdayOrders, yesterdayOrdersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalIncome, totalIncomeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnsentDelivery, unsentDeliveryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSentDelivery, sentDeliveryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrdersCompleted, ordersCompletedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayVisits, todayVisitsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayVisitors, todayVisitorsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayOrders, todayOrdersText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYesterdayVisits, yesterdayVisitsText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
