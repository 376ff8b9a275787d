package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import landanix.juju.com.R;

/**
 * Views of dia_drag.xml in the order DiaDragBindingImpl passes them to the constructor.
 */
public abstract class DiaDragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dragimg;

  protected DiaDragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dragimg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragimg = dragimg;
  }

  @NonNull
  public static DiaDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static DiaDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiaDragBinding>inflateInternal(inflater,
        R.layout.dia_drag, root, attachToRoot, component);
  }

  @NonNull
  public static DiaDragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiaDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiaDragBinding>inflateInternal(inflater,
        R.layout.dia_drag, null, false, component);
  }

  public static DiaDragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiaDragBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DiaDragBinding) bind(component, view,
        R.layout.dia_drag);
  }
}
