package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.ClearableEditTextWithIcon;

import landanix.juju.com.R;
import landanix.juju.com.ui.register.SetPassViewModel;

/**
 * Views of activity_setpass.xml in the order ActivitySetpassBindingImpl passes them to the
 * constructor, and its bound variable viewModel.
 */
public abstract class ActivitySetpassBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final ClearableEditTextWithIcon passwordInput;

  @NonNull
  public final ClearableEditTextWithIcon confirmInput;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final TextView submitText;

  @Bindable
  protected SetPassViewModel viewModel;

  protected ActivitySetpassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintText, ClearableEditTextWithIcon passwordInput,
      ClearableEditTextWithIcon confirmInput, LayoutTop layoutTop, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.layoutTop = layoutTop;
    this.submitText = submitText;
  }

  public abstract void setViewModel(@Nullable SetPassViewModel viewModel);

  @Nullable
  public SetPassViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivitySetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivitySetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetpassBinding>inflateInternal(inflater,
        R.layout.activity_setpass, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetpassBinding>inflateInternal(inflater,
        R.layout.activity_setpass, null, false, component);
  }

  public static ActivitySetpassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetpassBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetpassBinding) bind(component, view,
        R.layout.activity_setpass);
  }
}
