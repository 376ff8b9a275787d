/*
 * Fills a product row from an FXProductListBean. setProduct and the change callbacks set bits in
 * mDirtyFlags, and executeBindings takes and clears those bits under the lock, builds strings from
 * the bean and writes only the views whose bits were set. Bit 0x1 means a new bean or a change
 * notice for field id 0, 0x2 means a change notice for field id 178, and 0x4 means a full
 * invalidation. Text and image refresh on 0x1 or 0x4, while the show switch refreshes on any of
 * the three bits.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.utils.DecimalUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.FXProductListBean;

public class ItemDaihuoBindingImpl extends ItemDaihuoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 9 are listed by id; the constructor also reads slots 0 to 6, with slot 6
        // being the stats TextView kept in mboundView6.
        sViewsWithIds.put(R.id.root_layout, 7);
        sViewsWithIds.put(R.id.action_right, 8);
        sViewsWithIds.put(R.id.action_left, 9);
    }
    // views
    @NonNull
    public final TextView mboundView6;

    public ItemDaihuoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the highest index used, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemDaihuoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the product bean.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[7]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (Switch) bindings[1]
            , (QMUIRoundButton) bindings[5]
            , (TextView) bindings[4]
            , (QMUIRoundButton) bindings[9]
            , (TextView) bindings[3]
            , (QMUIRoundButton) bindings[8]
            );
        this.productImage.setTag(null);
        this.container.setTag(null);
        // Slot 6 has no field in the abstract class, so it is held here as mboundView6 and
        // receives the stats text.
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.showSwitch.setTag(null);
        this.earnButton.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks every view stale and falls inside both masks tested in
                // executeBindings.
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
        // Variable id 7 is routed to setProduct; any other id returns false, so the caller knows
        // the variable was not used.
        if (7 == variableId) {
            setProduct((FXProductListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable FXProductListBean Product) {
        // Registers the bean as local field 0, so its change notices arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 7 changed, then schedules a rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProductChanged((FXProductListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onProductChanged(FXProductListBean Product, int fieldId) {
        // Field id 0 sets the same bit as replacing the bean, so every view refreshes. Field id
        // 178 sets only 0x2, which refreshes just the switch. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags in one synchronized block means a change that arrives
            // during the rebind sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FXProductListBean product = mProduct;
        // Mask 0x7 tests all three input bits at once.
        long productFlags = dirtyFlags & 0x7L;
        String productName = null;
        String imageUrl = null;
        String priceString = null;
        String earnString = null;
        String statsString = null;
        boolean isShown = false;

        if (productFlags != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // These defaults stay when product is null, so the row then shows zero counts,
                // formatted zero amounts, a null name and a null image URL.
                double distributionGain = 0.0;
                double price = 0.0;
                int totalVisitNum = 0;
                int totalOrderNum = 0;
                int totalVisitorNum = 0;
                if (product != null) {
                    productName = product.getProduct_name();
                    distributionGain = product.getDistribution_gain();
                    imageUrl = product.getImage();
                    totalVisitNum = product.getTotal_visit_num();
                    price = product.getPrice();
                    totalOrderNum = product.getTotal_order_num();
                    totalVisitorNum = product.getTotal_visitor_num();
                }
                String gainString = DecimalUtils.formatTwoDecimals(distributionGain);
                String visitString = "\u6d4f\u89c8 " + totalVisitNum;
                String formattedPrice = DecimalUtils.formatTwoDecimals(price);
                String earnLabel = "\u8d5a\u00a5" + gainString;
                // The stats line joins fixed labels and counts with three spaces, so 10 visits, 4
                // visitors and 2 orders appear as label 10, label 4, label 2 in that order.
                String visitorLabel = visitString + "   \u8bbf\u5ba2 ";
                priceString = "" + formattedPrice;
                earnString = "" + earnLabel;
                String visitorString = visitorLabel + totalVisitorNum;
                String orderLabel = visitorString + "   \u4e0b\u5355 ";
                statsString = orderLabel + totalOrderNum;
            }
            // the switch is checked when is_show == 1
            isShown = (product != null ? product.getIs_show() : 0) == 1;
            if (productFlags != 0) {
                dirtyFlags |= isShown ? 0x10L : 0x8L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The same gray colour drawable is passed as both trailing image arguments.
            ImageLoader.loadImageWithPlaceholder(this.productImage, imageUrl,
                    Converters.convertColorToDrawable(getColorFromResource(this.productImage, R.color.gray)),
                    Converters.convertColorToDrawable(getColorFromResource(this.productImage, R.color.gray)));
            TextViewBindingAdapter.setText(this.mboundView6, statsString);
            TextViewBindingAdapter.setText(this.earnButton, earnString);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.nameText, productName);
        }
        // This also runs when only 0x2 is set, so a field 178 notice updates the switch and
        // nothing else.
        if ((dirtyFlags & 0x7L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.showSwitch, isShown);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
