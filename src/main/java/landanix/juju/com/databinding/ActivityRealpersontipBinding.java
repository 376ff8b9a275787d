/*
 * Holds the three views of a tip layout together with a bindable user. Subclasses supply setUser,
 * and getUser returns mUser as last assigned, or null until it is assigned.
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

public abstract class ActivityRealpersontipBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tipText;

  @Bindable
  public UserBean mUser;

  public ActivityRealpersontipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, LinearLayout rootLayout, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.rootLayout = rootLayout;
    this.tipText = tipText;
  }

  /**
   * Each concrete binding decides how the user is stored and applied to the views.
   */
  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }
}
