/*
 * Binds the main screen's clickable views to a MainViewModel. The constructor maps 23 view slots,
 * clears the tags of the views it will update and ties a ViewStubProxy to this binding.
 * setViewModel sets dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the
 * flags under the lock and, when 0x1 or 0x2 is set, installs one shared ClickListener on seven
 * views so each click reaches the model's onTabClick. A binding inflated from the stub is executed
 * after the listeners are in place.
 */
package landanix.juju.com.databinding;

import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import landanix.juju.com.viewModel.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 22 are filled from this id table; slots 0 to 6 are not listed in it.
        sViewsWithIds.put(2131296927, 7);
        sViewsWithIds.put(2131298961, 8);
        sViewsWithIds.put(2131297733, 9);
        sViewsWithIds.put(2131296596, 10);
        sViewsWithIds.put(2131297006, 11);
        sViewsWithIds.put(2131298480, 12);
        sViewsWithIds.put(2131297007, 13);
        sViewsWithIds.put(2131298481, 14);
        sViewsWithIds.put(2131297470, 15);
        sViewsWithIds.put(2131298482, 16);
        sViewsWithIds.put(2131297009, 17);
        sViewsWithIds.put(2131298483, 18);
        sViewsWithIds.put(2131297159, 19);
        sViewsWithIds.put(2131297010, 20);
        sViewsWithIds.put(2131298484, 21);
        sViewsWithIds.put(2131298936, 22);
    }
    // reused tab click listener, bound to the current view model
    public ClickListener clickListener;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidate; executeBindings tests both
     * with the mask 0x3.
     */
    public long dirtyFlags = -1L;
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 23 slots cover indexes 0 to 22, the last one holding the view stub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0: nothing is observed for field changes, so onFieldChange has no
        // field to route.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (com.brivolix.baselibary.widget.NumImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[4]
            , (com.brivolix.baselibary.widget.NumImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (com.brivolix.baselibary.widget.NumImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , new ViewStubProxy((ViewStub) bindings[22])
            , (com.brivolix.baselibary.ui.view.NoTouchViewPager) bindings[8]
            );
        // Clears the tags on the views whose listeners the binding pass sets, and on the root.
        this.clickView.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.firstTabLayout.setTag(null);
        this.secondTabLayout.setTag(null);
        this.tabFrameLayout.setTag(null);
        this.thirdTabLayout.setTag(null);
        // Ties a layout inflated later from the stub to this binding; the end of executeBindings
        // depends on that.
        this.viewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so the first pass after construction takes the 0x3 branch even
                // before any model is set and installs a null listener.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 200 is accepted; any other id returns false and changes nothing.
        if (200 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Example: with 0x2 still pending from the constructor, OR-ing 0x1 leaves 0x3, so one pass
        // handles both. notifyPropertyChanged reports the same id that setVariable accepts, and
        // requestRebind schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(200);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 no observable is registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset happen in one locked step, so a setViewModel call during the pass
        // sets its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so all seven views get a listener built for the same model even if the field
        // changes mid-pass.
        MainViewModel viewModel = this.mViewModel;
        android.view.View.OnClickListener viewModelTabClickAndroidViewViewOnClickListener = null;
        // Example: after setViewModel the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so the
        // listener is rebuilt; a snapshot of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
        // A null view model yields a null listener, which removes the click handlers from all seven
        // views. Otherwise the one ClickListener instance is reused with the new model.
        viewModelTabClickAndroidViewViewOnClickListener = (((viewModel) != null) ? (((clickListener == null) ? (clickListener = new ClickListener()) : clickListener).setValue(viewModel)) : (null));
        }
        // Every view gets the same instance, so onTabClick must tell the tabs apart by the view
        // passed to it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clickView.setOnClickListener(viewModelTabClickAndroidViewViewOnClickListener);
            this.avatarImage.setOnClickListener(viewModelTabClickAndroidViewViewOnClickListener);
            this.firstTabLayout.setOnClickListener(viewModelTabClickAndroidViewViewOnClickListener);
            this.secondTabLayout.setOnClickListener(viewModelTabClickAndroidViewViewOnClickListener);
            this.tabFrameLayout.setOnClickListener(viewModelTabClickAndroidViewViewOnClickListener);
            this.thirdTabLayout.setOnClickListener(viewModelTabClickAndroidViewViewOnClickListener);
            this.fourthTabLayout.setOnClickListener(viewModelTabClickAndroidViewViewOnClickListener);
        }
        // Until the stub is inflated getBinding returns null and its layout is skipped; after
        // that, its pending bindings run within this pass.
        if (this.viewStub.getBinding() != null) {
            executeBindingsOn(this.viewStub.getBinding());
        }
    }
    /**
     * Holds the current model and forwards each click to it; setValue returns itself for a
     * non-null model and null otherwise, so the caller gets a ready listener or none.
     */
    public static class ClickListener implements android.view.View.OnClickListener{
        public MainViewModel value;
        public ClickListener setValue(MainViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Within this class the listener is attached only after setValue with a non-null
            // model, so value is set whenever a click arrives through it.
            this.value.onTabClick(view); 
        }
    }
}
