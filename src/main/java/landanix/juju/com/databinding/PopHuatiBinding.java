package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import landanix.juju.com.R;

/**
 * Views of pop_huati.xml in the order PopHuatiBindingImpl passes them to the constructor.
 */
public abstract class PopHuatiBinding extends ViewDataBinding {
  protected PopHuatiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopHuatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static PopHuatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopHuatiBinding>inflateInternal(inflater,
        R.layout.pop_huati, root, attachToRoot, component);
  }

  @NonNull
  public static PopHuatiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopHuatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopHuatiBinding>inflateInternal(inflater,
        R.layout.pop_huati, null, false, component);
  }

  public static PopHuatiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopHuatiBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopHuatiBinding) bind(component, view,
        R.layout.pop_huati);
  }
}
