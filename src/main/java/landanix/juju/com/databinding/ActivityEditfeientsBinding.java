package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.R;

/**
 * Views of activity_editfeients.xml in the order ActivityEditfeientsBindingImpl passes them to the
 * constructor. One-letter fields keep the names the release build gave them (a is the first
 * field), which is how the screen reads them.
 */
public abstract class ActivityEditfeientsBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView a;

  @NonNull
  public final CheckBox b;

  @NonNull
  public final EditText c;

  @NonNull
  public final EditText d;

  @NonNull
  public final ImageView e;

  @NonNull
  public final FrameLayout layoutNetview;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout h;

  @NonNull
  public final LinearLayout i;

  @NonNull
  public final LinearLayout j;

  @NonNull
  public final LinearLayout k;

  @NonNull
  public final RecyclerView l;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView o;

  @NonNull
  public final TextView p;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  protected ActivityEditfeientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView a, CheckBox b, EditText c, EditText d, ImageView e, FrameLayout layoutNetview,
      LayoutTop layoutTop, LinearLayout h, LinearLayout i, LinearLayout j, LinearLayout k,
      RecyclerView l, TextView m, TextView n, TextView o, TextView p, TextView q, TextView r) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.layoutNetview = layoutNetview;
    this.layoutTop = layoutTop;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
    this.r = r;
  }

  @NonNull
  public static ActivityEditfeientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityEditfeientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditfeientsBinding>inflateInternal(inflater,
        R.layout.activity_editfeients, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditfeientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditfeientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditfeientsBinding>inflateInternal(inflater,
        R.layout.activity_editfeients, null, false, component);
  }

  public static ActivityEditfeientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditfeientsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityEditfeientsBinding) bind(component, view,
        R.layout.activity_editfeients);
  }
}
