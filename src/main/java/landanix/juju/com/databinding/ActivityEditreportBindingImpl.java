/*
 * Concrete binding for the edit-report layout. The static table maps view ids to slots in the
 * array that mapBindings fills, and the constructor casts those slots into the parent's view
 * fields. A single dirty flag tracks whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, and hasPendingBindings reports it. The layout has no bound variables or
 * observed fields, so executeBindings only clears the flag.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class ActivityEditreportBindingImpl extends ActivityEditreportBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is not in this table because the constructor reads the root from it; the entries
        // here claim slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(2131296808, 2);
        sViewsWithIds.put(2131298792, 3);
        sViewsWithIds.put(2131298790, 4);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.recyclerview, 5);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.btn_send, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityEditreportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids registered above, so adding a view id means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityEditreportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing in this layout is observed, so onFieldChange never
        // has a field to handle.
        super(bindingComponent, root, 0
            , (com.brivolix.baselibary.widget.rountview.RoundTextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every variable id as accepted even though none is stored, so a caller setting
        // any variable gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
