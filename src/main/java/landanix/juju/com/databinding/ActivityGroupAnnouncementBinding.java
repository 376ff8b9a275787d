package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of activity_group_announcement.xml in the order ActivityGroupAnnouncementBindingImpl
 * passes them to the constructor. One-letter fields keep the names the release build gave them (a
 * is the first field), which is how the screen reads them.
 */
public abstract class ActivityGroupAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView a;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView tvCreatedate;

  protected ActivityGroupAnnouncementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView a, LayoutTop layoutTop, TextView c, TextView d,
      TextView e, TextView tvCreatedate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.layoutTop = layoutTop;
    this.c = c;
    this.d = d;
    this.e = e;
    this.tvCreatedate = tvCreatedate;
  }

  @NonNull
  public static ActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupAnnouncementBinding>inflateInternal(inflater,
        R.layout.activity_group_announcement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupAnnouncementBinding>inflateInternal(inflater,
        R.layout.activity_group_announcement, null, false, component);
  }

  public static ActivityGroupAnnouncementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupAnnouncementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupAnnouncementBinding) bind(component, view,
        R.layout.activity_group_announcement);
  }
}
