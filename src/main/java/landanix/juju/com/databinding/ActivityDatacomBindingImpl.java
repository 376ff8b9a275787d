/*
 * Binds the views of a LinearLayout-rooted tabbed screen: mapBindings fills an eleven-slot array
 * from ten mapped ids, and the constructor casts each slot to its type. Slot 9's ViewStub is
 * wrapped in a ViewStubProxy, and that proxy is linked back to this binding. Variable id 3 stores
 * the FenXiaoViewModel. executeBindings clears mDirtyFlags; once the stub is inflated and has its
 * own binding, it also runs that nested binding.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.ui.view.NoTouchViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import landanix.juju.com.ui.fenxiao.FenXiaoViewModel;

public class ActivityDatacomBindingImpl extends ActivityDatacomBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.fra_net, 2);
        // The four tab ids at slots 4 to 7 become radioTab1 to radioTab4 in that order, and slot 3
        // holds the RadioGroup.
        sViewsWithIds.put(R.id.tabGroup, 3);
        sViewsWithIds.put(R.id.tab_zx, 4);
        sViewsWithIds.put(R.id.tab_hx, 5);
        sViewsWithIds.put(R.id.tab_fw, 6);
        sViewsWithIds.put(R.id.tab_tc, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.emptyData, 9);
        sViewsWithIds.put(R.id.pager, 10);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityDatacomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityDatacomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is passed as a ViewStubProxy built around the raw ViewStub, so the superclass's
        // viewStub field is the proxy, not the stub.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (MagicIndicator) bindings[8]
            , (LayoutTop) bindings[1]
            , (NoTouchViewPager) bindings[10]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[9])
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the proxy's parent, so the binding created when the stub inflates is
        // tied to this one.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit 0x2 after the all-ones initial value, so hasPendingBindings
                // stays true until executeBindings clears it.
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
        // Only id 3 is accepted; the value is cast to FenXiaoViewModel, so a different type throws
        // ClassCastException.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated and its layout yields a binding, so the
        // nested binding runs only after that point.
        if (viewStub.getBinding() != null) {
            executeBindingsOn(viewStub.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
