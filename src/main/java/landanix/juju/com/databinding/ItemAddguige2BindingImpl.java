/*
 * Fills one product-spec editing row from a ProductSkuDot and an integer position. It writes a
 * title made of a fixed prefix plus the position, six edit texts (price, group price, stock and
 * three attributes) and an image. Setters and property callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and rewrites just the views whose mask
 * overlaps them. The SKU object is observed through local field slot 0, so its property changes
 * arrive through onFieldChange; the position is a plain int that changes only through
 * setSkuPosition.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.ProductDetailBean;

public class ItemAddguige2BindingImpl extends ItemAddguige2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here have no binding tag, so mapBindings finds them by resource id and
        // stores them at slots 9 to 16 of the 17-slot bindings array, which the constructor then
        // casts into superclass fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298369, 9);
        sViewsWithIds.put(2131297589, 10);
        sViewsWithIds.put(2131298418, 11);
        sViewsWithIds.put(2131297590, 12);
        sViewsWithIds.put(2131298419, 13);
        sViewsWithIds.put(2131297591, 14);
        sViewsWithIds.put(2131298420, 15);
        sViewsWithIds.put(2131297066, 16);
    }

    /**
     * Begins with all bits set; the constructor's invalidateAll then narrows it to 0x200, the bit
     * every view mask includes.
     */
    public long mDirtyFlags = -1L;

    public ItemAddguige2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemAddguige2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, and slot 0 is claimed by setSkuDot's
        // updateRegistration. Bindings indexes are passed positionally, so their order must match
        // the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (CircleImageView) bindings[8]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            );
        // Clearing the tags drops the layout markers that mapBindings used to locate these views.
        this.priceEdit.setTag(null);
        this.groupPriceEdit.setTag(null);
        this.stockEdit.setTag(null);
        this.attr1Edit.setTag(null);
        this.attr2Edit.setTag(null);
        this.attr3Edit.setTag(null);
        this.skuImage.setTag(null);
        this.rootLayout.setTag(null);
        this.skuTitleText.setTag(null);
        setRootTag(root);
        // Queues a first full pass, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 appears in all eight view masks in executeBindings (0x202, 0x205, 0x209,
                // 0x211, 0x221, 0x241, 0x281, 0x301), so this one bit rewrites every bound view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the invalidate-all bit, counts as pending. executeBindings zeroes
            // the field, so this turns false after a pass unless a change arrives in the meantime.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 258 and 7 are accepted, and false tells the caller the variable is not part of
        // this layout. The position must be a non-null Integer, because it is unboxed into
        // setSkuPosition's int.
        if (258 == variableId) {
            setSkuPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setSkuDot((ProductDetailBean.ProductSkuDot) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkuDot(@Nullable ProductDetailBean.ProductSkuDot SkuDot) {
        // Points the listener in slot 0 at the new object, so that object's later property changes
        // reach onFieldChange.
        updateRegistration(0, SkuDot);
        this.mSkuDot = SkuDot;
        synchronized(this) {
            // Bit 0x1 is in all seven SKU-derived masks but not the title mask 0x202, so a new
            // object refreshes every SKU view and leaves the title alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSkuPosition(int SkuPosition) {
        // An int cannot be observed, so nothing is registered. Bit 0x2 appears only in the title
        // mask 0x202, so just the title is rewritten.
        this.mSkuPosition = SkuPosition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(258);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other slot returns false, which reports that no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSkuDot((ProductDetailBean.ProductSkuDot) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSkuDot(ProductDetailBean.ProductSkuDot SkuDot, int fieldId) {
        // fieldId 0 means the whole object changed and is marked like a new SKU. Each other known
        // property id sets the one bit from the flag mapping; for example, 322 sets 0x80, so only
        // the stock text is redone. Unknown ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 134) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 322) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int skuPosition = mSkuPosition;
        // Built only when the position bit or the invalidate-all bit is set; position 3 gives the
        // fixed prefix followed by 3.
        String stringValueOfGuigeA = (0 != (dirtyFlags & 0x202L)) ? ("规格"+skuPosition) : null;
        ProductDetailBean.ProductSkuDot skuDot = mSkuDot;
        String textPrice = null;
        String textGroupPrice = null;
        int textSkuDotStockJavaLangStringSkuDotStock = 0;
        String textSkuDotStockJavaLangStringSkuDotStock1 = null;
        String skuDotAttr2 = null;
        String skuDotImage = null;
        String skuDotAttr1 = null;
        String skuDotAttr3 = null;

        // 0x3fd is every bit except 0x2, so a change to the position alone skips all SKU reads.
        // With a null skuDot, each value stays at its default, which is null for the strings.
        if ((dirtyFlags & 0x3fdL) != 0) {
            if (((dirtyFlags & 0x205L) != 0)) {
                    if (skuDot != null) {
                        // read skuDot.attr1
                        skuDotAttr1 = skuDot.getAttr1();
                    }
            }
            if (((dirtyFlags & 0x209L) != 0)) {
                    if (skuDot != null) {
                        // read skuDot.attr2
                        skuDotAttr2 = skuDot.getAttr2();
                    }
            }
            if (((dirtyFlags & 0x211L) != 0)) {
                    if (skuDot != null) {
                        // read skuDot.attr3
                        skuDotAttr3 = skuDot.getAttr3();
                    }
            }
            if (((dirtyFlags & 0x241L) != 0)) {
                    if (skuDot != null) {
                        // read skuDot.group_price
                        textGroupPrice = skuDot.getGroup_price();
                    }
            }
            if (((dirtyFlags & 0x301L) != 0)) {
                    if (skuDot != null) {
                        // read skuDot.image
                        skuDotImage = skuDot.getImage();
                    }
            }
            // Stock is an int, and the empty-string concatenation turns it into text. A stock of
            // 12 shows "12", and a null skuDot leaves it at 0, so the field shows "0".
            if (((dirtyFlags & 0x281L) != 0)) {
                    if (skuDot != null) {
                        // read skuDot.stock
                        textSkuDotStockJavaLangStringSkuDotStock = skuDot.getStock();
                    }


                    // read ("")+(skuDot.stock)
                    textSkuDotStockJavaLangStringSkuDotStock1 = ("")+(textSkuDotStockJavaLangStringSkuDotStock);
            }
            if (((dirtyFlags & 0x221L) != 0)) {
                    if (skuDot != null) {
                        // read skuDot.price
                        textPrice = skuDot.getPrice();
                    }
            }
        }
        // Each view is written only when its own mask overlaps the snapshot. For example, a change
        // to group_price alone (0x40) matches only 0x241 and touches no other view.
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.priceEdit, textPrice);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.groupPriceEdit, textGroupPrice);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.stockEdit, textSkuDotStockJavaLangStringSkuDotStock1);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.attr1Edit, skuDotAttr1);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.attr2Edit, skuDotAttr2);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.attr3Edit, skuDotAttr3);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The same drawable is passed for both drawable arguments, and the URL read above,
            // null included, is handed straight to ImageLoader.
            ImageLoader.loadImageWithPlaceholder(this.skuImage, skuDotImage, AppCompatResources.getDrawable(this.skuImage.getContext(), R.drawable.addpicuser), AppCompatResources.getDrawable(this.skuImage.getContext(), R.drawable.addpicuser));
        }
        if ((dirtyFlags & 0x202L) != 0) {
            TextViewBindingAdapter.setText(this.skuTitleText, stringValueOfGuigeA);
        }
    }
    /* flag mapping
        flag 0 (0x1L): skuDot
        flag 1 (0x2L): skuPosition
        flag 2 (0x4L): skuDot.attr1
        flag 3 (0x8L): skuDot.attr2
        flag 4 (0x10L): skuDot.attr3
        flag 5 (0x20L): skuDot.price
        flag 6 (0x40L): skuDot.group_price
        flag 7 (0x80L): skuDot.stock
        flag 8 (0x100L): skuDot.image
        flag 9 (0x200L): null
    flag mapping end*/
}
