/*
 * Abstract base holding typed references to the find screen's views and the bindable
 * FindViewModel. FragmentFindBindingImpl casts each view from its bindings array and hands them to
 * the constructor in parameter order, then writes mViewModel through its own setViewModel.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.NumImageView;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import landanix.juju.com.ui.find.FindViewModel;

public abstract class FragmentFindBinding extends ViewDataBinding {

  /**
   * Cast from slot 9 of the implementation's bindings array.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Cast from slot 3, which the implementation maps from head_state.
   */
  @NonNull
  public final View view;

  /**
   * Cast from slot 1; the implementation writes its visibility and loads the avatar URL into it.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final NumImageView numberImage;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Cast from slot 2; the implementation shows it only while the user is not logged in.
   */
  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final TextView textView;

  /**
   * Written by setViewModel in the implementation, which also notifies property id 112 and
   * requests a rebind.
   */
  @Bindable
  public FindViewModel mViewModel;

  /**
   * Argument order must match the casts in the implementation, since each argument comes from a
   * fixed slot; a mismatched type fails with ClassCastException when the binding is created.
   */
  public FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, View view, CircleImageView avatarImage,
      ImageView backgroundImage, NumImageView numberImage, MagicIndicator magicIndicator,
      ImageView iconImage, ViewPager viewPager, RelativeLayout rootLayout,
      RoundTextView roundTextView, TextView textView) {
    // _localFieldCount tells the base how many observable slots to track; the implementation
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.view = view;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.numberImage = numberImage;
    this.magicIndicator = magicIndicator;
    this.iconImage = iconImage;
    this.viewPager = viewPager;
    this.rootLayout = rootLayout;
    this.roundTextView = roundTextView;
    this.textView = textView;
  }
}
