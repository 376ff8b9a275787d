package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

import landanix.juju.com.R;

/**
 * Views of activity_joinshop.xml in the order ActivityJoinshopBindingImpl passes them to the
 * constructor.
 */
public abstract class ActivityJoinshopBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeOneText;

  @NonNull
  public final TextView typeTwoText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final QMUIRoundButton leftButton;

  @NonNull
  public final QMUIRoundButton rightButton;

  protected ActivityJoinshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, Banner banner, TextView titleText, TextView typeOneText,
      TextView typeTwoText, TextView detailText, QMUIRoundButton leftButton,
      QMUIRoundButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.banner = banner;
    this.titleText = titleText;
    this.typeOneText = typeOneText;
    this.typeTwoText = typeTwoText;
    this.detailText = detailText;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @NonNull
  public static ActivityJoinshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinshopBinding>inflateInternal(inflater,
        R.layout.activity_joinshop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinshopBinding>inflateInternal(inflater,
        R.layout.activity_joinshop, null, false, component);
  }

  public static ActivityJoinshopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinshopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJoinshopBinding) bind(component, view,
        R.layout.activity_joinshop);
  }
}
