package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;

/**
 * Views of activity_whthdrawa.xml in the order ActivityWhthdrawaBindingImpl passes them to the
 * constructor, and its bound variable mWithdrawType. One-letter fields keep the names the release
 * build gave them (a is the first field), which is how the screen reads them.
 */
public abstract class ActivityWhthdrawaBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckChooseali;

  @NonNull
  public final ConstraintLayout b;

  @NonNull
  public final EditText c;

  @NonNull
  public final EditText d;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView llToken;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LayoutTop h;

  @NonNull
  public final LinearLayout llAli;

  @NonNull
  public final LinearLayout llShowElectricity;

  @NonNull
  public final LinearLayout etAdd;

  @NonNull
  public final LinearLayout etPointNumber;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView tvBanlance;

  @NonNull
  public final TextView tvAvailableLabel;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView s;

  @NonNull
  public final QMUIRoundButton btnWithdraw;

  @NonNull
  public final QMUIRoundButton btnExchange;

  @NonNull
  public final View llWechat;

  // The names the screens use for views above; a one-letter name is the position in
  // the list (a is the first), as the release build named the fields.
  @NonNull
  public final QMUIRoundButton t;

  @NonNull
  public final QMUIRoundButton u;

  @Bindable
  protected int mWithdrawType;

  protected ActivityWhthdrawaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckChooseali, ConstraintLayout b, EditText c, EditText d, ImageView imageView6,
      ImageView llToken, ImageView ivIcon, LayoutTop h, LinearLayout llAli,
      LinearLayout llShowElectricity, LinearLayout etAdd, LinearLayout etPointNumber, TextView m,
      TextView n, TextView tvBanlance, TextView tvAvailableLabel, TextView q, TextView r,
      TextView s, QMUIRoundButton btnWithdraw, QMUIRoundButton btnExchange, View llWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckChooseali = ckChooseali;
    this.b = b;
    this.c = c;
    this.d = d;
    this.imageView6 = imageView6;
    this.llToken = llToken;
    this.ivIcon = ivIcon;
    this.h = h;
    this.llAli = llAli;
    this.llShowElectricity = llShowElectricity;
    this.etAdd = etAdd;
    this.etPointNumber = etPointNumber;
    this.m = m;
    this.n = n;
    this.tvBanlance = tvBanlance;
    this.tvAvailableLabel = tvAvailableLabel;
    this.q = q;
    this.r = r;
    this.s = s;
    this.btnWithdraw = btnWithdraw;
    this.btnExchange = btnExchange;
    this.llWechat = llWechat;
    this.t = btnWithdraw;
    this.u = btnExchange;
  }

  public abstract void setWithdrawType(int withdrawtype);

  public int getWithdrawType() {
    return mWithdrawType;
  }

  @NonNull
  public static ActivityWhthdrawaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityWhthdrawaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWhthdrawaBinding>inflateInternal(inflater,
        R.layout.activity_whthdrawa, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWhthdrawaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWhthdrawaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWhthdrawaBinding>inflateInternal(inflater,
        R.layout.activity_whthdrawa, null, false, component);
  }

  public static ActivityWhthdrawaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWhthdrawaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWhthdrawaBinding) bind(component, view,
        R.layout.activity_whthdrawa);
  }
}
