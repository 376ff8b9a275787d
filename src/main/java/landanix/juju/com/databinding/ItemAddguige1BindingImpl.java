/*
 * Fills one product SKU row from a ProductSkuDot: its image, its name with the commas spread out,
 * its stock, its price, and a group price that is blanked when missing or below 0.01. setSkuDot,
 * or a property change on the observed SKU, sets bits in mDirtyFlags. executeBindings takes and
 * clears those bits under a lock, derives each text only when its mask matches, and writes only
 * the views whose inputs changed. Bit 0x40 is the full refresh and bit 0x1 the SKU itself; both
 * appear in every mask, so either one redraws all five bound views.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.DecimalUtils;
import com.brivolix.baselibary.utils.ImageLoader;

public class ItemAddguige1BindingImpl extends ItemAddguige1Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; every bound view is found by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.brivolix.baselibary.widget.CircleImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;

    public ItemAddguige1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots: the container at 0, the image at 1, the name at 2, then
        // the stock, price and group-price texts at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemAddguige1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, is kept for the SKU that setSkuDot registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        // Views with no field in the abstract class are held here, and each tagged view has its
        // tag cleared after lookup.
        this.mboundView1 = (com.brivolix.baselibary.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.skuNameView.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit, so the first pass fills all views even before a
        // SKU is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // 7 is the only variable id taken; any other id returns false without touching the SKU.
        if (7 == variableId) {
            setSkuDot((landanix.juju.com.bean.ProductDetailBean.ProductSkuDot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkuDot(@Nullable landanix.juju.com.bean.ProductDetailBean.ProductSkuDot SkuDot) {
        // Moves the change listener from the previous SKU to the new one before storing it, so
        // later edits to the old object no longer mark this row dirty.
        updateRegistration(0, SkuDot);
        this.mSkuDot = SkuDot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id that setVariable accepts.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSkuDotChange((landanix.juju.com.bean.ProductDetailBean.ProductSkuDot) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into its bit. Id 0 sets the SKU bit and so refreshes every view, and
     * each of the five listed properties refreshes only its own view. Any other id sets nothing
     * and returns false.
     */
    public final boolean onSkuDotChange(landanix.juju.com.bean.ProductDetailBean.ProductSkuDot SkuDot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 146) {
            // skuDot.image
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 314) {
            // skuDot.sku_name
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 322) {
            // skuDot.stock
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 264) {
            // skuDot.price
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 134) {
            // skuDot.group_price
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one lock lets a change that lands mid-pass set new bits for
            // the next pass rather than be dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skuDotSku_name = null;
        java.lang.String skuNameTxt = null;
        java.lang.String skuDotGroup_price = null;
        boolean skuDotGroup_priceIsEmptyOrNullInt8 = false;
        java.lang.String skuDotImage = null;
        java.lang.String stockTxt = null;
        java.lang.String priceTxt = null;
        boolean grouppriceIsZero = false;
        boolean groupPriceHidden = false;  // group_price empty or below 0.01
        java.lang.String groupPriceTxt = null;
        java.lang.String groupPriceHiddenTxt = null;
        // Reading the field once keeps every derived text consistent with one SKU object.
        landanix.juju.com.bean.ProductDetailBean.ProductSkuDot skuDot = mSkuDot;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Name mask 0x45. Each comma becomes two spaces, so "Red,XL" shows as "Red  XL"; a
            // null SKU or null name leaves the text null.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (skuDot != null) {
                        // read skuDot.sku_name
                        skuDotSku_name = skuDot.getSku_name();
                    }
                    if (skuDotSku_name != null) {
                        // read skuDot.sku_name.replace(",", "  ")
                        skuNameTxt = skuDotSku_name.replace(",", "  ");
                    }
            }
            // Group-price mask 0x61. Bit 0x400 records an empty price and bit 0x200 a non-empty
            // one, and only 0x200 triggers the numeric parse below, so an empty value never
            // reaches parseDoubleSafe.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (skuDot != null) {
                        // read skuDot.group_price
                        skuDotGroup_price = skuDot.getGroup_price();
                    }
                    // read CommonUtils.isEmptyOrNull(skuDot.group_price)
                    skuDotGroup_priceIsEmptyOrNullInt8 = CommonUtils.isEmptyOrNull(skuDotGroup_price);
                if((dirtyFlags & 0x61L) != 0) {
                    if(skuDotGroup_priceIsEmptyOrNullInt8) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Image mask 0x43; a null SKU sends a null URL to the loader.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (skuDot != null) {
                        // read skuDot.image
                        skuDotImage = skuDot.getImage();
                    }
            }
            // Stock mask 0x49. A null SKU shows 0 after the fixed prefix; a stock of 12 shows the
            // prefix, a space, then 12.
            if ((dirtyFlags & 0x49L) != 0) {

                    // read skuDot.stock
                    stockTxt = "\u5e93\u5b58 " + ((skuDot != null) ? skuDot.getStock() : 0);
            }
            // Price mask 0x51. formatPrice receives null when there is no SKU, and its result is
            // appended to a fixed prefix.
            if ((dirtyFlags & 0x51L) != 0) {

                    // read skuDot.price
                    priceTxt = "\u8d2d\u4e70\u4ef7\uff1a\u00a5" + DecimalUtils.formatPrice((skuDot != null) ? skuDot.getPrice() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

                // read DecimalUtils.parseDoubleSafe(skuDot.group_price) < 0.01
                grouppriceIsZero = DecimalUtils.parseDoubleSafe(skuDotGroup_price) < 0.01;
        }
        // An empty price hides directly; otherwise the parse decides, so "0.005" hides while
        // "9.90" stays shown. Bits 0x100 and 0x80 record the outcome in the local flags.
        if ((dirtyFlags & 0x61L) != 0) {

                groupPriceHidden = ((skuDotGroup_priceIsEmptyOrNullInt8) ? (true) : (grouppriceIsZero));
            if((dirtyFlags & 0x61L) != 0) {
                if(groupPriceHidden) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The shown-price text is built only when bit 0x80 was set above, so a hidden price is
        // never formatted.
        if ((dirtyFlags & 0x80L) != 0) {

                groupPriceTxt = "\u62fc\u5355\u4ef7\uff1a\u00a5" + DecimalUtils.formatPrice(skuDotGroup_price);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // A hidden group price writes an empty string, which replaces any text left from
                // an earlier SKU.
                groupPriceHiddenTxt = ((groupPriceHidden) ? ("") : (groupPriceTxt));
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Passes the loading and default-avatar drawables as placeholders together with the
            // SKU image URL.
            ImageLoader.loadImageWithPlaceholder(this.mboundView1, skuDotImage, AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_im_loading), AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, stockTxt);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, priceTxt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Written whenever the group price, the SKU or a full refresh is dirty, using the text
            // decided above.
            TextViewBindingAdapter.setText(this.mboundView5, groupPriceHiddenTxt);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.skuNameView, skuNameTxt);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skuDot
        flag 1 (0x2L): skuDot.image
        flag 2 (0x4L): skuDot.sku_name
        flag 3 (0x8L): skuDot.stock
        flag 4 (0x10L): skuDot.price
        flag 5 (0x20L): skuDot.group_price
        flag 6 (0x40L): null
        flag 7 (0x80L): group price shown
        flag 8 (0x100L): group price hidden
        flag 9 (0x200L): CommonUtils.isEmptyOrNull(skuDot.group_price) is false
        flag 10 (0x400L): CommonUtils.isEmptyOrNull(skuDot.group_price) is true
    flag mapping end*/
}
