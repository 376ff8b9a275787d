/*
 * Holds the views of a layout with a collapsing app bar, an avatar, title and stats texts, two
 * round buttons, a pager with its indicator and a mask view, plus one bindable TagHomeBean.
 * ActivityTaghomeBindingImpl supplies the views through the constructor and implements setTagHome,
 * which stores the bean here for getTagHome to return.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.widget.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import landanix.juju.com.bean.TagHomeBean;

public abstract class ActivityTaghomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final QMUIRoundButton focusButton;

  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageButton leftImageButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView statsText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View maskView;

  /**
   * Has no m prefix; the implementation writes it in setTagHome and reads it at the start of
   * executeBindings.
   */
  @Bindable
  protected TagHomeBean tagHome;

  /**
   * _localFieldCount is the number of observable slots ViewDataBinding reserves;
   * ActivityTaghomeBindingImpl passes 1.
   */
  public ActivityTaghomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, QMUIRoundButton focusButton, QMUIRoundButton actionButton,
      CollapsingToolbarLayout collapsingToolbarLayout, ImageView bgImage,
      CircleImageView avatarImage, MagicIndicator indicator, AppCompatImageButton leftImageButton,
      Toolbar toolbar, TextView titleText, TextView statsText, ViewPager viewPager, View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.focusButton = focusButton;
    this.actionButton = actionButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.bgImage = bgImage;
    this.avatarImage = avatarImage;
    this.indicator = indicator;
    this.leftImageButton = leftImageButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.statsText = statsText;
    this.viewPager = viewPager;
    this.maskView = maskView;
  }

  /**
   * An implementation must register the bean for change callbacks as well as store it, or property
   * changes would not redraw the views.
   */
  public abstract void setTagHome(@Nullable TagHomeBean tagHome);

  /**
   * Returns the last value setTagHome stored, or null if it was never called or was given null.
   */
  @Nullable
  public TagHomeBean getTagHome() {
    return tagHome;
  }
}
