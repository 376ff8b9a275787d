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
 * Views of dia_upinfo.xml in the order DiaUpinfoBindingImpl passes them to the constructor.
 */
public abstract class DiaUpinfoBinding extends ViewDataBinding {
  protected DiaUpinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DiaUpinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static DiaUpinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiaUpinfoBinding>inflateInternal(inflater,
        R.layout.dia_upinfo, root, attachToRoot, component);
  }

  @NonNull
  public static DiaUpinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaUpinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiaUpinfoBinding>inflateInternal(inflater,
        R.layout.dia_upinfo, null, false, component);
  }

  public static DiaUpinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaUpinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiaUpinfoBinding) bind(component, view,
        R.layout.dia_upinfo);
  }
}
