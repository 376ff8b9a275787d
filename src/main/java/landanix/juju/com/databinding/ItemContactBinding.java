/*
 * Holds the views of a contact list row as public final fields, so callers reach them directly
 * instead of through findViewById; the subclass constructor supplies each view after mapping the
 * layout.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;

public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  // The names the screens use for views above.
  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  public ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, LinearLayout container, TextView nameText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    // c and d are second references to subtitleText and nameText, so setting text through either
    // name changes the same TextView.
    this.c = subtitleText;
    this.d = nameText;
  }
}
