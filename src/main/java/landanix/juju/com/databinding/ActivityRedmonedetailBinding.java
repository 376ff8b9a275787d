package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of activity_redmonedetail.xml. RedMoneyDetailActivity reads them by the one-letter names
 * the release build gave them (a is the first field), so the fields keep those names.
 */
public abstract class ActivityRedmonedetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop a;

  @NonNull
  public final CircleImageView b;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final LinearLayout e;

  @NonNull
  public final LinearLayout f;

  @NonNull
  public final RecyclerView g;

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

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  protected ActivityRedmonedetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop a, CircleImageView b, LinearLayout c, LinearLayout d, LinearLayout e,
      LinearLayout f, RecyclerView g, TextView h, TextView i, TextView j, TextView k, TextView l,
      TextView m, TextView n, TextView o) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
  }

  @NonNull
  public static ActivityRedmonedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityRedmonedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedmonedetailBinding>inflateInternal(inflater,
        R.layout.activity_redmonedetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedmonedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedmonedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedmonedetailBinding>inflateInternal(inflater,
        R.layout.activity_redmonedetail, null, false, component);
  }

  public static ActivityRedmonedetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedmonedetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRedmonedetailBinding) bind(component, view,
        R.layout.activity_redmonedetail);
  }
}
