package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.hyphenate.easeim.common.widget.ArrowItemView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;
import landanix.juju.com.ui.joinshop.JoinShopViewModel;

/**
 * Views of activity_joinconope.xml in the order ActivityJoinconopeBindingImpl passes them to the
 * constructor, and its bound variable mViewModel.
 */
public abstract class ActivityJoinconopeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ArrowItemView arrowBrandDealer;

  @NonNull
  public final ConstraintLayout layoutBrandDealer;

  @NonNull
  public final ConstraintLayout layoutOtherBrand;

  @NonNull
  public final ArrowItemView firstOption;

  @NonNull
  public final ArrowItemView secondOption;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final TextView textView;

  @NonNull
  public final QMUIRoundButton submitButton;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView noticeView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  // The names the screens use for views above.
  @NonNull
  public final ArrowItemView thirdOption;

  @Bindable
  protected JoinShopViewModel mViewModel;

  protected ActivityJoinconopeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agreeCheckBox, EditText nameEdit, EditText contactEdit, EditText addressEdit,
      EditText phoneEdit, ArrowItemView arrowBrandDealer, ConstraintLayout layoutBrandDealer,
      ConstraintLayout layoutOtherBrand, ArrowItemView firstOption, ArrowItemView secondOption,
      ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LayoutTop layoutTop,
      TextView textView, QMUIRoundButton submitButton, TextView textView2, TextView noticeView,
      TextView textView3, TextView textView4, View view, View view2, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.nameEdit = nameEdit;
    this.contactEdit = contactEdit;
    this.addressEdit = addressEdit;
    this.phoneEdit = phoneEdit;
    this.arrowBrandDealer = arrowBrandDealer;
    this.layoutBrandDealer = layoutBrandDealer;
    this.layoutOtherBrand = layoutOtherBrand;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.layoutTop = layoutTop;
    this.textView = textView;
    this.submitButton = submitButton;
    this.textView2 = textView2;
    this.noticeView = noticeView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    // the brand-type row, shown while 品牌经销商 is among the advantages
    this.thirdOption = arrowBrandDealer;
  }

  public abstract void setViewModel(@Nullable JoinShopViewModel viewModel);

  @Nullable
  public JoinShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityJoinconopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinconopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinconopeBinding>inflateInternal(inflater,
        R.layout.activity_joinconope, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinconopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinconopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinconopeBinding>inflateInternal(inflater,
        R.layout.activity_joinconope, null, false, component);
  }

  public static ActivityJoinconopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinconopeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJoinconopeBinding) bind(component, view,
        R.layout.activity_joinconope);
  }
}
