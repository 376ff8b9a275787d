/*
 * Shows one JoinShopBean's contact details in three EditTexts and a location TextView. Changes
 * come in two ways: through setJoinShopBean or setVariable, or as field-change callbacks from the
 * observed bean. Each one ORs a bit into mDirtyFlags and asks for a rebind. Later, executeBindings
 * takes and clears those bits under the object's lock. It then calls only the getters whose bits
 * are set and writes only the views those bits cover. The location text joins province, city and
 * district, and is left blank when the province is empty or null.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.utils.CommonUtils;

public class ActivityJoinPersonalshopinfo1BindingImpl extends ActivityJoinPersonalshopinfo1Binding  {

    /**
     * No included layouts are declared, so mapBindings is given null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its index in the bindings array, here indices 5 through 16.
     * Indices 0 to 4 hold the root and the four tagged views that receive bound values.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 5);
        sViewsWithIds.put(2131298610, 6);
        sViewsWithIds.put(2131298611, 7);
        sViewsWithIds.put(2131298612, 8);
        sViewsWithIds.put(2131296696, 9);
        sViewsWithIds.put(2131298713, 10);
        sViewsWithIds.put(2131297137, 11);
        sViewsWithIds.put(2131298716, 12);
        sViewsWithIds.put(2131297520, 13);
        sViewsWithIds.put(2131298715, 14);
        sViewsWithIds.put(2131298714, 15);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_commit, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityJoinPersonalshopinfo1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 17 must cover the highest index used, 16; a smaller size would leave
        // later views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityJoinPersonalshopinfo1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the bean, at local field 0, is
        // watched. The casts must follow the order of the superclass constructor's parameters,
        // since each array index is handed to a fixed view field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[16]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // The bound views were found through their binding tags; once captured, the tags are
        // cleared.
        this.addressDetails.setTag(null);
        this.applicantMobilePhoneNum.setTag(null);
        this.applicantName.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings writes every bound view, since the invalidate bit
        // is in every view mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, and each mask tested in executeBindings (0xc1, 0x83, 0x85, 0xb9)
                // contains it, so a full invalidation refreshes all four views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false and changes nothing.
        if (76 == variableId) {
            setJoinShopBean((landanix.juju.com.bean.JoinShopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJoinShopBean(@Nullable landanix.juju.com.bean.JoinShopBean JoinShopBean) {
        // Registers the new bean under local field 0, so its property changes reach onFieldChange,
        // and drops the registration on the previous bean.
        updateRegistration(0, JoinShopBean);
        this.mJoinShopBean = JoinShopBean;
        synchronized(this) {
            // Bit 0 is part of every view mask, so swapping the bean refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, so every other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeJoinShopBean((landanix.juju.com.bean.JoinShopBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a bean property id into the dirty bit listed in the flag mapping; id 0 means the whole
     * bean changed. Returning true tells the framework a rebind is needed, and unknown ids return
     * false.
     */
    public final boolean onChangeJoinShopBean(landanix.juju.com.bean.JoinShopBean JoinShopBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 67) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fullLocation = null;
        java.lang.String joinShopBeanContact_address_detail = null;
        java.lang.String joinShopBeanContact_province = null;
        landanix.juju.com.bean.JoinShopBean joinShopBean = mJoinShopBean;
        java.lang.String provinceWithSpace = null;
        java.lang.String provinceCityWithSpace = null;
        java.lang.String joinShopBeanContact_name = null;
        java.lang.String joinShopBeanContact_phone = null;
        java.lang.String joinShopBeanContact_city = null;
        java.lang.String provinceWithCity = null;
        java.lang.String joinShopBeanContact_district = null;
        boolean hasProvince = false;
        java.lang.String locationText = null;

        // 0xff covers bits 0 through 7, meaning any tracked input changed.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 stands for bean, contact_address_detail and invalidate. A null bean leaves the
            // local null, and null is then written to the view.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (joinShopBean != null) {
                        // read JoinShopBean.contact_address_detail
                        joinShopBeanContact_address_detail = joinShopBean.getContact_address_detail();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {

                    if (joinShopBean != null) {
                        // read JoinShopBean.contact_name
                        joinShopBeanContact_name = joinShopBean.getContact_name();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (joinShopBean != null) {
                        // read JoinShopBean.contact_phone
                        joinShopBeanContact_phone = joinShopBean.getContact_phone();
                    }
            }
            // 0xb9 stands for bits 0, 3, 4, 5 and 7 (bean, province, city, district, invalidate).
            // A change to the city or district alone still reads the province again and rebuilds
            // the whole location string.
            if ((dirtyFlags & 0xb9L) != 0) {

                    if (joinShopBean != null) {
                        // read JoinShopBean.contact_province
                        joinShopBeanContact_province = joinShopBean.getContact_province();
                    }


                    // read !isEmptyOrNull(JoinShopBean.contact_province)
                    hasProvince = !CommonUtils.isEmptyOrNull(joinShopBeanContact_province);
                if((dirtyFlags & 0xb9L) != 0) {
                    // Bits 8 and 9 live only in this local copy and decide whether the string
                    // below is built; they are never stored back into mDirtyFlags.
                    if(hasProvince) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // Runs only when the province is non-empty. For example, province "A", city "B" and
        // district "C" give "A B C". Plain string joining turns a null city or district into the
        // text "null".
        if ((dirtyFlags & 0x200L) != 0) {

                if (joinShopBean != null) {
                    // read JoinShopBean.contact_district
                    joinShopBeanContact_district = joinShopBean.getContact_district();
                    // read JoinShopBean.contact_city
                    joinShopBeanContact_city = joinShopBean.getContact_city();
                }


                // read JoinShopBean.contact_province + " "
                provinceWithSpace = (joinShopBeanContact_province) + (" ");


                // read (JoinShopBean.contact_province + " ") + (JoinShopBean.contact_city)
                provinceWithCity = (provinceWithSpace) + (joinShopBeanContact_city);


                // read ((JoinShopBean.contact_province + " ") + (JoinShopBean.contact_city)) + (" ")
                provinceCityWithSpace = (provinceWithCity) + (" ");


                // read (((JoinShopBean.contact_province + " ") + (JoinShopBean.contact_city)) + (" ")) + (JoinShopBean.contact_district)
                fullLocation = (provinceCityWithSpace) + (joinShopBeanContact_district);
        }
        // With an empty or null province, fullLocation stays null and "" is written instead, which
        // clears tvLocation.
        if ((dirtyFlags & 0xb9L) != 0) {

                // read isEmptyOrNull(JoinShopBean.contact_province) ? "" : full location
                locationText = ((hasProvince) ? (fullLocation) : (""));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetails, joinShopBeanContact_address_detail);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicantMobilePhoneNum, joinShopBeanContact_name);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicantName, joinShopBeanContact_phone);
        }
        if ((dirtyFlags & 0xb9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, locationText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joinShopBean
        flag 1 (0x2L): joinShopBean.contact_name
        flag 2 (0x4L): joinShopBean.contact_phone
        flag 3 (0x8L): joinShopBean.contact_province
        flag 4 (0x10L): joinShopBean.contact_city
        flag 5 (0x20L): joinShopBean.contact_district
        flag 6 (0x40L): joinShopBean.contact_address_detail
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): joinShopBean.contact_province is empty
        flag 9 (0x200L): joinShopBean.contact_province is not empty
    flag mapping end*/
}
