/*
 * Holds the six views of a system message row, along with the SystemMsgBean bound to it. The
 * subclass implements setSystemMsgBean, which fills the views from the bean.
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

import com.brivolix.baselibary.bean.SystemMsgBean;
import com.brivolix.baselibary.widget.CircleImageView;

public abstract class ItemSystemmsgBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final CircleImageView badgeAvatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the bean last passed to setSystemMsgBean. It is null until then, and a null bean is
   * accepted.
   */
  @Bindable
  public SystemMsgBean mSystemMsgBean;

  /**
   * badgeAvatar and avatarImage are both CircleImageView and come first, so swapping their
   * arguments would still compile. Each argument is stored under its own name.
   */
  public ItemSystemmsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView badgeAvatar, CircleImageView avatarImage, LinearLayout headerLayout,
      RelativeLayout contentLayout, TextView titleText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeAvatar = badgeAvatar;
    this.avatarImage = avatarImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  public abstract void setSystemMsgBean(@Nullable SystemMsgBean systemMsgBean);
}
