package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of activity_joinshoppayresult.xml in the order ActivityJoinshoppayresultBindingImpl passes
 * them to the constructor.
 */
public abstract class ActivityJoinshoppayresultBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CircleImageView shareIcon;

  protected ActivityJoinshoppayresultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTop layoutTop, ImageView statusIcon, CircleImageView shareIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.statusIcon = statusIcon;
    this.shareIcon = shareIcon;
  }

  @NonNull
  public static ActivityJoinshoppayresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinshoppayresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinshoppayresultBinding>inflateInternal(inflater,
        R.layout.activity_joinshoppayresult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinshoppayresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinshoppayresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinshoppayresultBinding>inflateInternal(inflater,
        R.layout.activity_joinshoppayresult, null, false, component);
  }

  public static ActivityJoinshoppayresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinshoppayresultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJoinshoppayresultBinding) bind(component, view,
        R.layout.activity_joinshoppayresult);
  }
}
