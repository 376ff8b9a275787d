package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import landanix.juju.com.R;

/**
 * Views of fragment_strikel.xml in the order FragmentStrikelBindingImpl passes them to the
 * constructor.
 */
public abstract class FragmentStrikelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager pager;

  protected FragmentStrikelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageButton, MagicIndicator indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.indicator = indicator;
    this.pager = pager;
  }

  @NonNull
  public static FragmentStrikelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static FragmentStrikelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrikelBinding>inflateInternal(inflater,
        R.layout.fragment_strikel, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrikelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrikelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStrikelBinding>inflateInternal(inflater,
        R.layout.fragment_strikel, null, false, component);
  }

  public static FragmentStrikelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrikelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStrikelBinding) bind(component, view,
        R.layout.fragment_strikel);
  }
}
