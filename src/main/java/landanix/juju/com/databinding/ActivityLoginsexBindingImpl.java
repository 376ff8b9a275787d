/*
 * Binds the sex step's layout to a bindable user. The constructor maps six slots, passes slots 1
 * to 5 to the parent and keeps slot 0 as the root. One dirty-flag word is shared under the
 * object's lock by the invalidate, change, pending and execute methods. The user is only stored,
 * and a binding pass writes nothing to the views, so the radio choice is not driven from the user
 * here.
 */
package landanix.juju.com.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.bean.UserBean;

public class ActivityLoginsexBindingImpl extends ActivityLoginsexBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root; the five ids fill slots 1 to 5, so mapBindings is
        // called with 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(2131297998, 2);
        sViewsWithIds.put(2131296967, 3);
        sViewsWithIds.put(2131296969, 4);
        sViewsWithIds.put(2131296480, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * All bits set at first; the constructor's invalidateAll then makes it 0x2.
     */
    public long dirtyFlags = -1L;
    public ActivityLoginsexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityLoginsexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 5 becomes btnConfirm, slots 3 and 4 the two radio buttons male and woman, slot 1
        // the top bar and slot 2 the RadioGroup.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root from slot 0 has its tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 and then requests a pass.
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
        // Id 380 is the only variable handled; others return false so the caller can tell.
        if (380 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable UserBean User) {
        // Only the reference is kept; no dirty bit and no rebind follow.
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
        // Field id 0 ORs in 0x1 and reports the change; any other field id returns false.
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
            // The pass consists only of resetting the flags.
            this.dirtyFlags = 0;
        }
    }
}
