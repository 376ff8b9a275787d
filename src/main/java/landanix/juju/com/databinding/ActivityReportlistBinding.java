package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;

/**
 * Views of activity_reportlist.xml in the order ActivityReportlistBindingImpl passes them to the
 * constructor.
 */
public abstract class ActivityReportlistBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QMUIRoundButton submitButton;

  protected ActivityReportlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, RecyclerView recyclerView, QMUIRoundButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
  }

  @NonNull
  public static ActivityReportlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityReportlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportlistBinding>inflateInternal(inflater,
        R.layout.activity_reportlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportlistBinding>inflateInternal(inflater,
        R.layout.activity_reportlist, null, false, component);
  }

  public static ActivityReportlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReportlistBinding) bind(component, view,
        R.layout.activity_reportlist);
  }
}
