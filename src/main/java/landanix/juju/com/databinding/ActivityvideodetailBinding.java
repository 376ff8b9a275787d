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
 * Views of activityvideodetail.xml in the order ActivityvideodetailBindingImpl passes them to the
 * constructor.
 */
public abstract class ActivityvideodetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  protected ActivityvideodetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
  }

  @NonNull
  public static ActivityvideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityvideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityvideodetailBinding>inflateInternal(inflater,
        R.layout.activityvideodetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityvideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityvideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityvideodetailBinding>inflateInternal(inflater,
        R.layout.activityvideodetail, null, false, component);
  }

  public static ActivityvideodetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityvideodetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityvideodetailBinding) bind(component, view,
        R.layout.activityvideodetail);
  }
}
