/*
 * Accepts a UserBean and a PairListBean for an image row but binds neither of them to its views.
 * setVariable routes id 380 to setUser and id 253 to setPairListBean, and each setter only stores
 * its value. onFieldChange maps observed slot 0 to the user and slot 1 to the pair bean, setting
 * bit 0x1 or 0x2 on a whole-object change. executeBindings only clears the flags.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeim.R;

public class ItemImagefenxiaoBindingImpl extends ItemImagefenxiaoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // user_face fills slot 1, the avatar view, and the other key fills slot 2, the name view.
        // Neither view carries a binding tag, so neither tag is cleared below.
        sViewsWithIds.put(R.id.user_face, 1);
        sViewsWithIds.put(2131298788, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemImagefenxiaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root in 0 plus the two keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemImagefenxiaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves the two observed slots that onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (380 == variableId) {
            setUser((com.brivolix.baselibary.bean.UserBean) variable);
        }
        else if (253 == variableId) {
            setPairListBean((landanix.juju.com.bean.PairBean.PairListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This only stores the value: there is no updateRegistration, no dirty bit and no rebind
     * request.
     */
    public void setUser(@Nullable com.brivolix.baselibary.bean.UserBean User) {
        this.mUser = User;
    }
    public void setPairListBean(@Nullable landanix.juju.com.bean.PairBean.PairListBean PairListBean) {
        this.mPairListBean = PairListBean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.brivolix.baselibary.bean.UserBean) object, fieldId);
            case 1 :
                return onChangePairListBean((landanix.juju.com.bean.PairBean.PairListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUser(com.brivolix.baselibary.bean.UserBean User, int fieldId) {
        // Field id 0 is the whole-object change id; any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePairListBean(landanix.juju.com.bean.PairBean.PairListBean PairListBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit, including the invalidate-all bit 0x4, without writing to
            // any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): pairListBean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
