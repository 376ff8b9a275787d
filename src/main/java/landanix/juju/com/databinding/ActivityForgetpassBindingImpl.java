/*
 * Connects a RegisterViewModel to a phone verification screen: phone, code and password fields, a
 * get-code button, a next/finish button, a step-dependent title and a layout shown during loading.
 * Observable fields and LiveData report changes through onFieldChange, which sets one bit per
 * source in mDirtyFlags; setViewModel and invalidateAll set their own bits and request a rebind.
 * executeBindings takes and clears the flags under the lock, recomputes only the values whose bits
 * are set, and pushes them to the views. Edits to the phone and code fields travel back into the
 * view model through two inverse listeners.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.ui.view.LayoutTop;

import landanix.juju.com.BR;

/**
 * Dirty bit layout: 0x1 phone, 0x2 loading, 0x4 step, 0x8 code, 0x10 password, 0x20 view model
 * replaced, 0x40 full refresh. Higher bits from 0x80 up are only ever set on the local copy inside
 * executeBindings, never stored in mDirtyFlags.
 */
public class ActivityForgetpassBindingImpl extends ActivityForgetpassBinding  {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8–12 of the bindings array; slots 0–7 hold the root and the views
     * that carry bound values.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_tops, 8);
        sViewsWithIds.put(R.id.registerView, 9);
        sViewsWithIds.put(R.id.first_layout, 10);
        sViewsWithIds.put(R.id.second_textview, 11);
        sViewsWithIds.put(R.id.second_edittext, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public sendCodeClickListener sendCodeListener;
    /**
     * The listener objects are created on first use in executeBindings and then reused; each
     * rebind calls setValue to point them at the current view model instead of allocating new
     * ones.
     */
    public NextStepClickListenerImpl nextStepOnClick;
    /**
     * afterTextChangedimpl is attached to phoneText and afterTextChangedimpl1 to textPassword.
     */
    public AfterTextChangedImpl afterTextChangedimpl;
    public AfterTextChangedImpl1 afterTextChangedimpl1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener phoneTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.phone
            java.lang.String phoneTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneText);
            // mViewModel is read when the edit happens, not when the listener was built, so after
            // setViewModel edits go to the new model; with no model or a null phone field the edit
            // is dropped.
            landanix.juju.com.ui.register.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    // Through the registration made in executeBindings, this notification marks
                    // bit 0x1 and schedules a rebind of phoneText with the same text.
                    viewModelPhone.set(phoneTextValue);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener phoneTwoTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.code
            java.lang.String phoneTwoTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneTwoText);
            // Same pattern as the phone listener, but the code field is MutableLiveData, so it is
            // written with setValue.
            landanix.juju.com.ui.register.RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    // LiveData.setValue must run on the main thread; text watcher callbacks arrive
                    // there, so this direct call holds.
                    viewModelCode.setValue(phoneTwoTextValue);
                }
            }
        }
    };

    /**
     * Builds a 13-slot view array from the inflated root: slots 0–7 found from the layout's bound
     * views, slots 8–12 from sViewsWithIds.
     */
    public ActivityForgetpassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super reserves one observer slot per observed source, matching the five
     * cases in onFieldChange; each cast assumes the layout holds that view type at that slot.
     */
    public ActivityForgetpassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[7]
            , (com.brivolix.baselibary.widget.rountview.RoundTextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (LayoutTop) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clears the tags used to locate the bound views, so the views no longer carry them once
        // they are mapped.
        this.loginButton.setTag(null);
        this.phoneGetCode.setTag(null);
        this.phoneText.setTag(null);
        this.phoneTwoText.setTag(null);
        this.textPassword.setTag(null);
        this.thirdLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.warningText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings writes every view and installs
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x40 alone is enough because every mask tested
                // in executeBindings, except the derived 0x100, includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter or observed change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 286 is the id setViewModel announces; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (286 == variableId) {
            setViewModel((landanix.juju.com.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable landanix.juju.com.ui.register.RegisterViewModel ViewModel) {
        // The field is assigned before the bit is set, because executeBindings reads mViewModel
        // once at its start.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every data mask, so a new model causes all values to be re-read
            // and every registration to move to the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the variable changed; the separate requestRebind
        // schedules the view update.
        notifyPropertyChanged(286);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 phone, 1 loading, 2 step, 3 code, 4 password. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onStepChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Only a notification whose fieldId equals BR._all sets the bit and returns true; any
        // other fieldId returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStepChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStep, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while the rest
        // of this method runs sets fresh bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        landanix.juju.com.ui.register.RegisterViewModel viewModel = mViewModel;
        sendCodeClickListener sendCodeListenerValue = null;
        AfterTextChangedImpl afterTextChangedimplValue = null;
        NextStepClickListenerImpl nextStepOnClickValue = null;
        AfterTextChangedImpl1 afterTextChangedimpl1Value = null;
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelStep1 = false;
        java.lang.String viewModelToString = null;
        java.lang.String viewModelStepTitle = null;
        java.lang.String viewModelCodeGetValue = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelLoadingGetValue = false;
        int viewModelStepViewVISIBLEViewGONE = 0;

        // 0x7f covers every stored bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // With no view model the four listener values stay null, so the 0x60 block below
            // removes the click listeners and text callbacks from the views.
            if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
                if(sendCodeListener == null){
                    sendCodeListener = new sendCodeClickListener();
                }
                // setValue returns null only for a null model; here the model is non-null, so the
                // listener itself comes back.
                sendCodeListenerValue = sendCodeListener.setValue(viewModel);

                if(afterTextChangedimpl == null){
                    afterTextChangedimpl = new AfterTextChangedImpl();
                }
                afterTextChangedimplValue = afterTextChangedimpl.setValue(viewModel);

                if(nextStepOnClick == null){
                    nextStepOnClick = new NextStepClickListenerImpl();
                }
                nextStepOnClickValue = nextStepOnClick.setValue(viewModel);

                if(afterTextChangedimpl1 == null){
                    afterTextChangedimpl1 = new AfterTextChangedImpl1();
                }
                afterTextChangedimpl1Value = afterTextChangedimpl1.setValue(viewModel);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                // Moves observation of slot 0 to the current phone field, or drops it when there
                // is none, so a replaced model stops feeding this binding.
                updateRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x66L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelStep = null;
                java.lang.Integer viewModelStepGetValue = null;
                if (viewModel != null) {
                    viewModelStep = viewModel.step;
                }
                updateLiveDataRegistration(2, viewModelStep);
                if (viewModelStep != null) {
                    viewModelStepGetValue = viewModelStep.getValue();
                }
                // safeUnbox turns a null step into 0, so a missing value counts as not step 1; for
                // example step 2 or null both give false.
                viewModelStep1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelStepGetValue)) == (1);
                if((dirtyFlags & 0x66L) != 0) {
                        // When step is 1, bit 0x100 is set on the local copy; it is the bit that
                        // later turns on reading of the loading value.
                        dirtyFlags = viewModelStep1 ? (dirtyFlags | 0x100L) : (dirtyFlags | 0x80L);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        dirtyFlags |= viewModelStep1 ? (0x400L | 0x1000L) : (0x200L | 0x800L);
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    // Step 1 gives the button "完成" and the title "请绑定手机号"; any other step,
                    // including null, gives "下一步" and "验证手机号".
                    viewModelToString = ((viewModelStep1) ? ("完成") : ("下一步"));
                    viewModelStepTitle = ((viewModelStep1) ? ("请绑定手机号") : ("验证手机号"));
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCode = null;
                if (viewModel != null) {
                    viewModelCode = viewModel.code;
                }
                // The code LiveData is observed in slot 3, whose changes arrive at onCodeChanged.
                updateLiveDataRegistration(3, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                // The password field is observed in slot 4; with no model the registration is
                // dropped and the text becomes null.
                updateRegistration(4, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // Loading is read and observed only when this pass found step equal to 1; otherwise it
        // keeps its default of false.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            }
            updateLiveDataRegistration(1, viewModelLoading);
            // A null LiveData or a null value both unbox to false.
            viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // the third layout is only shown on step 1 while loading is true
            if (!viewModelStep1) {
                viewModelLoadingGetValue = false;
            }
            if ((dirtyFlags & 0x66L) != 0) {
                    dirtyFlags |= viewModelLoadingGetValue ? 0x4000L : 0x2000L;
            }
            viewModelStepViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both click listeners receive null when there is no view model, which clears them.
            this.loginButton.setOnClickListener(nextStepOnClickValue);
            this.phoneGetCode.setOnClickListener(sendCodeListenerValue);
            // phoneText sends its after-change callback to onPhoneChanged and also writes
            // back to viewModel.phone. textPassword gets only the onVerifyCodeChanged callback and no
            // write-back listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, null, null, afterTextChangedimplValue, phoneTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPassword, null, null, afterTextChangedimpl1Value, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, viewModelToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, viewModelStepTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // After the inverse listener writes back, this runs again with the same text; setText
            // leaves the view alone when the contents already match, so a typed edit does not loop
            // back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTwoText, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The code field's write-back watcher is installed only on a full refresh; it does not
            // need to change with the model because it reads mViewModel each time it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneTwoText, null, null, null, phoneTwoTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x66L) != 0) {
            // Visibility was computed above from step and loading; GONE unless both conditions
            // held.
            this.thirdLayout.setVisibility(viewModelStepViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class sendCodeClickListener implements android.view.View.OnClickListener{
        public landanix.juju.com.ui.register.RegisterViewModel value;
        /**
         * Returns null for a null model so the result can be passed straight to setOnClickListener
         * to clear it.
         */
        public sendCodeClickListener setValue(landanix.juju.com.ui.register.RegisterViewModel value){
            this.value=value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to onGetCodeClick; executeBindings attaches
            // this listener only after giving it a non-null model.
            this.value.onGetCodeClick(arg0);
        }
    }
    public static class NextStepClickListenerImpl implements android.view.View.OnClickListener{
        public landanix.juju.com.ui.register.RegisterViewModel value;
        public NextStepClickListenerImpl setValue(landanix.juju.com.ui.register.RegisterViewModel value){
            this.value=value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to loginButton; forwards to onNextClick, whose label changes between steps.
            this.value.onNextClick(arg0);
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public landanix.juju.com.ui.register.RegisterViewModel value;
        public AfterTextChangedImpl1 setValue(landanix.juju.com.ui.register.RegisterViewModel value){
            this.value=value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Attached to textPassword; each edit is forwarded to onVerifyCodeChanged.
            this.value.onVerifyCodeChanged(arg0);
        }
        }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public landanix.juju.com.ui.register.RegisterViewModel value;
        public AfterTextChangedImpl setValue(landanix.juju.com.ui.register.RegisterViewModel value){
            this.value=value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Attached to phoneText alongside the write-back listener; each edit is forwarded to
            // onPhoneChanged.
            this.value.onPhoneChanged(arg0);
        }
        }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
