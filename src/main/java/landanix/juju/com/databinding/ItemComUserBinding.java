/*
 * Abstract base for a merchant-user row: it keeps the avatar, action button, name and layout
 * views, plus the bindable view type and MerChantUserBean that a subclass sets. tvFollowUs and
 * tvName are second references to the same objects as actionButton and nameView, so either name
 * reaches the same widget.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.MerChantUserBean;

public abstract class ItemComUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout topLayout;

  @Bindable
  public int mViewType;

  @Bindable
  public MerChantUserBean mMerChantUser;

  // The names ItemComUserBindingImpl uses for views above.
  @NonNull
  public final QMUIRoundButton tvFollowUs;

  @NonNull
  public final TextView tvName;

  /**
   * Callers must pass the views in this order (avatar, bottom, top, content, action, name), which
   * differs from the order in which the fields are declared.
   */
  public ItemComUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, LinearLayout bottomLayout, LinearLayout topLayout,
      RelativeLayout contentLayout, QMUIRoundButton actionButton, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.bottomLayout = bottomLayout;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.nameView = nameView;
    this.tvFollowUs = actionButton;
    this.tvName = nameView;
  }

  public abstract void setViewType(int viewType);

  public abstract void setMerChantUser(@Nullable MerChantUserBean merChantUser);

  /**
   * Both getters just return the stored fields and do not touch any view.
   */
  public int getViewType() {
    return mViewType;
  }

  @Nullable
  public MerChantUserBean getMerChantUser() {
    return mMerChantUser;
  }
}
