package com.brivolix.baselibary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.R;

/**
 * Views of holder_saveproduct.xml in the order HolderSaveproductBindingImpl passes them to the
 * constructor.
 */
public abstract class HolderSaveproductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final ImageView imgErweima;

  @NonNull
  public final ImageView ivQrCode;

  protected HolderSaveproductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct, ImageView ivCover, TextView tvTitle, TextView tvName, TextView tvPrice,
      TextView tvDesc, LinearLayout userLayout, ImageView imgErweima, ImageView ivQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvDesc = tvDesc;
    this.userLayout = userLayout;
    this.imgErweima = imgErweima;
    this.ivQrCode = ivQrCode;
  }

  @NonNull
  public static HolderSaveproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static HolderSaveproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSaveproductBinding>inflateInternal(inflater,
        R.layout.holder_saveproduct, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSaveproductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSaveproductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderSaveproductBinding>inflateInternal(inflater,
        R.layout.holder_saveproduct, null, false, component);
  }

  public static HolderSaveproductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSaveproductBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HolderSaveproductBinding) bind(component, view,
        R.layout.holder_saveproduct);
  }
}
