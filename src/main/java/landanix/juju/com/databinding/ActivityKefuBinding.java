package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

import landanix.juju.com.R;

/**
 * Views of activity_kefu.xml in the order ActivityKefuBindingImpl passes them to the constructor.
 */
public abstract class ActivityKefuBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final QMUIRoundButton commApplyButton;

  @NonNull
  public final LinearLayout commOpen;

  @NonNull
  public final LinearLayout commAppeal;

  @NonNull
  public final MagicIndicator commTabBar;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityKefuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, TextView rightTitle, QMUIRoundButton commApplyButton,
      LinearLayout commOpen, LinearLayout commAppeal, MagicIndicator commTabBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.rightTitle = rightTitle;
    this.commApplyButton = commApplyButton;
    this.commOpen = commOpen;
    this.commAppeal = commAppeal;
    this.commTabBar = commTabBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKefuBinding>inflateInternal(inflater,
        R.layout.activity_kefu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKefuBinding>inflateInternal(inflater,
        R.layout.activity_kefu, null, false, component);
  }

  public static ActivityKefuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKefuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityKefuBinding) bind(component, view,
        R.layout.activity_kefu);
  }
}
