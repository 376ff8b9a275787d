/*
 * Holds the five views of a selectable category row: a check box, an icon, a label, a divider and
 * the containing layout. No data variable is bound.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSlecategory1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final RelativeLayout container;

  /**
   * The parameter order differs from the field order. Each argument is stored in the field with
   * the same name.
   */
  public ItemSlecategory1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, CheckBox checkBox, ImageView icon, RelativeLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.checkBox = checkBox;
    this.icon = icon;
    this.container = container;
    this.label = label;
  }
}
