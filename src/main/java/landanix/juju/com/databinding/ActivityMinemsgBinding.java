/*
 * Declares typed fields for four views of a layout: a rounded text view, a tab indicator, a top
 * bar and a view pager. It also declares a bindable user variable. The constructor fixes the view
 * references, and the user is set through setUser and read back with getUser.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMinemsgBinding extends ViewDataBinding {
  @Bindable
  public UserBean mUser;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMinemsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView roundTextView, MagicIndicator magicIndicator, LayoutTop layoutTop,
      ViewPager viewPager) {
    // The count passed here sets how many observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.roundTextView = roundTextView;
    this.magicIndicator = magicIndicator;
    this.layoutTop = layoutTop;
    this.viewPager = viewPager;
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
