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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.FilletFrameLayout;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.video.SampleCoverVideo;
import com.brivolix.baselibary.widget.CircleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import landanix.juju.com.R;
import landanix.juju.com.ui.dyna.DynaDetailViewModel;

/**
 * Views of activitydynadetail.xml in the order ActivitydynadetailBindingImpl passes them to the
 * constructor, and its bound variables flag, viewModel.
 */
public abstract class ActivitydynadetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout fraNet;

  @NonNull
  public final FilletFrameLayout mediaContainer;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final ImageView ivRelation;

  @NonNull
  public final AppCompatImageView ivGroup;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView imgGift;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView circleImageView;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView bottomLikeImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final MagicIndicator bannerIndicator;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout layoutBadge;

  @NonNull
  public final LinearLayout layoutRelation;

  @NonNull
  public final LinearLayout groupInfoLayout;

  @NonNull
  public final LinearLayout noRewardLayout;

  @NonNull
  public final CircleImageView groupAvatarImage;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final RecyclerView rewardRecyclerView;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RelativeLayout btnComment;

  @NonNull
  public final RelativeLayout btnGift;

  @NonNull
  public final RelativeLayout btnRewardBean;

  @NonNull
  public final RelativeLayout tvGroup;

  @NonNull
  public final RelativeLayout idImgTime;

  @NonNull
  public final RelativeLayout idRewardRe;

  @NonNull
  public final QMUIRoundButton followButton;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final TextView synopsisText;

  @NonNull
  public final ImageView mCompanyText;

  @NonNull
  public final QMUIRoundButton btnGroupBuy;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView rewardTitleText;

  @NonNull
  public final TextView mAvastText;

  @NonNull
  public final TextView mBarText;

  @NonNull
  public final TextView mAvastImg;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorNameText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView likeSummaryText;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  // The names the screens use for views above.
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutReward;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvRewardList;

  @NonNull
  public final QMUIRoundButton btnFollow;

  @NonNull
  public final TextView tvSynopsis;

  @Bindable
  protected Boolean flag;

  @Bindable
  protected DynaDetailViewModel viewModel;

  protected ActivitydynadetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, Banner banner, FrameLayout fraNet,
      FilletFrameLayout mediaContainer, TagFlowLayout tagFlowLayout, ImageView ivRelation,
      AppCompatImageView ivGroup, de.hdodenhof.circleimageview.CircleImageView imgGift,
      de.hdodenhof.circleimageview.CircleImageView circleImageView, ImageView btnEdit,
      ImageView btnShare, ImageView ivLike, ImageView bottomLikeImage, ImageView likeImage,
      MagicIndicator bannerIndicator, LayoutTop layoutTop, LinearLayout layoutBadge,
      LinearLayout layoutRelation, LinearLayout groupInfoLayout, LinearLayout noRewardLayout,
      CircleImageView groupAvatarImage, RecyclerView productRecyclerView,
      RecyclerView rewardRecyclerView, RecyclerView rvComments, RelativeLayout btnComment,
      RelativeLayout btnGift, RelativeLayout btnRewardBean, RelativeLayout tvGroup,
      RelativeLayout idImgTime, RelativeLayout idRewardRe, QMUIRoundButton followButton,
      TextView tvRelation, TextView locationText, TextView tvLocation, TextView commentCountText,
      TextView synopsisText, ImageView mCompanyText, QMUIRoundButton btnGroupBuy, TextView timeText,
      TextView tvRules, TextView tvLike, TextView rewardTitleText, TextView mAvastText,
      TextView mBarText, TextView mAvastImg, TextView titleText, TextView authorNameText,
      TextView likeCountText, TextView likeSummaryText, SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.banner = banner;
    this.fraNet = fraNet;
    this.mediaContainer = mediaContainer;
    this.tagFlowLayout = tagFlowLayout;
    this.ivRelation = ivRelation;
    this.ivGroup = ivGroup;
    this.imgGift = imgGift;
    this.circleImageView = circleImageView;
    this.btnEdit = btnEdit;
    this.btnShare = btnShare;
    this.ivLike = ivLike;
    this.bottomLikeImage = bottomLikeImage;
    this.likeImage = likeImage;
    this.bannerIndicator = bannerIndicator;
    this.layoutTop = layoutTop;
    this.layoutBadge = layoutBadge;
    this.layoutRelation = layoutRelation;
    this.groupInfoLayout = groupInfoLayout;
    this.noRewardLayout = noRewardLayout;
    this.groupAvatarImage = groupAvatarImage;
    this.productRecyclerView = productRecyclerView;
    this.rewardRecyclerView = rewardRecyclerView;
    this.rvComments = rvComments;
    this.btnComment = btnComment;
    this.btnGift = btnGift;
    this.btnRewardBean = btnRewardBean;
    this.tvGroup = tvGroup;
    this.idImgTime = idImgTime;
    this.idRewardRe = idRewardRe;
    this.followButton = followButton;
    this.tvRelation = tvRelation;
    this.locationText = locationText;
    this.tvLocation = tvLocation;
    this.commentCountText = commentCountText;
    this.synopsisText = synopsisText;
    this.mCompanyText = mCompanyText;
    this.btnGroupBuy = btnGroupBuy;
    this.timeText = timeText;
    this.tvRules = tvRules;
    this.tvLike = tvLike;
    this.rewardTitleText = rewardTitleText;
    this.mAvastText = mAvastText;
    this.mBarText = mBarText;
    this.mAvastImg = mAvastImg;
    this.titleText = titleText;
    this.authorNameText = authorNameText;
    this.likeCountText = likeCountText;
    this.likeSummaryText = likeSummaryText;
    this.videoPlayer = videoPlayer;
    this.indicator = bannerIndicator;
    this.layoutStatus = groupInfoLayout;
    this.layoutReward = noRewardLayout;
    this.rvProducts = productRecyclerView;
    this.rvRewardList = rewardRecyclerView;
    this.btnFollow = followButton;
    this.tvSynopsis = synopsisText;
  }

  public abstract void setFlag(@Nullable Boolean flag);

  @Nullable
  public Boolean getFlag() {
    return flag;
  }

  public abstract void setViewModel(@Nullable DynaDetailViewModel viewModel);

  @Nullable
  public DynaDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Same as setFlag; the name the screen calls.
   */
  public void setIsSelf(@Nullable Boolean flag) {
    setFlag(flag);
  }

  @NonNull
  public static ActivitydynadetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivitydynadetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitydynadetailBinding>inflateInternal(inflater,
        R.layout.activitydynadetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitydynadetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitydynadetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitydynadetailBinding>inflateInternal(inflater,
        R.layout.activitydynadetail, null, false, component);
  }

  public static ActivitydynadetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitydynadetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitydynadetailBinding) bind(component, view,
        R.layout.activitydynadetail);
  }
}
