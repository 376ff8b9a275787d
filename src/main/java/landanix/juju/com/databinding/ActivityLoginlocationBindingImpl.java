/*
 * Binds the location step's layout to a bindable user. The constructor maps six slots, passes
 * slots 1 to 5 to the parent, which stores them under both original and alias names, and keeps
 * slot 0 as the root. One dirty-flag word is shared under the lock by the invalidate, change,
 * pending and execute methods. The user is only stored, and a binding pass writes nothing to the
 * views.
 */
package landanix.juju.com.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.bean.UserBean;

public class ActivityLoginlocationBindingImpl extends ActivityLoginlocationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(2131297890, 2);
        sViewsWithIds.put(2131298272, 3);
        // The address id comes from a different R class than the others and fills slot 4, which
        // reaches the parent as tvInfo and so also as addressText.
        sViewsWithIds.put(com.hyphenate.easecallkit.R.id.tv_address, 4);
        sViewsWithIds.put(2131296480, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1, then invalidateAll in the constructor replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    public ActivityLoginlocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Slots 0 to 5 are needed, so the count is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityLoginlocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order follows the parent's parameters: slot 5 becomes btnConfirm, slot 1 layoutTop,
        // slot 2 mMapView, slot 3 tvCity and slot 4 tvInfo.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once the root has been taken from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2, and the rebind request follows.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 380 is the only one routed to setUser; others return false.
        if (380 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserBean User) {
        // Only keeps the reference; it sets no flag and schedules no pass.
        this.mUser = User;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUser(UserBean User, int fieldId) {
        // For field id 0 this ORs in 0x1; any other field id returns false without touching the
        // flags.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only zeroes the flags.
            this.dirtyFlags = 0;
        }
    }
}
