/*
 * Binds a password-setting screen's three password inputs, its hint and submit texts and its
 * second password row to a SetPassViewModel through dirty bits. setViewModel, invalidateAll and
 * the field-change callbacks OR bits into dirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, refreshes only the views they cover, and
 * re-registers the observables it reads. User edits flow back through the three inverse listeners
 * into the matching ObservableField, while the after-text-changed stubs pass each edit to the view
 * model. The setPassType value decides whether the second password row shows and which title
 * submitText gets.
 */
package landanix.juju.com.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.ClearableEditTextWithIcon;

import landanix.juju.com.ui.register.SetPassViewModel;

public class ActivitySetpassBindingImpl extends ActivitySetpassBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings is given none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the layout_tops view slot 7 of the bindings array so mapBindings can find it by
        // id; views without an entry here are found by mapBindings through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Slot 1 of the bindings array; its visibility is set together with passwordInput2 from
     * setPassType.
     */
    @NonNull
    public final TextView passwordLabel;
    /**
     * Slot 2; shown only when setPassType is 1, and two-way bound to viewModel.password.
     */
    @NonNull
    public final ClearableEditTextWithIcon passwordInput2;
    // listeners
    public ClickListenerImpl clickListener;
    /**
     * The click stub and the three watcher stubs are created lazily in executeBindings and reused
     * afterwards; each rebind that carries the view-model or invalidate-all bit points them at the
     * current view model.
     */
    public AfterTextChangedImpl firstWatcher;
    public AfterTextChangedImpl1 secondWatcher;
    public AfterTextChangedImpl2 thirdWatcher;
    /**
     * Fires when passwordInput's text changes and copies that text into viewModel.newPassword,
     * doing nothing when the view model or the field is null. The set triggers
     * onChangeNewPassword, which marks bit 0x4 and rebinds; the library's setText then leaves
     * passwordInput alone because its content already matches.
     */
    public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set(textValue)
            java.lang.String textValue = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SetPassViewModel viewModel = ActivitySetpassBindingImpl.this.viewModel;
            // viewModel.newPassword
            ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    viewModelNewPassword.set(textValue);
                }
            }
        }
    };
    /**
     * Same round trip for confirmInput: its text goes into viewModel.confirmPassword, which marks
     * bit 0x2 through onChangeConfirmPassword; a null view model or field stops the write.
     */
    public InverseBindingListener confirmInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set(textValue)
            java.lang.String textValue = TextViewBindingAdapter.getTextString(confirmInput);
            // localize variables for thread safety
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SetPassViewModel viewModel = ActivitySetpassBindingImpl.this.viewModel;
            // viewModel.confirmPassword
            ObservableField<java.lang.String> viewModelConfirmPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    viewModelConfirmPassword.set(textValue);
                }
            }
        }
    };
    /**
     * Same round trip for passwordInput2: its text goes into viewModel.password, which marks bit
     * 0x8 through onChangePassword.
     */
    public InverseBindingListener passwordInput2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set(textValue)
            java.lang.String textValue = TextViewBindingAdapter.getTextString(passwordInput2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            SetPassViewModel viewModel = ActivitySetpassBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(textValue);
                }
            }
        }
    };

    // Dirty flag.
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects 8 views into an array indexed 0 to 7, which the second
     * constructor unpacks by slot.
     */
    public ActivitySetpassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 is the local field count, one slot per observable registered in executeBindings (ids 0
     * to 3 in onFieldChange); slots 6, 4, 5, 7 and 3 go to the base class in its parameter order.
     */
    public ActivitySetpassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (TextView) bindings[6]
            , (ClearableEditTextWithIcon) bindings[4]
            , (ClearableEditTextWithIcon) bindings[5]
            , (LayoutTop) bindings[7]
            , (TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.hintText.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordLabel = (TextView) bindings[1];
        this.passwordLabel.setTag(null);
        this.passwordInput2 = (ClearableEditTextWithIcon) bindings[2];
        this.passwordInput2.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of dirtyFlags with the invalidate-all bit and queues
        // the first executeBindings, so every view receives its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x3f, 0x31, 0x32, 0x34, 0x38 and
                // 0x30), so a full invalidate refreshes each view and re-registers each
                // observable.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the executeBindings pass that zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 305 is the variable id this binding accepts; any other id leaves the binding untouched
        // and returns false so the caller can tell the variable was not taken.
        if (305 == variableId) {
            setViewModel((SetPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SetPassViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask of executeBindings, so a new view model re-registers all
            // four observables, rebuilds the listener stubs and refreshes every view.
            dirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that its viewModel property changed before the rebind
        // is queued.
        notifyPropertyChanged(305);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 setPassType, 1 confirmPassword, 2 newPassword, 3 password. Returning
        // true makes the base class schedule a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSetPassType((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeConfirmPassword((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewPassword((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePassword((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSetPassType(MutableLiveData<Integer> setPassType, int fieldId) {
        // Only field id 0, a change to the whole value, counts; any other id returns false. Bit
        // 0x1 feeds the visibility and title work under mask 0x31.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmPassword(ObservableField<java.lang.String> viewModelConfirmPassword, int fieldId) {
        // Bit 0x2 feeds the confirmInput text refresh under mask 0x32.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNewPassword(ObservableField<java.lang.String> viewModelNewPassword, int fieldId) {
        // Bit 0x4 feeds the passwordInput text refresh under mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePassword(ObservableField<java.lang.String> viewModelPassword, int fieldId) {
        // Bit 0x8 feeds the passwordInput2 text refresh under mask 0x38.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside one lock means a change that arrives during this
        // pass sets fresh bits and is handled by the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        SetPassViewModel viewModel = this.viewModel;
        // safeUnbox(viewModel.setPassType.getValue())
        int setPassTypeValue;
        // (setPassType.getValue()) == (1)
        boolean setPassTypeInt1;
        // (setPassType.getValue()) == (1) ? View.VISIBLE : View.GONE
        int setPassTypeViewVisibleViewGone;
        // viewModel.confirmPassword.get()
        java.lang.String viewModelConfirmPasswordGet;
        // viewModel.newPassword.get()
        java.lang.String viewModelNewPasswordGet;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet;
        ClickListenerImpl viewModelOnSubmitClick;
        AfterTextChangedImpl viewModelOnConfirmPasswordChanged;
        AfterTextChangedImpl1 viewModelOnNewPasswordChanged;
        AfterTextChangedImpl2 viewModelOnPasswordChanged;

        // 0x3f covers bits 0 to 5, every source bit; with none set, the else branch gives every
        // derived value its default and no setter below runs.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                // viewModel.setPassType
                LiveData viewModelSetPassType = null;
                if (viewModel != null) {
                    // read viewModel.setPassType
                    viewModelSetPassType = viewModel.setPassType;
                }
                // Registers setPassType under local field 0, replacing any earlier registration;
                // with a null view model it passes null, which drops the old one.
                updateLiveDataRegistration(0, viewModelSetPassType);

                // read safeUnbox(viewModel.setPassType.getValue())
                setPassTypeValue = ViewDataBinding.safeUnbox(viewModelSetPassType != null ? (Integer) viewModelSetPassType.getValue() : null);
                // read (setPassType.getValue()) == (1)
                setPassTypeInt1 = setPassTypeValue == 1;
                // The result is recorded as extra bits, 0x80 and 0x800 for type 1 and 0x40 and
                // 0x400 otherwise; 0x40 later gates the type-2 title check.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (setPassTypeInt1) {
                            dirtyFlags |= 0x80L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x400L;
                    }
                }
                // Example: a value of 1 gives VISIBLE, while 0 or 2 give GONE for passwordLabel
                // and passwordInput2.
                setPassTypeViewVisibleViewGone = setPassTypeInt1 ? View.VISIBLE : View.GONE;
            }
            else {
                // These defaults are never applied to a view, because the setters that use them
                // are guarded by the same 0x31 test.
                setPassTypeViewVisibleViewGone = 0;
                setPassTypeValue = 0;
                setPassTypeInt1 = false;
            }
            // Runs for a confirmPassword change, a new view model or a full invalidate; slot 1
            // ties later confirmPassword changes to onChangeConfirmPassword.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<java.lang.String> viewModelConfirmPassword = null;
                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.confirmPassword;
                }
                updateRegistration(1, viewModelConfirmPassword);

                if (viewModelConfirmPassword != null) {
                    // read viewModel.confirmPassword.get()
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
                else {
                    viewModelConfirmPasswordGet = null;
                }
            }
            else {
                viewModelConfirmPasswordGet = null;
            }
            // Same pattern for newPassword under slot 2, feeding passwordInput.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<java.lang.String> viewModelNewPassword = null;
                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.newPassword;
                }
                updateRegistration(2, viewModelNewPassword);

                if (viewModelNewPassword != null) {
                    // read viewModel.newPassword.get()
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
                else {
                    viewModelNewPasswordGet = null;
                }
            }
            else {
                viewModelNewPasswordGet = null;
            }
            // Stubs are refreshed only when the view-model or invalidate bit is set and a view
            // model exists. With a null view model every handler stays null, so hintText loses its
            // click listener and the inputs lose their afterTextChanged callbacks, while the
            // inverse listeners stay attached.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel::onSubmitClick and the text watchers
                if (this.clickListener == null) {
                    this.clickListener = new ClickListenerImpl();
                }
                // setValue returns the stub itself for a non-null model, so the same instance is
                // installed on every rebind.
                viewModelOnSubmitClick = this.clickListener.setValue(viewModel);
                if (this.firstWatcher == null) {
                    this.firstWatcher = new AfterTextChangedImpl();
                }
                viewModelOnConfirmPasswordChanged = this.firstWatcher.setValue(viewModel);
                if (this.secondWatcher == null) {
                    this.secondWatcher = new AfterTextChangedImpl1();
                }
                viewModelOnNewPasswordChanged = this.secondWatcher.setValue(viewModel);
                if (this.thirdWatcher == null) {
                    this.thirdWatcher = new AfterTextChangedImpl2();
                }
                viewModelOnPasswordChanged = this.thirdWatcher.setValue(viewModel);
            }
            else {
                viewModelOnNewPasswordChanged = null;
                viewModelOnPasswordChanged = null;
                viewModelOnSubmitClick = null;
                viewModelOnConfirmPasswordChanged = null;
            }
            // Same pattern for password under slot 3, feeding passwordInput2.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(3, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
                else {
                    viewModelPasswordGet = null;
                }
            }
            else {
                viewModelPasswordGet = null;
            }
        }
        else {
            viewModelPasswordGet = null;
            setPassTypeViewVisibleViewGone = 0;
            viewModelNewPasswordGet = null;
            viewModelConfirmPasswordGet = null;
            viewModelOnNewPasswordChanged = null;
            viewModelOnPasswordChanged = null;
            setPassTypeValue = 0;
            viewModelOnSubmitClick = null;
            viewModelOnConfirmPasswordChanged = null;
            setPassTypeInt1 = false;
        }

        // (setPassType.getValue()) == (2) ? "重置密码" : "设置密码"
        java.lang.String setPassTypeTitle;
        // Bit 0x40 is set only in the 0x31 branch when setPassType is not 1, so this check runs
        // for every other value. Example: 2 picks the first literal, and 0 (including null) picks
        // the second.
        if ((dirtyFlags & 0x40L) != 0) {
            // read (setPassType.getValue()) == (2)
            boolean setPassTypeInt2 = setPassTypeValue == 2;
            if ((dirtyFlags & 0x40L) != 0) {
                    // 0x200 and 0x100 record the type-2 result.
                    dirtyFlags |= setPassTypeInt2 ? 0x200L : 0x100L;
            }
            setPassTypeTitle = setPassTypeInt2 ? "\u91cd\u7f6e\u5bc6\u7801" : "\u8bbe\u7f6e\u5bc6\u7801";
        }
        else {
            setPassTypeTitle = null;
        }
        long setPassTypeDirtyFlags = dirtyFlags & 0x31L;
        // For type 1 the type-2 check was skipped, leaving the title null, so it is filled here
        // with the third literal. When the setPassType bits are clear the title is nulled, but
        // submitText is left alone because its setter uses the same test.
        if (setPassTypeDirtyFlags != 0) {
            // (setPassType.getValue()) == (1) replaces the title with "新密码"
            if (setPassTypeInt1) {
                setPassTypeTitle = "\u65b0\u5bc6\u7801";
            }
        }
        else {
            setPassTypeTitle = null;
        }

        // The submit handler goes to hintText, and each input gets one text watcher that combines
        // its afterTextChanged stub with its inverse listener.
        if ((dirtyFlags & 0x30L) != 0) {
            this.hintText.setOnClickListener(viewModelOnSubmitClick);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,
                (TextViewBindingAdapter.AfterTextChanged)(viewModelOnNewPasswordChanged)
                , (InverseBindingListener)(passwordInputandroidTextAttrChanged));
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,
                (TextViewBindingAdapter.AfterTextChanged)(viewModelOnConfirmPasswordChanged)
                , (InverseBindingListener)(confirmInputandroidTextAttrChanged));
            TextViewBindingAdapter.setTextWatcher(this.passwordInput2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null,
                (TextViewBindingAdapter.AfterTextChanged)(viewModelOnPasswordChanged)
                , (InverseBindingListener)(passwordInput2androidTextAttrChanged));
        }
        // Each text setter runs only for its own field bit or the view-model and invalidate bits;
        // the library's setText skips a view whose content already matches, which stops the
        // inverse listener from looping.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.confirmInput, viewModelConfirmPasswordGet);
        }
        // setPassType drives both the visibility of the second password row and the submitText
        // title in one step.
        if (setPassTypeDirtyFlags != 0) {
            this.passwordLabel.setVisibility(setPassTypeViewVisibleViewGone);
            this.passwordInput2.setVisibility(setPassTypeViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.submitText, setPassTypeTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput2, viewModelPasswordGet);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerImpl implements View.OnClickListener{
        public SetPassViewModel value;
        /**
         * Returning null for a null model lets executeBindings pass the result straight to
         * setOnClickListener, which clears the listener.
         */
        public ClickListenerImpl setValue(SetPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click to the view model; executeBindings installs this stub only after
            // giving it a non-null model.
            this.value.onSubmitClick(arg0); 
        }
    }
    /**
     * Held in firstWatcher; forwards confirmInput edits to onConfirmPasswordChanged.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged{
        public SetPassViewModel value;
        public AfterTextChangedImpl setValue(SetPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.onConfirmPasswordChanged(arg0); 
        }
    }
    /**
     * Held in secondWatcher; forwards passwordInput edits to onNewPasswordChanged.
     */
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged{
        public SetPassViewModel value;
        public AfterTextChangedImpl1 setValue(SetPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.onNewPasswordChanged(arg0); 
        }
    }
    /**
     * Held in thirdWatcher; forwards passwordInput2 edits to onPasswordChanged.
     */
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged{
        public SetPassViewModel value;
        public AfterTextChangedImpl2 setValue(SetPassViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.onPasswordChanged(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.setPassType
        flag 1 (0x2L): viewModel.confirmPassword
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): (setPassType.getValue()) == (1) is false
        flag 7 (0x80L): (setPassType.getValue()) == (1) is true
        flag 8 (0x100L): (setPassType.getValue()) == (2) is false
        flag 9 (0x200L): (setPassType.getValue()) == (2) is true
        flag 10 (0x400L): set together with flag 6
        flag 11 (0x800L): set together with flag 7
    flag mapping end*/
}
