/*
 * Fills one address-list row from an observed AddressBean. It writes the name, the phone, a full
 * address joined from province, city, district and detail, and a button whose text and color
 * depend on default_type. Setters and property callbacks only set bits in mDirtyFlags.
 * executeBindings takes a snapshot and rewrites each view whose mask overlaps it. For the button,
 * it sets extra bits in the local dirtyFlags copy, above the nine stored ones, to record which
 * branch of the nested default_type tests applies.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.bean.AddressBean;

public class ItemAddresslistBindingImpl extends ItemAddresslistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three views without binding tags are found by resource id and placed at slots 5, 6 and 7
        // of the 8-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297048, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(2131298539, 7);
    }

    /**
     * Only bits 0x1 through 0x100 are stored here; the higher bits used in executeBindings exist
     * only in its local copy.
     */
    public long mDirtyFlags = -1L;

    public ItemAddresslistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemAddresslistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which setAddress registers.
        super(bindingComponent, root, 1
            , (QMUIRoundButton) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[6]
            );
        this.defaultTypeButton.setTag(null);
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every view mask (0x103, 0x105, 0x179, 0x181), so this bit rewrites
                // all four bound views.
                mDirtyFlags = 0x100L;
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
        // Only variable id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setAddress((AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressBean Address) {
        // Points the slot 0 listener at the new bean so its property changes arrive in
        // onFieldChange. Bit 0x1 is in all four view masks.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((AddressBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAddress(AddressBean Address, int fieldId) {
        // fieldId 0 means the whole bean changed and is marked like a new one. Each known property
        // id sets its single bit from the flag mapping; for example, 58 sets 0x10, which falls
        // only inside 0x179, so just the address line is rebuilt. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Same snapshot-and-clear under the lock, so a change made during the pass waits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressBean address = mAddress;
        int defaultTypeColor = 0;
        String defaultTypeText = null;
        String addressFieldRealName = null;
        String fullAddress = null;
        String addressFieldPhone = null;
        int addressFieldDefaultType = 0;
        boolean isReceiveDefault = false;
        boolean isShipDefault = false;
        int shipOrReturnColor = 0;
        String shipOrReturnText = null;

        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x103L) != 0) {
                    if (address != null) {
                        // read address.real_name
                        addressFieldRealName = address.getReal_name();
                    }
            }
            // A change to any of the four parts, the bean or the invalidate-all bit rebuilds the
            // whole string by plain concatenation with no separators; for example, parts A, B, C
            // and D give ABCD.
            if ((dirtyFlags & 0x179L) != 0) {
                    String addressFieldDistrict = null;
                    String addressFieldCity = null;
                    String addressFieldProvince = null;
                    String addressFieldDetail = null;
                    if (address != null) {
                        addressFieldDistrict = address.getDistrict();
                        addressFieldCity = address.getCity();
                        addressFieldProvince = address.getProvince();
                        addressFieldDetail = address.getDetail();
                    }

                    // read (((address.province)+(address.city))+(address.district))+(address.detail)
                    fullAddress = (((addressFieldProvince)+(addressFieldCity))+(addressFieldDistrict))+(addressFieldDetail);
            }
            if ((dirtyFlags & 0x105L) != 0) {
                    if (address != null) {
                        // read address.phone
                        addressFieldPhone = address.getPhone();
                    }
            }
            // First step of the button logic. Type 1 settles the result, so it marks 0x10000 and
            // 0x100000, and the later tests are skipped. Any other type marks 0x8000 (color still
            // to resolve) and 0x80000 (text still to resolve).
            if ((dirtyFlags & 0x181L) != 0) {
                    if (address != null) {
                        // read address.default_type
                        addressFieldDefaultType = address.getDefault_type();
                    }
                    // read address.default_type == 1
                    isReceiveDefault = addressFieldDefaultType == 1;
                    if (isReceiveDefault) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
            }
        }

        // Runs only when type 1 did not match. It tests for type 2 and records, for the pending
        // color and text, whether the type 2 branch applies (0x4000, 0x400) or the type 3 test
        // must run (0x2000, 0x200).
        if ((dirtyFlags & 0x88000L) != 0) {
                if (address != null) {
                    // read address.default_type
                    addressFieldDefaultType = address.getDefault_type();
                }
                // read address.default_type == 2
                isShipDefault = addressFieldDefaultType == 2;
            if ((dirtyFlags & 0x80000L) != 0) {
                if (isShipDefault) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (isShipDefault) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }

        // Reached only when neither type 1 nor type 2 matched. Type 3 picks color resource
        // 2131099776 and its fixed label; any other type gives white and an empty string.
        if ((dirtyFlags & 0x2200L) != 0) {
            // read address.default_type == 3
            boolean isReturnDefault = addressFieldDefaultType == 3;
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= isReturnDefault ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                dirtyFlags |= isReturnDefault ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                shipOrReturnColor = ViewDataBinding.getColorFromResource(this.defaultTypeButton,
                        isReturnDefault ? 2131099776 : com.hyphenate.easecallkit.R.color.white);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                shipOrReturnText = isReturnDefault ? "默认退货" : "";
            }
        }
        // Type 2 replaces the text with its own fixed label. When the text path was never entered
        // (type 1), shipOrReturnText is reset to null, which the final pick below does not use.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (isShipDefault) {
                shipOrReturnText = "默认发货";
            }
        }
        else {
            shipOrReturnText = null;
        }
        // Type 2 takes color resource 2131099775. When the color path was never entered, the color
        // falls back to 0, which is likewise unused, because type 1 picks black.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (isShipDefault) {
                shipOrReturnColor = ViewDataBinding.getColorFromResource(this.defaultTypeButton, 2131099775);
            }
        }
        else {
            shipOrReturnColor = 0;
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Final pick, traced. Type 1 gives black and its label; type 2 gives color 2131099775
            // and its label; type 3 gives color 2131099776 and its label; any other value, such as
            // 0, gives white and empty text. A null bean reads as type 0.
            defaultTypeColor = isReceiveDefault ? ViewDataBinding.getColorFromResource(this.defaultTypeButton, com.hyphenate.easecallkit.R.color.black) : shipOrReturnColor;
            defaultTypeText = isReceiveDefault ? "默认收货" : shipOrReturnText;
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.defaultTypeButton, defaultTypeText);
            this.defaultTypeButton.setTextColor(defaultTypeColor);
        }
        if ((dirtyFlags & 0x179L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, fullAddress);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, addressFieldRealName);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, addressFieldPhone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): address.real_name
        flag 2 (0x4L): address.phone
        flags 3-6 (0x8L-0x40L): address.province, address.city, address.district, address.detail
        flag 7 (0x80L): address.default_type
        flag 8 (0x100L): null
    flag mapping end*/
}
