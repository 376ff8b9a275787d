package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;

import landanix.juju.com.R;

/**
 * Views of activity_setnubber.xml in the order ActivitySetnubberBindingImpl passes them to the
 * constructor.
 */
public abstract class ActivitySetnubberBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final LinearLayout itemRealName;

  @NonNull
  public final TextView tvRealState;

  @NonNull
  public final LinearLayout itemSetPassword;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvPasswordState;

  @NonNull
  public final LinearLayout itemCancelAccount;

  protected ActivitySetnubberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, TextView tvPhone, LinearLayout itemRealName, TextView tvRealState,
      LinearLayout itemSetPassword, TextView tvPasswordTitle, TextView tvPasswordState,
      LinearLayout itemCancelAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.tvPhone = tvPhone;
    this.itemRealName = itemRealName;
    this.tvRealState = tvRealState;
    this.itemSetPassword = itemSetPassword;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvPasswordState = tvPasswordState;
    this.itemCancelAccount = itemCancelAccount;
  }

  @NonNull
  public static ActivitySetnubberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivitySetnubberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetnubberBinding>inflateInternal(inflater,
        R.layout.activity_setnubber, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetnubberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetnubberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetnubberBinding>inflateInternal(inflater,
        R.layout.activity_setnubber, null, false, component);
  }

  public static ActivitySetnubberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetnubberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetnubberBinding) bind(component, view,
        R.layout.activity_setnubber);
  }
}
