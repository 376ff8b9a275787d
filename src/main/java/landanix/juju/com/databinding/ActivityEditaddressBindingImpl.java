/*
 * Binds an address form to an observable AddressBean. setAddress registers the bean as local field
 * 0, marks it dirty and requests a rebind. Later property changes on the bean arrive through
 * onFieldChange and onChangeAddress, each setting one bit in mDirtyFlags. executeBindings takes
 * and clears those bits under the lock, reads only the properties whose bits are set, and writes
 * them into the text fields and the three type radio buttons. invalidateAll sets bit 0x200, which
 * every mask includes, so a full pass refreshes every view.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeui.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.bean.AddressBean;
import com.brivolix.baselibary.ui.view.LayoutTop;

public class ActivityEditaddressBindingImpl extends ActivityEditaddressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only four ids are mapped here; slots 1 to 7 are filled from view tags, slot 0 is the
        // root, and the array has twelve entries.
        sViewsWithIds.put(R.id.layout_tops, 8);
        sViewsWithIds.put(R.id.ll_location, 9);
        sViewsWithIds.put(androidx.appcompat.R.id.radio, 10);
        sViewsWithIds.put(R.id.btn_save, 11);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityEditaddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityEditaddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the AddressBean that setAddress registers at
        // index 0.
        super(bindingComponent, root, 1
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (LayoutTop) bindings[8]
            , (RadioGroup) bindings[10]
            , (QMUIRoundButton) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            );
        // Clears the lookup tags on the bound views once they have been found.
        this.radioType2.setTag(null);
        this.radioType3.setTag(null);
        this.radioType0.setTag(null);
        this.detailEdit.setTag(null);
        this.realNameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies above every property bit (0x1 to 0x100), and each rebind mask
                // includes it, so a full invalidation rewrites every bound view.
                mDirtyFlags = 0x200L;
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
        // Id 76 sets the address and id 121 the default type; the 121 value is unboxed to int, so
        // passing null throws NullPointerException.
        if (76 == variableId) {
            setAddress((AddressBean) variable);
        }
        else if (121 == variableId) {
            setDefaultType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddress(@Nullable AddressBean Address) {
        // Unregisters the previous bean and registers the new one at local field 0, so its
        // property changes come back through onFieldChange.
        updateRegistration(0, Address);
        this.mAddress = Address;
        synchronized(this) {
            // Bit 0x1 is in every rebind mask, so replacing the bean refreshes all its bound
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Reports a change of property 76, the same id setVariable accepts for the address.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setDefaultType(int DefaultType) {
        this.mDefaultType = DefaultType;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; the return value tells the base class whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((AddressBean) object, fieldId);
        }
        return false;
    }
    // maps property ids of the bound address to dirty flags
    public final boolean onChangeAddress(AddressBean Address, int fieldId) {
        // Field id 0 means every property may have changed, so it takes bit 0x1, which all masks
        // include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unrecognised ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives while views
            // are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressProvince = null;
        java.lang.String addressPhone = null;
        java.lang.String addressRealName = null;
        java.lang.String addressCity = null;
        int addressDefaultType = 0;
        boolean typeDefault = false;
        boolean typeDefault1 = false;
        // Reads the field once, so the whole pass uses the same bean even if setAddress runs
        // meanwhile.
        AddressBean address = mAddress;
        boolean typeDefault2 = false;
        java.lang.String addressDistrict = null;
        java.lang.String addressDetail = null;

        // 0x3fd contains every later mask; with none of its bits set, all locals keep their
        // defaults and no view is written.
        if ((dirtyFlags & 0x3fdL) != 0) {


                // Runs when the bean was replaced, its phone changed, or all bindings were
                // invalidated; the "" + prefix makes a String, and a null value becomes the text
                // "null".
                if ((dirtyFlags & 0x209L) != 0) {

                        // read address.phone
                        addressPhone = (address != null) ? address.getPhone() : null;
                        // read ("") + (address.phone)
                        addressPhone = ("") + (addressPhone);
                }
                // Example: province "P", city "C" and district "D" give "P  C  D", with two spaces
                // between the parts; a null bean gives "null  null  null".
                if ((dirtyFlags & 0x271L) != 0) {

                        // read address.province
                        addressProvince = (address != null) ? address.getProvince() : null;
                        // read address.city
                        addressCity = (address != null) ? address.getCity() : null;
                        // read address.district
                        addressDistrict = (address != null) ? address.getDistrict() : null;
                        // read ("") + (address.province)
                        addressProvince = ("") + (addressProvince);
                        // read ("") + (address.province) + ("  ")
                        addressProvince = (addressProvince) + ("  ");
                        // read ("") + (address.province) + ("  ") + (address.city)
                        addressProvince = (addressProvince) + (addressCity);
                        // read ("") + (address.province) + ("  ") + (address.city) + ("  ")
                        addressProvince = (addressProvince) + ("  ");
                        // read ("") + (address.province) + ("  ") + (address.city) + ("  ") + (address.district)
                        addressProvince = (addressProvince) + (addressDistrict);
                }
                if ((dirtyFlags & 0x205L) != 0) {

                        // read address.real_name
                        addressRealName = (address != null) ? address.getReal_name() : null;
                        // read ("") + (address.real_name)
                        addressRealName = ("") + (addressRealName);
                }
                // Example: default_type 2 makes typeDefault2 true and the other two false, so only
                // radioType2 is checked; a null bean reads 0 and checks radioType0.
                if ((dirtyFlags & 0x301L) != 0) {

                        // read address.default_type
                        addressDefaultType = (address != null) ? address.getDefault_type() : 0;


                        // read (address.default_type) == (3)
                        typeDefault = (addressDefaultType) == (3);
                        // read (address.default_type) == (0)
                        typeDefault1 = (addressDefaultType) == (0);
                        // read (address.default_type) == (2)
                        typeDefault2 = (addressDefaultType) == (2);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(typeDefault) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x301L) != 0) {
                        if(typeDefault1) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x301L) != 0) {
                        if(typeDefault2) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x281L) != 0) {

                        // read address.detail
                        addressDetail = (address != null) ? address.getDetail() : null;
                        // read ("") + (address.detail)
                        addressDetail = ("") + (addressDetail);
                }
        }
        // Each button is checked only for its own value, so a default_type other than 0, 2 or 3
        // leaves all three unchecked.
        if ((dirtyFlags & 0x301L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.radioType2, typeDefault2);
            CompoundButtonBindingAdapter.setChecked(this.radioType3, typeDefault);
            CompoundButtonBindingAdapter.setChecked(this.radioType0, typeDefault1);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            TextViewBindingAdapter.setText(this.detailEdit, addressDetail);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.realNameEdit, addressRealName);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, addressPhone);
        }
        if ((dirtyFlags & 0x271L) != 0) {

            // addressProvince now holds the joined province, city and district string, not the
            // province alone.
            TextViewBindingAdapter.setText(this.addressText, addressProvince);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
