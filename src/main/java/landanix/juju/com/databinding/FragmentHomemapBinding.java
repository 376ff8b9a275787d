/*
 * Abstract base holding typed references to the home map screen's views and the bindable
 * HomeMapViewModel. FragmentHomemapBindingImpl casts each view from its bindings array and passes
 * them to the constructor in parameter order. bmapView is a second reference to the same
 * TextureMapView as mapView, assigned at the end of the constructor.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;

import landanix.juju.com.ui.homemap.HomeMapViewModel;
import landanix.juju.com.widget.AutoPollRecyclerView;

public abstract class FragmentHomemapBinding extends ViewDataBinding {

  /**
   * Cast from slot 11 of the implementation's bindings array.
   */
  @NonNull
  public final AutoPollRecyclerView pollRecyclerView;

  /**
   * The same object as bmapView, cast from slot 9, which the implementation maps from bmapView.
   */
  @NonNull
  public final TextureMapView mapView;

  /**
   * Cast from slot 3; the implementation sets its visibility from showTipFlag.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  /**
   * Cast from slot 2; the implementation sets its image from zoomFilterLive.
   */
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView centerImage;

  /**
   * Cast from slot 1; it gets both the mapHideState image and a click listener.
   */
  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final Button actionButton;

  /**
   * Cast from slot 6; the implementation hides it while the pair dialog shows and gives it a click
   * listener.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View divider;

  /**
   * Written by setViewModel in the implementation, which notifies property id 208.
   */
  @Bindable
  public HomeMapViewModel mViewModel;

  // The names the screens use for views above.
  @NonNull
  public final TextureMapView bmapView;

  /**
   * Argument order must match the casts in the implementation, since each argument is read from a
   * fixed slot; a mismatched type fails with ClassCastException at creation.
   */
  public FragmentHomemapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoPollRecyclerView pollRecyclerView, TextureMapView mapView, ConstraintLayout rootLayout,
      FrameLayout leftFrame, FrameLayout rightFrame, ImageView leftImage, ImageView centerImage,
      ImageView rightImage, Button actionButton, LinearLayout bottomLayout, RecyclerView listView,
      TextView titleText, TextView subtitleText, View divider) {
    // Calls the base first, so the view fields can then be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.pollRecyclerView = pollRecyclerView;
    this.mapView = mapView;
    this.rootLayout = rootLayout;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.leftImage = leftImage;
    this.centerImage = centerImage;
    this.rightImage = rightImage;
    this.actionButton = actionButton;
    this.bottomLayout = bottomLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    // Aliases mapView, so code using either name reaches the same map view.
    this.bmapView = mapView;
  }
}
