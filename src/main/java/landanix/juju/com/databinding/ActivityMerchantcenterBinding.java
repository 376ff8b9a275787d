package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import landanix.juju.com.R;
import landanix.juju.com.ui.merchant.MerchantViewModel;

/**
 * Views of activity_merchantcenter.xml in the order ActivityMerchantcenterBindingImpl passes them
 * to the constructor, and its bound variable mViewModel.
 */
public abstract class ActivityMerchantcenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ed;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout overOrderLayout;

  @NonNull
  public final QMUIRoundLinearLayout orderMessageLayout;

  @NonNull
  public final LinearLayout productManagerLayout;

  @NonNull
  public final LinearLayout orderConsLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView productStockCountText;

  @NonNull
  public final TextView tradeMsgCountText;

  @NonNull
  public final TextView todayOrderCountText;

  @NonNull
  public final TextView storeMsgCountText;

  @NonNull
  public final TextView productSaleCountText;

  @NonNull
  public final TextView noticeView;

  @NonNull
  public final TextView shopHomeView;

  @NonNull
  public final TextView shopHomeShortcut;

  @NonNull
  public final TextView freightView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView addCommodityView;

  @NonNull
  public final TextView userManageView;

  @NonNull
  public final TextView assessView;

  @NonNull
  public final TextView shopMoneyView;

  @Bindable
  protected MerchantViewModel mViewModel;

  protected ActivityMerchantcenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ed, CircleImageView avatarView, LayoutTop layoutTop,
      LinearLayout overOrderLayout, QMUIRoundLinearLayout orderMessageLayout,
      LinearLayout productManagerLayout, LinearLayout orderConsLayout,
      SwipeRefreshLayout refreshLayout, TextView productStockCountText, TextView tradeMsgCountText,
      TextView todayOrderCountText, TextView storeMsgCountText, TextView productSaleCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ed = ed;
    this.avatarView = avatarView;
    this.layoutTop = layoutTop;
    this.overOrderLayout = overOrderLayout;
    this.orderMessageLayout = orderMessageLayout;
    this.productManagerLayout = productManagerLayout;
    this.orderConsLayout = orderConsLayout;
    this.refreshLayout = refreshLayout;
    this.productStockCountText = productStockCountText;
    this.tradeMsgCountText = tradeMsgCountText;
    this.todayOrderCountText = todayOrderCountText;
    this.storeMsgCountText = storeMsgCountText;
    this.productSaleCountText = productSaleCountText;
    this.noticeView = _root.findViewById(R.id.notice_view);
    this.shopHomeView = _root.findViewById(R.id.shop_home_view);
    this.shopHomeShortcut = _root.findViewById(R.id.shop_home_shortcut);
    this.freightView = _root.findViewById(R.id.freight_view);
    this.addressView = _root.findViewById(R.id.address_view);
    this.addCommodityView = _root.findViewById(R.id.add_commodity_view);
    this.userManageView = _root.findViewById(R.id.user_manage_view);
    this.assessView = _root.findViewById(R.id.assess_view);
    this.shopMoneyView = _root.findViewById(R.id.shop_money_view);
  }

  public abstract void setViewModel(@Nullable MerchantViewModel viewModel);

  @Nullable
  public MerchantViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMerchantcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityMerchantcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantcenterBinding>inflateInternal(inflater,
        R.layout.activity_merchantcenter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantcenterBinding>inflateInternal(inflater,
        R.layout.activity_merchantcenter, null, false, component);
  }

  public static ActivityMerchantcenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantcenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMerchantcenterBinding) bind(component, view,
        R.layout.activity_merchantcenter);
  }
}
