/*
 * Shows or hides the brand-dealer and other-brand sections of a join form from two
 * ObservableBoolean flags on a JoinShopViewModel. setViewModel stores the model and sets bit 0x4;
 * executeBindings reads the model's brandDealerSelected and otherBrandSelected fields, registers a
 * listener on each as local fields 0 and 1, and sets visibility from their values. A later flip of
 * either flag reaches onFieldChange, sets bit 0x1 or 0x2, and the next pass updates only that
 * flag's views. Bit 0x8, set by invalidateAll, forces both steps.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;

public class ActivityJoinconopeBindingImpl extends ActivityJoinconopeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 23 of the bindings array come from this id table; slots 1 to 3 and the root in
     * slot 0 are the tagged views that carry expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 4);
        sViewsWithIds.put(2131297318, 5);
        sViewsWithIds.put(2131297319, 6);
        sViewsWithIds.put(2131298485, 7);
        sViewsWithIds.put(2131296787, 8);
        sViewsWithIds.put(2131298935, 9);
        sViewsWithIds.put(2131298685, 10);
        sViewsWithIds.put(2131296800, 11);
        sViewsWithIds.put(2131298947, 12);
        sViewsWithIds.put(2131297320, 13);
        sViewsWithIds.put(2131298809, 14);
        sViewsWithIds.put(2131296801, 15);
        sViewsWithIds.put(2131298938, 16);
        sViewsWithIds.put(2131297321, 17);
        sViewsWithIds.put(2131298810, 18);
        sViewsWithIds.put(2131296805, 19);
        sViewsWithIds.put(2131298939, 20);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.ck_box, 21);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_protocol, 22);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_commit, 23);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityJoinconopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 24-element array, slots 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityJoinconopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: the two flags registered in executeBindings. The casts follow the
        // superclass parameter order, so slot and position must stay paired.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[19]
            , (com.hyphenate.easeim.common.widget.ArrowItemView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.hyphenate.easeim.common.widget.ArrowItemView) bindings[5]
            , (com.hyphenate.easeim.common.widget.ArrowItemView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[12]
            );
        // Only the views with expressions carried a binding tag; it is cleared once mapBindings
        // has found them.
        this.arrowBrandDealer.setTag(null);
        this.layoutBrandDealer.setTag(null);
        this.layoutOtherBrand.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is contained in both masks 0xd and 0xe, so the next pass runs both visibility steps.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still waiting.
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
        // 183 is the id this layout uses for its view-model variable; any other id returns false.
        if (183 == variableId) {
            setViewModel((landanix.juju.com.ui.joinshop.JoinShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model itself gets no listener; only its two flags are observed, and that
     * registration happens in executeBindings, so bit 0x4 makes the next pass read and register
     * both flags again.
     */
    public void setViewModel(@Nullable landanix.juju.com.ui.joinshop.JoinShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is brandDealerSelected and 1 is otherBrandSelected, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrandDealerSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOtherBrandSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableBoolean reports a new value with fieldId 0; any other id leaves the flags alone
     * and returns false, so no rebind is requested.
     */
    public final boolean onChangeViewModelBrandDealerSelected(androidx.databinding.ObservableBoolean ViewModelBrandDealerSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOtherBrandSelected(androidx.databinding.ObservableBoolean ViewModelOtherBrandSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a flag flip during this pass sets new bits
     * and is handled by the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBrandDealerSelectedViewGONEViewVISIBLE = 0;
        int viewModelOtherBrandSelectedViewGONEViewVISIBLE = 0;
        boolean viewModelBrandDealerSelectedGetViewModelBrandDealerSelected = false;
        androidx.databinding.ObservableBoolean viewModelBrandDealerSelected = null;
        androidx.databinding.ObservableBoolean viewModelOtherBrandSelected = null;
        boolean viewModelOtherBrandSelectedGetViewModelOtherBrandSelected = false;
        landanix.juju.com.ui.joinshop.JoinShopViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd means a full rebind, a new view model, or a brandDealerSelected change.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.brandDealerSelected
                            viewModelBrandDealerSelected = viewModel.brandDealerSelected;
                        }
                    // Runs on every pass of this step so the listener follows whichever
                    // ObservableBoolean the current model holds; with no model, null is
                    // registered, the old listener is dropped, and the value stays false, hiding
                    // both views.
                    updateRegistration(0, viewModelBrandDealerSelected);


                        if (viewModelBrandDealerSelected != null) {
                            // read viewModel.brandDealerSelected.get()
                            viewModelBrandDealerSelectedGetViewModelBrandDealerSelected = viewModelBrandDealerSelected.get();
                        }
                    // Branch bits live only in the local copy and are never written back to
                    // mDirtyFlags.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelBrandDealerSelectedGetViewModelBrandDealerSelected) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.brandDealerSelected.get() ? View.VISIBLE : View.GONE
                        viewModelBrandDealerSelectedViewGONEViewVISIBLE = ((viewModelBrandDealerSelectedGetViewModelBrandDealerSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0xe means a full rebind, a new view model, or an otherBrandSelected change; the
                // same registration and false-means-GONE rules apply.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.otherBrandSelected
                            viewModelOtherBrandSelected = viewModel.otherBrandSelected;
                        }
                    updateRegistration(1, viewModelOtherBrandSelected);


                        if (viewModelOtherBrandSelected != null) {
                            // read viewModel.otherBrandSelected.get()
                            viewModelOtherBrandSelectedGetViewModelOtherBrandSelected = viewModelOtherBrandSelected.get();
                        }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelOtherBrandSelectedGetViewModelOtherBrandSelected) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.otherBrandSelected.get() ? View.VISIBLE : View.GONE
                        viewModelOtherBrandSelectedViewGONEViewVISIBLE = ((viewModelOtherBrandSelectedGetViewModelOtherBrandSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // The arrow and the brand-dealer layout share one visibility, VISIBLE only while
        // brandDealerSelected is true.
        if ((dirtyFlags & 0xdL) != 0) {

            this.arrowBrandDealer.setVisibility(viewModelBrandDealerSelectedViewGONEViewVISIBLE);
            this.layoutBrandDealer.setVisibility(viewModelBrandDealerSelectedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only layoutOtherBrand follows otherBrandSelected.
            this.layoutOtherBrand.setVisibility(viewModelOtherBrandSelectedViewGONEViewVISIBLE);
        }
    }
    // dirty flag: 0x8 requests a full rebind, 0x1/0x2 mark the observed flags, 0x4 the view model
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
