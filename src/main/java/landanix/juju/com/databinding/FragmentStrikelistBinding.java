package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import landanix.juju.com.R;

/**
 * Views of fragment_strikelist.xml in the order FragmentStrikelistBindingImpl passes them to the
 * constructor.
 */
public abstract class FragmentStrikelistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final TextView titleOne;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final LinearLayout layoutTwo;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final LinearLayout layoutThree;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final RecyclerView recyclerThree;

  protected FragmentStrikelistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, LinearLayout emptyView, LinearLayout layoutOne, TextView titleOne,
      RecyclerView recyclerOne, LinearLayout layoutTwo, TextView titleTwo, RecyclerView recyclerTwo,
      LinearLayout layoutThree, TextView titleThree, RecyclerView recyclerThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.emptyView = emptyView;
    this.layoutOne = layoutOne;
    this.titleOne = titleOne;
    this.recyclerOne = recyclerOne;
    this.layoutTwo = layoutTwo;
    this.titleTwo = titleTwo;
    this.recyclerTwo = recyclerTwo;
    this.layoutThree = layoutThree;
    this.titleThree = titleThree;
    this.recyclerThree = recyclerThree;
  }

  @NonNull
  public static FragmentStrikelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static FragmentStrikelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrikelistBinding>inflateInternal(inflater,
        R.layout.fragment_strikelist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrikelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStrikelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStrikelistBinding>inflateInternal(inflater,
        R.layout.fragment_strikelist, null, false, component);
  }

  public static FragmentStrikelistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStrikelistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStrikelistBinding) bind(component, view,
        R.layout.fragment_strikelist);
  }
}
