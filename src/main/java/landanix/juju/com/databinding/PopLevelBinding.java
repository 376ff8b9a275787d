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

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of pop_level.xml in the order PopLevelBindingImpl passes them to the constructor, and its
 * bound variable mUser.
 */
public abstract class PopLevelBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView expText;

  @Bindable
  protected UserBean mUser;

  protected PopLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView levelText, TextView expText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.levelText = levelText;
    this.expText = expText;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @NonNull
  public static PopLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static PopLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopLevelBinding>inflateInternal(inflater,
        R.layout.pop_level, root, attachToRoot, component);
  }

  @NonNull
  public static PopLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopLevelBinding>inflateInternal(inflater,
        R.layout.pop_level, null, false, component);
  }

  public static PopLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopLevelBinding) bind(component, view,
        R.layout.pop_level);
  }
}
