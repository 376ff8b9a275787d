/*
 * Resolves the avatar, picture and container views of the two-image item and keeps the dirty-bit
 * bookkeeping, but binds no values. executeBindings only clears the bits, so this class never
 * writes to a view. The container is held here as a field of its own rather than in the base
 * class.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTreepicBindingImpl extends ItemTreepicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The two listed ids place the avatar at slot 1 and the picture at slot 2. Slot 0 is the
        // container, resolved without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297089, 1);
        sViewsWithIds.put(2131297110, 2);
    }

    @NonNull
    public final android.widget.RelativeLayout container;
    public long mDirtyFlags = -1L;

    public ItemTreepicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemTreepicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.container = (android.widget.RelativeLayout) bindings[0];
        // Only the container's tag is reset; the other two views come from the id map.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables exist, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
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
        /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    }
}
