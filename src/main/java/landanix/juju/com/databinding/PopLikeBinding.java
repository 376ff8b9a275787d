package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import landanix.juju.com.R;

/**
 * Views of pop_like.xml in the order PopLikeBindingImpl passes them to the constructor.
 */
public abstract class PopLikeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recycle;

  protected PopLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView tvTitle, RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
    this.recycle = recycle;
  }

  @NonNull
  public static PopLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static PopLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopLikeBinding>inflateInternal(inflater,
        R.layout.pop_like, root, attachToRoot, component);
  }

  @NonNull
  public static PopLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopLikeBinding>inflateInternal(inflater,
        R.layout.pop_like, null, false, component);
  }

  public static PopLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopLikeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopLikeBinding) bind(component, view,
        R.layout.pop_like);
  }
}
