package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;

/**
 * Views of dia_whitetip.xml in the order DiaWhitetipBindingImpl passes them to the constructor.
 */
public abstract class DiaWhitetipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final QMUIRoundButton done;

  @NonNull
  public final TextView goSetting;

  @NonNull
  public final TextView goSettingAgain;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView hint;

  protected DiaWhitetipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, QMUIRoundButton done, TextView goSetting, TextView goSettingAgain,
      TextView title, TextView hint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.done = done;
    this.goSetting = goSetting;
    this.goSettingAgain = goSettingAgain;
    this.title = title;
    this.hint = hint;
  }

  @NonNull
  public static DiaWhitetipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static DiaWhitetipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiaWhitetipBinding>inflateInternal(inflater,
        R.layout.dia_whitetip, root, attachToRoot, component);
  }

  @NonNull
  public static DiaWhitetipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaWhitetipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiaWhitetipBinding>inflateInternal(inflater,
        R.layout.dia_whitetip, null, false, component);
  }

  public static DiaWhitetipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaWhitetipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiaWhitetipBinding) bind(component, view,
        R.layout.dia_whitetip);
  }
}
