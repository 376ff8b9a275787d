/*
 * Fills the view references of a screen rooted in a ConstraintLayout. mapBindings places eighteen
 * mapped views into slots 1 to 18 of a nineteen-entry array. The constructor casts each slot and
 * hands it to ActivityEditfeientsBinding in that class's parameter order, which differs from slot
 * order. No variable ids are handled and no fields are observed, so none of the binding methods
 * writes to a view; executeBindings only resets mDirtyFlags.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

public class ActivityEditfeientsBindingImpl extends ActivityEditfeientsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a fixed slot, and the constructor's casts depend on these numbers, so
        // changing a slot here means changing its matching cast, or construction throws
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.layout_netview, 2);
        sViewsWithIds.put(R.id.collect, 3);
        sViewsWithIds.put(R.id.cb_collect, 4);
        sViewsWithIds.put(R.id.edt_name, 5);
        sViewsWithIds.put(R.id.edt_phone, 6);
        sViewsWithIds.put(2131298792, 7);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.recyclerview, 8);
        sViewsWithIds.put(2131297454, 9);
        sViewsWithIds.put(com.hyphenate.easecallkit.R.id.tv_address, 10);
        sViewsWithIds.put(2131297111, 11);
        sViewsWithIds.put(R.id.ll_consignee, 12);
        sViewsWithIds.put(R.id.ll_write_addre, 13);
        sViewsWithIds.put(R.id.ll_the_services, 14);
        sViewsWithIds.put(R.id.ll_detaileds, 15);
        sViewsWithIds.put(R.id.ll_details, 16);
        sViewsWithIds.put(R.id.edt_details, 17);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.btn_send, 18);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityEditfeientsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot, 18, which leaves slot 0 for the root
        // ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityEditfeientsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots out of order; for example, slot 18 comes first as a RoundTextView
        // and slot 1 is passed as the LayoutTop. A view whose real type differs from its cast
        // throws at construction.
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[18]
            , (CheckBox) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (ImageView) bindings[11]
            , (FrameLayout) bindings[2]
            , (LayoutTop) bindings[1]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting value is replaced by the bit
        // set in invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 and schedules a pass; since executeBindings resets the flags to 0,
                // hasPendingBindings is true only between those two calls.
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
        // No local fields are registered (the constructor passes a count of 0), so no change
        // arrives to route and false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
