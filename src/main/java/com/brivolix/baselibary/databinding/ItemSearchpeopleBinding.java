package com.brivolix.baselibary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.brivolix.baselibary.widget.rountview.RoundTextView;

/**
 * Views of item_searchpeople.xml in the order ItemSearchpeopleBindingImpl passes them to the
 * constructor, and its bound variable mPeople.
 */
public abstract class ItemSearchpeopleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final RoundTextView chatButton;

  // The names the screens use for views above.
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout userLayout;

  @NonNull
  public final ConstraintLayout userHomeView;

  @NonNull
  public final RoundTextView addFriendButton;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final RoundTextView btnFollow;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final LinearLayout layoutImages;

  @Bindable
  protected PeopleBean mPeople;

  protected ItemSearchpeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CircleImageView avatarImage, LinearLayout imageContainer,
      TextView relationText, TextView locationText, TextView nicknameText,
      RoundTextView chatButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.imageContainer = imageContainer;
    this.relationText = relationText;
    this.locationText = locationText;
    this.nicknameText = nicknameText;
    this.chatButton = chatButton;
    this.itemLayout = rootLayout;
    this.userLayout = rootLayout;
    this.userHomeView = rootLayout;
    this.addFriendButton = chatButton;
    this.cardView = rootLayout;
    this.tvRelation = relationText;
    this.btnFollow = chatButton;
    this.imgHead = avatarImage;
    this.layoutImages = imageContainer;
  }

  public abstract void setPeople(@Nullable PeopleBean people);

  @Nullable
  public PeopleBean getPeople() {
    return mPeople;
  }

  /**
   * Same as setPeople; the name the screen calls.
   */
  public void setModel(@Nullable PeopleBean people) {
    setPeople(people);
  }

  @NonNull
  public static ItemSearchpeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemSearchpeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchpeopleBinding>inflateInternal(inflater,
        R.layout.item_searchpeople, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchpeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchpeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchpeopleBinding>inflateInternal(inflater,
        R.layout.item_searchpeople, null, false, component);
  }

  public static ItemSearchpeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchpeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchpeopleBinding) bind(component, view,
        R.layout.item_searchpeople);
  }
}
