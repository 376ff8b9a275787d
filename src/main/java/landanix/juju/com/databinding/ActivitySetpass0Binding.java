package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;

import landanix.juju.com.R;

/**
 * Views of activity_setpass0.xml in the order ActivitySetpass0BindingImpl passes them to the
 * constructor.
 */
public abstract class ActivitySetpass0Binding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final TextView setPasswordText;

  @NonNull
  public final TextView forgotPasswordText;

  protected ActivitySetpass0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, TextView setPasswordText, TextView forgotPasswordText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.setPasswordText = setPasswordText;
    this.forgotPasswordText = forgotPasswordText;
  }

  @NonNull
  public static ActivitySetpass0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivitySetpass0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetpass0Binding>inflateInternal(inflater,
        R.layout.activity_setpass0, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetpass0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetpass0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetpass0Binding>inflateInternal(inflater,
        R.layout.activity_setpass0, null, false, component);
  }

  public static ActivitySetpass0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetpass0Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetpass0Binding) bind(component, view,
        R.layout.activity_setpass0);
  }
}
