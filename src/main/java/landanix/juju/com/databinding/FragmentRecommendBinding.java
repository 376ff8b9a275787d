/*
 * Holds the recommend screen's tab indicator, its view pager and a bindable view model; the
 * subclass supplies the views from its binding slots.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import landanix.juju.com.ui.find.FindViewModel;

/**
 * 发现-推荐
 *
 */
public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set through the subclass's setViewModel; no expression there reads the value.
   */
  @Bindable
  public FindViewModel mViewModel;

  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }
}
