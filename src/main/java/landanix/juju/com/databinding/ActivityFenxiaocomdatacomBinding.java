/*
 * Holds typed references to a layout's tab indicator, top bar, view pager and root layout, plus
 * two bindable view model fields. A subclass resolves the views, and the constructor forwards the
 * component, root and field count to ViewDataBinding before storing them.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivolix.baselibary.ui.view.LayoutTop;

import net.lucode.hackware.magicindicator.MagicIndicator;

import landanix.juju.com.ui.find.FindViewModel;

public abstract class ActivityFenxiaocomdatacomBinding extends ViewDataBinding {

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * viewModel is public and mViewModel below is protected; they are separate fields of the same
   * type, so a value written to one is not seen through the other.
   */
  @Bindable
  public FindViewModel viewModel;

  @Bindable
  protected FindViewModel mViewModel;

  public ActivityFenxiaocomdatacomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, LayoutTop layoutTop, ViewPager viewPager,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.layoutTop = layoutTop;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
  }
}
