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
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.video.SampleCoverListVideo;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.ExpandableTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import landanix.juju.com.R;

/**
 * Views of item_videodetail.xml in the order ItemVideodetailBindingImpl passes them to the
 * constructor, and its bound variables mBean, mChecked, mKeyword.
 */
public abstract class ItemVideodetailBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout qMUIRoundLinearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ExpandableTextView expandableTextView;

  @NonNull
  public final FrameLayout fraNet;

  @NonNull
  public final CircleImageView rewardAvatarImage;

  @NonNull
  public final TagFlowLayout topicFlowLayout;

  @NonNull
  public final ImageView imgAbout;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgHai;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView imgRedpack;

  @NonNull
  public final ImageView cleanImage;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout reidLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView commentNumText;

  @NonNull
  public final TextView rewardNumText;

  @NonNull
  public final TextView likeNumText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView shareNumText;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final SampleCoverListVideo sampleCoverListVideo;

  @Bindable
  protected DynamicBean.ListBean mBean;

  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected String mKeyword;

  protected ItemVideodetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout qMUIRoundLinearLayout, ConstraintLayout constraintLayout,
      ConstraintLayout headerLayout, ExpandableTextView expandableTextView, FrameLayout fraNet,
      CircleImageView rewardAvatarImage, TagFlowLayout topicFlowLayout, ImageView imgAbout,
      ImageView imgGift, ImageView imageView, ImageView imgHai, ImageView likeImage,
      ImageView imgRedpack, ImageView cleanImage, LinearLayout llEdit, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout rewardLayout, LinearLayout linearLayout3,
      LinearLayout actionLayout, LinearLayout linearLayout4, LinearLayout linearLayout5,
      RecyclerView recyclerView, RelativeLayout reidLayout, TextView timeText, TextView tvChange,
      TextView commentNumText, TextView rewardNumText, TextView likeNumText, TextView textView,
      TextView tvRules, TextView shareNumText, TextView textView2, TextView titleText,
      TextView nicknameText, CircleImageView avatarImage,
      SampleCoverListVideo sampleCoverListVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qMUIRoundLinearLayout = qMUIRoundLinearLayout;
    this.constraintLayout = constraintLayout;
    this.headerLayout = headerLayout;
    this.expandableTextView = expandableTextView;
    this.fraNet = fraNet;
    this.rewardAvatarImage = rewardAvatarImage;
    this.topicFlowLayout = topicFlowLayout;
    this.imgAbout = imgAbout;
    this.imgGift = imgGift;
    this.imageView = imageView;
    this.imgHai = imgHai;
    this.likeImage = likeImage;
    this.imgRedpack = imgRedpack;
    this.cleanImage = cleanImage;
    this.llEdit = llEdit;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.rewardLayout = rewardLayout;
    this.linearLayout3 = linearLayout3;
    this.actionLayout = actionLayout;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.recyclerView = recyclerView;
    this.reidLayout = reidLayout;
    this.timeText = timeText;
    this.tvChange = tvChange;
    this.commentNumText = commentNumText;
    this.rewardNumText = rewardNumText;
    this.likeNumText = likeNumText;
    this.textView = textView;
    this.tvRules = tvRules;
    this.shareNumText = shareNumText;
    this.textView2 = textView2;
    this.titleText = titleText;
    this.nicknameText = nicknameText;
    this.avatarImage = avatarImage;
    this.sampleCoverListVideo = sampleCoverListVideo;
  }

  public abstract void setBean(@Nullable DynamicBean.ListBean bean);

  @Nullable
  public DynamicBean.ListBean getBean() {
    return mBean;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  @NonNull
  public static ItemVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideodetailBinding>inflateInternal(inflater,
        R.layout.item_videodetail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideodetailBinding>inflateInternal(inflater,
        R.layout.item_videodetail, null, false, component);
  }

  public static ItemVideodetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideodetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVideodetailBinding) bind(component, view,
        R.layout.item_videodetail);
  }
}
