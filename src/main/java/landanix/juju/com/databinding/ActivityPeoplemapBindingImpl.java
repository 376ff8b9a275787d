/*
 * Binds the map screen layout, which embeds a second binding for an included layout, and keeps the
 * two in step. Invalidation, pending checks, each rebind pass and the lifecycle owner all pass
 * from this binding to the included one. The view model arrives through variable id 208. A
 * whole-object change reported for the included binding as local field 0 marks this binding dirty.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import landanix.juju.com.ui.homemap.HomeMapViewModel;

public class ActivityPeoplemapBindingImpl extends ActivityPeoplemapBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the container that holds the include, 2 is the included
        // binding, and 3 to 8 come from the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The layout in slot 1 includes holder_mappeople. Its binding object, not a plain view, is
        // placed in slot 2, which is why slot 2 is cast to HolderMappeopleBinding.
        sIncludes.setIncludes(1, 
            new String[] {"holder_mappeople"},
            new int[] {2},
            new int[] {landanix.juju.com.R.layout.holder_mappeople});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_tops, 3);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.bmapView, 4);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_shentu, 5);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.rc_ext_my_location, 6);
        sViewsWithIds.put(landanix.juju.com.R.id.frameLayout, 7);
        sViewsWithIds.put(landanix.juju.com.R.id.recycler_for_address, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout holderContainer;

    public ActivityPeoplemapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityPeoplemapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the included binding, which onFieldChange watches as id 0.
        super(bindingComponent, root, 1
            , (com.baidu.mapapi.map.MapView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (landanix.juju.com.databinding.HolderMappeopleBinding) bindings[2]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Makes this binding the parent of the included one, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.holderPeople);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.holderContainer = (android.widget.FrameLayout) bindings[1];
        this.holderContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit in this class. The included binding is invalidated
                // too, so its own views are refreshed during this binding's pass.
                mDirtyFlags = 0x4L;
        }
        holderPeople.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either this binding or the included one still has dirty
        // bits.
        if (holderPeople.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (208 == variableId) {
            setViewModel((HomeMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHolderPeople((landanix.juju.com.databinding.HolderMappeopleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHolderPeople(landanix.juju.com.databinding.HolderMappeopleBinding HolderPeople, int fieldId) {
        // fieldId 0 means the whole included object changed. That sets bit 0x1 and returns true;
        // any other fieldId returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then the included binding's pending work runs inside the
            // same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(holderPeople);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner so the included binding observes lifecycle-aware data under it
        // as well.
        super.setLifecycleOwner(lifecycleOwner);
        holderPeople.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
