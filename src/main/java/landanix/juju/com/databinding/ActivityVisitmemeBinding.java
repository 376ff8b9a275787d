/*
 * Holds typed references to the eight views of one layout so callers reach them as fields instead
 * of looking them up. The constructor passes the binding component, root and local field count to
 * ViewDataBinding, then stores each view exactly as given. Subclasses must pass the views in this
 * parameter order.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

public abstract class ActivityVisitmemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final TextView subtitleView;

  public ActivityVisitmemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LayoutTop layoutTop, RecyclerView recyclerView,
      LinearLayout linearLayout, SwipeRefreshLayout swipeRefreshLayout, TextView titleView,
      RoundTextView roundTextView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleView = titleView;
    this.roundTextView = roundTextView;
    this.subtitleView = subtitleView;
  }
}
