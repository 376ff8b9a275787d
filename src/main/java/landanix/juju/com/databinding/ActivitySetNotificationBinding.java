package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.hyphenate.easeim.common.widget.ArrowItemView;

import landanix.juju.com.R;
import landanix.juju.com.bean.NoticeSettingBean;

/**
 * Views of activity_set_notification.xml in the order ActivitySetNotificationBindingImpl passes
 * them to the constructor, and its bound variable mNoticeSetting.
 */
public abstract class ActivitySetNotificationBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final ArrowItemView notificationSettingsItem;

  @NonNull
  public final Switch systemNotificationSwitch;

  @NonNull
  public final Switch messagePushSwitch;

  @NonNull
  public final LinearLayout noticeOptionsLayout;

  @NonNull
  public final Switch soundSwitch;

  @NonNull
  public final Switch vibrateSwitch;

  @NonNull
  public final Switch msgNotificationSwitch;

  @NonNull
  public final Switch msgSoundSwitch;

  @NonNull
  public final Switch msgVibrateSwitch;

  @NonNull
  public final ArrowItemView permissionSettingsItem;

  @Bindable
  protected NoticeSettingBean mNoticeSetting;

  protected ActivitySetNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTop layoutTop, ArrowItemView notificationSettingsItem,
      Switch systemNotificationSwitch, Switch messagePushSwitch, LinearLayout noticeOptionsLayout,
      Switch soundSwitch, Switch vibrateSwitch, Switch msgNotificationSwitch, Switch msgSoundSwitch,
      Switch msgVibrateSwitch, ArrowItemView permissionSettingsItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.notificationSettingsItem = notificationSettingsItem;
    this.systemNotificationSwitch = systemNotificationSwitch;
    this.messagePushSwitch = messagePushSwitch;
    this.noticeOptionsLayout = noticeOptionsLayout;
    this.soundSwitch = soundSwitch;
    this.vibrateSwitch = vibrateSwitch;
    this.msgNotificationSwitch = msgNotificationSwitch;
    this.msgSoundSwitch = msgSoundSwitch;
    this.msgVibrateSwitch = msgVibrateSwitch;
    this.permissionSettingsItem = permissionSettingsItem;
  }

  public abstract void setNoticeSetting(@Nullable NoticeSettingBean noticeSetting);

  @Nullable
  public NoticeSettingBean getNoticeSetting() {
    return mNoticeSetting;
  }

  @NonNull
  public static ActivitySetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivitySetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetNotificationBinding>inflateInternal(inflater,
        R.layout.activity_set_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetNotificationBinding>inflateInternal(inflater,
        R.layout.activity_set_notification, null, false, component);
  }

  public static ActivitySetNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySetNotificationBinding) bind(component, view,
        R.layout.activity_set_notification);
  }
}
