/*
 * Concrete binding with no data variables for a detail layout with thirteen views: a top bar, a
 * frame, a circular avatar image, two containers, a list and seven text views. The views are found
 * by id into a fourteen-slot array and passed in the superclass constructor's order, which is not
 * the slot order. One dirty flag is set on construction and cleared by executeBindings, which
 * touches no view.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAllmonedetailBindingImpl extends ActivityAllmonedetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids map to slots 1 to 13. The named ones are R.id.img_avatar at 7, R.id.tv_name
        // at 8 and R.id.recycler_view at 13; the rest are raw ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(landanix.juju.com.R.id.layout_tops, 1);
        sViewsWithIds.put(2131296927, 2);
        sViewsWithIds.put(2131297605, 3);
        sViewsWithIds.put(2131298794, 4);
        sViewsWithIds.put(2131298718, 5);
        sViewsWithIds.put(2131298560, 6);
        sViewsWithIds.put(landanix.juju.com.R.id.img_avatar, 7);
        sViewsWithIds.put(landanix.juju.com.R.id.tv_name, 8);
        sViewsWithIds.put(2131298460, 9);
        sViewsWithIds.put(2131297620, 10);
        sViewsWithIds.put(2131298500, 11);
        sViewsWithIds.put(2131298678, 12);
        sViewsWithIds.put(landanix.juju.com.R.id.recycler_view, 13);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityAllmonedetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityAllmonedetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives views in its own parameter order. That is the FrameLayout from
        // slot 2, the CircleImageView from 7, the LayoutTop from 1, then layouts 3 and 10, and the
        // RecyclerView from 13. Seven TextViews follow, from slots 9, 11, 6, 8, 12, 5 and 4.
        // Because those TextViews share one type, a wrong slot here would bind the wrong view with
        // no cast error.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Only the root is kept in this class; every other view lives in superclass fields.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one flag this binding uses.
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
        // The constructor passes 0 observed fields, so no object is registered whose change could
        // reach here.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
