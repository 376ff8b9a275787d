/*
 * Binds the three views of a LinearLayout-rooted screen by mapping their ids to slots 1 to 3 of a
 * four-entry array. It casts each slot to its type and passes it to ActivityDaihuoemptyBinding. It
 * declares no variables and observes no fields, so executeBindings only clears mDirtyFlags.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.ui.view.LayoutTop;

public class ActivityDaihuoemptyBindingImpl extends ActivityDaihuoemptyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root view, so the three ids take 1, 2 and 3, and mapBindings is
        // called with a size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.fra_net, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityDaihuoemptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDaihuoemptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 is the
        // FrameLayout, slot 1 the LayoutTop and slot 3 the ViewPager2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (LayoutTop) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the field initializer has set mDirtyFlags to all ones, so the value
        // set in invalidateAll is what remains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x1, so hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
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
