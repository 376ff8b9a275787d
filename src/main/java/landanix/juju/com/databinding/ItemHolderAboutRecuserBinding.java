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

import com.brivolix.baselibary.widget.CircleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;
import landanix.juju.com.bean.MapPeopleBean;

/**
 * Views of item_holder_about_recuser.xml in the order ItemHolderAboutRecuserBindingImpl passes
 * them to the constructor, and its bound variable mUser.
 */
public abstract class ItemHolderAboutRecuserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final QMUIRoundButton tvSayhi;

  @Bindable
  protected MapPeopleBean.UserListBean mUser;

  protected ItemHolderAboutRecuserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarView, TextView locationView, ImageView imageView,
      TextView tvDistance, TextView statusView, TextView nicknameView, QMUIRoundButton tvSayhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.locationView = locationView;
    this.imageView = imageView;
    this.tvDistance = tvDistance;
    this.statusView = statusView;
    this.nicknameView = nicknameView;
    this.tvSayhi = tvSayhi;
  }

  public abstract void setUser(@Nullable MapPeopleBean.UserListBean user);

  @Nullable
  public MapPeopleBean.UserListBean getUser() {
    return mUser;
  }

  /**
   * Same as setUser; the name the screen calls.
   */
  public void setBean(@Nullable MapPeopleBean.UserListBean user) {
    setUser(user);
  }

  @NonNull
  public static ItemHolderAboutRecuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemHolderAboutRecuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHolderAboutRecuserBinding>inflateInternal(inflater,
        R.layout.item_holder_about_recuser, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHolderAboutRecuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHolderAboutRecuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHolderAboutRecuserBinding>inflateInternal(inflater,
        R.layout.item_holder_about_recuser, null, false, component);
  }

  public static ItemHolderAboutRecuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHolderAboutRecuserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHolderAboutRecuserBinding) bind(component, view,
        R.layout.item_holder_about_recuser);
  }
}
