/*
 * Concrete binding for the second merchant data layout, which binds no expressions: it only finds
 * views and tracks a dirty mask. The constructor maps the root and three views with ids into a
 * four-entry array, hands three of them to the base class and marks the binding invalid.
 * executeBindings then only clears the mask, and the view model is stored without causing any
 * rebind.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.widget.MyLineDataChartView;

import landanix.juju.com.ui.fenxiao.FenXiaoViewModel;

public class FragmentMerchantdata2BindingImpl extends FragmentMerchantdata2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 is the chart: the constructor casts the view found under textView44 to
        // MyLineDataChartView, so that layout view must be of that type or construction fails with
        // a ClassCastException.
        sViewsWithIds.put(R.id.textView44, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.header_text, 3);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FragmentMerchantdata2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }
    public FragmentMerchantdata2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are registered, which is why onFieldChange below has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (MyLineDataChartView) bindings[1]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        if (3 == variableId) {
            setViewModel((FenXiaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FenXiaoViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view takes a bound value, so a pass only clears the pending bit set by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
