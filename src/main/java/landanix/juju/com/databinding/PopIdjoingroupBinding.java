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
 * Views of pop_idjoingroup.xml in the order PopIdjoingroupBindingImpl passes them to the
 * constructor.
 */
public abstract class PopIdjoingroupBinding extends ViewDataBinding {
  protected PopIdjoingroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopIdjoingroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static PopIdjoingroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopIdjoingroupBinding>inflateInternal(inflater,
        R.layout.pop_idjoingroup, root, attachToRoot, component);
  }

  @NonNull
  public static PopIdjoingroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopIdjoingroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopIdjoingroupBinding>inflateInternal(inflater,
        R.layout.pop_idjoingroup, null, false, component);
  }

  public static PopIdjoingroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopIdjoingroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopIdjoingroupBinding) bind(component, view,
        R.layout.pop_idjoingroup);
  }
}
