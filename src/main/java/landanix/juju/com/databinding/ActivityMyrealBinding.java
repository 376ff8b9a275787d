/*
 * Holds typed fields for eight views of a layout: two rounded containers, two circular image views
 * of different classes, a top bar, a linear container and two text views. It also holds a bindable
 * user variable. The constructor stores each view once, and rootLayout is filled from the same
 * argument as linearLayout, so both fields refer to one LinearLayout. The user is set through
 * setUser and read back with getUser.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;

public abstract class ActivityMyrealBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout roundLayout;

  @NonNull
  public final RoundConstraintLayout bottomRoundLayout;

  /**
   * avatarImage and avatarCircleImage are different classes that share the simple name
   * CircleImageView, so the next field spells out its full package.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatarCircleImage;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  @Bindable
  public UserBean mUser;

  // The names ActivityMyrealBindingImpl uses for views above.
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The arguments are stored in the order given. roundLayout and bottomRoundLayout share a type,
   * as do nameText and infoText, so swapping either pair would still compile but bind the wrong
   * views.
   */
  public ActivityMyrealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout roundLayout, RoundConstraintLayout bottomRoundLayout,
      CircleImageView avatarImage,
      de.hdodenhof.circleimageview.CircleImageView avatarCircleImage, LayoutTop layoutTop,
      LinearLayout linearLayout, TextView nameText, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundLayout = roundLayout;
    this.bottomRoundLayout = bottomRoundLayout;
    this.avatarImage = avatarImage;
    this.avatarCircleImage = avatarCircleImage;
    this.layoutTop = layoutTop;
    this.linearLayout = linearLayout;
    this.nameText = nameText;
    this.infoText = infoText;
    // Assigned from the linearLayout argument, so it is the same object as linearLayout, not a
    // separate root view.
    this.rootLayout = linearLayout;
  }

  /**
   * Each implementation decides whether setting the user also flags a rebind.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }
}
