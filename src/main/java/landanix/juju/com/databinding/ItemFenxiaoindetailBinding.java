package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of item_fenxiaoindetail.xml in the order ItemFenxiaoindetailBindingImpl passes them to the
 * constructor. One-letter fields keep the names the release build gave them (a is the first
 * field), which is how the screen reads them.
 */
public abstract class ItemFenxiaoindetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView b;

  @NonNull
  public final CircleImageView c;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  protected ItemFenxiaoindetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView b, CircleImageView c, LinearLayout rootLayout,
      TextView e, TextView f, TextView g, TextView h) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.b = b;
    this.c = c;
    this.rootLayout = rootLayout;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
  }

  @NonNull
  public static ItemFenxiaoindetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemFenxiaoindetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFenxiaoindetailBinding>inflateInternal(inflater,
        R.layout.item_fenxiaoindetail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFenxiaoindetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFenxiaoindetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFenxiaoindetailBinding>inflateInternal(inflater,
        R.layout.item_fenxiaoindetail, null, false, component);
  }

  public static ItemFenxiaoindetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFenxiaoindetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFenxiaoindetailBinding) bind(component, view,
        R.layout.item_fenxiaoindetail);
  }
}
