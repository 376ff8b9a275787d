package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;

/**
 * Views of activity_rewardlist.xml in the order ActivityRewardlistBindingImpl passes them to the
 * constructor, and its bound variable mUserInfo.
 */
public abstract class ActivityRewardlistBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView rewardNumText;

  @NonNull
  public final TextView rewardTotalText;

  @NonNull
  public final ImageView tipView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView myRankText;

  @NonNull
  public final QMUIRoundButton rewardButton;

  @NonNull
  public final QMUIRoundButton giftButton;

  @Bindable
  protected UserBean mUserInfo;

  protected ActivityRewardlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, CircleImageView avatarImage, TextView nicknameText,
      TextView rewardNumText, TextView rewardTotalText, ImageView tipView,
      RecyclerView recyclerView, TextView myRankText, QMUIRoundButton rewardButton,
      QMUIRoundButton giftButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.avatarImage = avatarImage;
    this.nicknameText = nicknameText;
    this.rewardNumText = rewardNumText;
    this.rewardTotalText = rewardTotalText;
    this.tipView = tipView;
    this.recyclerView = recyclerView;
    this.myRankText = myRankText;
    this.rewardButton = rewardButton;
    this.giftButton = giftButton;
  }

  public abstract void setUserInfo(@Nullable UserBean userInfo);

  @Nullable
  public UserBean getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivityRewardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityRewardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardlistBinding>inflateInternal(inflater,
        R.layout.activity_rewardlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRewardlistBinding>inflateInternal(inflater,
        R.layout.activity_rewardlist, null, false, component);
  }

  public static ActivityRewardlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityRewardlistBinding) bind(component, view,
        R.layout.activity_rewardlist);
  }
}
