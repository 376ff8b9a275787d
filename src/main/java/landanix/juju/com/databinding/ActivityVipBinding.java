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

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of activity_vip.xml in the order ActivityVipBindingImpl passes them to the constructor.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final TextView openHint;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip11;

  @NonNull
  public final TextView tvTip22;

  @NonNull
  public final TextView tvTip33;

  @NonNull
  public final QMUIRoundButton open;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final TextView tvVipDesc;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rightIcon, CircleImageView ivAvatar, LayoutTop layoutTop, LinearLayout openLayout,
      TextView openHint, TextView tvCommit, TextView textView5, TextView tvTip1, TextView tvTip2,
      TextView tvTip11, TextView tvTip22, TextView tvTip33, QMUIRoundButton open,
      TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightIcon = rightIcon;
    this.ivAvatar = ivAvatar;
    this.layoutTop = layoutTop;
    this.openLayout = openLayout;
    this.openHint = openHint;
    this.tvCommit = tvCommit;
    this.textView5 = textView5;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip11 = tvTip11;
    this.tvTip22 = tvTip22;
    this.tvTip33 = tvTip33;
    this.open = open;
    this.tvState = tvState;
    this.tvOpenVip = _root.findViewById(R.id.tv_open_vip);
    this.btnWithdraw = _root.findViewById(R.id.btn_withdraw);
    this.btnService = _root.findViewById(R.id.btn_service);
    this.tvVipState = _root.findViewById(R.id.tv_vip_state);
    this.tvVipDesc = _root.findViewById(R.id.tv_vip_desc);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater,
        R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater,
        R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVipBinding) bind(component, view,
        R.layout.activity_vip);
  }
}
