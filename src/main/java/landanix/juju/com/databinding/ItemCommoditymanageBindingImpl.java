/*
 * Binds a product-management row from a ProductListBean and an int position. It fills a product
 * image, name, price and a sold-and-stock line, plus three action texts whose visibility and label
 * depend on the position. Setters and the bean's property callbacks only OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings snapshots and clears the bits, computes only
 * what they require, and then updates the matching views. Bit 0x1 marks the whole bean, 0x2 the
 * position, 0x4 to 0x40 single fields and 0x80 a full refresh.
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

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.utils.DecimalUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.ProductListBean;

public class ItemCommoditymanageBindingImpl extends ItemCommoditymanageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view_line2 has no binding expression and is found by id into slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line2, 8);
    }

    public ItemCommoditymanageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root and seven bound views at 0 to 7, then the id-mapped view at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemCommoditymanageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the ProductListBean. The position is a plain int and
        // is never observed.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used for lookup; setRootTag then ties the root view to
        // this binding.
        this.constraintLayout5.setTag(null);
        this.imgCommodity.setTag(null);
        this.tvEdit.setTag(null);
        this.tvShelve.setTag(null);
        this.tvName.setTag(null);
        this.tvXiajia.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSold.setTag(null);
        setRootTag(root);
        // The all-ones initializer has already run, so this sets 0x80. Every view mask below
        // includes 0x80, which forces a complete first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so any pending bits fold into the full-refresh bit.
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
        // Id 199 sets the position and must carry a non-null Integer, because setPosition takes an
        // int. Id 7 sets the product, and any other id returns false.
        if (199 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setProduct((ProductListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // The position feeds only the three action views, so bit 0x2 limits recomputation to them.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable ProductListBean Product) {
        // Observes the new product as local field 0 in place of the previous one, so its property
        // changes return through onFieldChange.
        updateRegistration(0, Product);
        this.mProduct = Product;
        synchronized(this) {
            // Bit 0x1 is in every product mask (0x85, 0x89, 0x91 and 0xe1), so a new product
            // refreshes the image, name, price and sold line together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProduct((ProductListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProduct(ProductListBean Product, int fieldId) {
        // Field id 0 means all properties changed and is marked like a new product. Unlisted field
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // image
        if (fieldId == 146) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // product_name
        if (fieldId == 272) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // price
        if (fieldId == 264) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // sales or stock
        if (fieldId == 296) {
            // Fields 296 and 322 set 0x20 and 0x40. Both bits fall inside the sold-line mask 0xe1,
            // so a change to either rebuilds that line from the current sales and stock.
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // sales or stock
        if (fieldId == 322) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock lets a change made during the view
            // updates set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean positionInt11 = false;
        boolean productImageViewVISIBEForEditViewGITEForGit = false;
        int productImageViewVISIBEForEditViewGITEForGitView = 0;
        int tagViewVISIBEViewGONEViewVISIBETv = 0;
        java.lang.String statusViewPositionInt1XiajiaShelveTv = null;
        int positionInt = mPosition;
        ProductListBean product = mProduct;
        java.lang.String productImage = null;
        java.lang.String productPriceTv = null;
        java.lang.String productProductName = null;
        int productSales = 0;
        int productStock = 0;
        java.lang.String salesViewProductSalesSales = null;

        // Example: position 1 shows tvShelve and tvXiajia with the first label and hides tvEdit.
        // Position 2 hides both and shows tvEdit. Position 0, or any other value, shows tvShelve
        // and tvXiajia with the second label and hides tvEdit.
        if ((dirtyFlags & 0x82L) != 0) {

                    // read (position) == (1)
                    positionInt11 = (positionInt) == (1);
                    // read (position) == (2)
                    productImageViewVISIBEForEditViewGITEForGit = (positionInt) == (2);
                if((dirtyFlags & 0x82L) != 0) {
                    if(positionInt11) {
                            // These bits record branches in the local copy only; mDirtyFlags stays
                            // cleared.
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x82L) != 0) {
                    if(productImageViewVISIBEForEditViewGITEForGit) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                        // read (position) == (1) ? "下架" : "上架"
                        statusViewPositionInt1XiajiaShelveTv = ((positionInt11) ? ("下架") : ("上架"));

                        // read (position) == (2) ? View.GONE : View.VISIBLE
                        tagViewVISIBEViewGONEViewVISIBETv = ((productImageViewVISIBEForEditViewGITEForGit) ? (View.GONE) : (View.VISIBLE));

                    // read (position) == (2) ? View.VISIBLE : View.GONE
                    productImageViewVISIBEForEditViewGITEForGitView = ((productImageViewVISIBEForEditViewGITEForGit) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xfd is every bit except 0x2, so a position-only change skips all product reads.
        if ((dirtyFlags & 0xfdL) != 0) {

            if ((dirtyFlags & 0x89L) != 0) {
                if (product != null) {
                    // read product.product_name
                    productProductName = product.getProduct_name();
                }
            }
            if ((dirtyFlags & 0xe1L) != 0) {

                    // A null product leaves sales and stock at 0. With sales 3 and stock 40 the
                    // line reads: first label, 3, the spaced second label, 40.
                    if (product != null) {
                        // read product.sales
                        productSales = product.getSales();
                        // read product.stock
                        productStock = product.getStock();
                    }

                    // read ("已售：") + (product.sales) + ("      库存：") + (product.stock)
                    salesViewProductSalesSales = ("已售：") + productSales + ("      库存：") + productStock;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (product != null) {
                        // read product.image
                        productImage = product.getImage();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    // read "¥" + DecimalUtils.formatTwoDecimals(product.price)
                    productPriceTv = "¥" + DecimalUtils.formatTwoDecimals(product != null ? product.getPrice() : 0.0);
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // Uses ic_im_loading while loading and ic_im_error on failure; a null product passes a
            // null address.
            ImageLoader.loadImageWithPlaceholder(this.imgCommodity, productImage, AppCompatResources.getDrawable(imgCommodity.getContext(), R.drawable.ic_im_loading), AppCompatResources.getDrawable(imgCommodity.getContext(), R.drawable.ic_im_error));
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // tvShelve and tvXiajia share one visibility value, always the opposite of tvEdit's.
            // tvXiajia's label is set in the same block, so a position change updates label and
            // visibility in one pass.
            this.tvEdit.setVisibility(productImageViewVISIBEForEditViewGITEForGitView);
            this.tvShelve.setVisibility(tagViewVISIBEViewGONEViewVISIBETv);
            this.tvXiajia.setVisibility(tagViewVISIBEViewGONEViewVISIBETv);
            TextViewBindingAdapter.setText(this.tvXiajia, statusViewPositionInt1XiajiaShelveTv);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, productProductName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, productPriceTv);
        }
        if ((dirtyFlags & 0xe1L) != 0) {

            // The sold line is rewritten whenever sales, stock, the product or a full refresh is
            // dirty.
            TextViewBindingAdapter.setText(this.tvSold, salesViewProductSalesSales);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
