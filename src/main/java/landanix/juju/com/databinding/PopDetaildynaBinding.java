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
 * Views of pop_detaildyna.xml in the order PopDetaildynaBindingImpl passes them to the
 * constructor.
 */
public abstract class PopDetaildynaBinding extends ViewDataBinding {
  protected PopDetaildynaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopDetaildynaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static PopDetaildynaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopDetaildynaBinding>inflateInternal(inflater,
        R.layout.pop_detaildyna, root, attachToRoot, component);
  }

  @NonNull
  public static PopDetaildynaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopDetaildynaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopDetaildynaBinding>inflateInternal(inflater,
        R.layout.pop_detaildyna, null, false, component);
  }

  public static PopDetaildynaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopDetaildynaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopDetaildynaBinding) bind(component, view,
        R.layout.pop_detaildyna);
  }
}
