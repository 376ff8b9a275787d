/*
 * Fills six views from a MerInfoBean: a store type label, name and admin phone edit fields, an
 * icon image, and business category and account texts. setMerInfo (or setVariable) stores the bean
 * and observes it in slot 0, and onChangeMerInfo turns each reported field into its own dirty bit.
 * executeBindings clears the bits under the lock, reads only the fields whose bit, or the bean or
 * invalidate-all bit, is set, and writes only those views. The store type label comes from a chain
 * of equality tests on store_type, and the outcome of each test is also tracked as a bit.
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

import com.hyphenate.easeui.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.utils.ImageLoader;

import landanix.juju.com.bean.MerInfoBean;

public class ActivityMyshopinfoBindingImpl extends ActivityMyshopinfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 14 are found by view id, taken from two resource classes; slots 0 to 6 come
        // from layout tags, for 15 slots in all.
        sViewsWithIds.put(R.id.layout_tops, 7);
        sViewsWithIds.put(R.id.tv8, 8);
        sViewsWithIds.put(R.id.tv_est, 9);
        sViewsWithIds.put(R.id.tv7, 10);
        sViewsWithIds.put(R.id.tv_storetype, 11);
        sViewsWithIds.put(R.id.tv9, 12);
        sViewsWithIds.put(R.id.tv_storetd, 13);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_commit, 14);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView3;

    public ActivityMyshopinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityMyshopinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, holds the MerInfoBean.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (ImageView) bindings[6]
            , (LayoutTop) bindings[7]
            , (QMUIRoundButton) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            );
        // Binding tags on the captured views are reset to null once the views are held in fields.
        this.storeTypeText.setTag(null);
        this.storeNameEdit.setTag(null);
        this.adminPhoneEdit.setTag(null);
        this.storeIconImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.storeAccountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask executeBindings checks (0xff, 0x85, 0x83, 0x89, 0x91,
                // 0xa1, 0xc1), so this bit alone refreshes all views.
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
            // 76 is the id of the merInfo variable; other ids are reported as not set.
            if (76 == variableId) {
                setMerInfo((MerInfoBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMerInfo(@Nullable MerInfoBean MerInfo) {
        // Observing slot 0 moves the listener from any previous bean to this one; a null bean just
        // empties the slot.
        updateRegistration(0, MerInfo);
        this.mMerInfo = MerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMerInfo((MerInfoBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMerInfo(MerInfoBean MerInfo, int fieldId) {
        // Each known field id gets its own bit, so a changed field rewrites only its view. The ids
        // are 323 store_account (0x2), 345 store_type (0x4), 331 store_business_cate (0x8), 325
        // store_admin_phone (0x10), 336 store_name (0x20) and 334 store_icon (0x40). Id 0 is a
        // whole-bean change and marks 0x1, like a new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 323) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 345) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 331) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 325) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String merInfoStoreAccountGet = null;
        java.lang.String merInfoStoreName = null;
        java.lang.String merInfoStoreBusinessCateGet = null;
        java.lang.String merInfoStoreAdminPhone = null;
        MerInfoBean merInfo = mMerInfo;
        boolean merInfoStoreTypeEq2MerInfo = false;
        boolean merInfoStoreTypeEq3MerInfo = false;
        java.lang.String merInfoStoreTypeEq4GetStoreTypeText = null;
        int merInfoStoreType = 0;
        boolean merInfoStoreTypeEq4MerInfo = false;
        java.lang.String merInfoStoreIcon = null;
        java.lang.String merInfoStoreTypeText = null;


        // Each view's mask is its field bit plus 0x1 (new bean) and 0x80 (invalidate all); for
        // example 0xa1 = 0x80|0x20|0x1 for store_name. A null bean leaves every read value at null
        // or 0.
        if ((dirtyFlags & 0xffL) != 0) {


                if ((dirtyFlags & 0x85L) != 0) {
                        if (merInfo != null) {
                            // read merInfo.store_type
                            merInfoStoreType = merInfo.getStore_type();
                        }

                        // read merInfo.store_type == 2
                        merInfoStoreTypeEq2MerInfo = (merInfoStoreType) == (2);
                    // First test in the store type chain: ==2 sets 0x200; otherwise 0x100 enables
                    // the ==3 test.
                    if(merInfoStoreTypeEq2MerInfo) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }


                if ((dirtyFlags & 0x83L) != 0) {

                        if (merInfo != null) {
                            // read merInfo.store_account
                            merInfoStoreAccountGet = merInfo.getStore_account();
                        }
                }


                if ((dirtyFlags & 0x89L) != 0) {

                        if (merInfo != null) {
                            // read merInfo.store_business_cate
                            merInfoStoreBusinessCateGet = merInfo.getStore_business_cate();
                        }
                }


                if ((dirtyFlags & 0x91L) != 0) {

                        if (merInfo != null) {
                            // read merInfo.store_admin_phone
                            merInfoStoreAdminPhone = merInfo.getStore_admin_phone();
                        }
                }


                if ((dirtyFlags & 0xa1L) != 0) {

                        if (merInfo != null) {
                            // read merInfo.store_name
                            merInfoStoreName = merInfo.getStore_name();
                        }
                }


                if ((dirtyFlags & 0xc1L) != 0) {

                        if (merInfo != null) {
                            // read merInfo.store_icon
                            merInfoStoreIcon = merInfo.getStore_icon();
                        }
                }
        }

        // Reads store_type again and tests ==3, setting 0x2000, or 0x1000, which enables the ==4
        // test.
        if ((dirtyFlags & 0x100L) != 0) {
                if (merInfo != null) {
                    // read merInfo.store_type
                    merInfoStoreType = merInfo.getStore_type();
                }

                    // read merInfo.store_type == 3
                    merInfoStoreTypeEq3MerInfo = (merInfoStoreType) == (3);
                if(merInfoStoreTypeEq3MerInfo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }

        // Reached only when store_type is neither 2 nor 3: 4 gives "旗舰店", and any other value,
        // including 0 from a null bean, gives "普通".
        if ((dirtyFlags & 0x1000L) != 0) {

                    // read merInfo.store_type == 4
                    merInfoStoreTypeEq4MerInfo = (merInfoStoreType) == (4);
                if(merInfoStoreTypeEq4MerInfo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                    // read merInfo.store_type == 4 ? "旗舰店" : "普通"
                    merInfoStoreTypeEq4GetStoreTypeText = ((merInfoStoreTypeEq4MerInfo) ? ("旗舰店") : ("普通"));
        }

        // Runs after the ==4 step so that a 3 overrides it. When 0x100 is clear (store_type was 2,
        // or the type is not dirty) the intermediate text is nulled.
        if ((dirtyFlags & 0x100L) != 0) {

                // read merInfo.store_type == 3 ? "专营" : previous text
                if (merInfoStoreTypeEq3MerInfo) {
                        merInfoStoreTypeEq4GetStoreTypeText = "专营";
                }
        } else {
                merInfoStoreTypeEq4GetStoreTypeText = null;
        }
        // Final label, traced: 2 gives "专卖", 3 gives "专营", 4 gives "旗舰店", and 5 falls through to
        // "普通".
        if ((dirtyFlags & 0x85L) != 0) {

                    // read merInfo.store_type == 2 ? "专卖" : previous text
                    merInfoStoreTypeText = ((merInfoStoreTypeEq2MerInfo) ? ("专卖") : (merInfoStoreTypeEq4GetStoreTypeText));
        }
        // batch finished
        if ((dirtyFlags & 0x85L) != 0) {
            // Each view is written only when its own mask has a set bit. The two EditTexts receive
            // text here, but nothing in this class reads their edits back into the bean.
            TextViewBindingAdapter.setText(this.storeTypeText, merInfoStoreTypeText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.storeNameEdit, merInfoStoreName);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.adminPhoneEdit, merInfoStoreAdminPhone);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Loads store_icon through ImageLoader, passing the same addpicuser drawable as both
            // drawable arguments; a null bean gives a null URL.
            ImageLoader.loadImageWithPlaceholder(this.storeIconImage, merInfoStoreIcon, AppCompatResources.getDrawable(this.storeIconImage.getContext(), com.hyphenate.easeim.R.drawable.addpicuser), AppCompatResources.getDrawable(this.storeIconImage.getContext(), com.hyphenate.easeim.R.drawable.addpicuser));
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, merInfoStoreBusinessCateGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.storeAccountText, merInfoStoreAccountGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: merInfo
        0x2L: merInfo.store_account
        0x4L: merInfo.store_type
        0x8L: merInfo.store_business_cate
        0x10L: merInfo.store_admin_phone
        0x20L: merInfo.store_name
        0x40L: merInfo.store_icon
        0x80L: invalidate all
        0x100L / 0x200L: merInfo.store_type == 2 false / true
        0x400L / 0x800L: merInfo.store_type == 4 false / true
        0x1000L / 0x2000L: merInfo.store_type == 3 false / true
    flag mapping end*/
}
