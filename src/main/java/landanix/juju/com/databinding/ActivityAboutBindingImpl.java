/*
 * Concrete binding that binds no variables. mapBindings fills a 12-slot array from the root using
 * the sViewsWithIds table, and the three-argument constructor casts each slot to its view type and
 * hands it to the abstract base. Its only state is mDirtyFlags. invalidateAll sets the flag and
 * requests a rebind, and executeBindings just clears it, since no expression writes to any view.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array; index 0 is left for the
        // root, which the base receives as rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(2131297324, 2);
        sViewsWithIds.put(2131297268, 3);
        sViewsWithIds.put(2131297247, 4);
        sViewsWithIds.put(2131297246, 5);
        sViewsWithIds.put(2131297477, 6);
        sViewsWithIds.put(2131298487, 7);
        sViewsWithIds.put(2131297460, 8);
        sViewsWithIds.put(2131298226, 9);
        sViewsWithIds.put(2131297322, 10);
        sViewsWithIds.put(2131297292, 11);
    }

    public long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus the eleven indices put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow parameter order: itemOne comes from slot 5 and itemSix from
        // slot 2, so each cast must stay matched to the id table.
        super(bindingComponent, root, 0
                , (com.hyphenate.easeim.common.widget.ArrowItemView) bindings[5]
                , (com.hyphenate.easeim.common.widget.ArrowItemView) bindings[4]
                , (com.hyphenate.easeim.common.widget.ArrowItemView) bindings[3]
                , (com.hyphenate.easeim.common.widget.ArrowItemView) bindings[11]
                , (com.hyphenate.easeim.common.widget.ArrowItemView) bindings[10]
                , (com.hyphenate.easeim.common.widget.ArrowItemView) bindings[2]
                , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.Switch) bindings[9]
                , (android.widget.TextView) bindings[7]
        );
        // setRootTag attaches this binding to the root view's tag; invalidateAll then marks it
        // dirty so the first rebind pass runs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; any nonzero value makes hasPendingBindings report true
            // until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is ignored, yet the call returns true for any
        // id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
