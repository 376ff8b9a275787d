/*
 * Binds the activity layout rooted at a RelativeLayout to its view fields. The static table maps
 * four view ids to slots in the array that mapBindings fills, and the constructor hands slots 1 to
 * 4 to the parent class as the indicator, top bar, pager and content views. A FindViewModel can be
 * stored through setVariable or setViewModel, but no view text is computed from it, so
 * executeBindings only clears the dirty flags.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFenxiaocomdatacomBindingImpl extends ActivityFenxiaocomdatacomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to an array slot, and slot 0 is kept for the root. The slot count of 5
        // passed to mapBindings must stay above the largest slot here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_tops, 1);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.rl_content, 2);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.indicator, 3);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.pager, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout3;

    public ActivityFenxiaocomdatacomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityFenxiaocomdatacomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Slot 0 is the layout root. Its layout tag is cleared once mapping has found the view.
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 and one rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (112 == variableId) {
            setViewModel((landanix.juju.com.ui.find.FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable landanix.juju.com.ui.find.FindViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
