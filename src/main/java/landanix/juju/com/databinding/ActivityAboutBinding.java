/*
 * Abstract binding base that keeps final references to a screen's views: six ArrowItemView rows, a
 * LayoutTop title bar, three LinearLayouts, a Switch and two TextView fields. A subclass
 * constructor resolves the views and passes them in. This class first hands the binding component,
 * root and observed-field count to ViewDataBinding, then only stores the views.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeim.common.widget.ArrowItemView;
import com.brivolix.baselibary.ui.view.LayoutTop;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ArrowItemView itemOne;

  @NonNull
  public final ArrowItemView itemTwo;

  @NonNull
  public final ArrowItemView itemThree;

  @NonNull
  public final ArrowItemView itemFour;

  @NonNull
  public final ArrowItemView itemFive;

  @NonNull
  public final ArrowItemView itemSix;

  @NonNull
  public final LayoutTop titleBar;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final Switch switchToggle;

  @NonNull
  public final TextView contentText;

  // The names the screens use for views above.
  @NonNull
  public final TextView tvBusi;

  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArrowItemView itemOne, ArrowItemView itemTwo, ArrowItemView itemThree, ArrowItemView itemFour,
      ArrowItemView itemFive, ArrowItemView itemSix, LayoutTop titleBar,
      LinearLayout containerOne, LinearLayout rootLayout, LinearLayout containerTwo,
      Switch switchToggle, TextView contentText) {
    // super must run first, since Java requires it; it records the binding component, the root
    // view and how many fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemOne = itemOne;
    this.itemTwo = itemTwo;
    this.itemThree = itemThree;
    this.itemFour = itemFour;
    this.itemFive = itemFive;
    this.itemSix = itemSix;
    this.titleBar = titleBar;
    this.containerOne = containerOne;
    this.rootLayout = rootLayout;
    this.containerTwo = containerTwo;
    this.switchToggle = switchToggle;
    this.contentText = contentText;
    // tvBusi is not a separate view: it gets the same TextView as contentText, so setting text
    // through either field changes that one view.
    this.tvBusi = contentText;
  }
}
