package com.brivolix.baselibary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.widget.CircleImageView;

/**
 * Views of holder_saveproductpiindan.xml in the order HolderSaveproductpiindanBindingImpl passes
 * them to the constructor.
 */
public abstract class HolderSaveproductpiindanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final CircleImageView imgMy;

  @NonNull
  public final ImageView imgErweima;

  protected HolderSaveproductpiindanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgHead, TextView tvTitle, TextView tvPrice,
      CircleImageView imgMy, ImageView imgErweima) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.imgMy = imgMy;
    this.imgErweima = imgErweima;
  }

  @NonNull
  public static HolderSaveproductpiindanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static HolderSaveproductpiindanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSaveproductpiindanBinding>inflateInternal(inflater,
        R.layout.holder_saveproductpiindan, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSaveproductpiindanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSaveproductpiindanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderSaveproductpiindanBinding>inflateInternal(inflater,
        R.layout.holder_saveproductpiindan, null, false, component);
  }

  public static HolderSaveproductpiindanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSaveproductpiindanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HolderSaveproductpiindanBinding) bind(component, view,
        R.layout.holder_saveproductpiindan);
  }
}
