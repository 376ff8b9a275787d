/*
 * Holds typed references to seventeen views (buttons, an avatar, a top bar, six card containers, a
 * refresh layout, header texts and a divider) plus the bindable viewModel that a subclass renders
 * from. The subclass resolves every view through mapBindings and passes it here. The constructor
 * forwards the component, root and local field count to ViewDataBinding, then stores each view.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;

import landanix.juju.com.ui.fenxiao.FenXiaoViewModel;

public abstract class ActivityFenxiaocenterBinding extends ViewDataBinding {

  @NonNull
  public final QMUIRoundButton btnInvite;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout llCardOne;

  @NonNull
  public final LinearLayout llCardTwo;

  @NonNull
  public final LinearLayout llCardThree;

  @NonNull
  public final LinearLayout llCardFour;

  @NonNull
  public final LinearLayout llCardFive;

  @NonNull
  public final LinearLayout llCardSix;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTodayIncomeHeader;

  @NonNull
  public final TextView tvTotalIncomeHeader;

  @NonNull
  public final QMUIRoundButton btnWithdraw;

  @NonNull
  public final TextView tvSalesHeader;

  @NonNull
  public final TextView tvVisitHeader;

  @NonNull
  public final View viewLine;

  /**
   * Public and written by the subclass's setViewModel; executeBindings reads this field to find
   * the live data it observes, so assigning it directly skips the dirty flag and the rebind
   * request.
   */
  @Bindable
  public FenXiaoViewModel viewModel;

  /**
   * btnWithdraw comes after the two income headers in this parameter list, and the subclass casts
   * its slots in exactly this order, so reordering parameters here requires matching the casts
   * there.
   */
  public ActivityFenxiaocenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnInvite, ConstraintLayout containerLayout,
      ImageView ivAvatar, LayoutTop layoutTop, LinearLayout llCardOne, LinearLayout llCardTwo,
      LinearLayout llCardThree, LinearLayout llCardFour, LinearLayout llCardFive,
      LinearLayout llCardSix, SwipeRefreshLayout refreshLayout, TextView tvTodayIncomeHeader,
      TextView tvTotalIncomeHeader, QMUIRoundButton btnWithdraw, TextView tvSalesHeader,
      TextView tvVisitHeader, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvite = btnInvite;
    this.containerLayout = containerLayout;
    this.ivAvatar = ivAvatar;
    this.layoutTop = layoutTop;
    this.llCardOne = llCardOne;
    this.llCardTwo = llCardTwo;
    this.llCardThree = llCardThree;
    this.llCardFour = llCardFour;
    this.llCardFive = llCardFive;
    this.llCardSix = llCardSix;
    this.refreshLayout = refreshLayout;
    this.tvTodayIncomeHeader = tvTodayIncomeHeader;
    this.tvTotalIncomeHeader = tvTotalIncomeHeader;
    this.btnWithdraw = btnWithdraw;
    this.tvSalesHeader = tvSalesHeader;
    this.tvVisitHeader = tvVisitHeader;
    this.viewLine = viewLine;
  }
}
