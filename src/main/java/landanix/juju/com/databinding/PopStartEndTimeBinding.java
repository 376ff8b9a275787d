package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;

/**
 * Views of pop_start_end_time.xml in the order PopStartEndTimeBindingImpl passes them to the
 * constructor.
 */
public abstract class PopStartEndTimeBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnBeg;

  @NonNull
  public final QMUIRoundButton btnEnd;

  @NonNull
  public final TextView tvSubmit;

  protected PopStartEndTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnBeg, QMUIRoundButton btnEnd, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeg = btnBeg;
    this.btnEnd = btnEnd;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static PopStartEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static PopStartEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopStartEndTimeBinding>inflateInternal(inflater,
        R.layout.pop_start_end_time, root, attachToRoot, component);
  }

  @NonNull
  public static PopStartEndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopStartEndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopStartEndTimeBinding>inflateInternal(inflater,
        R.layout.pop_start_end_time, null, false, component);
  }

  public static PopStartEndTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopStartEndTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopStartEndTimeBinding) bind(component, view,
        R.layout.pop_start_end_time);
  }
}
