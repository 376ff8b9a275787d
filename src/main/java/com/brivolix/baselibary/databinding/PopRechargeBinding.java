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
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

/**
 * Views of pop_recharge.xml in the order PopRechargeBindingImpl passes them to the constructor.
 */
public abstract class PopRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RoundTextView tvCommit;

  @NonNull
  public final TextView tvHutititle;

  @NonNull
  public final TextView tvMoneysize;

  @NonNull
  public final TextView tvProtocol;

  protected PopRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckBox, ImageView imgBack, RecyclerView recycle, RoundTextView tvCommit,
      TextView tvHutititle, TextView tvMoneysize, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckBox = ckBox;
    this.imgBack = imgBack;
    this.recycle = recycle;
    this.tvCommit = tvCommit;
    this.tvHutititle = tvHutititle;
    this.tvMoneysize = tvMoneysize;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static PopRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static PopRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopRechargeBinding>inflateInternal(inflater,
        R.layout.pop_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static PopRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopRechargeBinding>inflateInternal(inflater,
        R.layout.pop_recharge, null, false, component);
  }

  public static PopRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopRechargeBinding) bind(component, view,
        R.layout.pop_recharge);
  }
}
