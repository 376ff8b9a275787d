/*
 * Maps the eight views of a layout and keeps no variables or observed fields. The root
 * LinearLayout at slot 0 goes to the superclass as linearLayout rather than into a separate field.
 * executeBindings only clears the dirty bits, so this binding never changes view content.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class ActivityVisitmemeBindingImpl extends ActivityVisitmemeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 through 7 are found by view ids taken from three R classes; slot 0 is the tagged
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(landanix.juju.com.R.id.subtitle_view, 2);
        sViewsWithIds.put(landanix.juju.com.R.id.image_view, 3);
        sViewsWithIds.put(landanix.juju.com.R.id.title_view, 4);
        sViewsWithIds.put(R.id.swip, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_commit, 7);
    }
    /**
     * -1 until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityVisitmemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityVisitmemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The root is held only as linearLayout, which is why its tag is
        // cleared through that field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.brivolix.baselibary.widget.rountview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.linearLayout.setTag(null);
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
            // Accepts any id and stores nothing, as there are no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, and it makes hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
}
