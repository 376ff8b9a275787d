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

import com.brivolix.baselibary.widget.EasyRingView;

import landanix.juju.com.R;

/**
 * Views of fragment_merchantdata4.xml in the order FragmentMerchantdata4BindingImpl passes them to
 * the constructor.
 */
public abstract class FragmentMerchantdata4Binding extends ViewDataBinding {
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
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final EasyRingView ringView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  protected FragmentMerchantdata4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout1, ImageView imageView1, ImageView imageView2,
      RelativeLayout relativeLayout2, ImageView imageView3, ImageView imageView4,
      RelativeLayout relativeLayout3, ImageView imageView5, ImageView imageView6,
      EasyRingView ringView, RecyclerView recyclerView1, RecyclerView recyclerView2,
      RecyclerView recyclerView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout1 = relativeLayout1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.relativeLayout2 = relativeLayout2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.relativeLayout3 = relativeLayout3;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.ringView = ringView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
  }

  @NonNull
  public static FragmentMerchantdata4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static FragmentMerchantdata4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantdata4Binding>inflateInternal(inflater,
        R.layout.fragment_merchantdata4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchantdata4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantdata4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMerchantdata4Binding>inflateInternal(inflater,
        R.layout.fragment_merchantdata4, null, false, component);
  }

  public static FragmentMerchantdata4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantdata4Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMerchantdata4Binding) bind(component, view,
        R.layout.fragment_merchantdata4);
  }
}
