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

import landanix.juju.com.R;

/**
 * Views of holder_searhtitle.xml in the order HolderSearhtitleBindingImpl passes them to the
 * constructor.
 */
public abstract class HolderSearhtitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout mappeoplecount;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TextView listTabText;

  @NonNull
  public final TextView listtabContatainer;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout llHistory;

  protected HolderSearhtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvMore, LinearLayout container, LinearLayout mappeoplecount,
      LinearLayout searchContainer, TextView listTabText, TextView listtabContatainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
    this.container = container;
    this.mappeoplecount = mappeoplecount;
    this.searchContainer = searchContainer;
    this.listTabText = listTabText;
    this.listtabContatainer = listtabContatainer;
    this.llTopTitle = _root.findViewById(R.id.ll_top_title);
    this.tvTitle = _root.findViewById(R.id.tv_title);
    this.llHistory = _root.findViewById(R.id.ll_history);
  }

  @NonNull
  public static HolderSearhtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static HolderSearhtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderSearhtitleBinding>inflateInternal(inflater,
        R.layout.holder_searhtitle, root, attachToRoot, component);
  }

  @NonNull
  public static HolderSearhtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderSearhtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderSearhtitleBinding>inflateInternal(inflater,
        R.layout.holder_searhtitle, null, false, component);
  }

  public static HolderSearhtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderSearhtitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HolderSearhtitleBinding) bind(component, view,
        R.layout.holder_searhtitle);
  }
}
