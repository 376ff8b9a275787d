package com.brivolix.baselibary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.bean.InitGiftBean;

/**
 * Views of item_initgift.xml in the order ItemInitgiftBindingImpl passes them to the constructor,
 * and its bound variable mGift.
 */
public abstract class ItemInitgiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CheckBox selectedCheck;

  @Bindable
  protected InitGiftBean.GiftListDTO mGift;

  protected ItemInitgiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftImage, TextView nameText, CheckBox selectedCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.nameText = nameText;
    this.selectedCheck = selectedCheck;
  }

  public abstract void setGift(@Nullable InitGiftBean.GiftListDTO gift);

  @Nullable
  public InitGiftBean.GiftListDTO getGift() {
    return mGift;
  }

  @NonNull
  public static ItemInitgiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemInitgiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInitgiftBinding>inflateInternal(inflater,
        R.layout.item_initgift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInitgiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInitgiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInitgiftBinding>inflateInternal(inflater,
        R.layout.item_initgift, null, false, component);
  }

  public static ItemInitgiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInitgiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInitgiftBinding) bind(component, view,
        R.layout.item_initgift);
  }
}
