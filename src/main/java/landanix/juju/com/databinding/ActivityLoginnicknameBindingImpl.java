/*
 * Binds the nickname step's layout to a bindable user. The constructor maps six slots, passes
 * slots 1 to 5 to the parent and keeps slot 0 as the root. A single dirty-flag word is shared
 * under the lock by the invalidate, change, pending and execute methods. The user is only stored,
 * and a binding pass writes nothing to the views.
 */
package landanix.juju.com.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.bean.UserBean;

public class ActivityLoginnicknameBindingImpl extends ActivityLoginnicknameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 5 come from this table, hence the count of 6 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(2131297487, 2);
        sViewsWithIds.put(2131296783, 3);
        sViewsWithIds.put(2131296566, 4);
        sViewsWithIds.put(2131296480, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Begins at -1 and is overwritten with 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public ActivityLoginnicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityLoginnicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 5 becomes the confirm Button, slot 4 the RoundTextView, slot 3 the EditText, slot 1
        // the top bar and slot 2 the LinearLayout, following the parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (com.brivolix.baselibary.widget.rountview.RoundTextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root taken from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, dropping any 0x1 bit, then asks for a rebind.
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
        // Only id 380 sets the user; any other id returns false.
        if (380 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserBean User) {
        // Stores the reference without marking anything dirty or scheduling a pass.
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
        // A whole-object change, field id 0, ORs in 0x1 and returns true; other ids are ignored.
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
            // Zeroing the flags is all this pass does.
            this.dirtyFlags = 0;
        }
    }
}
