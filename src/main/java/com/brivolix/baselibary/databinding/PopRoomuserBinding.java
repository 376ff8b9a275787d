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
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of pop_roomuser.xml in the order PopRoomuserBindingImpl passes them to the constructor.
 */
public abstract class PopRoomuserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCertifi;

  @NonNull
  public final ImageView imgReal;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final RoundTextView tvCommit;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final CircleImageView userFace;

  protected PopRoomuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgCertifi, ImageView imgReal, ImageView imgSex,
      ImageView imgVip, LinearLayout llVip, TextView tvChat, RoundTextView tvCommit,
      TextView tvHome, TextView tvName, CircleImageView userFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCertifi = imgCertifi;
    this.imgReal = imgReal;
    this.imgSex = imgSex;
    this.imgVip = imgVip;
    this.llVip = llVip;
    this.tvChat = tvChat;
    this.tvCommit = tvCommit;
    this.tvHome = tvHome;
    this.tvName = tvName;
    this.userFace = userFace;
  }

  @NonNull
  public static PopRoomuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static PopRoomuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopRoomuserBinding>inflateInternal(inflater,
        R.layout.pop_roomuser, root, attachToRoot, component);
  }

  @NonNull
  public static PopRoomuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopRoomuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopRoomuserBinding>inflateInternal(inflater,
        R.layout.pop_roomuser, null, false, component);
  }

  public static PopRoomuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopRoomuserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopRoomuserBinding) bind(component, view,
        R.layout.pop_roomuser);
  }
}
