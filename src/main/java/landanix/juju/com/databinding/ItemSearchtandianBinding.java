package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;

import landanix.juju.com.R;
import landanix.juju.com.bean.VenueBean;

/**
 * Views of item_searchtandian.xml in the order ItemSearchtandianBindingImpl passes them to the
 * constructor, and its bound variable mVenueBean.
 */
public abstract class ItemSearchtandianBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout llAvatars;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView arrowIv;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView expectView;

  // The names the screens use for views above.
  @NonNull
  public final RoundConstraintLayout itemLayout;

  @Bindable
  protected VenueBean mVenueBean;

  protected ItemSearchtandianBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout rootLayout, CircleImageView avatarView, LinearLayout llAvatars,
      TextView tvDistance, TextView arrowIv, TextView descView, TextView titleView,
      TextView expectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.llAvatars = llAvatars;
    this.tvDistance = tvDistance;
    this.arrowIv = arrowIv;
    this.descView = descView;
    this.titleView = titleView;
    this.expectView = expectView;
    this.itemLayout = rootLayout;
  }

  public abstract void setVenueBean(@Nullable VenueBean venueBean);

  @Nullable
  public VenueBean getVenueBean() {
    return mVenueBean;
  }

  /**
   * Same as setVenueBean; the name the screen calls.
   */
  public void setBean(@Nullable VenueBean venueBean) {
    setVenueBean(venueBean);
  }

  @NonNull
  public static ItemSearchtandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemSearchtandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchtandianBinding>inflateInternal(inflater,
        R.layout.item_searchtandian, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchtandianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchtandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchtandianBinding>inflateInternal(inflater,
        R.layout.item_searchtandian, null, false, component);
  }

  public static ItemSearchtandianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchtandianBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchtandianBinding) bind(component, view,
        R.layout.item_searchtandian);
  }
}
