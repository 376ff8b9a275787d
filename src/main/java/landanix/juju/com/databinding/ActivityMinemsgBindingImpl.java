/*
 * Wires four identified views into ActivityMinemsgBinding and accepts a user variable under id
 * 380. setVariable sends that id to setUser, and onFieldChange sends events from observed slot 0
 * to onUserChanged, which sets dirty bit 0x1. invalidateAll sets bit 0x2, and executeBindings
 * clears both bits without writing to any view.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityMinemsgBindingImpl extends ActivityMinemsgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 4 come from this table and index 0 is the root, so mapBindings is asked for
        // 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(2131298949, 3);
        sViewsWithIds.put(2131296563, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityMinemsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityMinemsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which onFieldChange reads as localFieldId 0.
        super(bindingComponent, root, 1
            , (RoundTextView) bindings[4]
            , (MagicIndicator) bindings[2]
            , (LayoutTop) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and 0x1 is reserved for user changes.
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
        // 380 is the only id this binding accepts. Any other id returns false so the caller knows
        // the value was not taken.
        if (380 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        // Only stores the reference that getUser returns; it sets no flag.
        this.mUser = User;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed field, and the cast assumes that whatever was registered
            // there is a UserBean.
            return onUserChanged((UserBean) object, fieldId);
        }
        return false;
    }
    public final boolean onUserChanged(UserBean User, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals a change to the whole object rather than to one property. It sets
            // bit 0x1 and returns true, so the framework requests a rebind. Any other property id
            // returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Both bits are cleared, but no view is written, so a pass only ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
