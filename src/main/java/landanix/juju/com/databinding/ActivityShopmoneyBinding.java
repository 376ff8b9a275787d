package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;
import landanix.juju.com.ui.fenxiao.FenXiaoViewModel;

/**
 * Views of activity_shopmoney.xml in the order ActivityShopmoneyBindingImpl passes them to the
 * constructor, and its bound variables mViewModel, mUser.
 */
public abstract class ActivityShopmoneyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bindAlipay;

  @NonNull
  public final FrameLayout fraNet;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView expenseDetail;

  @NonNull
  public final ImageView incomeDetail;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout merTypeLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout businessAccountLayout;

  @NonNull
  public final LinearLayout settledStatusLayout;

  @NonNull
  public final TextView alipayAccount;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final QMUIRoundButton alipayWithdraw;

  @NonNull
  public final QMUIRoundButton bankWithdraw;

  @Bindable
  protected FenXiaoViewModel mViewModel;

  @Bindable
  protected UserBean mUser;

  protected ActivityShopmoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bindAlipay, FrameLayout fraNet, ImageView imageView, ImageView expenseDetail,
      ImageView incomeDetail, LayoutTop layoutTop, LinearLayout merTypeLayout,
      LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout businessAccountLayout,
      LinearLayout settledStatusLayout, TextView alipayAccount, TextView textView,
      TextView textView2, QMUIRoundButton alipayWithdraw, QMUIRoundButton bankWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindAlipay = bindAlipay;
    this.fraNet = fraNet;
    this.imageView = imageView;
    this.expenseDetail = expenseDetail;
    this.incomeDetail = incomeDetail;
    this.layoutTop = layoutTop;
    this.merTypeLayout = merTypeLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.businessAccountLayout = businessAccountLayout;
    this.settledStatusLayout = settledStatusLayout;
    this.alipayAccount = alipayAccount;
    this.textView = textView;
    this.textView2 = textView2;
    this.alipayWithdraw = alipayWithdraw;
    this.bankWithdraw = bankWithdraw;
  }

  public abstract void setViewModel(@Nullable FenXiaoViewModel viewModel);

  @Nullable
  public FenXiaoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityShopmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityShopmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopmoneyBinding>inflateInternal(inflater,
        R.layout.activity_shopmoney, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopmoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopmoneyBinding>inflateInternal(inflater,
        R.layout.activity_shopmoney, null, false, component);
  }

  public static ActivityShopmoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopmoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShopmoneyBinding) bind(component, view,
        R.layout.activity_shopmoney);
  }
}
