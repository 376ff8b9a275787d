package com.hyphenate.easeim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.RoomVoiceRecorderView;

/**
 * Views of item_roomhead.xml in the order ItemRoomheadBindingImpl passes them to the constructor.
 */
public abstract class ItemRoomheadBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgBig;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RoomVoiceRecorderView voiceRecorder;

  protected ItemRoomheadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgBig, TextView tvName, RoomVoiceRecorderView voiceRecorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBig = imgBig;
    this.tvName = tvName;
    this.voiceRecorder = voiceRecorder;
  }

  @NonNull
  public static ItemRoomheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemRoomheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomheadBinding>inflateInternal(inflater,
        R.layout.item_roomhead, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomheadBinding>inflateInternal(inflater,
        R.layout.item_roomhead, null, false, component);
  }

  public static ItemRoomheadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomheadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRoomheadBinding) bind(component, view,
        R.layout.item_roomhead);
  }
}
