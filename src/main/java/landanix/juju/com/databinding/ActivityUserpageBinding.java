/*
 * Declares the typed view references of the user page layout, which a binding implementation fills
 * once through the constructor, plus the view model variable the layout binds. followButton and
 * chatButton are also exposed as focusButton and greetButton, assigned from the same arguments.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import landanix.juju.com.ui.user.UserHomeViewModel;

public abstract class ActivityUserpageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundTextView followButton;

  @NonNull
  public final RoundTextView chatButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final View headStateView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A nested binding for an included layout rather than a view; the implementation forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final HolderMansizeBinding mansizeBinding;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageButton leftButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Not final: the implementation replaces it in setViewModel, and executeBindings reads it to
   * fill the follow button.
   */
  @Bindable
  public UserHomeViewModel mViewModel;

  // The names the screens use for views above.
  @NonNull
  public final RoundTextView focusButton;

  /**
   * Because both aliases hold the same objects as followButton and chatButton, anything configured
   * under either name affects a single view.
   */
  @NonNull
  public final RoundTextView greetButton;

  /**
   * _localFieldCount reserves that many observable registration slots in the base class, and the
   * views arrive in the fixed order below.
   */
  public ActivityUserpageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RoundTextView followButton, RoundTextView chatButton,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout avatarFrame, View headStateView,
      ImageView backImage, FrameLayout contentFrame, HolderMansizeBinding mansizeBinding,
      MagicIndicator indicator, AppCompatImageButton leftButton, LinearLayout bottomLayout,
      Toolbar toolbar, TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.followButton = followButton;
    this.chatButton = chatButton;
    this.collapsingToolbar = collapsingToolbar;
    this.avatarFrame = avatarFrame;
    this.headStateView = headStateView;
    this.backImage = backImage;
    this.contentFrame = contentFrame;
    this.mansizeBinding = mansizeBinding;
    this.indicator = indicator;
    this.leftButton = leftButton;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
    // Assigned from the same parameters as the originals, and all four fields are final, so the
    // aliases cannot drift apart from them.
    this.focusButton = followButton;
    this.greetButton = chatButton;
  }
}
