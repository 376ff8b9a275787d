/*
 * Binds one distribution-order cart line from a CartListDTO and its nested ProductInfoDTO: product
 * image, selected SKU text, gain text, quantity and price. Two observables are registered: the
 * cart item in local field 1 and its product_info in local field 0. Each observed property sets
 * its own dirty bit. executeBindings tests each view's mask against those bits so that only the
 * affected texts or image are rewritten.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeui.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.FXOrderLisetBean;

public class ItemFenxiaoorderitmeBindingImpl extends ItemFenxiaoorderitmeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 and 8 hold views with ids only and no expressions, so their tags are never
        // cleared.
        sViewsWithIds.put(2131298474, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
    }
    @NonNull
    public final TextView mboundView2;
    // Bit mask of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public ItemFenxiaoorderitmeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 are tagged views and 7 to 8 are id-only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemFenxiaoorderitmeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the product_info (0) and the cart item (1).
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (CircleImageView) bindings[1]
            , (QMUIRoundButton) bindings[7]
            , (QMUIRoundButton) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        this.productImage.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.specialtitle.setTag(null);
        this.countTv.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask used in executeBindings, so it refreshes every view.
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
        // Only id 8 is accepted; any other id returns false and stores nothing.
        if (8 == variableId) {
            setCartItem((FXOrderLisetBean.CartListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartItem(@Nullable FXOrderLisetBean.CartListDTO CartItem) {
        // Registers the cart item in slot 1 before storing it. Bit 0x2 is in every view mask, so a
        // new item rewrites every view.
        updateRegistration(1, CartItem);
        this.mCartItem = CartItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the product_info object that executeBindings registered, and slot 1
                // holds the cart item.
                return onChangeCartItemProductInfo((FXOrderLisetBean.CartListDTO.ProductInfoDTO) object, fieldId);
            case 1 :
                return onChangeCartItem((FXOrderLisetBean.CartListDTO) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCartItemProductInfo(FXOrderLisetBean.CartListDTO.ProductInfoDTO CartItemProductInfo, int fieldId) {
        // Field id 0 (whole object) sets 0x1 and field 146 sets 0x4. Both lie only in the image
        // mask 0x87, so they reload only the product image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartItem(FXOrderLisetBean.CartListDTO CartItem, int fieldId) {
        // Each property maps to one bit: 270 to 0x1 (image), 314 to 0x8 (SKU), 264 to 0x10
        // (price), 52 to 0x20 (quantity) and 89 to 0x40 (gain). Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        FXOrderLisetBean.CartListDTO cartItem = mCartItem;
        String priceString;
        String skuString;
        String gainString;
        String productInfoImage;
        String cartNumString;

        if ((dirtyFlags & 0xffL) != 0) {
                // A null cart item still gives text: the prefix followed by 0.0.
                priceString = (dirtyFlags & 0x92L) != 0L ? "\u00a5" + (cartItem != null ? cartItem.getPrice() : 0.0) : null;
                skuString = (dirtyFlags & 0x8aL) != 0L ? "\u5df2\u9009\u62e9\uff1a" + (cartItem != null ? cartItem.getSku_name() : null) : null;
                gainString = (dirtyFlags & 0xc2L) != 0L ? "\u8d5a\u00a5" + (cartItem != null ? cartItem.getDistribution_gain() : 0.0) : null;
                if ((dirtyFlags & 0x87L) != 0) {
                        FXOrderLisetBean.CartListDTO.ProductInfoDTO productInfo;
                        if (cartItem != null) {
                            productInfo = cartItem.getProduct_info();
                        } else {
                            productInfo = null;
                        }
                    // The nested product_info is re-registered on every image pass, so observation
                    // follows whichever object the cart item currently holds.
                    updateRegistration(0, productInfo);
                        if (productInfo != null) {
                            productInfoImage = productInfo.getImage();
                        } else {
                            productInfoImage = null;
                        }
                } else {
                    productInfoImage = null;
                }
                // Example: a cart_num of 3 gives "x3", and a null cart item gives "x0".
                cartNumString = (dirtyFlags & 0xa2L) != 0L ? "x" + (cartItem != null ? cartItem.getCart_num() : 0) : null;
        } else {
            cartNumString = null;
            priceString = null;
            skuString = null;
            gainString = null;
            productInfoImage = null;
        }
        if ((dirtyFlags & 0x87L) != 0) {
                // The image, or null when the item or its product_info is null, goes to the loader
                // along with its loading and fallback drawables.
                ImageLoader.loadImageWithPlaceholder(this.productImage, productInfoImage, AppCompatResources.getDrawable(productImage.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading), AppCompatResources.getDrawable(this.productImage.getContext(), com.hyphenate.easeim.R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x8aL) != 0) {
                TextViewBindingAdapter.setText(this.mboundView2, skuString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                TextViewBindingAdapter.setText(this.specialtitle, gainString);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
                // The same quantity string is written to both countTv and quantityText.
                TextViewBindingAdapter.setText(this.countTv, cartNumString);
                TextViewBindingAdapter.setText(this.quantityText, cartNumString);
        }
        if ((dirtyFlags & 0x92L) != 0) {
                TextViewBindingAdapter.setText(this.priceText, priceString);
        }
    }
}
