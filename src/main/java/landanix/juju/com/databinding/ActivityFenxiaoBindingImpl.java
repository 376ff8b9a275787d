/*
 * Concrete binding for a layout with a banner, a scroll view, several round buttons and text
 * views. The static table assigns seventeen view ids to slots 1 to 17, mapBindings fills an
 * eighteen-slot array, and the constructor casts those slots into the parent's view fields in the
 * parent's parameter order. setVariable routes two variable ids to setters that only store the
 * value without touching the dirty flags. executeBindings writes nothing to the views and only
 * clears the flags.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class ActivityFenxiaoBindingImpl extends ActivityFenxiaoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index the constructor casts for that view; for
        // example, the scroll view is registered at 2 and read from bindings[2].
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.scroll_view, 2);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_type1, 3);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_type2, 4);
        sViewsWithIds.put(2131298830, 5);
        sViewsWithIds.put(2131296443, 6);
        sViewsWithIds.put(2131298111, 7);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_tip1, 8);
        sViewsWithIds.put(2131298523, 9);
        sViewsWithIds.put(2131297173, 10);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_tip2, 11);
        sViewsWithIds.put(2131298467, 12);
        sViewsWithIds.put(2131297467, 13);
        sViewsWithIds.put(2131298699, 14);
        sViewsWithIds.put(2131298525, 15);
        sViewsWithIds.put(2131298624, 16);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.fra_net, 17);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityFenxiaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root at 0 plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityFenxiaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (com.brivolix.baselibary.ui.view.SlopScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[16]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true; executeBindings clears
                // the value whichever bit is set.
                mDirtyFlags = 0x4L;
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
        // Id 103 goes to the detail view model and 153 to the show-tips flag, and any other id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (103 == variableId) {
            setDetailViewModel((landanix.juju.com.ui.dyna.DynaDetailViewModel) variable);
        }
        else if (153 == variableId) {
            setShowTips((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only; no dirty bit is set and no rebind is requested, and setShowTips
     * below works the same way.
     */
    public void setDetailViewModel(@Nullable landanix.juju.com.ui.dyna.DynaDetailViewModel DetailViewModel) {
        this.detailViewModel = DetailViewModel;
    }
    public void setShowTips(@Nullable java.lang.Boolean ShowTips) {
        this.showTips = ShowTips;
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
