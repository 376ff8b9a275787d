package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;

import landanix.juju.com.R;

/**
 * Views of item_judoudetail.xml in the order ItemJudoudetailBindingImpl passes them to the
 * constructor.
 */
public abstract class ItemJudoudetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  protected ItemJudoudetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundConstraintLayout layoutRoot, TextView tvAddress, TextView textView, TextView tvNickname,
      TextView textView2, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvAddress = tvAddress;
    this.textView = textView;
    this.tvNickname = tvNickname;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @NonNull
  public static ItemJudoudetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemJudoudetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJudoudetailBinding>inflateInternal(inflater,
        R.layout.item_judoudetail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJudoudetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJudoudetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJudoudetailBinding>inflateInternal(inflater,
        R.layout.item_judoudetail, null, false, component);
  }

  public static ItemJudoudetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJudoudetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemJudoudetailBinding) bind(component, view,
        R.layout.item_judoudetail);
  }
}
