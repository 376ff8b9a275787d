package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.R;
import landanix.juju.com.bean.MapPeopleBean;
import landanix.juju.com.ui.HMatrixTranslateLayout;

/**
 * Views of item_mappople.xml in the order ItemMappopleBindingImpl passes them to the constructor,
 * and its bound variable mUserList.
 */
public abstract class ItemMappopleBinding extends ViewDataBinding {
  @NonNull
  public final HMatrixTranslateLayout container;

  @NonNull
  public final ImageView verifyImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView reidBadge;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvBroadcast;

  // The names the screens use for views above.
  @NonNull
  public final HMatrixTranslateLayout itemLayout;

  @Bindable
  protected MapPeopleBean.UserListBean mUserList;

  protected ItemMappopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HMatrixTranslateLayout container, ImageView verifyImage, CircleImageView avatarImage,
      ImageView reidBadge, TextView tvDistance, TextView tvName, TextView tvBroadcast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.verifyImage = verifyImage;
    this.avatarImage = avatarImage;
    this.reidBadge = reidBadge;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvBroadcast = tvBroadcast;
    this.itemLayout = container;
  }

  public abstract void setUserList(@Nullable MapPeopleBean.UserListBean userList);

  @Nullable
  public MapPeopleBean.UserListBean getUserList() {
    return mUserList;
  }

  /**
   * Same as setUserList; the name the screen calls.
   */
  public void setBean(@Nullable MapPeopleBean.UserListBean userList) {
    setUserList(userList);
  }

  @NonNull
  public static ItemMappopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemMappopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMappopleBinding>inflateInternal(inflater,
        R.layout.item_mappople, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMappopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMappopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMappopleBinding>inflateInternal(inflater,
        R.layout.item_mappople, null, false, component);
  }

  public static ItemMappopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMappopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMappopleBinding) bind(component, view,
        R.layout.item_mappople);
  }
}
