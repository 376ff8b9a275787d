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
 * Views of pop_loginouttip1.xml in the order PopLoginouttip1BindingImpl passes them to the
 * constructor.
 */
public abstract class PopLoginouttip1Binding extends ViewDataBinding {
  protected PopLoginouttip1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopLoginouttip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static PopLoginouttip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopLoginouttip1Binding>inflateInternal(inflater,
        R.layout.pop_loginouttip1, root, attachToRoot, component);
  }

  @NonNull
  public static PopLoginouttip1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLoginouttip1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopLoginouttip1Binding>inflateInternal(inflater,
        R.layout.pop_loginouttip1, null, false, component);
  }

  public static PopLoginouttip1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLoginouttip1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopLoginouttip1Binding) bind(component, view,
        R.layout.pop_loginouttip1);
  }
}
