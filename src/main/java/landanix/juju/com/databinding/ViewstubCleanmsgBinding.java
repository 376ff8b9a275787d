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
 * Views of viewstub_cleanmsg.xml in the order ViewstubCleanmsgBindingImpl passes them to the
 * constructor.
 */
public abstract class ViewstubCleanmsgBinding extends ViewDataBinding {
  protected ViewstubCleanmsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewstubCleanmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ViewstubCleanmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewstubCleanmsgBinding>inflateInternal(inflater,
        R.layout.viewstub_cleanmsg, root, attachToRoot, component);
  }

  @NonNull
  public static ViewstubCleanmsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewstubCleanmsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewstubCleanmsgBinding>inflateInternal(inflater,
        R.layout.viewstub_cleanmsg, null, false, component);
  }

  public static ViewstubCleanmsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubCleanmsgBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewstubCleanmsgBinding) bind(component, view,
        R.layout.viewstub_cleanmsg);
  }
}
