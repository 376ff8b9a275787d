/*
 * Shows one JoinShopBean's store fields in this screen's views: the store name, admin name and
 * admin phone as text, the store icon as an image, and two views whose visibility depends on
 * whether a business category id is set. The flow follows the usual dirty-flag cycle. Setters and
 * bean field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits, reads only the getters their masks call for, and touches only the
 * matching views. The shopStyle and tvApplyDate views are always given opposite visibilities.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.utils.CommonUtils;

public class ActivityJoinPersonalshopinfo2BindingImpl extends ActivityJoinPersonalshopinfo2Binding  {

    /**
     * No included layouts are declared for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places each listed view id at its index in the bindings array, indices 7 through 27. Indices
     * 0 to 6 hold the root and the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 7);
        sViewsWithIds.put(2131298610, 8);
        sViewsWithIds.put(2131298611, 9);
        sViewsWithIds.put(2131298612, 10);
        sViewsWithIds.put(2131297216, 11);
        sViewsWithIds.put(2131297928, 12);
        sViewsWithIds.put(2131296651, 13);
        sViewsWithIds.put(2131298767, 14);
        sViewsWithIds.put(2131298764, 15);
        sViewsWithIds.put(2131298763, 16);
        sViewsWithIds.put(2131298771, 17);
        sViewsWithIds.put(2131298762, 18);
        sViewsWithIds.put(2131298766, 19);
        sViewsWithIds.put(2131298768, 20);
        sViewsWithIds.put(2131296929, 21);
        sViewsWithIds.put(2131297001, 22);
        sViewsWithIds.put(2131298769, 23);
        sViewsWithIds.put(2131298770, 24);
        sViewsWithIds.put(2131298834, 25);
        sViewsWithIds.put(2131298833, 26);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_commit, 27);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityJoinPersonalshopinfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length, one more than the highest index used, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    public ActivityJoinPersonalshopinfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the bean. Each bindings index is cast to the type of the
        // superclass constructor parameter in the same position, so the order must match.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[21]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[27]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.CheckedTextView) bindings[9]
            , (android.widget.CheckedTextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the binding tags on the views that were found through them.
        this.shopName.setTag(null);
        this.shopStyle.setTag(null);
        this.tvApplyDate.setTag(null);
        this.tvApplyName.setTag(null);
        this.tvSelectedAddress.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSelectedCity.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6 and belongs to every view mask (0x43, 0x45, 0x49, 0x51, 0x61), so
                // everything is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a fresh binding reports pending work before any
            // call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is handled; other ids return false without changing state.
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
        // Moves the change listener at local field 0 to the new bean, so its property changes call
        // onFieldChange.
        updateRegistration(0, JoinShopBean);
        this.mJoinShopBean = JoinShopBean;
        synchronized(this) {
            // Bit 0 is in every mask, so a new bean refreshes all text, visibility and image
            // bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeJoinShopBean((landanix.juju.com.bean.JoinShopBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns bean property ids into the bits in the flag mapping; for example, 334 sets 0x4, which
     * only mask 0x45 contains, so only the icon is loaded again. Unknown ids return false.
     */
    public final boolean onChangeJoinShopBean(landanix.juju.com.bean.JoinShopBean JoinShopBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 332) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so bits set while this pass runs start a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean hasBusinessCate = false;
        java.lang.String joinShopBeanStore_admin_phone = null;
        java.lang.String joinShopBeanStore_admin_name = null;
        java.lang.String joinShopBeanStore_name = null;
        landanix.juju.com.bean.JoinShopBean joinShopBean = mJoinShopBean;
        java.lang.String joinShopBeanStore_icon = null;
        java.lang.String joinShopBeanStore_business_cate_id = null;
        int shopStyleVisibility = 0;
        int applyDateVisibility = 0;

        // 0x7f covers bits 0 through 6, every tracked input.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 stands for bean, store_admin_phone and invalidate; with a null bean, null is
            // written.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (joinShopBean != null) {
                        // read JoinShopBean.store_admin_phone
                        joinShopBeanStore_admin_phone = joinShopBean.getStore_admin_phone();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (joinShopBean != null) {
                        // read JoinShopBean.store_admin_name
                        joinShopBeanStore_admin_name = joinShopBean.getStore_admin_name();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (joinShopBean != null) {
                        // read JoinShopBean.store_name
                        joinShopBeanStore_name = joinShopBean.getStore_name();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (joinShopBean != null) {
                        // read JoinShopBean.store_icon
                        joinShopBeanStore_icon = joinShopBean.getStore_icon();
                    }
            }
            // 0x49 stands for bean, store_business_cate_id and invalidate. An empty or null id
            // gives hasBusinessCate false.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (joinShopBean != null) {
                        // read JoinShopBean.store_business_cate_id
                        joinShopBeanStore_business_cate_id = joinShopBean.getStore_business_cate_id();
                    }


                    // read !isEmptyOrNull(JoinShopBean.store_business_cate_id)
                    hasBusinessCate = !CommonUtils.isEmptyOrNull(joinShopBeanStore_business_cate_id);
                if((dirtyFlags & 0x49L) != 0) {
                    if(hasBusinessCate) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // Example: a non-empty category id gives shopStyle GONE and tvApplyDate
                    // VISIBLE. A null or empty id, or a null bean, gives the reverse.
                    shopStyleVisibility = ((hasBusinessCate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    applyDateVisibility = ((hasBusinessCate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopName, joinShopBeanStore_name);
        }
        // Both visibilities are written under the same mask, so they always change together.
        if ((dirtyFlags & 0x49L) != 0) {

            this.shopStyle.setVisibility(shopStyleVisibility);
            this.tvApplyDate.setVisibility(applyDateVisibility);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyName, joinShopBeanStore_admin_name);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedAddress, joinShopBeanStore_admin_phone);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Loads the icon string into tvSelectedCity, passing the same addpicuser drawable for
            // both drawable arguments. A null bean passes a null icon string.
            com.brivolix.baselibary.utils.ImageLoader.loadImageWithPlaceholder(this.tvSelectedCity, joinShopBeanStore_icon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvSelectedCity.getContext(), com.hyphenate.easeim.R.drawable.addpicuser), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvSelectedCity.getContext(), com.hyphenate.easeim.R.drawable.addpicuser));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joinShopBean
        flag 1 (0x2L): joinShopBean.store_name
        flag 2 (0x4L): joinShopBean.store_icon
        flag 3 (0x8L): joinShopBean.store_business_cate_id
        flag 4 (0x10L): joinShopBean.store_admin_name
        flag 5 (0x20L): joinShopBean.store_admin_phone
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L), flag 9 (0x200L): joinShopBean.store_business_cate_id is not empty
        flag 8 (0x100L), flag 10 (0x400L): joinShopBean.store_business_cate_id is empty
    flag mapping end*/
}
