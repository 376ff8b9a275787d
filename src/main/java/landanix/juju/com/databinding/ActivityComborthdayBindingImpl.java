/*
 * Holds the views of a screen whose root is a LinearLayout, found by looking up fourteen id-mapped
 * views in the inflated hierarchy. The two-argument constructor runs mapBindings with
 * sViewsWithIds to fill a 15-slot array. The three-argument constructor casts each slot to its
 * view type and hands it to the superclass. setVariable accepts only id 189, which stores the
 * birthday text. executeBindings writes nothing to the views and only clears mDirtyFlags, so
 * hasPendingBindings turns false.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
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

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityComborthdayBindingImpl extends ActivityComborthdayBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 through 14 and the array needs 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.ll_head, 2);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.con_head, 3);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.img_head, 4);
        sViewsWithIds.put(com.hyphenate.easecallkit.R.id.tv_name, 5);
        sViewsWithIds.put(2131298478, 6);
        sViewsWithIds.put(R.id.tv_constellation, 7);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_no_data, 8);
        sViewsWithIds.put(R.id.tv_way, 9);
        sViewsWithIds.put(R.id.ll_empty, 10);
        sViewsWithIds.put(R.id.btn, 11);
        sViewsWithIds.put(2131297972, 12);
        sViewsWithIds.put(R.id.model, 13);
        sViewsWithIds.put(R.id.img, 14);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityComborthdayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object array of size 15, putting each view whose id
        // is in sViewsWithIds at its mapped index; sIncludes is null, so no included layouts are
        // bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityComborthdayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; with none registered, onFieldChange has
        // nothing to route. Each cast must match the real view type at that slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (RoundTextView) bindings[11]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[14]
            , (CircleImageView) bindings[4]
            , (LayoutTop) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[12]
            , (RelativeLayout) bindings[13]
            , (Switch) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag; setRootTag on the next line then attaches this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces it with the
        // single bit 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use; any non-zero value means executeBindings
            // has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 189 is the only id handled; any other id returns false so the caller knows this layout
        // has no such variable, and a non-String value throws on the cast.
        if (189 == variableId) {
            setBirthdayText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBirthdayText(@Nullable String BirthdayText) {
        // Only stores the text for later reads; this setter requests no rebind.
        this.mBirthdayText = BirthdayText;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass, which makes hasPendingBindings return false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
