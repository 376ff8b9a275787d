/*
 * Holds typed references to six views of one screen so callers reach them without looking them up;
 * the subclass supplies them from its mapped slots.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;

public abstract class ActivityGuardantiqueBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userNameText;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects may be registered; each
   * view argument is stored in the field of the same name.
   */
  public ActivityGuardantiqueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, LayoutTop layoutTop, RecyclerView recyclerView,
      LinearLayout container, TextView timeText, TextView userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.container = container;
    this.timeText = timeText;
    this.userNameText = userNameText;
  }
}
