package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

import landanix.juju.com.R;
import landanix.juju.com.bean.InitInviteBean;

/**
 * Views of activity_invite.xml in the order ActivityInviteBindingImpl passes them to the
 * constructor, and its bound variables inviteInfo, inviteType.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final Banner noticeBanner;

  @NonNull
  public final QMUIRoundButton btnInviteDialog;

  @NonNull
  public final QMUIRoundButton btnMyInvite;

  @NonNull
  public final QMUIRoundButton btnPendingInvite;

  @NonNull
  public final QMUIRoundButton btnRanking;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView beanIcon;

  @NonNull
  public final ImageView todayBeanIcon;

  @NonNull
  public final ImageView baner;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout llimporttxt;

  @NonNull
  public final LinearLayout llReadAgreement;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LinearLayout llrule;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout buttonModifyPwd;

  @NonNull
  public final LinearLayout rcvCashOutRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final QMUIRoundButton btnShare;

  @NonNull
  public final TextView inviteLabelText;

  @NonNull
  public final TextView todayValueText;

  @NonNull
  public final TextView bonusLabelText;

  @NonNull
  public final TextView bonusValueText;

  @NonNull
  public final TextView totalValueText;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final View moneyTitle;

  @Bindable
  protected InitInviteBean inviteInfo;

  @Bindable
  protected int inviteType;

  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner noticeBanner, QMUIRoundButton btnInviteDialog, QMUIRoundButton btnMyInvite,
      QMUIRoundButton btnPendingInvite, QMUIRoundButton btnRanking, ImageView imageView7,
      ImageView imageView21, ImageView beanIcon, ImageView todayBeanIcon, ImageView baner,
      LayoutTop layoutTop, LinearLayout llimporttxt, LinearLayout llReadAgreement,
      LinearLayout llRule, LinearLayout llrule, LinearLayout llTitle, LinearLayout buttonModifyPwd,
      LinearLayout rcvCashOutRecord, RecyclerView recyclerView, TextView headerText,
      TextView tvCopy, TextView tvRuleTitle, TextView tvInviteCode, QMUIRoundButton btnShare,
      TextView inviteLabelText, TextView todayValueText, TextView bonusLabelText,
      TextView bonusValueText, TextView totalValueText, TextView tvGo, View moneyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noticeBanner = noticeBanner;
    this.btnInviteDialog = btnInviteDialog;
    this.btnMyInvite = btnMyInvite;
    this.btnPendingInvite = btnPendingInvite;
    this.btnRanking = btnRanking;
    this.imageView7 = imageView7;
    this.imageView21 = imageView21;
    this.beanIcon = beanIcon;
    this.todayBeanIcon = todayBeanIcon;
    this.baner = baner;
    this.layoutTop = layoutTop;
    this.llimporttxt = llimporttxt;
    this.llReadAgreement = llReadAgreement;
    this.llRule = llRule;
    this.llrule = llrule;
    this.llTitle = llTitle;
    this.buttonModifyPwd = buttonModifyPwd;
    this.rcvCashOutRecord = rcvCashOutRecord;
    this.recyclerView = recyclerView;
    this.headerText = headerText;
    this.tvCopy = tvCopy;
    this.tvRuleTitle = tvRuleTitle;
    this.tvInviteCode = tvInviteCode;
    this.btnShare = btnShare;
    this.inviteLabelText = inviteLabelText;
    this.todayValueText = todayValueText;
    this.bonusLabelText = bonusLabelText;
    this.bonusValueText = bonusValueText;
    this.totalValueText = totalValueText;
    this.tvGo = tvGo;
    this.moneyTitle = moneyTitle;
  }

  public abstract void setInviteInfo(@Nullable InitInviteBean inviteInfo);

  @Nullable
  public InitInviteBean getInviteInfo() {
    return inviteInfo;
  }

  public abstract void setInviteType(int inviteType);

  public int getInviteType() {
    return inviteType;
  }

  /**
   * Same as setInviteInfo; the name the screen calls.
   */
  public void setBean(@Nullable InitInviteBean inviteInfo) {
    setInviteInfo(inviteInfo);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater,
        R.layout.activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater,
        R.layout.activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInviteBinding) bind(component, view,
        R.layout.activity_invite);
  }
}
