/*
 * Binds a layout that has no variables to fixed view references. mapBindings fills an 11-slot
 * array from the root view using the id table below, and the second constructor casts those slots
 * into the base class fields. There is nothing to observe or bind, so the dirty-flag methods only
 * record whether the first pass has run.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPeopleUnaccalimedBindingImpl extends ActivityPeopleUnaccalimedBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each looked-up id is given a slot from 1 to 10. Slot 0 is the root view, which is why
        // mapBindings is called with a size of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_tops, 1);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.linearLayout, 2);
        sViewsWithIds.put(2131296974, 3);
        sViewsWithIds.put(com.hyphenate.easecallkit.R.id.name, 4);
        sViewsWithIds.put(androidx.media.R.id.title, 5);
        sViewsWithIds.put(landanix.juju.com.R.id.linearLayout2, 6);
        sViewsWithIds.put(2131298719, 7);
        sViewsWithIds.put(2131298308, 8);
        sViewsWithIds.put(2131298680, 9);
        sViewsWithIds.put(2131297976, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityPeopleUnaccalimedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the array that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityPeopleUnaccalimedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared. Each slot index here must match the index
        // given to that id in the static table; otherwise the cast throws ClassCastException or a
        // view lands in the wrong field.
        super(bindingComponent, root, 0
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[3]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done. setRootTag then stores this
        // binding on the root view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses and marks a full rebind. requestRebind
                // schedules executeBindings, so until that runs hasPendingBindings reports true.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // No view values are written, so the pass only clears the flags. After that,
        // hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
