package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;
import landanix.juju.com.bean.InitInviteBean;

/**
 * Views of item_invitetype1.xml in the order ItemInvitetype1BindingImpl passes them to the
 * constructor, and its bound variables state, rankingList, mode.
 */
public abstract class ItemInvitetype1Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvName;

  // The names the screens use for views above.
  @NonNull
  public final CircleImageView layoutUser;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final TextView tvTotalBonus;

  @NonNull
  public final TextView tvTotalMoney;

  @Bindable
  protected int state;

  @Bindable
  protected InitInviteBean.RankingListDTO rankingList;

  @Bindable
  protected int mode;

  protected ItemInvitetype1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, LinearLayout layoutTop, LinearLayout layoutBottom,
      TextView tvBadge, TextView tvCopy, TextView tvTime, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.tvBadge = tvBadge;
    this.tvCopy = tvCopy;
    this.tvTime = tvTime;
    this.tvName = tvName;
    this.layoutUser = avatarView;
    this.layoutBg = layoutTop;
    this.tvTotalBonus = tvBadge;
    this.tvTotalMoney = tvTime;
  }

  public abstract void setState(int state);

  public int getState() {
    return state;
  }

  public abstract void setRankingList(@Nullable InitInviteBean.RankingListDTO rankingList);

  @Nullable
  public InitInviteBean.RankingListDTO getRankingList() {
    return rankingList;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mode;
  }

  /**
   * Same as setRankingList; the name the screen calls.
   */
  public void setItem(@Nullable InitInviteBean.RankingListDTO rankingList) {
    setRankingList(rankingList);
  }

  /**
   * Same as setMode; the name the screen calls.
   */
  public void setInviteType(int mode) {
    setMode(mode);
  }

  /**
   * Same as setState; the name the screen calls.
   */
  public void setRank(int state) {
    setState(state);
  }

  @NonNull
  public static ItemInvitetype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemInvitetype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvitetype1Binding>inflateInternal(inflater,
        R.layout.item_invitetype1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvitetype1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInvitetype1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemInvitetype1Binding>inflateInternal(inflater,
        R.layout.item_invitetype1, null, false, component);
  }

  public static ItemInvitetype1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitetype1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemInvitetype1Binding) bind(component, view,
        R.layout.item_invitetype1);
  }
}
