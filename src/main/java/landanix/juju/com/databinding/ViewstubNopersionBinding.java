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
 * Views of viewstub_nopersion.xml in the order ViewstubNopersionBindingImpl passes them to the
 * constructor.
 */
public abstract class ViewstubNopersionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoPersion;

  protected ViewstubNopersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoPersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoPersion = tvGoPersion;
  }

  @NonNull
  public static ViewstubNopersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ViewstubNopersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewstubNopersionBinding>inflateInternal(inflater,
        R.layout.viewstub_nopersion, root, attachToRoot, component);
  }

  @NonNull
  public static ViewstubNopersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewstubNopersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewstubNopersionBinding>inflateInternal(inflater,
        R.layout.viewstub_nopersion, null, false, component);
  }

  public static ViewstubNopersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewstubNopersionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewstubNopersionBinding) bind(component, view,
        R.layout.viewstub_nopersion);
  }
}
