package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.EasyRingView;
import com.brivolix.baselibary.widget.MyLineChartView;

import landanix.juju.com.R;

/**
 * Views of fragment_datacom1.xml in the order FragmentDatacom1BindingImpl passes them to the
 * constructor.
 */
public abstract class FragmentDatacom1Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout netContainer;

  @NonNull
  public final RadioGroup rgPeriod;

  @NonNull
  public final ImageView dataTip;

  @NonNull
  public final TextView tvVisitRate;

  @NonNull
  public final TextView tvVisitorRate;

  @NonNull
  public final TextView tvOrderRate;

  @NonNull
  public final RadioGroup rgVisitorDays;

  @NonNull
  public final MyLineChartView lineChart;

  @NonNull
  public final RadioGroup rgOrderDays;

  @NonNull
  public final ImageView sourceTip;

  @NonNull
  public final EasyRingView ringChart;

  protected FragmentDatacom1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout netContainer, RadioGroup rgPeriod, ImageView dataTip, TextView tvVisitRate,
      TextView tvVisitorRate, TextView tvOrderRate, RadioGroup rgVisitorDays,
      MyLineChartView lineChart, RadioGroup rgOrderDays, ImageView sourceTip,
      EasyRingView ringChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netContainer = netContainer;
    this.rgPeriod = rgPeriod;
    this.dataTip = dataTip;
    this.tvVisitRate = tvVisitRate;
    this.tvVisitorRate = tvVisitorRate;
    this.tvOrderRate = tvOrderRate;
    this.rgVisitorDays = rgVisitorDays;
    this.lineChart = lineChart;
    this.rgOrderDays = rgOrderDays;
    this.sourceTip = sourceTip;
    this.ringChart = ringChart;
  }

  @NonNull
  public static FragmentDatacom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static FragmentDatacom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDatacom1Binding>inflateInternal(inflater,
        R.layout.fragment_datacom1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDatacom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDatacom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDatacom1Binding>inflateInternal(inflater,
        R.layout.fragment_datacom1, null, false, component);
  }

  public static FragmentDatacom1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatacom1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDatacom1Binding) bind(component, view,
        R.layout.fragment_datacom1);
  }
}
