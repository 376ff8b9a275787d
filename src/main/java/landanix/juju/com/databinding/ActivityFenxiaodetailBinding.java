package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.EasyRingView;
import com.brivolix.baselibary.widget.MyLineChartView;

import landanix.juju.com.R;

/**
 * Views of activity_fenxiaodetail.xml in the order ActivityFenxiaodetailBindingImpl passes them to
 * the constructor.
 */
public abstract class ActivityFenxiaodetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final MyLineChartView lineChart;

  @NonNull
  public final EasyRingView ringView;

  @NonNull
  public final RadioGroup rgDataType;

  @NonNull
  public final RadioGroup rgDayRange;

  @NonNull
  public final RadioGroup rgOrigin;

  @NonNull
  public final ImageView ivDataHelp;

  @NonNull
  public final ImageView ivOriginHelp;

  @NonNull
  public final TextView tvVisitRate;

  @NonNull
  public final TextView tvVisitorRate;

  @NonNull
  public final TextView tvOrderRate;

  protected ActivityFenxiaodetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, MyLineChartView lineChart, EasyRingView ringView, RadioGroup rgDataType,
      RadioGroup rgDayRange, RadioGroup rgOrigin, ImageView ivDataHelp, ImageView ivOriginHelp,
      TextView tvVisitRate, TextView tvVisitorRate, TextView tvOrderRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.lineChart = lineChart;
    this.ringView = ringView;
    this.rgDataType = rgDataType;
    this.rgDayRange = rgDayRange;
    this.rgOrigin = rgOrigin;
    this.ivDataHelp = ivDataHelp;
    this.ivOriginHelp = ivOriginHelp;
    this.tvVisitRate = tvVisitRate;
    this.tvVisitorRate = tvVisitorRate;
    this.tvOrderRate = tvOrderRate;
  }

  @NonNull
  public static ActivityFenxiaodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityFenxiaodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFenxiaodetailBinding>inflateInternal(inflater,
        R.layout.activity_fenxiaodetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFenxiaodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFenxiaodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFenxiaodetailBinding>inflateInternal(inflater,
        R.layout.activity_fenxiaodetail, null, false, component);
  }

  public static ActivityFenxiaodetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFenxiaodetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFenxiaodetailBinding) bind(component, view,
        R.layout.activity_fenxiaodetail);
  }
}
