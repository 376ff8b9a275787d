package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import landanix.juju.com.R;

/**
 * Views of viewstub_nogps.xml in the order ViewstubNogpsBindingImpl passes them to the
 * constructor.
 */
public abstract class ViewstubNogpsBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  protected ViewstubNogpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ViewstubNogpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ViewstubNogpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewstubNogpsBinding>inflateInternal(inflater,
        R.layout.viewstub_nogps, root, attachToRoot, component);
  }

  @NonNull
  public static ViewstubNogpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewstubNogpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewstubNogpsBinding>inflateInternal(inflater,
        R.layout.viewstub_nogps, null, false, component);
  }

  public static ViewstubNogpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubNogpsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewstubNogpsBinding) bind(component, view,
        R.layout.viewstub_nogps);
  }
}
