/*
 * Holds five views of an avatar screen layout as final fields, each set once by the subclass
 * constructor. No variables are declared, so the class only gives typed access to those views.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;

public abstract class ActivityRealbeaoreAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final QMUIRoundButton button;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  /**
   * The parameter order must match the casts in the subclass constructor, which supplies each view
   * from its mapped slot.
   */
  public ActivityRealbeaoreAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, LayoutTop layoutTop, QMUIRoundButton button,
      TextView titleText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.layoutTop = layoutTop;
    this.button = button;
    this.titleText = titleText;
    this.descText = descText;
  }
}
