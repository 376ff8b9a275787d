/*
 * Binds the ItemMermsg2Binding row. The constructor has mapBindings collect the root and eight
 * id-marked views into a nine-slot array, casts each slot to the parent's parameter type, and then
 * asks for a full rebind. There are no variables or observed fields, so a rebind only resets
 * mDirtyFlags and leaves every view as it was inflated.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeim.R;

public class ItemMermsg2BindingImpl extends ItemMermsg2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot from 1 to 8, and slot 0 is the root, which is why the array
        // size passed below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296436, 1);
        sViewsWithIds.put(2131297494, 2);
        sViewsWithIds.put(R.id.tv_username, 3);
        sViewsWithIds.put(2131298609, 4);
        sViewsWithIds.put(2131298653, 5);
        sViewsWithIds.put(2131298680, 6);
        sViewsWithIds.put(2131298773, 7);
        sViewsWithIds.put(2131297141, 8);
    }

    public ItemMermsg2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemMermsg2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: slot 8 goes second and slot 3 goes
        // last. Changing a slot number means checking both the cast and its position.
        super(bindingComponent, root, 0
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root's tag is cleared, because the other eight views were located through their
        // ids.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises the single dirty bit, so hasPendingBindings reports true and
                // requestRebind schedules executeBindings.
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
        // Returns true for every variable id and keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
