package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of activity_info.xml in the order ActivityInfoBindingImpl passes them to the constructor,
 * and its bound variable user.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout itemAvatar;

  @NonNull
  public final LinearLayout itemNickname;

  @NonNull
  public final LinearLayout itemRealname;

  @NonNull
  public final LinearLayout itemSchool;

  @NonNull
  public final LinearLayout itemUnsupportedEdit;

  @NonNull
  public final LinearLayout itemUnsupportedTap;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView layoutUserInfoBirthday;

  @NonNull
  public final TextView sexText;

  @Bindable
  protected UserBean user;

  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, LayoutTop layoutTop, LinearLayout itemAvatar,
      LinearLayout itemNickname, LinearLayout itemRealname, LinearLayout itemSchool,
      LinearLayout itemUnsupportedEdit, LinearLayout itemUnsupportedTap,
      LinearLayout layoutContainer, TextView addressText, TextView tvSchool, TextView nicknameText,
      TextView phoneText, TextView layoutUserInfoBirthday, TextView sexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.layoutTop = layoutTop;
    this.itemAvatar = itemAvatar;
    this.itemNickname = itemNickname;
    this.itemRealname = itemRealname;
    this.itemSchool = itemSchool;
    this.itemUnsupportedEdit = itemUnsupportedEdit;
    this.itemUnsupportedTap = itemUnsupportedTap;
    this.layoutContainer = layoutContainer;
    this.addressText = addressText;
    this.tvSchool = tvSchool;
    this.nicknameText = nicknameText;
    this.phoneText = phoneText;
    this.layoutUserInfoBirthday = layoutUserInfoBirthday;
    this.sexText = sexText;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return user;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater,
        R.layout.activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater,
        R.layout.activity_info, null, false, component);
  }

  public static ActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInfoBinding) bind(component, view,
        R.layout.activity_info);
  }
}
