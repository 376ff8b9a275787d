package com.brivolix.baselibary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.R;

/**
 * Views of pop_welcomtip.xml in the order PopWelcomtipBindingImpl passes them to the constructor.
 */
public abstract class PopWelcomtipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final ImageView circleImageView2;

  @NonNull
  public final ImageView circleImageView3;

  @NonNull
  public final ImageView circleImageView4;

  @NonNull
  public final ImageView circleImageView5;

  @NonNull
  public final ImageView circleImageView6;

  @NonNull
  public final ImageView circleImageView7;

  @NonNull
  public final ImageView circleImageView8;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgPairfirst;

  @NonNull
  public final ImageView imgVideofirst;

  @NonNull
  public final LinearLayout llFirstPair;

  @NonNull
  public final ConstraintLayout rlChatmsg;

  @NonNull
  public final ConstraintLayout rlChattop;

  @NonNull
  public final ConstraintLayout rlEddyna;

  @NonNull
  public final ConstraintLayout rlFind;

  @NonNull
  public final RelativeLayout rlHomemap;

  @NonNull
  public final ConstraintLayout rlSenred;

  @NonNull
  public final TextView tvTippair;

  protected PopWelcomtipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleImageView, ImageView circleImageView2, ImageView circleImageView3,
      ImageView circleImageView4, ImageView circleImageView5, ImageView circleImageView6,
      ImageView circleImageView7, ImageView circleImageView8, RelativeLayout rootView,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
      ImageView imgPairfirst, ImageView imgVideofirst, LinearLayout llFirstPair,
      ConstraintLayout rlChatmsg, ConstraintLayout rlChattop, ConstraintLayout rlEddyna,
      ConstraintLayout rlFind, RelativeLayout rlHomemap, ConstraintLayout rlSenred,
      TextView tvTippair) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.circleImageView2 = circleImageView2;
    this.circleImageView3 = circleImageView3;
    this.circleImageView4 = circleImageView4;
    this.circleImageView5 = circleImageView5;
    this.circleImageView6 = circleImageView6;
    this.circleImageView7 = circleImageView7;
    this.circleImageView8 = circleImageView8;
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imgPairfirst = imgPairfirst;
    this.imgVideofirst = imgVideofirst;
    this.llFirstPair = llFirstPair;
    this.rlChatmsg = rlChatmsg;
    this.rlChattop = rlChattop;
    this.rlEddyna = rlEddyna;
    this.rlFind = rlFind;
    this.rlHomemap = rlHomemap;
    this.rlSenred = rlSenred;
    this.tvTippair = tvTippair;
  }

  @NonNull
  public static PopWelcomtipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static PopWelcomtipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopWelcomtipBinding>inflateInternal(inflater,
        R.layout.pop_welcomtip, root, attachToRoot, component);
  }

  @NonNull
  public static PopWelcomtipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopWelcomtipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopWelcomtipBinding>inflateInternal(inflater,
        R.layout.pop_welcomtip, null, false, component);
  }

  public static PopWelcomtipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopWelcomtipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopWelcomtipBinding) bind(component, view,
        R.layout.pop_welcomtip);
  }
}
