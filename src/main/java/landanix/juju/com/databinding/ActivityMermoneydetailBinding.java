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

import landanix.juju.com.R;

/**
 * Views of activity_mermoneydetail.xml in the order ActivityMermoneydetailBindingImpl passes them
 * to the constructor. One-letter fields keep the names the release build gave them (a is the first
 * field), which is how the screen reads them.
 */
public abstract class ActivityMermoneydetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout c;

  @NonNull
  public final LinearLayout d;

  @NonNull
  public final RecyclerView e;

  @NonNull
  public final TextView f;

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

  protected ActivityMermoneydetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, LayoutTop layoutTop, LinearLayout c,
      LinearLayout d, RecyclerView e, TextView f, TextView g, TextView h, TextView i, TextView j,
      TextView k) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.layoutTop = layoutTop;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
  }

  @NonNull
  public static ActivityMermoneydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityMermoneydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMermoneydetailBinding>inflateInternal(inflater,
        R.layout.activity_mermoneydetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMermoneydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMermoneydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMermoneydetailBinding>inflateInternal(inflater,
        R.layout.activity_mermoneydetail, null, false, component);
  }

  public static ActivityMermoneydetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMermoneydetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMermoneydetailBinding) bind(component, view,
        R.layout.activity_mermoneydetail);
  }
}
