package com.brivolix.baselibary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.widget.CircleImageView;

/**
 * Views of item_groupat.xml in the order ItemGroupatBindingImpl passes them to the constructor.
 */
public abstract class ItemGroupatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvFirstLetter;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickname;

  protected ItemGroupatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView tvFirstLetter, CircleImageView avatar, TextView tvName,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvFirstLetter = tvFirstLetter;
    this.avatar = avatar;
    this.tvName = tvName;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ItemGroupatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemGroupatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupatBinding>inflateInternal(inflater,
        R.layout.item_groupat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupatBinding>inflateInternal(inflater,
        R.layout.item_groupat, null, false, component);
  }

  public static ItemGroupatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemGroupatBinding) bind(component, view,
        R.layout.item_groupat);
  }
}
