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
import com.hyphenate.easeim.common.widget.ArrowItemView;

import landanix.juju.com.R;

/**
 * Views of activity_set.xml in the order ActivitySetBindingImpl passes them to the constructor.
 */
public abstract class ActivitySetBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final ArrowItemView userDataItem;

  @NonNull
  public final ArrowItemView setNumberItem;

  @NonNull
  public final ArrowItemView notificationItem;

  @NonNull
  public final ArrowItemView blacklistItem;

  @NonNull
  public final ArrowItemView trendItem;

  @NonNull
  public final ArrowItemView inviteItem;

  @NonNull
  public final ArrowItemView feedbackItem;

  @NonNull
  public final ArrowItemView rateItem;

  @NonNull
  public final ArrowItemView aboutItem;

  @NonNull
  public final TextView logoutItem;

  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, ArrowItemView userDataItem, ArrowItemView setNumberItem,
      ArrowItemView notificationItem, ArrowItemView blacklistItem, ArrowItemView trendItem,
      ArrowItemView inviteItem, ArrowItemView feedbackItem, ArrowItemView rateItem,
      ArrowItemView aboutItem, TextView logoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.userDataItem = userDataItem;
    this.setNumberItem = setNumberItem;
    this.notificationItem = notificationItem;
    this.blacklistItem = blacklistItem;
    this.trendItem = trendItem;
    this.inviteItem = inviteItem;
    this.feedbackItem = feedbackItem;
    this.rateItem = rateItem;
    this.aboutItem = aboutItem;
    this.logoutItem = logoutItem;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater,
        R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater,
        R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetBinding) bind(component, view,
        R.layout.activity_set);
  }
}
