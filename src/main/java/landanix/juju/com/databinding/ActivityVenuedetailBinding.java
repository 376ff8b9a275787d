package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import landanix.juju.com.R;
import landanix.juju.com.ui.venue.VenueDetailViewModel;

/**
 * Views of activity_venuedetail.xml in the order ActivityVenuedetailBindingImpl passes them to the
 * constructor, and its bound variable viewModel.
 */
public abstract class ActivityVenuedetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ImageView rlWantGo;

  @NonNull
  public final ImageView rlShare;

  @NonNull
  public final ImageView expectIcon;

  @NonNull
  public final RecyclerView expectList;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView venueLocText;

  @NonNull
  public final TextView costText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView expectNumText;

  // The names the screens use for views above.
  @NonNull
  public final TextView expectLayout;

  @Bindable
  protected VenueDetailViewModel viewModel;

  protected ActivityVenuedetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView headerIcon, ImageView rlWantGo, ImageView rlShare,
      ImageView expectIcon, RecyclerView expectList, RelativeLayout addressLayout,
      TextView venueLocText, TextView costText, TextView titleText, ImageView actionIcon,
      TextView expectNumText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.headerIcon = headerIcon;
    this.rlWantGo = rlWantGo;
    this.rlShare = rlShare;
    this.expectIcon = expectIcon;
    this.expectList = expectList;
    this.addressLayout = addressLayout;
    this.venueLocText = venueLocText;
    this.costText = costText;
    this.titleText = titleText;
    this.actionIcon = actionIcon;
    this.expectNumText = expectNumText;
    this.expectLayout = expectNumText;
  }

  public abstract void setViewModel(@Nullable VenueDetailViewModel viewModel);

  @Nullable
  public VenueDetailViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityVenuedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityVenuedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVenuedetailBinding>inflateInternal(inflater,
        R.layout.activity_venuedetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVenuedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVenuedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVenuedetailBinding>inflateInternal(inflater,
        R.layout.activity_venuedetail, null, false, component);
  }

  public static ActivityVenuedetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVenuedetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVenuedetailBinding) bind(component, view,
        R.layout.activity_venuedetail);
  }
}
