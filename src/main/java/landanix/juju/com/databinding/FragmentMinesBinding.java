package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivolix.baselibary.bean.BasicNum;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.R;
import landanix.juju.com.ui.mine.MineViewModel;

/**
 * Views of fragment_mines.xml in the order FragmentMinesBindingImpl passes them to the
 * constructor, and its bound variables mViewModel, mUser, mBasicNum.
 */
public abstract class FragmentMinesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout myCertification;

  @NonNull
  public final FrameLayout invite;

  @NonNull
  public final FrameLayout myBean;

  @NonNull
  public final FrameLayout homePage;

  @NonNull
  public final FrameLayout mall;

  @NonNull
  public final View headState;

  @NonNull
  public final ImageView inviteDot;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ImageView afterSale;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final HolderMansizeBinding holderMansize;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout joinShop;

  @NonNull
  public final LinearLayout distribution;

  @NonNull
  public final ConstraintLayout merchantCenter;

  @NonNull
  public final ConstraintLayout visitHistory;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final ConstraintLayout customerService;

  @NonNull
  public final ConstraintLayout orderTab1;

  @NonNull
  public final ConstraintLayout orderTab2;

  @NonNull
  public final ConstraintLayout orderTab3;

  @NonNull
  public final ConstraintLayout orderTab4;

  @NonNull
  public final ConstraintLayout orderTab5;

  @NonNull
  public final ConstraintLayout orderTab6;

  @NonNull
  public final Toolbar mineHeader2;

  @NonNull
  public final SwipeRefreshLayout titleText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView friendCountView;

  @NonNull
  public final TextView focusCountView;

  @NonNull
  public final TextView fanCountView;

  @NonNull
  public final TextView visitLayout;

  @NonNull
  public final TextView commentCountView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final View view3;

  // The names the screens use for views above.
  @NonNull
  public final HolderMansizeBinding mineHeader;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected MineViewModel mViewModel;

  @Bindable
  protected UserBean mUser;

  @Bindable
  protected BasicNum mBasicNum;

  protected FragmentMinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout myCertification, FrameLayout invite,
      FrameLayout myBean, FrameLayout homePage, FrameLayout mall, View headState,
      ImageView inviteDot, View view, View view2, FrameLayout frameLayout, ImageView ivBg,
      ImageView favorite, ImageView afterSale, ImageView imageView, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6,
      HolderMansizeBinding holderMansize, LinearLayout headerLayout, LinearLayout joinShop,
      LinearLayout distribution, ConstraintLayout merchantCenter, ConstraintLayout visitHistory,
      LinearLayout vipLayout, ConstraintLayout customerService, ConstraintLayout orderTab1,
      ConstraintLayout orderTab2, ConstraintLayout orderTab3, ConstraintLayout orderTab4,
      ConstraintLayout orderTab5, ConstraintLayout orderTab6, Toolbar mineHeader2,
      SwipeRefreshLayout titleText, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, ImageView qrCode, TextView friendCountView,
      TextView focusCountView, TextView fanCountView, TextView visitLayout,
      TextView commentCountView, ImageView imageView7, ImageView imageView8,
      RoundTextView roundTextView, ImageView imageView9, ImageView imageView10, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.myCertification = myCertification;
    this.invite = invite;
    this.myBean = myBean;
    this.homePage = homePage;
    this.mall = mall;
    this.headState = headState;
    this.inviteDot = inviteDot;
    this.view = view;
    this.view2 = view2;
    this.frameLayout = frameLayout;
    this.ivBg = ivBg;
    this.favorite = favorite;
    this.afterSale = afterSale;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.holderMansize = holderMansize;
    this.headerLayout = headerLayout;
    this.joinShop = joinShop;
    this.distribution = distribution;
    this.merchantCenter = merchantCenter;
    this.visitHistory = visitHistory;
    this.vipLayout = vipLayout;
    this.customerService = customerService;
    this.orderTab1 = orderTab1;
    this.orderTab2 = orderTab2;
    this.orderTab3 = orderTab3;
    this.orderTab4 = orderTab4;
    this.orderTab5 = orderTab5;
    this.orderTab6 = orderTab6;
    this.mineHeader2 = mineHeader2;
    this.titleText = titleText;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.qrCode = qrCode;
    this.friendCountView = friendCountView;
    this.focusCountView = focusCountView;
    this.fanCountView = fanCountView;
    this.visitLayout = visitLayout;
    this.commentCountView = commentCountView;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.roundTextView = roundTextView;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.view3 = view3;
    this.mineHeader = holderMansize;
    this.refreshLayout = titleText;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  public abstract void setBasicNum(@Nullable BasicNum basicNum);

  @Nullable
  public BasicNum getBasicNum() {
    return mBasicNum;
  }

  @NonNull
  public static FragmentMinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static FragmentMinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMinesBinding>inflateInternal(inflater,
        R.layout.fragment_mines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMinesBinding>inflateInternal(inflater,
        R.layout.fragment_mines, null, false, component);
  }

  public static FragmentMinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMinesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMinesBinding) bind(component, view,
        R.layout.fragment_mines);
  }
}
