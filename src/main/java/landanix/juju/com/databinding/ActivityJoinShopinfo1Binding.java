package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;
import landanix.juju.com.bean.JoinShopBean;

/**
 * Views of activity_join_shopinfo1.xml in the order ActivityJoinShopinfo1BindingImpl passes them
 * to the constructor, and its bound variable bean.
 */
public abstract class ActivityJoinShopinfo1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox longTermCheckBox;

  @NonNull
  public final CheckBox longTermIdCheckBox;

  @NonNull
  public final EditText creditCodeEdit;

  @NonNull
  public final EditText businessNameEdit;

  @NonNull
  public final EditText registerAddressEdit;

  @NonNull
  public final EditText idNumberEdit;

  @NonNull
  public final EditText managerNameEdit;

  @NonNull
  public final ImageView idBackImage;

  @NonNull
  public final ImageView idFrontImage;

  @NonNull
  public final ImageView licenseImage;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final RelativeLayout businessTermLayout;

  @NonNull
  public final RelativeLayout idValidityLayout;

  @NonNull
  public final RelativeLayout llAttribution;

  @NonNull
  public final TextView businessTermView;

  @NonNull
  public final TextView idValidityView;

  @NonNull
  public final TextView attributionView;

  @NonNull
  public final CheckedTextView checkedTextView;

  @NonNull
  public final CheckedTextView checkedTextView2;

  @NonNull
  public final CheckedTextView checkedTextView3;

  @NonNull
  public final QMUIRoundButton tvNext;

  @NonNull
  public final TextView idBackTipView;

  @NonNull
  public final TextView idFrontTipView;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvJoinProblem;

  @NonNull
  public final TextView licenseTypeView;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final QMUIRoundButton tvSave;

  // The names the screens use for views above.
  @NonNull
  public final CheckBox cbBusinessTermForever;

  @NonNull
  public final CheckBox cbIdcardForever;

  @NonNull
  public final EditText etCreditCode;

  @NonNull
  public final EditText etBusinessName;

  @NonNull
  public final EditText etRegisterAddress;

  @NonNull
  public final EditText etIdcardNumber;

  @NonNull
  public final EditText etManagerName;

  @NonNull
  public final ImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardFront;

  @NonNull
  public final ImageView ivBusinessLicense;

  @NonNull
  public final TextView tvAttribution;

  @Bindable
  protected JoinShopBean bean;

  protected ActivityJoinShopinfo1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox longTermCheckBox, CheckBox longTermIdCheckBox, EditText creditCodeEdit,
      EditText businessNameEdit, EditText registerAddressEdit, EditText idNumberEdit,
      EditText managerNameEdit, ImageView idBackImage, ImageView idFrontImage,
      ImageView licenseImage, LayoutTop layoutTop, RelativeLayout businessTermLayout,
      RelativeLayout idValidityLayout, RelativeLayout llAttribution, TextView businessTermView,
      TextView idValidityView, TextView attributionView, CheckedTextView checkedTextView,
      CheckedTextView checkedTextView2, CheckedTextView checkedTextView3, QMUIRoundButton tvNext,
      TextView idBackTipView, TextView idFrontTipView, TextView tvStep1, TextView tvJoinProblem,
      TextView licenseTypeView, TextView tvGoHome, QMUIRoundButton tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.longTermCheckBox = longTermCheckBox;
    this.longTermIdCheckBox = longTermIdCheckBox;
    this.creditCodeEdit = creditCodeEdit;
    this.businessNameEdit = businessNameEdit;
    this.registerAddressEdit = registerAddressEdit;
    this.idNumberEdit = idNumberEdit;
    this.managerNameEdit = managerNameEdit;
    this.idBackImage = idBackImage;
    this.idFrontImage = idFrontImage;
    this.licenseImage = licenseImage;
    this.layoutTop = layoutTop;
    this.businessTermLayout = businessTermLayout;
    this.idValidityLayout = idValidityLayout;
    this.llAttribution = llAttribution;
    this.businessTermView = businessTermView;
    this.idValidityView = idValidityView;
    this.attributionView = attributionView;
    this.checkedTextView = checkedTextView;
    this.checkedTextView2 = checkedTextView2;
    this.checkedTextView3 = checkedTextView3;
    this.tvNext = tvNext;
    this.idBackTipView = idBackTipView;
    this.idFrontTipView = idFrontTipView;
    this.tvStep1 = tvStep1;
    this.tvJoinProblem = tvJoinProblem;
    this.licenseTypeView = licenseTypeView;
    this.tvGoHome = tvGoHome;
    this.tvSave = tvSave;
    this.cbBusinessTermForever = longTermCheckBox;
    this.cbIdcardForever = longTermIdCheckBox;
    this.etCreditCode = creditCodeEdit;
    this.etBusinessName = businessNameEdit;
    this.etRegisterAddress = registerAddressEdit;
    this.etIdcardNumber = idNumberEdit;
    this.etManagerName = managerNameEdit;
    this.ivIdcardBack = idBackImage;
    this.ivIdcardFront = idFrontImage;
    this.ivBusinessLicense = licenseImage;
    this.tvAttribution = attributionView;
  }

  public abstract void setBean(@Nullable JoinShopBean bean);

  @Nullable
  public JoinShopBean getBean() {
    return bean;
  }

  /**
   * Same as setBean; the name the screen calls.
   */
  public void setLegal(@Nullable JoinShopBean bean) {
    setBean(bean);
  }

  @NonNull
  public static ActivityJoinShopinfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinShopinfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinShopinfo1Binding>inflateInternal(inflater,
        R.layout.activity_join_shopinfo1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinShopinfo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinShopinfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinShopinfo1Binding>inflateInternal(inflater,
        R.layout.activity_join_shopinfo1, null, false, component);
  }

  public static ActivityJoinShopinfo1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinShopinfo1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJoinShopinfo1Binding) bind(component, view,
        R.layout.activity_join_shopinfo1);
  }
}
