package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.R;

/**
 * Views of pop_loginouttip2.xml in the order PopLoginouttip2BindingImpl passes them to the
 * constructor.
 */
public abstract class PopLoginouttip2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RoundTextView rtvCancel;

  @NonNull
  public final RoundTextView rtvConfirm;

  protected PopLoginouttip2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvList, EditText etInput, TextView tvTip,
      RoundTextView rtvCancel, RoundTextView rtvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.etInput = etInput;
    this.tvTip = tvTip;
    this.rtvCancel = rtvCancel;
    this.rtvConfirm = rtvConfirm;
  }

  @NonNull
  public static PopLoginouttip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static PopLoginouttip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopLoginouttip2Binding>inflateInternal(inflater,
        R.layout.pop_loginouttip2, root, attachToRoot, component);
  }

  @NonNull
  public static PopLoginouttip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLoginouttip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopLoginouttip2Binding>inflateInternal(inflater,
        R.layout.pop_loginouttip2, null, false, component);
  }

  public static PopLoginouttip2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLoginouttip2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopLoginouttip2Binding) bind(component, view,
        R.layout.pop_loginouttip2);
  }
}
