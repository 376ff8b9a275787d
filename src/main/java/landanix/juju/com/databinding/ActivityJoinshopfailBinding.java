package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Views of activity_joinshopfail.xml in the order ActivityJoinshopfailBindingImpl passes them to
 * the constructor.
 */
public abstract class ActivityJoinshopfailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CircleImageView closeImage;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final QMUIRoundButton retryButton;

  protected ActivityJoinshopfailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, ImageView iconImage, CircleImageView closeImage, TextView messageText,
      QMUIRoundButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.messageText = messageText;
    this.retryButton = retryButton;
  }

  @NonNull
  public static ActivityJoinshopfailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinshopfailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinshopfailBinding>inflateInternal(inflater,
        R.layout.activity_joinshopfail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinshopfailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinshopfailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinshopfailBinding>inflateInternal(inflater,
        R.layout.activity_joinshopfail, null, false, component);
  }

  public static ActivityJoinshopfailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinshopfailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJoinshopfailBinding) bind(component, view,
        R.layout.activity_joinshopfail);
  }
}
