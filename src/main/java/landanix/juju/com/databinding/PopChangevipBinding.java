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
 * Views of pop_changevip.xml in the order PopChangevipBindingImpl passes them to the constructor.
 */
public abstract class PopChangevipBinding extends ViewDataBinding {
  protected PopChangevipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopChangevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static PopChangevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopChangevipBinding>inflateInternal(inflater,
        R.layout.pop_changevip, root, attachToRoot, component);
  }

  @NonNull
  public static PopChangevipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopChangevipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopChangevipBinding>inflateInternal(inflater,
        R.layout.pop_changevip, null, false, component);
  }

  public static PopChangevipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopChangevipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopChangevipBinding) bind(component, view,
        R.layout.pop_changevip);
  }
}
