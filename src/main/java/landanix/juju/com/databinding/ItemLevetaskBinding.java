package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;
import landanix.juju.com.bean.LevelBean;

/**
 * Views of item_levetask.xml in the order ItemLevetaskBindingImpl passes them to the constructor,
 * and its bound variable task.
 */
public abstract class ItemLevetaskBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LevelBean.TaskListBean task;

  @NonNull
  public final TextView btnAction;

  protected ItemLevetaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, RelativeLayout layoutRoot, TextView tvStatus, TextView tvCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.layoutRoot = layoutRoot;
    this.tvStatus = tvStatus;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.btnAction = _root.findViewById(R.id.btn_action);
  }

  public abstract void setTask(@Nullable LevelBean.TaskListBean task);

  @Nullable
  public LevelBean.TaskListBean getTask() {
    return task;
  }

  @NonNull
  public static ItemLevetaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemLevetaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLevetaskBinding>inflateInternal(inflater,
        R.layout.item_levetask, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLevetaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLevetaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLevetaskBinding>inflateInternal(inflater,
        R.layout.item_levetask, null, false, component);
  }

  public static ItemLevetaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLevetaskBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLevetaskBinding) bind(component, view,
        R.layout.item_levetask);
  }
}
