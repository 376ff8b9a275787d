package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.R;
import landanix.juju.com.ui.pair.PairViewModel;

/**
 * Views of activity_pair.xml in the order ActivityPairBindingImpl passes them to the constructor,
 * and its bound variable mViewModel.
 */
public abstract class ActivityPairBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView tvGreeting;

  @NonNull
  public final View ccl;

  @NonNull
  public final ImageView imvHeart1;

  @NonNull
  public final ImageView imvHeart2;

  @NonNull
  public final ImageView imvHeart3;

  @NonNull
  public final CircleImageView imvAvatar;

  @NonNull
  public final CircleImageView imvHead;

  @NonNull
  public final CircleImageView viewRound;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout vInvite;

  @NonNull
  public final LinearLayout vMatch;

  @NonNull
  public final LinearLayout vMatchEmpty;

  @NonNull
  public final LinearLayout llRematch;

  @NonNull
  public final QMUIRoundButton imvBack;

  @NonNull
  public final QMUIRoundButton imvVipOne;

  @NonNull
  public final QMUIRoundButton imvVipTwo;

  @NonNull
  public final RecyclerView rvMatchList;

  @NonNull
  public final RelativeLayout tv10;

  @NonNull
  public final QMUIRoundButton tvVipOne;

  @NonNull
  public final TextView tvMathcTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView imvSpeedCard;

  @NonNull
  public final TextView imvWaterCard;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView btnTopBlind;

  @NonNull
  public final QMUIRoundButton matchListContainer;

  @NonNull
  public final TextView greetingText;

  @NonNull
  public final TextView matchListContainer2;

  @NonNull
  public final TextView greetingEdit;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView tv1;

  @Bindable
  protected PairViewModel mViewModel;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvInviteCodeText;

  @NonNull
  public final TextView tvCopyCodeText;

  @NonNull
  public final TextView tvRealize;

  protected ActivityPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvGreeting, View ccl, ImageView imvHeart1, ImageView imvHeart2,
      ImageView imvHeart3, CircleImageView imvAvatar, CircleImageView imvHead,
      CircleImageView viewRound, LayoutTop layoutTop, LinearLayout vInvite, LinearLayout vMatch,
      LinearLayout vMatchEmpty, LinearLayout llRematch, QMUIRoundButton imvBack,
      QMUIRoundButton imvVipOne, QMUIRoundButton imvVipTwo, RecyclerView rvMatchList,
      RelativeLayout tv10, QMUIRoundButton tvVipOne, TextView tvMathcTitle, TextView tvTip,
      TextView imvSpeedCard, TextView imvWaterCard, TextView textView, TextView btnTopBlind,
      QMUIRoundButton matchListContainer, TextView greetingText, TextView matchListContainer2,
      TextView greetingEdit, TextView btnSend, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGreeting = tvGreeting;
    this.ccl = ccl;
    this.imvHeart1 = imvHeart1;
    this.imvHeart2 = imvHeart2;
    this.imvHeart3 = imvHeart3;
    this.imvAvatar = imvAvatar;
    this.imvHead = imvHead;
    this.viewRound = viewRound;
    this.layoutTop = layoutTop;
    this.vInvite = vInvite;
    this.vMatch = vMatch;
    this.vMatchEmpty = vMatchEmpty;
    this.llRematch = llRematch;
    this.imvBack = imvBack;
    this.imvVipOne = imvVipOne;
    this.imvVipTwo = imvVipTwo;
    this.rvMatchList = rvMatchList;
    this.tv10 = tv10;
    this.tvVipOne = tvVipOne;
    this.tvMathcTitle = tvMathcTitle;
    this.tvTip = tvTip;
    this.imvSpeedCard = imvSpeedCard;
    this.imvWaterCard = imvWaterCard;
    this.textView = textView;
    this.btnTopBlind = btnTopBlind;
    this.matchListContainer = matchListContainer;
    this.greetingText = greetingText;
    this.matchListContainer2 = matchListContainer2;
    this.greetingEdit = greetingEdit;
    this.btnSend = btnSend;
    this.tv1 = tv1;
    this.tvInviteCode = _root.findViewById(R.id.tv_invite_code);
    this.tvCopyCode = _root.findViewById(R.id.tv_copy_code);
    this.tvInviteCodeText = _root.findViewById(R.id.tv_invite_code_text);
    this.tvCopyCodeText = _root.findViewById(R.id.tv_copy_code_text);
    this.tvRealize = _root.findViewById(R.id.tv_realize);
  }

  public abstract void setViewModel(@Nullable PairViewModel viewModel);

  @Nullable
  public PairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPairBinding>inflateInternal(inflater,
        R.layout.activity_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPairBinding>inflateInternal(inflater,
        R.layout.activity_pair, null, false, component);
  }

  public static ActivityPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPairBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPairBinding) bind(component, view,
        R.layout.activity_pair);
  }
}
