/*
 * Holds the views of a map screen layout and a bindable view model, and exposes two of the views
 * under a second field name each. Every field is final and is set once in the constructor, so both
 * names in each pair always refer to the same view object.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.brivolix.baselibary.ui.view.LayoutTop;

import landanix.juju.com.ui.homemap.HomeMapViewModel;

public abstract class ActivityPeoplemapBinding extends ViewDataBinding {
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final HolderMappeopleBinding holderPeople;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final ImageView rcExtMyLocation;

  @NonNull
  public final RecyclerView recyclerForAddress;

  @NonNull
  public final TextView tvShentu;

  @Bindable
  public HomeMapViewModel mViewModel;

  // The names the screens use for views above.
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameter order is fixed by the subclass constructor, which passes each view cast from its
   * mapped slot. _localFieldCount tells the base class how many observable fields may be
   * registered.
   */
  public ActivityPeoplemapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView bmapView, FrameLayout frameLayout, HolderMappeopleBinding holderPeople,
      LayoutTop layoutTop, ImageView rcExtMyLocation, RecyclerView recyclerForAddress,
      TextView tvShentu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
    this.frameLayout = frameLayout;
    this.holderPeople = holderPeople;
    this.layoutTop = layoutTop;
    this.rcExtMyLocation = rcExtMyLocation;
    this.recyclerForAddress = recyclerForAddress;
    this.tvShentu = tvShentu;
    // The aliases are assigned from the same arguments: imageView is the rcExtMyLocation ImageView
    // and recyclerView is the recyclerForAddress RecyclerView. Changing one of these assignments
    // without its partner would make the two names point at different objects.
    this.imageView = rcExtMyLocation;
    this.recyclerView = recyclerForAddress;
  }
}
