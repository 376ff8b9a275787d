/*
 * Shows one JoinShopBean's store icon in storeLogoImage, and a fixed prefix followed by the store
 * name in storeNameView. storeNameView is a TextView kept only in this class, not in the
 * superclass. The flow is the same dirty-flag cycle: the setter and bean callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits and updates
 * only the views whose masks match.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class ActivityJoinPersonalshopinfo3BindingImpl extends ActivityJoinPersonalshopinfo3Binding  {

    /**
     * No included layouts are declared.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places each listed view id at its index in the bindings array, indices 3 through 12. Indices
     * 0 to 2 hold the root, storeNameView and storeLogoImage.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 3);
        sViewsWithIds.put(2131298610, 4);
        sViewsWithIds.put(2131298611, 5);
        sViewsWithIds.put(2131298612, 6);
        sViewsWithIds.put(2131297216, 7);
        sViewsWithIds.put(2131297056, 8);
        sViewsWithIds.put(2131298763, 9);
        sViewsWithIds.put(2131297071, 10);
        sViewsWithIds.put(2131298627, 11);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_commit, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView storeNameView;

    public ActivityJoinPersonalshopinfo3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityJoinPersonalshopinfo3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts fixes which view each superclass field receives. For example,
        // bindings[8] becomes imageTwo and so also ivAvatar, and bindings[7] becomes imageFour and
        // so also btnChat.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.storeLogoImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Index 1 is the tagged TextView that shows the store name.
        this.storeNameView = (android.widget.TextView) bindings[1];
        this.storeNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 and appears in both view masks, 0xb and 0xd.
                mDirtyFlags = 0x8L;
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
        // Any other variable id returns false.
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
        // Registers the new bean at local field 0 so its store_name and store_icon changes reach
        // onChangeJoinShopBean.
        updateRegistration(0, JoinShopBean);
        this.mJoinShopBean = JoinShopBean;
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
                return onChangeJoinShopBean((landanix.juju.com.bean.JoinShopBean) object, fieldId);
        }
        return false;
    }
    /**
     * Only ids 0, 336 and 334 are tracked here; any other bean property change returns false and
     * causes no rebind.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and reset under the lock, so changes arriving during the pass schedule another
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String joinShopBeanStore_name = null;
        landanix.juju.com.bean.JoinShopBean joinShopBean = mJoinShopBean;
        java.lang.String StoreName = null;
        java.lang.String joinShopBeanStore_icon = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd stands for bean, store_icon and invalidate. A null bean leaves the icon string
            // null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (joinShopBean != null) {
                        // read joinShopBean.store_icon
                        joinShopBeanStore_icon = joinShopBean.getStore_icon();
                    }
            }
            // 0xb stands for bean, store_name and invalidate. With a null bean or a null name, the
            // prefix is followed by the text "null" through string joining.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (joinShopBean != null) {
                        // read joinShopBean.store_name
                        joinShopBeanStore_name = joinShopBean.getStore_name();
                    }


                    // read ("\u5e97\u94fa\u540d\u79f0\uff1a") + (joinShopBean.store_name)
                    StoreName = ("\u5e97\u94fa\u540d\u79f0\uff1a") + (joinShopBeanStore_name);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same transparent drawable is passed for both drawable arguments.
            com.brivolix.baselibary.utils.ImageLoader.loadImageWithPlaceholder(this.storeLogoImage, joinShopBeanStore_icon, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.storeLogoImage.getContext(), com.hyphenate.easeim.R.mipmap.transparent), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.storeLogoImage.getContext(), com.hyphenate.easeim.R.mipmap.transparent));
        }
        // Shares mask 0xb with the string built above, so the text is written only when it was
        // just computed.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameView, StoreName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): joinShopBean
        flag 1 (0x2L): joinShopBean.store_name
        flag 2 (0x4L): joinShopBean.store_icon
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
