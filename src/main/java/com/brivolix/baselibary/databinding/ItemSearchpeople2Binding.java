package com.brivolix.baselibary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.widget.CircleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Views of item_searchpeople2.xml in the order ItemSearchpeople2BindingImpl passes them to the
 * constructor, and its bound variable mPeople.
 */
public abstract class ItemSearchpeople2Binding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton constellationButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgHai;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView verifiedBadge;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView locationIcon;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView tvChat;

  // The names the screens use for views above.
  @NonNull
  public final QMUIRoundButton btnFollow;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickname;

  @Bindable
  protected PeopleBean mPeople;

  protected ItemSearchpeople2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton constellationButton, ConstraintLayout rootLayout, ImageView imgHai,
      CircleImageView avatarImage, ImageView verifiedBadge, ImageView sexIcon, ImageView vipIcon,
      TextView locationIcon, TextView nicknameText, TextView tvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constellationButton = constellationButton;
    this.rootLayout = rootLayout;
    this.imgHai = imgHai;
    this.avatarImage = avatarImage;
    this.verifiedBadge = verifiedBadge;
    this.sexIcon = sexIcon;
    this.vipIcon = vipIcon;
    this.locationIcon = locationIcon;
    this.nicknameText = nicknameText;
    this.tvChat = tvChat;
    this.btnFollow = constellationButton;
    this.layoutUser = rootLayout;
    this.imgAvatar = avatarImage;
    this.tvLocation = locationIcon;
    this.tvNickname = nicknameText;
  }

  public abstract void setPeople(@Nullable PeopleBean people);

  @Nullable
  public PeopleBean getPeople() {
    return mPeople;
  }

  /**
   * Same as setPeople; the name the screen calls.
   */
  public void setBean(@Nullable PeopleBean people) {
    setPeople(people);
  }

  /**
   * The screen's property name for mPeople.
   */
  public void setPeopleBean(@Nullable PeopleBean peopleBean) {
    setPeople(peopleBean);
  }

  @Nullable
  public PeopleBean getPeopleBean() {
    return mPeople;
  }

  @NonNull
  public static ItemSearchpeople2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemSearchpeople2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchpeople2Binding>inflateInternal(inflater,
        R.layout.item_searchpeople2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchpeople2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchpeople2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchpeople2Binding>inflateInternal(inflater,
        R.layout.item_searchpeople2, null, false, component);
  }

  public static ItemSearchpeople2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchpeople2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchpeople2Binding) bind(component, view,
        R.layout.item_searchpeople2);
  }
}
