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
 * Views of holder_invite_borad.xml in the order HolderInviteBoradBindingImpl passes them to the
 * constructor.
 */
public abstract class HolderInviteBoradBinding extends ViewDataBinding {
  protected HolderInviteBoradBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HolderInviteBoradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static HolderInviteBoradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderInviteBoradBinding>inflateInternal(inflater,
        R.layout.holder_invite_borad, root, attachToRoot, component);
  }

  @NonNull
  public static HolderInviteBoradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderInviteBoradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderInviteBoradBinding>inflateInternal(inflater,
        R.layout.holder_invite_borad, null, false, component);
  }

  public static HolderInviteBoradBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderInviteBoradBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HolderInviteBoradBinding) bind(component, view,
        R.layout.holder_invite_borad);
  }
}
