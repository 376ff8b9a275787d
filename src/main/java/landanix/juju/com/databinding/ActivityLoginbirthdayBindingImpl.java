/*
 * Binds the birthday step's layout to a bindable user. The constructor maps the inflated tree into
 * a slot array, hands slots 1 to 3 to the parent's view fields and keeps slot 0 as the root
 * layout. One dirty-flag word is shared under the object's lock by invalidateAll, onChangeUser,
 * hasPendingBindings and executeBindings. The user is only stored, and a binding pass writes
 * nothing to the views; it just clears the flags.
 */
package landanix.juju.com.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.bean.UserBean;

public class ActivityLoginbirthdayBindingImpl extends ActivityLoginbirthdayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // slots 0 to 3 are needed, which matches the count of 4 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(2131297890, 2);
        sViewsWithIds.put(2131296480, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2 before
     * any pass runs.
     */
    public long dirtyFlags = -1L;
    public ActivityLoginbirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLoginbirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local observable field count; slot 3 goes in as the Button, slot 1 as the
        // top bar and slot 2 as the round button, matching the id table.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a 0x1 bit set earlier is replaced; the value is
                // non-zero, so hasPendingBindings reports true until executeBindings runs.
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
        // Only variable id 380 is accepted; any other id leaves the binding unchanged and returns
        // false so the caller knows it was not handled.
        if (380 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserBean User) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 marks the whole user as changed; any other field id sets nothing
                    // and returns false.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass, so afterwards hasPendingBindings returns
            // false.
            this.dirtyFlags = 0;
        }
    }
}
