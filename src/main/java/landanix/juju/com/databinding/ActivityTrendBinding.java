/*
 * Holds the views of a layout with a top bar, avatars, four icons, a progress bar, a list and a
 * text view. It also holds three bindable values: a user, a subtitle and an int type. Getters
 * return the stored fields, and setting them is left to the abstract setters. Six more fields give
 * second names to views already held, so each pair refers to one view object.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityTrendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final CircleImageView replyAvatar;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected UserBean mUser;

  @Bindable
  protected String mSubtitle;

  /**
   * A primitive, so getType returns 0 until a value is stored.
   */
  @Bindable
  protected int mType;

  // The names ActivityTrendBindingImpl uses for views above.
  @NonNull
  public final CircleImageView bottomAvatar;

  @NonNull
  public final ImageView maxLevelIcon;

  @NonNull
  public final ImageView highLevelIcon;

  @NonNull
  public final ImageView topLevelBadge;

  @NonNull
  public final ImageView bottomLevelBadge;

  @NonNull
  public final TextView expText;

  /**
   * Each alias is assigned from its partner's parameter, e.g. expText and contentText hold the
   * same view, so work done through either name affects that one view.
   */
  public ActivityTrendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, CircleImageView userAvatar, CircleImageView replyAvatar,
      ImageView likeIcon, ImageView commentIcon, ImageView shareIcon, ImageView moreIcon,
      LayoutTop layoutTop, ProgressBar progressBar, RecyclerView recyclerView,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.userAvatar = userAvatar;
    this.replyAvatar = replyAvatar;
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.shareIcon = shareIcon;
    this.moreIcon = moreIcon;
    this.layoutTop = layoutTop;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.contentText = contentText;
    this.bottomAvatar = replyAvatar;
    this.maxLevelIcon = likeIcon;
    this.highLevelIcon = commentIcon;
    this.topLevelBadge = shareIcon;
    this.bottomLevelBadge = moreIcon;
    this.expText = contentText;
  }

  /**
   * Declared without a body; a subclass decides how the user is stored and observed.
   */
  public abstract void setUser(@Nullable UserBean user);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }
}
