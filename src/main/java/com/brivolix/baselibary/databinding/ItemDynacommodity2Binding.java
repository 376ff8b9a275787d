package com.brivolix.baselibary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.R;

/**
 * Views of item_dynacommodity2.xml in the order ItemDynacommodity2BindingImpl passes them to the
 * constructor.
 */
public abstract class ItemDynacommodity2Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final TextView tvShops;

  @NonNull
  public final TextView tvPrice;

  protected ItemDynacommodity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack, ImageView imgRank, TextView tvShops, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.imgRank = imgRank;
    this.tvShops = tvShops;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemDynacommodity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemDynacommodity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynacommodity2Binding>inflateInternal(inflater,
        R.layout.item_dynacommodity2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynacommodity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynacommodity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynacommodity2Binding>inflateInternal(inflater,
        R.layout.item_dynacommodity2, null, false, component);
  }

  public static ItemDynacommodity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynacommodity2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDynacommodity2Binding) bind(component, view,
        R.layout.item_dynacommodity2);
  }
}
