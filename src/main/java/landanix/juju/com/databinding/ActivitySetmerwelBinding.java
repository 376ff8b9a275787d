package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;

import landanix.juju.com.R;

/**
 * Views of activity_setmerwel.xml in the order ActivitySetmerwelBindingImpl passes them to the
 * constructor.
 */
public abstract class ActivitySetmerwelBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView summaryText;

  protected ActivitySetmerwelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, Switch toggleSwitch, EditText editText, TextView valueText,
      TextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.toggleSwitch = toggleSwitch;
    this.editText = editText;
    this.valueText = valueText;
    this.summaryText = summaryText;
  }

  @NonNull
  public static ActivitySetmerwelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivitySetmerwelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetmerwelBinding>inflateInternal(inflater,
        R.layout.activity_setmerwel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetmerwelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetmerwelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetmerwelBinding>inflateInternal(inflater,
        R.layout.activity_setmerwel, null, false, component);
  }

  public static ActivitySetmerwelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetmerwelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetmerwelBinding) bind(component, view,
        R.layout.activity_setmerwel);
  }
}
