/*
 * Binds a merchant data row. setNumber, setDetails and setPosition, also reachable through
 * setVariable, store their values, and only the first two set a dirty bit and request a rebind.
 * executeBindings writes the number into mboundView1, and the details title, customer count,
 * completed-trade count and two-decimal price into mboundView2 to mboundView5.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivolix.baselibary.utils.DecimalUtils;

import landanix.juju.com.bean.MerComData4Bean;

public class ItemMerchant4dataBindingImpl extends ItemMerchant4dataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No id table: all six slots map to the mboundView fields below.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public ItemMerchant4dataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests six slots: the root LinearLayout and five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemMerchant4dataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view is cast from its slot and has its tag cleared; the slot order fixes which
        // value each TextView shows.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and falls inside both masks, 0x9 and 0xc, so the
                // first pass writes all five text views.
                mDirtyFlags = 0x8L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 259: number, 371: position, 7: details
        if (259 == variableId) {
            // The (int) cast unboxes, so passing null or a non-Integer for number or position
            // throws.
            setNumber((int) variable);
        }
        else if (371 == variableId) {
            setPosition((int) variable);
        }
        else if (7 == variableId) {
            setDetails((MerComData4Bean.DetailsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumber(int Number) {
        // Setting 0x1 refreshes only mboundView1, since only mask 0x9 contains that bit.
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }
    /**
     * Only stores the value: there is no dirty bit, notification or rebind, so no view changes.
     */
    public void setPosition(int Position) {
        this.position = Position;
    }
    @Override
    public void setDetails(@Nullable MerComData4Bean.DetailsDTO Details) {
        // Setting 0x4 refreshes mboundView2 to mboundView5 through mask 0xc. With null details the
        // counts show 0 and the price is formatted from 0.0.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a setter called during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        int number = mNumber;
        MerComData4Bean.DetailsDTO details = mDetails;
        String stringValueOfNumber = null;
        String detailsTitleJavaLangString = null;
        String stringValueOfDetailsCustomer_num = null;
        String stringValueOfDetailsTrade_complete_num = null;
        String stringValueOfDetailsPrice = null;

        // 0x9 means number or invalidate-all; number 42 becomes the text "42".
        if ((dirtyFlags & 0x9L) != 0) {
                stringValueOfNumber = "" + number;
        }
        // 0xc means details or invalidate-all; all four details values are recomputed together,
        // since one bit covers the whole DTO.
        if ((dirtyFlags & 0xcL) != 0) {
                int detailsTrade_complete_num = 0;
                int detailsCustomer_num = 0;
                double detailsPrice = 0.0;
                String detailsTitle = null;

                if (details != null) {
                    // read details.trade_complete_num
                    detailsTrade_complete_num = details.getTrade_complete_num();
                    // read details.customer_num
                    detailsCustomer_num = details.getCustomer_num();
                    // read details.price
                    detailsPrice = details.getPrice();
                    // read details.title
                    detailsTitle = details.getTitle();
                }

                // Example: trade_complete_num 7 and customer_num 12 give the texts "7" and "12".
                stringValueOfDetailsTrade_complete_num = "" + detailsTrade_complete_num;
                stringValueOfDetailsCustomer_num = "" + detailsCustomer_num;
                // read DecimalUtils.formatTwoDecimals(details.price)
                String detailsPriceFormatted = DecimalUtils.formatTwoDecimals(detailsPrice);
                detailsTitleJavaLangString = "" + detailsTitle;
                // The price text is the DecimalUtils.formatTwoDecimals result, not the raw double.
                stringValueOfDetailsPrice = "" + detailsPriceFormatted;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringValueOfNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, detailsTitleJavaLangString);
            TextViewBindingAdapter.setText(this.mboundView3, stringValueOfDetailsCustomer_num);
            TextViewBindingAdapter.setText(this.mboundView4, stringValueOfDetailsTrade_complete_num);
            TextViewBindingAdapter.setText(this.mboundView5, stringValueOfDetailsPrice);
        }
    }
    /**
     * invalidateAll in the constructor replaces this all-ones start with 0x8; bit 0x2 (position)
     * is never set, because setPosition does not touch the flags.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): number
        flag 1 (0x2L): position
        flag 2 (0x4L): details
        flag 3 (0x8L): null
    flag mapping end*/
}
