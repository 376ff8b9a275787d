/*
 * Binds a layout of 15 views that has no variables or observed fields. The constructor maps the
 * views, passes 14 of them to the superclass and keeps the root RelativeLayout itself.
 * executeBindings has nothing to apply and only clears the dirty bits, so this class never sets
 * view content or listeners. setVariable accepts any id and onFieldChange never asks for a rebind.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 through 14 are located by view id, taken from three different R classes; slot 0 is
     * the tagged root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(landanix.juju.com.R.id.member_icon, 2);
        sViewsWithIds.put(landanix.juju.com.R.id.open_layout, 3);
        sViewsWithIds.put(landanix.juju.com.R.id.open_hint, 4);
        sViewsWithIds.put(landanix.juju.com.R.id.open, 5);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_tip1, 6);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_tip2, 7);
        sViewsWithIds.put(landanix.juju.com.R.id.right_icon, 8);
        sViewsWithIds.put(landanix.juju.com.R.id.tv_tip11, 9);
        sViewsWithIds.put(landanix.juju.com.R.id.tv_tip22, 10);
        sViewsWithIds.put(landanix.juju.com.R.id.tv_tip33, 11);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_commit, 12);
        sViewsWithIds.put(landanix.juju.com.R.id.textView5, 13);
        sViewsWithIds.put(landanix.juju.com.R.id.tv_state, 14);
    }
    /**
     * -1 marks everything pending until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing is observed. The casts follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // 0x1 is the only bit ever set, and executeBindings clears it without reading it.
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
            // Returns true for any id without storing the value, as there are no variables to set.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
