package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.video.SampleCoverVideo;
import com.brivolix.baselibary.widget.ExpandableTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of item_evaluate.xml in the order ItemEvaluateBindingImpl passes them to the constructor,
 * and its bound variable mBean.
 */
public abstract class ItemEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ExpandableTextView contentText;

  @NonNull
  public final FrameLayout cardLayout;

  @NonNull
  public final ConstraintLayout selfActionView;

  @NonNull
  public final TagFlowLayout topicFlow;

  @NonNull
  public final ImageView izanyHint;

  @NonNull
  public final ImageView lvPlay;

  @NonNull
  public final ImageView izany;

  @NonNull
  public final ImageView reidImage;

  @NonNull
  public final ImageView llRlPeople;

  @NonNull
  public final ImageView imgVer;

  @NonNull
  public final ImageView llRlType;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rewardAvatarLayout;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RelativeLayout otherUserView;

  @NonNull
  public final RelativeLayout llRl;

  @NonNull
  public final RelativeLayout llRlTitle;

  @NonNull
  public final RelativeLayout rlVer;

  @NonNull
  public final QMUIRoundButton rewardButton;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView commentNumText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView llRlTime;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView visitNumText;

  @NonNull
  public final TextView likeNumText;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  // The names the screens use for views above.
  @NonNull
  public final TagFlowLayout topicLayout;

  @Bindable
  protected DynamicBean.ListBean mBean;

  protected ItemEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, Banner banner, ExpandableTextView contentText,
      FrameLayout cardLayout, ConstraintLayout selfActionView, TagFlowLayout topicFlow,
      ImageView izanyHint, ImageView lvPlay, ImageView izany, ImageView reidImage,
      ImageView llRlPeople, ImageView imgVer, ImageView llRlType, ImageView likeImage,
      LinearLayout rootLayout, LinearLayout rewardAvatarLayout, LinearLayout llPic,
      RelativeLayout otherUserView, RelativeLayout llRl, RelativeLayout llRlTitle,
      RelativeLayout rlVer, QMUIRoundButton rewardButton, TextView locationText,
      TextView commentNumText, TextView timeText, TextView llRlTime, TextView nicknameText,
      TextView visitNumText, TextView likeNumText, SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.banner = banner;
    this.contentText = contentText;
    this.cardLayout = cardLayout;
    this.selfActionView = selfActionView;
    this.topicFlow = topicFlow;
    this.izanyHint = izanyHint;
    this.lvPlay = lvPlay;
    this.izany = izany;
    this.reidImage = reidImage;
    this.llRlPeople = llRlPeople;
    this.imgVer = imgVer;
    this.llRlType = llRlType;
    this.likeImage = likeImage;
    this.rootLayout = rootLayout;
    this.rewardAvatarLayout = rewardAvatarLayout;
    this.llPic = llPic;
    this.otherUserView = otherUserView;
    this.llRl = llRl;
    this.llRlTitle = llRlTitle;
    this.rlVer = rlVer;
    this.rewardButton = rewardButton;
    this.locationText = locationText;
    this.commentNumText = commentNumText;
    this.timeText = timeText;
    this.llRlTime = llRlTime;
    this.nicknameText = nicknameText;
    this.visitNumText = visitNumText;
    this.likeNumText = likeNumText;
    this.videoPlayer = videoPlayer;
    this.topicLayout = topicFlow;
  }

  public abstract void setBean(@Nullable DynamicBean.ListBean bean);

  @Nullable
  public DynamicBean.ListBean getBean() {
    return mBean;
  }

  /**
   * Same as setBean; the name the screen calls.
   */
  public void setItem(@Nullable DynamicBean.ListBean bean) {
    setBean(bean);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluateBinding>inflateInternal(inflater,
        R.layout.item_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluateBinding>inflateInternal(inflater,
        R.layout.item_evaluate, null, false, component);
  }

  public static ItemEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemEvaluateBinding) bind(component, view,
        R.layout.item_evaluate);
  }
}
