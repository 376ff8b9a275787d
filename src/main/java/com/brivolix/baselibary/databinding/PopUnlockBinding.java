package com.brivolix.baselibary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Views of pop_unlock.xml in the order PopUnlockBindingImpl passes them to the constructor.
 */
public abstract class PopUnlockBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView imgClonse;

  @NonNull
  public final QMUIRoundButton tvCommit;

  @NonNull
  public final TextView tvCurbean;

  @NonNull
  public final TextView tvMoneysize;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  protected PopUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgree, ImageView imgClonse, QMUIRoundButton tvCommit, TextView tvCurbean,
      TextView tvMoneysize, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.imgClonse = imgClonse;
    this.tvCommit = tvCommit;
    this.tvCurbean = tvCurbean;
    this.tvMoneysize = tvMoneysize;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static PopUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopUnlockBinding>inflateInternal(inflater,
        R.layout.pop_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static PopUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopUnlockBinding>inflateInternal(inflater,
        R.layout.pop_unlock, null, false, component);
  }

  public static PopUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUnlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopUnlockBinding) bind(component, view,
        R.layout.pop_unlock);
  }
}
