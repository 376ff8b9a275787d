package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.BasicNum;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;
import landanix.juju.com.bean.PeopleInfoBean;

/**
 * Views of holder_mansize.xml in the order HolderMansizeBindingImpl passes them to the
 * constructor, and its bound variables mUser, mPeople, mNum, mIsMine.
 */
public abstract class HolderMansizeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final ImageView vipView;

  @NonNull
  public final ImageView realUnverifiedView;

  @NonNull
  public final ImageView realVerifiedView;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final LinearLayout mutualFollowView;

  @NonNull
  public final TextView friendNumText;

  @NonNull
  public final LinearLayout followView;

  @NonNull
  public final TextView focusNumText;

  @NonNull
  public final LinearLayout fansView;

  @NonNull
  public final TextView fanNumText;

  @NonNull
  public final LinearLayout visitorView;

  @NonNull
  public final TextView visitNumText;

  @NonNull
  public final LinearLayout shopView;

  // The names the screens use for views above.
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final ImageView realName;

  @NonNull
  public final ImageView certification;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout friends;

  @NonNull
  public final LinearLayout following;

  @NonNull
  public final LinearLayout followers;

  @NonNull
  public final LinearLayout visitors;

  @NonNull
  public final LinearLayout merchant;

  @Bindable
  protected UserBean mUser;

  @Bindable
  protected PeopleInfoBean mPeople;

  @Bindable
  protected BasicNum mNum;

  @Bindable
  protected boolean mIsMine;

  protected HolderMansizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, TextView nicknameText, TextView tvId, ImageView vipView,
      ImageView realUnverifiedView, ImageView realVerifiedView, TextView locationView,
      ImageView settings, LinearLayout mutualFollowView, TextView friendNumText,
      LinearLayout followView, TextView focusNumText, LinearLayout fansView, TextView fanNumText,
      LinearLayout visitorView, TextView visitNumText, LinearLayout shopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nicknameText = nicknameText;
    this.tvId = tvId;
    this.vipView = vipView;
    this.realUnverifiedView = realUnverifiedView;
    this.realVerifiedView = realVerifiedView;
    this.locationView = locationView;
    this.settings = settings;
    this.mutualFollowView = mutualFollowView;
    this.friendNumText = friendNumText;
    this.followView = followView;
    this.focusNumText = focusNumText;
    this.fansView = fansView;
    this.fanNumText = fanNumText;
    this.visitorView = visitorView;
    this.visitNumText = visitNumText;
    this.shopView = shopView;
    this.avatar = avatarView;
    this.vipBadge = vipView;
    this.realName = realUnverifiedView;
    this.certification = realVerifiedView;
    this.location = locationView;
    this.friends = mutualFollowView;
    this.following = followView;
    this.followers = fansView;
    this.visitors = visitorView;
    this.merchant = shopView;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setPeople(@Nullable PeopleInfoBean people);

  @Nullable
  public PeopleInfoBean getPeople() {
    return mPeople;
  }

  public abstract void setNum(@Nullable BasicNum num);

  @Nullable
  public BasicNum getNum() {
    return mNum;
  }

  public abstract void setIsMine(boolean isMine);

  public boolean getIsMine() {
    return mIsMine;
  }

  /**
   * Same as setUser; the name the screen calls.
   */
  public void bindUser(@Nullable UserBean user) {
    setUser(user);
  }

  /**
   * Same as setPeople; the name the screen calls.
   */
  public void bindPeople(@Nullable PeopleInfoBean people) {
    setPeople(people);
  }

  /**
   * Same as setNum; the name the screen calls.
   */
  public void bindStats(@Nullable BasicNum num) {
    setNum(num);
  }

  @NonNull
  public static HolderMansizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static HolderMansizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderMansizeBinding>inflateInternal(inflater,
        R.layout.holder_mansize, root, attachToRoot, component);
  }

  @NonNull
  public static HolderMansizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderMansizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderMansizeBinding>inflateInternal(inflater,
        R.layout.holder_mansize, null, false, component);
  }

  public static HolderMansizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderMansizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HolderMansizeBinding) bind(component, view,
        R.layout.holder_mansize);
  }
}
