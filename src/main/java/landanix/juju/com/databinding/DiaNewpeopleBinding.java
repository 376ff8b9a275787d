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
 * Views of dia_newpeople.xml in the order DiaNewpeopleBindingImpl passes them to the constructor.
 */
public abstract class DiaNewpeopleBinding extends ViewDataBinding {
  protected DiaNewpeopleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DiaNewpeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static DiaNewpeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiaNewpeopleBinding>inflateInternal(inflater,
        R.layout.dia_newpeople, root, attachToRoot, component);
  }

  @NonNull
  public static DiaNewpeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaNewpeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiaNewpeopleBinding>inflateInternal(inflater,
        R.layout.dia_newpeople, null, false, component);
  }

  public static DiaNewpeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaNewpeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiaNewpeopleBinding) bind(component, view,
        R.layout.dia_newpeople);
  }
}
