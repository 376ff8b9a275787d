/*
 * Holds the view references for a detail row that has no variables and no binding expressions. Its
 * views are only located and exposed through the base class, and each rebind pass only clears the
 * dirty flags.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;

public class ItemFenxiaoindetailBindingImpl extends ItemFenxiaoindetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These seven views have ids but no expressions; each one is placed by its id into slots 1
        // to 7, while slot 0 is the root.
        sViewsWithIds.put(2131298427, 1);
        sViewsWithIds.put(2131298403, 2);
        sViewsWithIds.put(2131297045, 3);
        sViewsWithIds.put(2131296680, 4);
        sViewsWithIds.put(2131297123, 5);
        sViewsWithIds.put(2131298367, 6);
        sViewsWithIds.put(2131298698, 7);
    }

    public long mDirtyFlags = -1L;

    public ItemFenxiaoindetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root LinearLayout plus the seven id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemFenxiaoindetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[3]
            , (CircleImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag in use; it marks the first bind as pending.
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
            // With no expressions, a pass has nothing to write and only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
