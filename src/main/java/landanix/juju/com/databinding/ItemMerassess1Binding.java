/*
 * Holds typed references to four views of one row (a container, an icon and two text views), which
 * a subclass passes in from the inflated layout; it declares no bound variables.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMerassess1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  /**
   * _localFieldCount goes to the base class as the number of observable slots.
   */
  public ItemMerassess1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, TextView nameText, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.nameText = nameText;
    this.infoText = infoText;
  }
}
