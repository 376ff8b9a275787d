package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;

/**
 * Views of activity_joinshopgopay.xml in the order ActivityJoinshopgopayBindingImpl passes them to
 * the constructor.
 */
public abstract class ActivityJoinshopgopayBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final CircleImageView iconTwo;

  @NonNull
  public final QMUIRoundButton payButton;

  @NonNull
  public final QMUIRoundButton cancelButton;

  protected ActivityJoinshopgopayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, LinearLayout contentLayout, TextView titleText, TextView descText,
      ImageView iconOne, CircleImageView iconTwo, QMUIRoundButton payButton,
      QMUIRoundButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.descText = descText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.payButton = payButton;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static ActivityJoinshopgopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinshopgopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinshopgopayBinding>inflateInternal(inflater,
        R.layout.activity_joinshopgopay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinshopgopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinshopgopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinshopgopayBinding>inflateInternal(inflater,
        R.layout.activity_joinshopgopay, null, false, component);
  }

  public static ActivityJoinshopgopayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinshopgopayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJoinshopgopayBinding) bind(component, view,
        R.layout.activity_joinshopgopay);
  }
}
