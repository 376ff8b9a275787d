package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import landanix.juju.com.R;

/**
 * Views of dia_initteruletip.xml in the order DiaInitteruletipBindingImpl passes them to the
 * constructor.
 */
public abstract class DiaInitteruletipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  protected DiaInitteruletipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
  }

  @NonNull
  public static DiaInitteruletipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static DiaInitteruletipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiaInitteruletipBinding>inflateInternal(inflater,
        R.layout.dia_initteruletip, root, attachToRoot, component);
  }

  @NonNull
  public static DiaInitteruletipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaInitteruletipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiaInitteruletipBinding>inflateInternal(inflater,
        R.layout.dia_initteruletip, null, false, component);
  }

  public static DiaInitteruletipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaInitteruletipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiaInitteruletipBinding) bind(component, view,
        R.layout.dia_initteruletip);
  }
}
