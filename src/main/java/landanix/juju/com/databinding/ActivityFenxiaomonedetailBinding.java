package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of activity_fenxiaomonedetail.xml in the order ActivityFenxiaomonedetailBindingImpl passes
 * them to the constructor. One-letter fields keep the names the release build gave them (a is the
 * first field), which is how the screen reads them.
 */
public abstract class ActivityFenxiaomonedetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircleImageView b;

  @NonNull
  public final ImageView incomeDetail;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView h;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  protected ActivityFenxiaomonedetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, CircleImageView b, ImageView incomeDetail,
      LayoutTop layoutTop, LinearLayout linearLayout, RecyclerView f, TextView g, TextView h,
      TextView i, TextView j) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.b = b;
    this.incomeDetail = incomeDetail;
    this.layoutTop = layoutTop;
    this.linearLayout = linearLayout;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
  }

  @NonNull
  public static ActivityFenxiaomonedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityFenxiaomonedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFenxiaomonedetailBinding>inflateInternal(inflater,
        R.layout.activity_fenxiaomonedetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFenxiaomonedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFenxiaomonedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFenxiaomonedetailBinding>inflateInternal(inflater,
        R.layout.activity_fenxiaomonedetail, null, false, component);
  }

  public static ActivityFenxiaomonedetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFenxiaomonedetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFenxiaomonedetailBinding) bind(component, view,
        R.layout.activity_fenxiaomonedetail);
  }
}
