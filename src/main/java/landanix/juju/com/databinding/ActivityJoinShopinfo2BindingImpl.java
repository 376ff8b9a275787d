/*
 * Keeps the views of a shop-joining form in step with a JoinShopBean: name and phone fields, three
 * images loaded from URLs, the visibility of the license-type and business-category views, and a
 * validity checkbox, layout and end-date text. setBean and onChangeBean only set bits in
 * mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and clears
 * those bits, reads just the bean properties whose bits are set, and writes the results into the
 * views. Bit 0x800 forces every step, bit 0x1 re-reads every property, and bits 0x2 to 0x400 each
 * stand for one property.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.DateUtils2;

/**
 * Fills the view fields declared by ActivityJoinShopinfo2Binding and does the bean-to-view work
 * behind them.
 */
public class ActivityJoinShopinfo2BindingImpl extends ActivityJoinShopinfo2Binding  {

    /**
     * No other layouts are included, so mapBindings has nothing to resolve through this value.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views that are found by id rather than
     * by a binding tag; slots 16 to 44 all come from this table, while slots 0 to 15 hold the root
     * and the views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_tops, 16);
        sViewsWithIds.put(2131298610, 17);
        sViewsWithIds.put(2131298611, 18);
        sViewsWithIds.put(2131298612, 19);
        sViewsWithIds.put(2131297216, 20);
        sViewsWithIds.put(2131297928, 21);
        sViewsWithIds.put(2131296651, 22);
        sViewsWithIds.put(2131298767, 23);
        sViewsWithIds.put(2131298764, 24);
        sViewsWithIds.put(2131298763, 25);
        sViewsWithIds.put(2131298771, 26);
        sViewsWithIds.put(2131298762, 27);
        sViewsWithIds.put(2131298766, 28);
        sViewsWithIds.put(2131298768, 29);
        sViewsWithIds.put(2131296929, 30);
        sViewsWithIds.put(2131297001, 31);
        sViewsWithIds.put(2131298769, 32);
        sViewsWithIds.put(2131298770, 33);
        sViewsWithIds.put(2131298038, 34);
        sViewsWithIds.put(2131297551, 35);
        sViewsWithIds.put(2131298048, 36);
        sViewsWithIds.put(2131298765, 37);
        sViewsWithIds.put(2131298040, 38);
        sViewsWithIds.put(2131298696, 39);
        sViewsWithIds.put(2131298834, 40);
        sViewsWithIds.put(2131298833, 41);
        sViewsWithIds.put(2131298868, 42);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.recycler_view, 43);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_commit, 44);
    }
    /**
     * Outermost view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Used when the view tree already exists: mapBindings walks root and returns a 45-element
     * array (slots 0 to 44), which the next constructor unpacks.
     */
    public ActivityJoinShopinfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields; only the bean is observed,
     * registered as field 0 by setBean.
     */
    public ActivityJoinShopinfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[i] is cast to the type the superclass constructor expects at that
        // position, so slot order must match both the layout mapping and the superclass parameter
        // list; a mismatch fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[30]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[20]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RadioGroup) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckedTextView) bindings[17]
            , (android.widget.CheckedTextView) bindings[18]
            , (android.widget.CheckedTextView) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            );
        // These views carried a tag only so mapBindings could find them; clearing it leaves each
        // view's tag empty once mapping is done.
        this.checkBoxUnlimited.setTag(null);
        this.radioButtonFirst.setTag(null);
        this.radioButtonSecond.setTag(null);
        this.radioButtonThird.setTag(null);
        this.editBrandName.setTag(null);
        this.editStoreName.setTag(null);
        this.textBusinessCategory.setTag(null);
        this.editAdminName.setTag(null);
        this.editAdminPhone.setTag(null);
        this.imageStoreIcon.setTag(null);
        this.imageAuthUrl.setTag(null);
        this.imageCertUrl.setTag(null);
        this.layoutBusinessCategory.setTag(null);
        // rootLayout belongs to this class, not the superclass, so it is assigned here after super
        // returns.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutValidity.setTag(null);
        this.textValidityEnd.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so the views show defaults even
        // if setBean is never called; with no bean, every read falls back to null, 0 or false.
        invalidateAll();
    }

    /**
     * Replaces, not ORs, the flags with 0x800; every mask tested in executeBindings contains
     * 0x800, so the next pass recomputes and writes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Any set bit means work is waiting; before the constructor's invalidateAll runs, the field
     * still holds all ones and reports pending too.
     */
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
        // 76 is the id this layout uses for its bean variable; any other id returns false, telling
        // the caller the variable is not part of this layout.
        if (76 == variableId) {
            setBean((landanix.juju.com.bean.JoinShopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable landanix.juju.com.bean.JoinShopBean Bean) {
        // Registers the new bean as observed local field 0 and drops the listener on any previous
        // bean, so later property changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 appears in every property mask, so the next pass re-reads all properties of
            // the new bean.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that bean changed; requestRebind then schedules the pass
        // rather than binding at once.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Only local field 0, the bean, is observed; any other id returns false and requests no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((landanix.juju.com.bean.JoinShopBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property-change callback into one dirty bit; returning true requests a rebind, and
     * an id this layout does not use returns false. Example: a store_name change sets 0x4, which
     * only the masks 0x805 and 0xfff contain, so the next pass rewrites editStoreName alone.
     */
    public final boolean onChangeBean(landanix.juju.com.bean.JoinShopBean Bean, int fieldId) {
        // fieldId 0 is the library's all-properties id, so it maps to 0x1 and every property is
        // re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            // business_license_type
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 336) {
            // store_name
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 334) {
            // store_icon
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 332) {
            // store_business_cate_id
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 326) {
            // store_brand_name
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 329) {
            // store_brand_validity_end
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 328) {
            // store_brand_register_cert_url
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 327) {
            // store_brand_register_auth_url
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 324) {
            // store_admin_name
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 325) {
            // store_admin_phone
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanStoreBrandRegisterAuthUrl = null;
        int beanBusinessLicenseType = 0;
        boolean beanBusinessLicenseTypeOne = false;
        landanix.juju.com.bean.JoinShopBean bean = mBean;
        int beanBusinessLicenseTypeTwo = 0;
        long beanStoreBrandValidityEnd = 0;
        java.lang.String beanStoreBrandRegisterCertUrl = null;
        java.lang.String beanStoreBrandName = null;
        java.lang.String beanStoreAdminName = null;
        java.lang.String beanStoreAdminPhone = null;
        java.lang.String beanStoreIcon = null;
        java.lang.String beanStoreName = null;
        java.lang.String beanCheckBoxUnlimitedBrandValidityEndComEmptyStoreBrandValidEndBeanBrandValidityEndString = null;
        boolean beanCheckBoxUnlimited = false;
        boolean beanCheckBoxUnlimitedBrandValidityEndComEmptyStoreBrandValidEndBeanBrandValidityEnd = false;
        boolean beanLayoutValidityAndroidVisibilityVisibleCheckBoxUnlimitedBoolean = false;
        boolean flag = false;
        java.lang.String beanTextValidityEndComEmptyStoreBrandValidEndString = null;
        int beanLayoutValidityAndroidVisibilityVisibleCheckBoxUnlimitedBoolean8 = 0;
        int textBusinessCategoryVisibility = 0;
        int layoutBusinessCategoryVisibility = 0;

        // 0xfff covers all twelve input bits from 0x1 to 0x800; with none set, no bean property is
        // read.
        if ((dirtyFlags & 0xfffL) != 0) {


                // 0x803 means a full rebind, a new bean or a business_license_type change. A null
                // bean leaves the type at 0, which is not 2, so the radio buttons become GONE.
                if ((dirtyFlags & 0x803L) != 0) {
                        if (bean != null) {
                            // read bean.businessLicenseType
                            beanBusinessLicenseType = bean.getBusiness_license_type();
                        }


                        // read bean.businessLicenseType == 2
                        beanBusinessLicenseTypeOne = (beanBusinessLicenseType) == (2);
                    // Records the branch in the local copy only; these bits are never written back
                    // to mDirtyFlags.
                    if((dirtyFlags & 0x803L) != 0) {
                        if(beanBusinessLicenseTypeOne) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read bean.businessLicenseType == 2 ? View.VISIBLE : View.GONE
                        beanBusinessLicenseTypeTwo = ((beanBusinessLicenseTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x901 is reached by 0x100 (auth URL) or by 0x1/0x800; with no bean the URL stays
                // null and null is handed to loadImage.
                if ((dirtyFlags & 0x901L) != 0) {


                        if (bean != null) {
                            // read bean.storeBrandRegisterAuthUrl
                            beanStoreBrandRegisterAuthUrl = bean.getStore_brand_register_auth_url();
                        }
                }
                if ((dirtyFlags & 0xa01L) != 0) {


                        if (bean != null) {
                            // read bean.storeAdminName
                            beanStoreAdminName = bean.getStore_admin_name();
                        }
                }
                if ((dirtyFlags & 0xc01L) != 0) {


                        if (bean != null) {
                            // read bean.storeAdminPhone
                            beanStoreAdminPhone = bean.getStore_admin_phone();
                        }
                }
                // One validity end drives three outputs. Example: -1 checks the checkbox, hides
                // layoutValidity and gives empty text; 0, which a null bean also yields, leaves
                // the box unchecked, shows the layout with empty text; a positive value shows the
                // layout and a formatted date; other negatives such as -5 uncheck the box and hide
                // the layout.
                if ((dirtyFlags & 0x841L) != 0) {


                        if (bean != null) {
                            // read bean.storeBrandValidityEnd
                            beanStoreBrandValidityEnd = bean.getStore_brand_validity_end();
                        }


                        // read (bean.storeBrandValidityEnd) > (0)
                        beanCheckBoxUnlimitedBrandValidityEndComEmptyStoreBrandValidEndBeanBrandValidityEnd = (beanStoreBrandValidityEnd) > (0);
                        // read (bean.storeBrandValidityEnd) >= (0)
                        beanLayoutValidityAndroidVisibilityVisibleCheckBoxUnlimitedBoolean = (beanStoreBrandValidityEnd) >= (0);
                        // read (bean.storeBrandValidityEnd) == (-1)
                        beanCheckBoxUnlimited = (beanStoreBrandValidityEnd) == (-1);
                    // 0x800000 marks the positive case, and the step before the view writes tests
                    // it, so formatDate runs only for an end above 0.
                    if((dirtyFlags & 0x841L) != 0) {
                        if(beanCheckBoxUnlimitedBrandValidityEndComEmptyStoreBrandValidEndBeanBrandValidityEnd) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x841L) != 0) {
                        if(beanLayoutValidityAndroidVisibilityVisibleCheckBoxUnlimitedBoolean) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x841L) != 0) {
                        if(beanCheckBoxUnlimited) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read (bean.storeBrandValidityEnd) >= (0) ? android.view.View.VISIBLE : android.view.View.GONE
                        beanLayoutValidityAndroidVisibilityVisibleCheckBoxUnlimitedBoolean8 = ((beanLayoutValidityAndroidVisibilityVisibleCheckBoxUnlimitedBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x881L) != 0) {


                        if (bean != null) {
                            // read bean.storeBrandRegisterCertUrl
                            beanStoreBrandRegisterCertUrl = bean.getStore_brand_register_cert_url();
                        }
                }
                if ((dirtyFlags & 0x821L) != 0) {


                        if (bean != null) {
                            // read bean.storeBrandName
                            beanStoreBrandName = bean.getStore_brand_name();
                        }
                }
                // With no bean, null is passed to isEmpty. The two visibilities are always
                // opposite: an empty category id shows textBusinessCategory and hides
                // layoutBusinessCategory, a non-empty one does the reverse.
                if ((dirtyFlags & 0x811L) != 0) {


                        // read isEmpty(bean.storeBusinessCateId)
                        flag = CommonUtils.isEmpty((bean!=null) ? bean.getStore_business_cate_id() : null);
                    if((dirtyFlags & 0x811L) != 0) {
                        if(flag) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read isEmpty(bean.storeBusinessCateId) ? android.view.View.VISIBLE : android.view.View.GONE
                        textBusinessCategoryVisibility = ((flag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read isEmpty(bean.storeBusinessCateId) ? android.view.View.GONE : android.view.View.VISIBLE
                        layoutBusinessCategoryVisibility = ((flag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x809L) != 0) {


                        if (bean != null) {
                            // read bean.storeIcon
                            beanStoreIcon = bean.getStore_icon();
                        }
                }
                if ((dirtyFlags & 0x805L) != 0) {


                        if (bean != null) {
                            // read bean.storeName
                            beanStoreName = bean.getStore_name();
                        }
                }
        }

        // Runs only when the positive branch was taken in this same pass; otherwise the string
        // stays null.
        if ((dirtyFlags & 0x800000L) != 0) {
                // read formatDate(bean.storeBrandValidityEnd)
                beanTextValidityEndComEmptyStoreBrandValidEndString = DateUtils2.formatDate(beanStoreBrandValidityEnd);
        }
        // When the end is not positive the false branch picks "", so the null left by a skipped
        // formatDate never reaches the view.
        if ((dirtyFlags & 0x841L) != 0) {
                // the end date is shown only when it is positive
                beanCheckBoxUnlimitedBrandValidityEndComEmptyStoreBrandValidEndBeanBrandValidityEndString = ((beanCheckBoxUnlimitedBrandValidityEndComEmptyStoreBrandValidEndBeanBrandValidityEnd) ? (beanTextValidityEndComEmptyStoreBrandValidEndString) : (""));
        }

        // View writes use the same masks as the reads above, so a view is only touched when one of
        // its inputs, or 0x1 or 0x800, is set.
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxUnlimited, beanCheckBoxUnlimited);
            this.layoutValidity.setVisibility(beanLayoutValidityAndroidVisibilityVisibleCheckBoxUnlimitedBoolean8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValidityEnd, beanCheckBoxUnlimitedBrandValidityEndComEmptyStoreBrandValidEndBeanBrandValidityEndString);
        }
        // All three buttons share one visibility: VISIBLE only when business_license_type is 2,
        // GONE otherwise.
        if ((dirtyFlags & 0x803L) != 0) {

            this.radioButtonFirst.setVisibility(beanBusinessLicenseTypeTwo);
            this.radioButtonSecond.setVisibility(beanBusinessLicenseTypeTwo);
            this.radioButtonThird.setVisibility(beanBusinessLicenseTypeTwo);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editBrandName, beanStoreBrandName);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editStoreName, beanStoreName);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            this.textBusinessCategory.setVisibility(textBusinessCategoryVisibility);
            this.layoutBusinessCategory.setVisibility(layoutBusinessCategoryVisibility);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAdminName, beanStoreAdminName);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAdminPhone, beanStoreAdminPhone);
        }
        // The same drawable is passed for both drawable arguments, looked up through the view's
        // own context each time this step runs; the URL is null when there is no bean.
        if ((dirtyFlags & 0x809L) != 0) {

            ImageLoader.loadImage(this.imageStoreIcon, beanStoreIcon, AppCompatResources.getDrawable(this.imageStoreIcon.getContext(), com.hyphenate.easeim.R.drawable.addpicuser), AppCompatResources.getDrawable(this.imageStoreIcon.getContext(), com.hyphenate.easeim.R.drawable.addpicuser));
        }
        if ((dirtyFlags & 0x901L) != 0) {

            ImageLoader.loadImage(this.imageAuthUrl, beanStoreBrandRegisterAuthUrl, AppCompatResources.getDrawable(this.imageAuthUrl.getContext(), com.hyphenate.easeim.R.drawable.addpicuser), AppCompatResources.getDrawable(this.imageAuthUrl.getContext(), com.hyphenate.easeim.R.drawable.addpicuser));
        }
        if ((dirtyFlags & 0x881L) != 0) {

            ImageLoader.loadImage(this.imageCertUrl, beanStoreBrandRegisterCertUrl, AppCompatResources.getDrawable(this.imageCertUrl.getContext(), com.hyphenate.easeim.R.drawable.addpicuser), AppCompatResources.getDrawable(this.imageCertUrl.getContext(), com.hyphenate.easeim.R.drawable.addpicuser));
        }
    }
    // dirty flag: 0x800 requests a full rebind, 0x1 marks the bean, 0x2..0x400 mark its properties
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
