/*
 * Binds a dialog layout with eight named views under a root LinearLayout and no variables. The
 * static id table gives each view id its slot, and the first constructor has mapBindings fill nine
 * slots from the view tree. The second constructor casts those slots into the base constructor's
 * parameters. A rebind only changes mDirtyFlags: invalidateAll sets 0x1 and executeBindings resets
 * it to zero.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeim.R;

public class DialogHuatiBindingImpl extends DialogHuatiBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids come from two resource classes; slots 6 to 8 take the indicator, pager and list ids.
        sViewsWithIds.put(2131298514, 1);
        sViewsWithIds.put(R.id.tv_hutititle, 2);
        sViewsWithIds.put(2131296812, 3);
        sViewsWithIds.put(2131297001, 4);
        sViewsWithIds.put(2131297554, 5);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.indicator, 6);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.pager, 7);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.recycle, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogHuatiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogHuatiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not taken in order. For example, the text input is slot 3 and the tag layout
        // slot 4, while the indicator at 6 goes before the bar layout at 5, to match the base
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields to
                // track separately.
                mDirtyFlags = 0x1l;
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
