package com.brivolix.baselibary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.bean.ChangeSizeBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Views of item_recharge.xml in the order ItemRechargeBindingImpl passes them to the constructor,
 * and its bound variables mVip, mSpec.
 */
public abstract class ItemRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected ChangeSizeBean.VipListDTO mVip;

  @Bindable
  protected ChangeSizeBean.SpecListDTO mSpec;

  protected ItemRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, QMUIRoundButton actionButton,
      TextView subtitleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  public abstract void setVip(@Nullable ChangeSizeBean.VipListDTO vip);

  @Nullable
  public ChangeSizeBean.VipListDTO getVip() {
    return mVip;
  }

  public abstract void setSpec(@Nullable ChangeSizeBean.SpecListDTO spec);

  @Nullable
  public ChangeSizeBean.SpecListDTO getSpec() {
    return mSpec;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater,
        R.layout.item_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeBinding>inflateInternal(inflater,
        R.layout.item_recharge, null, false, component);
  }

  public static ItemRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRechargeBinding) bind(component, view,
        R.layout.item_recharge);
  }
}
