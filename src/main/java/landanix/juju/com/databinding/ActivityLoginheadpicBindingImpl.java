/*
 * Binds the head-picture step's layout, whose list view is a RecyclerView, to a bindable user. The
 * constructor maps four slots, passes slots 1 to 3 to the parent and keeps slot 0 as the root. One
 * dirty-flag word is shared under the object's lock by the invalidate, change, pending and execute
 * methods. The user is only stored, and a binding pass writes nothing to the views.
 */
package landanix.juju.com.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.bean.UserBean;

public class ActivityLoginheadpicBindingImpl extends ActivityLoginheadpicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot; with slot 0 reserved for the root, the highest slot is 3, so
        // mapBindings is asked for 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(2131296480, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Begins as all bits set, then invalidateAll in the constructor overwrites it with 0x2.
     */
    public long dirtyFlags = -1L;
    public ActivityLoginheadpicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityLoginheadpicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Field count 1 reserves one observable slot; slot 3 becomes the confirm Button, slot 1
        // the top bar and slot 2 the RecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after it has been captured from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to exactly 0x2, discarding any earlier bit, and then schedules a
                // pass.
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
        // The one variable id handled is 380; a different id returns false and stores nothing.
        if (380 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserBean User) {
        // Neither marks the binding dirty nor requests a rebind; the value is only kept in mUser.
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
        // Only a whole-object change, field id 0, ORs in 0x1 and returns true.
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
            // No view is updated here; resetting the flags to 0 is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
