package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;

/**
 * Views of activity_joinshopresult.xml in the order ActivityJoinshopresultBindingImpl passes them
 * to the constructor.
 */
public abstract class ActivityJoinshopresultBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final TextView depositText;

  @NonNull
  public final TextView annualFeeView;

  @NonNull
  public final TextView techFeeView;

  @NonNull
  public final TextView depositView;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final QMUIRoundButton payButton;

  protected ActivityJoinshopresultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTop layoutTop, TextView depositText, TextView annualFeeView,
      TextView techFeeView, TextView depositView, CheckBox agreementCheckBox,
      TextView agreementText, QMUIRoundButton payButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.depositText = depositText;
    this.annualFeeView = annualFeeView;
    this.techFeeView = techFeeView;
    this.depositView = depositView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementText = agreementText;
    this.payButton = payButton;
  }

  @NonNull
  public static ActivityJoinshopresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinshopresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinshopresultBinding>inflateInternal(inflater,
        R.layout.activity_joinshopresult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinshopresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinshopresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinshopresultBinding>inflateInternal(inflater,
        R.layout.activity_joinshopresult, null, false, component);
  }

  public static ActivityJoinshopresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinshopresultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJoinshopresultBinding) bind(component, view,
        R.layout.activity_joinshopresult);
  }
}
