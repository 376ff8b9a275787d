package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of activity_group_red_packet.xml in the order ActivityGroupRedPacketBindingImpl passes
 * them to the constructor.
 */
public abstract class ActivityGroupRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout layoutReceiver;

  @NonNull
  public final LinearLayout layoutRedType;

  @NonNull
  public final LinearLayout layoutStock;

  @NonNull
  public final LinearLayout layoutTypeSelect;

  @NonNull
  public final RadioGroup rgTask;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView stockTip;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRedType;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  protected ActivityGroupRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAmount, EditText etCount, EditText etRemark,
      CircleImageView ivAvatar, ImageView imageView, LayoutTop layoutTop,
      LinearLayout layoutReceiver, LinearLayout layoutRedType, LinearLayout layoutStock,
      LinearLayout layoutTypeSelect, RadioGroup rgTask, TextView tvAmountLabel, TextView stockTip,
      TextView tvBalance, TextView tvRecharge, TextView tvRedType, TextView tvNickname,
      TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.etCount = etCount;
    this.etRemark = etRemark;
    this.ivAvatar = ivAvatar;
    this.imageView = imageView;
    this.layoutTop = layoutTop;
    this.layoutReceiver = layoutReceiver;
    this.layoutRedType = layoutRedType;
    this.layoutStock = layoutStock;
    this.layoutTypeSelect = layoutTypeSelect;
    this.rgTask = rgTask;
    this.tvAmountLabel = tvAmountLabel;
    this.stockTip = stockTip;
    this.tvBalance = tvBalance;
    this.tvRecharge = tvRecharge;
    this.tvRedType = tvRedType;
    this.tvNickname = tvNickname;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @NonNull
  public static ActivityGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupRedPacketBinding>inflateInternal(inflater,
        R.layout.activity_group_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupRedPacketBinding>inflateInternal(inflater,
        R.layout.activity_group_red_packet, null, false, component);
  }

  public static ActivityGroupRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupRedPacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGroupRedPacketBinding) bind(component, view,
        R.layout.activity_group_red_packet);
  }
}
