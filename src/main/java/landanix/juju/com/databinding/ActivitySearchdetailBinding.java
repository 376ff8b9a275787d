package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;

import landanix.juju.com.R;

/**
 * Views of activity_searchdetail.xml in the order ActivitySearchdetailBindingImpl passes them to
 * the constructor.
 */
public abstract class ActivitySearchdetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  protected ActivitySearchdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
  }

  @NonNull
  public static ActivitySearchdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchdetailBinding>inflateInternal(inflater,
        R.layout.activity_searchdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchdetailBinding>inflateInternal(inflater,
        R.layout.activity_searchdetail, null, false, component);
  }

  public static ActivitySearchdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchdetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchdetailBinding) bind(component, view,
        R.layout.activity_searchdetail);
  }
}
