/*
 * Binding for the school item: the constructor casts the three mapped views into the base fields,
 * and setVariable routes variable id 7 to setSchoolBean. A change notification from an observed
 * school bean sets bit 0x1. executeBindings writes no view and only clears the flags, so the
 * bean's value reaches no view through this class.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easecallkit.R;
import com.brivolix.baselibary.bean.UserBean;

public class ItemSchoolhomeBindingImpl extends ItemSchoolhomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_name and img_close are found by id at slots 1 and 2, and the root is slot 0.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.img_close, 2);
    }

    public ItemSchoolhomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSchoolhomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which onFieldChange hands to onChangeSchoolBean.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Only the root carries a binding tag, so only its tag is cleared.
        this.reTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Any other id returns false, and a value of another type fails at the cast.
            if (7 == variableId) {
                setSchoolBean((UserBean.SchoolBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSchoolBean(@Nullable UserBean.SchoolBean SchoolBean) {
        // Stores the reference only: it registers no listener, sets no dirty bit and requests no
        // rebind.
        this.mSchoolBean = SchoolBean;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSchoolBean((UserBean.SchoolBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSchoolBean(UserBean.SchoolBean SchoolBean, int fieldId) {
        // fieldId 0 means the whole object changed and sets 0x1. Other field ids return false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
