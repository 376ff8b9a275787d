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
 * Views of holder_catehead.xml in the order HolderCateheadBindingImpl passes them to the
 * constructor.
 */
public abstract class HolderCateheadBinding extends ViewDataBinding {
  protected HolderCateheadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HolderCateheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static HolderCateheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderCateheadBinding>inflateInternal(inflater,
        R.layout.holder_catehead, root, attachToRoot, component);
  }

  @NonNull
  public static HolderCateheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderCateheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderCateheadBinding>inflateInternal(inflater,
        R.layout.holder_catehead, null, false, component);
  }

  public static HolderCateheadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderCateheadBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HolderCateheadBinding) bind(component, view,
        R.layout.holder_catehead);
  }
}
