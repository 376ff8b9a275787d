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
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.R;

/**
 * Views of activity_selfriend.xml in the order ActivitySelfriendBindingImpl passes them to the
 * constructor.
 */
public abstract class ActivitySelfriendBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final RoundTextView roundTextView2;

  protected ActivitySelfriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, RecyclerView recyclerView, RoundTextView roundTextView,
      RoundTextView roundTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.roundTextView = roundTextView;
    this.roundTextView2 = roundTextView2;
  }

  @NonNull
  public static ActivitySelfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivitySelfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfriendBinding>inflateInternal(inflater,
        R.layout.activity_selfriend, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfriendBinding>inflateInternal(inflater,
        R.layout.activity_selfriend, null, false, component);
  }

  public static ActivitySelfriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelfriendBinding) bind(component, view,
        R.layout.activity_selfriend);
  }
}
