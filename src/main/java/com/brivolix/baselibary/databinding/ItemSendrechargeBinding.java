/*
 * Declares the views and the bindable VIPSentDTO variable for a send-recharge row, leaving
 * setVipSent to a subclass. Four of the five views are exposed under two field names each, both
 * pointing to the same view object, so code using either name reaches the same view.
 */
package com.brivolix.baselibary.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.bean.ChangeSizeBean;

public abstract class ItemSendrechargeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final QMUIRoundButton buyButton;

  @NonNull
  public final TextView titleText;

  @Bindable
  public ChangeSizeBean.VIPSentDTO mVipSent;

  // The names ItemSendrechargeBindingImpl uses for views above.
  @NonNull
  public final ConstraintLayout bgAccount;

  @NonNull
  public final QMUIRoundButton tvCommit;

  @NonNull
  public final TextView tvOldBeanTx;

  @NonNull
  public final TextView tvSentBeanTx;

  /**
   * Parameter order differs from field order: originalPriceText comes second and buyButton third.
   */
  public ItemSendrechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView originalPriceText, QMUIRoundButton buyButton,
      TextView priceText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.originalPriceText = originalPriceText;
    this.buyButton = buyButton;
    this.priceText = priceText;
    this.titleText = titleText;
    // Aliases: bgAccount is rootLayout, tvCommit is buyButton, tvOldBeanTx is priceText and
    // tvSentBeanTx is titleText; originalPriceText has no alias.
    this.bgAccount = rootLayout;
    this.tvCommit = buyButton;
    this.tvOldBeanTx = priceText;
    this.tvSentBeanTx = titleText;
  }

  public abstract void setVipSent(@Nullable ChangeSizeBean.VIPSentDTO vipSent);
}
