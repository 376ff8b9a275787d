package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Views of activity_allmonedetail.xml in the order ActivityAllmonedetailBindingImpl passes them to
 * the constructor. One-letter fields keep the names the release build gave them (a is the first
 * field), which is how the screen reads them.
 */
public abstract class ActivityAllmonedetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircleImageView b;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout e;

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

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView l;

  @NonNull
  public final TextView m;

  protected ActivityAllmonedetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, CircleImageView b, LayoutTop layoutTop, LinearLayout linearLayout,
      LinearLayout e, RecyclerView f, TextView g, TextView h, TextView i, TextView j, TextView k,
      TextView l, TextView m) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.b = b;
    this.layoutTop = layoutTop;
    this.linearLayout = linearLayout;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
  }

  @NonNull
  public static ActivityAllmonedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityAllmonedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllmonedetailBinding>inflateInternal(inflater,
        R.layout.activity_allmonedetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllmonedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllmonedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllmonedetailBinding>inflateInternal(inflater,
        R.layout.activity_allmonedetail, null, false, component);
  }

  public static ActivityAllmonedetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllmonedetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAllmonedetailBinding) bind(component, view,
        R.layout.activity_allmonedetail);
  }
}
