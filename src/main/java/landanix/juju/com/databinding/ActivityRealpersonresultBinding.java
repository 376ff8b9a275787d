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
 * Views of activity_realpersonresult.xml in the order ActivityRealpersonresultBindingImpl passes
 * them to the constructor, and its bound variables mUser, mRealnessStatus, mAvatarPath.
 */
public abstract class ActivityRealpersonresultBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CircleImageView realnessImage;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView actionText;

  // The names the screens use for views above.
  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView tipButton;

  @NonNull
  public final TextView popupButton;

  @Bindable
  protected UserBean mUser;

  @Bindable
  protected int mRealnessStatus;

  @Bindable
  protected String mAvatarPath;

  protected ActivityRealpersonresultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarImage, CircleImageView realnessImage,
      LayoutTop layoutTop, LinearLayout rootLayout, TextView titleText, TextView descText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.realnessImage = realnessImage;
    this.layoutTop = layoutTop;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.actionText = actionText;
    this.exitButton = titleText;
    this.tipButton = descText;
    this.popupButton = actionText;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setRealnessStatus(int realnessStatus);

  public int getRealnessStatus() {
    return mRealnessStatus;
  }

  public abstract void setAvatarPath(@Nullable String avatarPath);

  @Nullable
  public String getAvatarPath() {
    return mAvatarPath;
  }

  /**
   * The screen's property name for mRealnessStatus.
   */
  public void setType(int type) {
    setRealnessStatus(type);
  }

  public int getType() {
    return mRealnessStatus;
  }

  /**
   * The screen's property name for mAvatarPath.
   */
  public void setRealnessUrl(@Nullable String realnessUrl) {
    setAvatarPath(realnessUrl);
  }

  @Nullable
  public String getRealnessUrl() {
    return mAvatarPath;
  }

  @NonNull
  public static ActivityRealpersonresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityRealpersonresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealpersonresultBinding>inflateInternal(inflater,
        R.layout.activity_realpersonresult, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealpersonresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealpersonresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealpersonresultBinding>inflateInternal(inflater,
        R.layout.activity_realpersonresult, null, false, component);
  }

  public static ActivityRealpersonresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealpersonresultBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRealpersonresultBinding) bind(component, view,
        R.layout.activity_realpersonresult);
  }
}
