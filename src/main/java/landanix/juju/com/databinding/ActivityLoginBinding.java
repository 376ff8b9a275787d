package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;
import landanix.juju.com.viewModel.LoginViewModel;

/**
 * Views of activity_login.xml in the order ActivityLoginBindingImpl passes them to the
 * constructor, and its bound variable mViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final RoundTextView btnInvite;

  @NonNull
  public final RoundTextView btnGetCode;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final EditText edVerifyCode;

  @NonNull
  public final EditText edInviteCode;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final EditText edMobile;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout layoutVerifyCode;

  @NonNull
  public final LinearLayout layoutInviteCode;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final TextView tvSwitchMode;

  @NonNull
  public final TextView tvSwitchEnv;

  @NonNull
  public final QMUIRoundButton viewClickArea;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final LinearLayout tvGetCode;

  @NonNull
  public final RoundTextView tvLoginProblem;

  // The names the screens use for views above.
  @NonNull
  public final RoundTextView tvSendCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout loadingView;

  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnForgetPassword, TextView tvLogin, RoundTextView btnInvite,
      RoundTextView btnGetCode, CheckBox cbAgreement, EditText edVerifyCode, EditText edInviteCode,
      EditText edPassword, EditText edMobile, FrameLayout flContainer, LayoutTop layoutTop,
      LinearLayout layoutVerifyCode, LinearLayout layoutInviteCode, LinearLayout layoutBottom,
      LinearLayout layoutExtra, LinearLayout layoutRegister, TextView tvSwitchMode,
      TextView tvSwitchEnv, QMUIRoundButton viewClickArea, TextView tvTitle, TextView tvRegister,
      LinearLayout tvGetCode, RoundTextView tvLoginProblem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPassword = btnForgetPassword;
    this.tvLogin = tvLogin;
    this.btnInvite = btnInvite;
    this.btnGetCode = btnGetCode;
    this.cbAgreement = cbAgreement;
    this.edVerifyCode = edVerifyCode;
    this.edInviteCode = edInviteCode;
    this.edPassword = edPassword;
    this.edMobile = edMobile;
    this.flContainer = flContainer;
    this.layoutTop = layoutTop;
    this.layoutVerifyCode = layoutVerifyCode;
    this.layoutInviteCode = layoutInviteCode;
    this.layoutBottom = layoutBottom;
    this.layoutExtra = layoutExtra;
    this.layoutRegister = layoutRegister;
    this.tvSwitchMode = tvSwitchMode;
    this.tvSwitchEnv = tvSwitchEnv;
    this.viewClickArea = viewClickArea;
    this.tvTitle = tvTitle;
    this.tvRegister = tvRegister;
    this.tvGetCode = tvGetCode;
    this.tvLoginProblem = tvLoginProblem;
    this.tvSendCode = btnGetCode;
    this.etCode = edVerifyCode;
    this.etPassword = edPassword;
    this.etPhone = edMobile;
    this.loadingView = flContainer;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater,
        R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater,
        R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginBinding) bind(component, view,
        R.layout.activity_login);
  }
}
