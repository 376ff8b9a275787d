package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.widget.MyLineDataChartView;

import landanix.juju.com.R;

/**
 * Views of fragment_merchantdata3.xml in the order FragmentMerchantdata3BindingImpl passes them to
 * the constructor.
 */
public abstract class FragmentMerchantdata3Binding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final MyLineDataChartView chartView;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentMerchantdata3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout1, ImageView imageView1, ImageView imageView2,
      RelativeLayout relativeLayout2, ImageView imageView3, ImageView imageView4,
      MyLineDataChartView chartView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout1 = relativeLayout1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.relativeLayout2 = relativeLayout2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.chartView = chartView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMerchantdata3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static FragmentMerchantdata3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantdata3Binding>inflateInternal(inflater,
        R.layout.fragment_merchantdata3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchantdata3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantdata3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantdata3Binding>inflateInternal(inflater,
        R.layout.fragment_merchantdata3, null, false, component);
  }

  public static FragmentMerchantdata3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantdata3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMerchantdata3Binding) bind(component, view,
        R.layout.fragment_merchantdata3);
  }
}
