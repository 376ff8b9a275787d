/*
 * Binds the login screen's views to a LoginViewModel. View-model fields fill the inputs, pick
 * which rows are shown and color the get-code button; typed text flows back through inverse
 * listeners, and clicks and edits call view-model methods. Each watched value owns one bit in
 * mDirtyFlags. setViewModel, invalidateAll and the field-change handlers set bits under the
 * object's lock and ask for a rebind. executeBindings then takes and clears the bits, recomputes
 * only the values whose masks meet them, re-registers the observables it reads and writes the
 * results to the views, reusing one adapter object per listener.
 */
package landanix.juju.com.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.generated.callback.OnClickListener;

import landanix.juju.com.viewModel.LoginViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x40 are the seven observed fields with local ids 0 to 6, 0x80
 * is the view model itself and 0x100 is a full refresh. The higher bits are only set inside
 * executeBindings to record which branch was taken.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings only resolves views of this layout.
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots (19 to 26) in the
        // bindings array, after the tagged views in slots 0 to 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_tops, 19);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.open_id, 20);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_phone, 21);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.tv_get_code, 22);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.ck_box, 23);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_password, 24);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_invite_code, 25);
        sViewsWithIds.put(landanix.juju.com.R.id.tv_login_problem, 26);
    }
    // listeners
    public OnForgetPasswordClickImpl mOnForgetPasswordClick;
    public OnAgreementClickImpl mOnAgreementClick;
    public OnSwitchLoginModeImpl mOnSwitchLoginMode;
    public OnCodeButtonClickImpl mOnCodeButtonClick;
    /**
     * There are three watcher types because each forwards to a different view-model method:
     * AfterTextChangedImpl to onInviteCodeChanged, AfterTextChangedImpl1 to onPasswordChanged and
     * AfterTextChangedImpl2 to onVerifyCodeChanged.
     */
    public AfterTextChangedImpl mAfterTextChangedImpl;
    public AfterTextChangedImpl1 mAfterTextChangedImpl1;
    public OnSwitchEnvClickImpl mOnSwitchEnvClick;
    public OnWechatLoginImpl mOnWechatLogin;
    public AfterTextChangedImpl2 mAfterTextChangedImpl2;
    public OnRegisterClickImpl mOnRegisterClick;
    // Inverse Binding Event Handlers
    public InverseBindingListener edVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when edVerifyCode's text changes and copies it into viewModel.verifyCode; it
            // does nothing while no model is set or the field is null. Because that field is
            // registered under local id 2, a changed value comes back through onField2Changed as
            // bit 0x4.
            String text = TextViewBindingAdapter.getTextString(ActivityLoginBindingImpl.this.edVerifyCode);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> verifyCode = viewModel.verifyCode;
                if (verifyCode != null) {
                    verifyCode.set(text);
                }
            }
        }
    };
    public InverseBindingListener edInviteCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same copy-back for the invite code, but into a MutableLiveData through setValue,
            // which LiveData only accepts on the main thread; the change returns as bit 0x10.
            String text = TextViewBindingAdapter.getTextString(ActivityLoginBindingImpl.this.edInviteCode);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> inviteCode = viewModel.inviteCode;
                if (inviteCode != null) {
                    inviteCode.setValue(text);
                }
            }
        }
    };
    public InverseBindingListener edPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copy-back for the password into viewModel.password, returning as bit 0x1 through
            // onField0Changed.
            String text = TextViewBindingAdapter.getTextString(ActivityLoginBindingImpl.this.edPassword);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> password = viewModel.password;
                if (password != null) {
                    password.set(text);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces this with 0x100.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final NestedScrollView mboundView0;
    /**
     * Views that take a binding expression but have no field in the base class: 14 and 16 get the
     * agreement click, 17 the wechat click.
     */
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final ImageView mboundView17;
    // variables
    @Nullable
    public final View.OnClickListener mCallback39;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, indices 0 to 26, the highest id-only view being slot 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of bindings into the base class's typed view fields. The 7 passed to super
     * is the number of observed local fields, matching ids 0 to 6 in onFieldChange.
     */
    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (RoundTextView) bindings[5]
            , (TextView) bindings[15]
            , (RoundTextView) bindings[11]
            , (RoundTextView) bindings[8]
            , (CheckBox) bindings[23]
            , (EditText) bindings[7]
            , (EditText) bindings[10]
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (FrameLayout) bindings[18]
            , (LayoutTop) bindings[19]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (QMUIRoundButton) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[22]
            , (RoundTextView) bindings[26]
            );
        // Each view read from a tag has its tag cleared so the marker left by the layout does not
        // stay on the view; setRootTag then ties root to this binding.
        this.btnForgetPassword.setTag(null);
        this.tvLogin.setTag(null);
        this.btnInvite.setTag(null);
        this.btnGetCode.setTag(null);
        this.edVerifyCode.setTag(null);
        this.edInviteCode.setTag(null);
        this.edPassword.setTag(null);
        this.edMobile.setTag(null);
        this.flContainer.setTag(null);
        this.layoutVerifyCode.setTag(null);
        this.layoutInviteCode.setTag(null);
        this.layoutRegister.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.tvSwitchMode.setTag(null);
        this.tvSwitchEnv.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        // mCallback39 must exist before this first bind request, because the full refresh hands it
        // to tvLogin.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone causes a full pass, since every mask tested in executeBindings
                // includes it, for example 0x181, 0x1a2 and 0x1c0.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True for any set bit, including the initial -1 and the branch bits, which are cleared
        // again by the next executeBindings.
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
        // 197 is the same id that setViewModel reports through notifyPropertyChanged; any other id
        // returns false to tell the caller this layout has no such variable.
        if (197 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // The model is stored before bit 0x80 is set, so the next executeBindings repoints all
        // listeners and re-reads and re-registers every field of the new model, replacing the
        // subscriptions held on the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings gave to updateRegistration or
        // updateLiveDataRegistration: 0 password, 1 showInviteCode, 2 verifyCode, 3 mobile, 4
        // inviteCode, 5 loginType, 6 entryType. Returning true makes the base class schedule a
        // rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onField0Changed((ObservableField<String>) object, fieldId);
            case 1 :
                return onBooleanLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onField2Changed((ObservableField<String>) object, fieldId);
            case 3 :
                return onField3Changed((ObservableField<String>) object, fieldId);
            case 4 :
                return onStringLiveDataChanged((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onIntegerLiveData5Changed((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onIntegerLiveData6Changed((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onField0Changed(ObservableField<String> ViewModelPassword, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit; any other property id returns
        // false and triggers no rebind. Bit 0x1 drives edPassword's text.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onBooleanLiveDataChanged(MutableLiveData<Boolean> ViewModelShowInviteCode, int fieldId) {
        // Bit 0x2 feeds only the invite row's visibility, through the 0x1a2 mask.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onField2Changed(ObservableField<String> ViewModelVerifyCode, int fieldId) {
        // Bit 0x4 drives edVerifyCode's text through the 0x184 mask.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    public final boolean onField3Changed(ObservableField<String> ViewModelMobile, int fieldId) {
        // Bit 0x8 drives both edMobile's text and the get-code button color through the 0x188
        // mask.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    public final boolean onStringLiveDataChanged(MutableLiveData<String> ViewModelInviteCode, int fieldId) {
        // Bit 0x10 drives edInviteCode's text through the 0x190 mask.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    public final boolean onIntegerLiveData5Changed(MutableLiveData<Integer> ViewModelLoginType, int fieldId) {
        // Bit 0x20 drives password and verify-row visibility, the switch-mode text and, through
        // 0x1a2, the invite row.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    public final boolean onIntegerLiveData6Changed(MutableLiveData<Integer> ViewModelEntryType, int fieldId) {
        // Bit 0x40 drives the register row through the 0x1c0 mask.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs meanwhile.
        LoginViewModel viewModel = mViewModel;
        OnSwitchLoginModeImpl switchLoginModeListener;
        boolean notPasswordMode;
        boolean phonePasswordMode;
        String verifyCodeText;
        String inviteCodeText;
        int verifyCodeLayoutVisibility;
        OnRegisterClickImpl registerListener;
        String passwordText;
        String mobileText;
        int getCodeColor;
        OnSwitchEnvClickImpl switchEnvListener;
        OnForgetPasswordClickImpl forgetPasswordListener;
        int registerLayoutVisibility;
        boolean passwordMode;
        int passwordVisibility;
        AfterTextChangedImpl2 verifyCodeWatcher;
        AfterTextChangedImpl inviteCodeWatcher;
        OnCodeButtonClickImpl codeButtonListener;
        OnWechatLoginImpl wechatListener;
        OnAgreementClickImpl agreementListener;
        AfterTextChangedImpl1 passwordWatcher;

        // 0x1ff covers all nine low bits; when none is set, every value takes the defaults in the
        // else branch.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Listeners are rebuilt only on a model change or full refresh, and only when a model
            // exists. Each adapter is created once and its setValue repoints it at the current
            // model, returning the adapter itself.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                if (mOnForgetPasswordClick == null) {
                    mOnForgetPasswordClick = new OnForgetPasswordClickImpl();
                }
                forgetPasswordListener = mOnForgetPasswordClick.setValue(viewModel);
                if (mOnAgreementClick == null) {
                    mOnAgreementClick = new OnAgreementClickImpl();
                }
                agreementListener = mOnAgreementClick.setValue(viewModel);
                if (mOnSwitchLoginMode == null) {
                    mOnSwitchLoginMode = new OnSwitchLoginModeImpl();
                }
                switchLoginModeListener = mOnSwitchLoginMode.setValue(viewModel);
                if (mOnCodeButtonClick == null) {
                    mOnCodeButtonClick = new OnCodeButtonClickImpl();
                }
                codeButtonListener = mOnCodeButtonClick.setValue(viewModel);
                if (mAfterTextChangedImpl == null) {
                    mAfterTextChangedImpl = new AfterTextChangedImpl();
                }
                inviteCodeWatcher = mAfterTextChangedImpl.setValue(viewModel);
                if (mAfterTextChangedImpl1 == null) {
                    mAfterTextChangedImpl1 = new AfterTextChangedImpl1();
                }
                passwordWatcher = mAfterTextChangedImpl1.setValue(viewModel);
                if (mOnSwitchEnvClick == null) {
                    mOnSwitchEnvClick = new OnSwitchEnvClickImpl();
                }
                switchEnvListener = mOnSwitchEnvClick.setValue(viewModel);
                if (mOnWechatLogin == null) {
                    mOnWechatLogin = new OnWechatLoginImpl();
                }
                wechatListener = mOnWechatLogin.setValue(viewModel);
                if (mAfterTextChangedImpl2 == null) {
                    mAfterTextChangedImpl2 = new AfterTextChangedImpl2();
                }
                verifyCodeWatcher = mAfterTextChangedImpl2.setValue(viewModel);
                if (mOnRegisterClick == null) {
                    mOnRegisterClick = new OnRegisterClickImpl();
                }
                registerListener = mOnRegisterClick.setValue(viewModel);
            } else {
                registerListener = null;
                forgetPasswordListener = null;
                agreementListener = null;
                verifyCodeWatcher = null;
                switchLoginModeListener = null;
                codeButtonListener = null;
                inviteCodeWatcher = null;
                passwordWatcher = null;
                switchEnvListener = null;
                wechatListener = null;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelPassword = viewModel != null ? viewModel.password : null;
                // Registering under the same id as the matching onFieldChange case keeps the view
                // subscribed; with a null model the registration is cleared and the text becomes
                // null.
                updateRegistration(0, viewModelPassword);
                passwordText = viewModelPassword != null ? viewModelPassword.get() : null;
            } else {
                passwordText = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelVerifyCode = viewModel != null ? viewModel.verifyCode : null;
                updateRegistration(2, viewModelVerifyCode);
                verifyCodeText = viewModelVerifyCode != null ? viewModelVerifyCode.get() : null;
            } else {
                verifyCodeText = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<String> viewModelMobile = viewModel != null ? viewModel.mobile : null;
                updateRegistration(3, viewModelMobile);
                mobileText = viewModelMobile != null ? viewModelMobile.get() : null;
                // A null mobile counts as length 0, so it takes the not-complete color.
                int mobileLength = mobileText != null ? mobileText.length() : 0;
                // the get-code button changes color once the number has 11 digits
                boolean mobileComplete = mobileLength == 11;
                dirtyFlags |= mobileComplete ? 0x4000L : 0x2000L;
                // Example: an 11-character mobile picks color resource 2131099771; a 10- or
                // 12-character one picks app_text_black. The 0x4000 and 0x2000 bits above only
                // record that choice.
                getCodeColor = ViewDataBinding.getColorFromResource(btnGetCode,
                        mobileComplete ? 2131099771 : com.hyphenate.easeui.R.color.app_text_black);
            } else {
                mobileText = null;
                getCodeColor = 0;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<String> viewModelInviteCode = viewModel != null ? viewModel.inviteCode : null;
                // LiveData fields are observed through the binding's lifecycle owner, so their
                // changes only arrive once one has been set on this binding.
                updateLiveDataRegistration(4, viewModelInviteCode);
                inviteCodeText = viewModelInviteCode != null ? viewModelInviteCode.getValue() : null;
            } else {
                inviteCodeText = null;
            }
            if ((dirtyFlags & 0x1a2L) != 0) {
                LiveData<Integer> viewModelLoginType = viewModel != null ? viewModel.loginType : null;
                updateLiveDataRegistration(5, viewModelLoginType);
                // safeUnbox turns a null type into 0, so a missing login type matches neither 2
                // nor 3.
                int loginTypeValue = ViewDataBinding.safeUnbox(viewModelLoginType != null ? viewModelLoginType.getValue() : null);
                // These values are recomputed only for a loginType, model or full change (0x1a0).
                // When only showInviteCode changed (bit 0x2), notPasswordMode below is still
                // needed, but these keep defaults that are never applied, since the view writes
                // use the same 0x1a0 mask.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    // Example: type 2 sets phonePasswordMode, hides the password input and shows
                    // the verify row; type 3 shows the password input and forget button and hides
                    // the verify row.
                    phonePasswordMode = loginTypeValue == 2;
                    passwordMode = loginTypeValue == 3;
                    dirtyFlags |= phonePasswordMode ? 0x10000L : 0x8000L;
                    if (passwordMode) {
                        dirtyFlags |= 0x400L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x20000L;
                    }
                    // 0x8000 marks a type other than 2, the only case where passwordModeText is
                    // computed further down.
                    if ((dirtyFlags & 0x8000L) != 0) {
                        dirtyFlags |= passwordMode ? 0x1000L : 0x800L;
                    }
                    // login type 3 shows the password input instead of the verify code row
                    passwordVisibility = passwordMode ? View.VISIBLE : View.GONE;
                    verifyCodeLayoutVisibility = passwordMode ? View.GONE : View.VISIBLE;
                } else {
                    passwordMode = false;
                    passwordVisibility = 0;
                    phonePasswordMode = false;
                    verifyCodeLayoutVisibility = 0;
                }
                notPasswordMode = loginTypeValue != 3;
                // 0x1000000 is set only when the type is not 3. It gates reading showInviteCode
                // further down, so in password mode that LiveData is neither read nor registered.
                dirtyFlags |= notPasswordMode ? 0x1000000L : 0x800000L;
            } else {
                notPasswordMode = false;
                phonePasswordMode = false;
                passwordMode = false;
                passwordVisibility = 0;
                verifyCodeLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<Integer> viewModelEntryType = viewModel != null ? viewModel.entryType : null;
                updateLiveDataRegistration(6, viewModelEntryType);
                // entryType 1 hides the register row; any other value, null included (unboxed to
                // 0), shows it.
                boolean hideRegister = ViewDataBinding.safeUnbox(viewModelEntryType != null ? viewModelEntryType.getValue() : null) == 1;
                dirtyFlags |= hideRegister ? 0x400000L : 0x200000L;
                registerLayoutVisibility = hideRegister ? View.GONE : View.VISIBLE;
            } else {
                registerLayoutVisibility = 0;
            }
        } else {
            // Nothing from these defaults reaches the views, because every view write below is
            // gated by a mask that meets 0x1ff.
            notPasswordMode = false;
            verifyCodeLayoutVisibility = 0;
            passwordVisibility = 0;
            passwordWatcher = null;
            inviteCodeWatcher = null;
            switchLoginModeListener = null;
            wechatListener = null;
            codeButtonListener = null;
            passwordMode = false;
            forgetPasswordListener = null;
            agreementListener = null;
            verifyCodeWatcher = null;
            registerLayoutVisibility = 0;
            passwordText = null;
            inviteCodeText = null;
            verifyCodeText = null;
            mobileText = null;
            getCodeColor = 0;
            registerListener = null;
            switchEnvListener = null;
            phonePasswordMode = false;
        }

        String passwordModeText;
        if ((dirtyFlags & 0x8000L) != 0) {
            // A fixed label for type 3 and empty text otherwise; it is only used when the type is
            // not 2.
            passwordModeText = passwordMode ? "\u9a8c\u8bc1\u7801\u767b\u5f55" : "";
        } else {
            passwordModeText = null;
        }
        boolean showInviteCode;
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Registered under id 1 only when the type is not 3; otherwise showInviteCode stays
            // false and no LiveData is watched under that id.
            LiveData<Boolean> viewModelShowInviteCode = viewModel != null ? viewModel.showInviteCode : null;
            updateLiveDataRegistration(1, viewModelShowInviteCode);
            showInviteCode = ViewDataBinding.safeUnbox(viewModelShowInviteCode != null ? viewModelShowInviteCode.getValue() : null);
        } else {
            showInviteCode = false;
        }
        // Example: type 2 gives the second fixed label, type 3 the passwordModeText label, any
        // other type empty text; without 0x1a0 it is null and tvSwitchMode is left untouched.
        String switchModeText = (dirtyFlags & 0x1a0L) != 0
                ? (phonePasswordMode ? "\u624b\u673a\u5bc6\u7801\u767b\u5f55" : passwordModeText)
                : null;
        int inviteLayoutVisibility;
        if ((dirtyFlags & 0x1a2L) != 0) {
            // the invite code row is never shown in password mode
            if (!notPasswordMode) {
                showInviteCode = false;
            }
            // Branch bits recorded here are not read later in the pass.
            dirtyFlags |= showInviteCode ? 0x100000L : 0x80000L;
            inviteLayoutVisibility = showInviteCode ? View.VISIBLE : View.GONE;
        } else {
            inviteLayoutVisibility = 0;
        }

        if ((dirtyFlags & 0x1a0L) != 0) {
            // The forget-password button and password input always share one visibility, the
            // reverse of the verify-code row.
            this.btnForgetPassword.setVisibility(passwordVisibility);
            this.edPassword.setVisibility(passwordVisibility);
            this.layoutVerifyCode.setVisibility(verifyCodeLayoutVisibility);
            TextViewBindingAdapter.setText(this.tvSwitchMode, switchModeText);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // With no model, every listener here is null, which removes the click listeners and
            // the model watchers from these views.
            this.btnForgetPassword.setOnClickListener(forgetPasswordListener);
            this.btnInvite.setOnClickListener(codeButtonListener);
            // btnInvite and btnGetCode share one adapter, so both call onCodeButtonClick with the
            // clicked view.
            this.btnGetCode.setOnClickListener(codeButtonListener);
            // Each edit box gets one combined watcher holding both the model watcher and the
            // inverse listener, so typing both updates the model field and calls the model method;
            // with a null model the inverse listener stays and skips on its own null check.
            TextViewBindingAdapter.setTextWatcher(this.edVerifyCode, null, null, verifyCodeWatcher, edVerifyCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edInviteCode, null, null, inviteCodeWatcher, edInviteCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.edPassword, null, null, passwordWatcher, edPasswordandroidTextAttrChanged);
            this.mboundView14.setOnClickListener(agreementListener);
            this.mboundView16.setOnClickListener(agreementListener);
            this.mboundView17.setOnClickListener(wechatListener);
            this.tvSwitchMode.setOnClickListener(switchLoginModeListener);
            this.tvSwitchEnv.setOnClickListener(switchEnvListener);
            this.tvRegister.setOnClickListener(registerListener);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Set only on a full refresh, because mCallback39 never changes and reads the model at
            // click time.
            this.tvLogin.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.btnGetCode.setTextColor(getCodeColor);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so writing
            // back what the inverse listener just stored does not reset the cursor or loop.
            TextViewBindingAdapter.setText(this.edMobile, mobileText);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.edVerifyCode, verifyCodeText);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.edInviteCode, inviteCodeText);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.edPassword, passwordText);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
            // Visible only when the type is not 3 and showInviteCode is true; a null
            // showInviteCode unboxes to false and hides the row.
            this.layoutInviteCode.setVisibility(inviteLayoutVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Hidden for entryType 1 and shown for every other value.
            this.layoutRegister.setVisibility(registerLayoutVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // localize variables for thread safety
        LoginViewModel viewModel = mViewModel;
        // sourceId is not checked, since mCallback39 (id 1) is the only callback. The mobile,
        // password and verify-code values are read at click time rather than from the last bind,
        // and the click does nothing if the model or any of those three fields is null.
        if (viewModel != null) {
            ObservableField<String> viewModelMobile = viewModel.mobile;
            if (viewModelMobile != null) {
                String viewModelMobileGet = viewModelMobile.get();
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    String viewModelPasswordGet = viewModelPassword.get();
                    ObservableField<String> viewModelVerifyCode = viewModel.verifyCode;
                    if (viewModelVerifyCode != null) {
                        viewModel.onLoginClick(callbackArg, viewModelMobileGet, viewModelPasswordGet, viewModelVerifyCode.get());
                    }
                }
            }
        }
    }
    // Listeners
    public static class OnRegisterClickImpl implements View.OnClickListener {
        public LoginViewModel value;
        /**
         * Returns null for a null model so the view gets no listener at all; the instance is kept
         * in mOnRegisterClick and repointed on each rebind.
         */
        public OnRegisterClickImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    @Override
    public void onClick(View p0){

            // Forwards tvRegister's click, with the clicked view, to onRegisterClick.
            this.value.onRegisterClick(p0);
    }
    }
    public static class AfterTextChangedImpl2 implements TextViewBindingAdapter.AfterTextChanged {
        public LoginViewModel value;
        /**
         * Null model gives a null watcher, so edVerifyCode keeps only its inverse listener.
         */
        public AfterTextChangedImpl2 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    @Override
    public void afterTextChanged(Editable p0){

            // Passes edVerifyCode's text after each change to onVerifyCodeChanged.
            this.value.onVerifyCodeChanged(p0);
    }
    }
    public static class OnWechatLoginImpl implements View.OnClickListener {
        public LoginViewModel value;
        public OnWechatLoginImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    @Override
    public void onClick(View p0){

            // Forwards mboundView17's click to onWechatLogin.
            this.value.onWechatLogin(p0);
    }
    }
    public static class OnSwitchEnvClickImpl implements View.OnClickListener {
        public LoginViewModel value;
        public OnSwitchEnvClickImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    @Override
    public void onClick(View p0){

            // Forwards tvSwitchEnv's click to onSwitchEnvClick.
            this.value.onSwitchEnvClick(p0);
    }
    }
    public static class AfterTextChangedImpl1 implements TextViewBindingAdapter.AfterTextChanged {
        public LoginViewModel value;
        public AfterTextChangedImpl1 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    @Override
    public void afterTextChanged(Editable p0){

            // Passes edPassword's text after each change to onPasswordChanged.
            this.value.onPasswordChanged(p0);
    }
    }
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        public LoginViewModel value;
        public AfterTextChangedImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    @Override
    public void afterTextChanged(Editable p0){

            // Passes edInviteCode's text after each change to onInviteCodeChanged.
            this.value.onInviteCodeChanged(p0);
    }
    }
    public static class OnCodeButtonClickImpl implements View.OnClickListener {
        public LoginViewModel value;
        public OnCodeButtonClickImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    @Override
    public void onClick(View p0){

            // Called for both btnInvite and btnGetCode, which share this adapter.
            this.value.onCodeButtonClick(p0);
    }
    }
    public static class OnSwitchLoginModeImpl implements View.OnClickListener {
        public LoginViewModel value;
        public OnSwitchLoginModeImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    @Override
    public void onClick(View p0){

            // Forwards tvSwitchMode's click to onSwitchLoginMode.
            this.value.onSwitchLoginMode(p0);
    }
    }
    public static class OnAgreementClickImpl implements View.OnClickListener {
        public LoginViewModel value;
        public OnAgreementClickImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    @Override
    public void onClick(View p0){

            // Called for both mboundView14 and mboundView16, which share this adapter.
            this.value.onAgreementClick(p0);
    }
    }
    public static class OnForgetPasswordClickImpl implements View.OnClickListener {
        public LoginViewModel value;
        public OnForgetPasswordClickImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    @Override
    public void onClick(View p0){

            // Forwards btnForgetPassword's click to onForgetPasswordClick.
            this.value.onForgetPasswordClick(p0);
    }
    }
}
