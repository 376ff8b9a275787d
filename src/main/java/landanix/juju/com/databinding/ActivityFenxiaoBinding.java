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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.ui.view.SlopScrollView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

import landanix.juju.com.R;
import landanix.juju.com.ui.dyna.DynaDetailViewModel;

/**
 * Views of activity_fenxiao.xml in the order ActivityFenxiaoBindingImpl passes them to the
 * constructor, and its bound variables detailViewModel, showTips.
 */
public abstract class ActivityFenxiaoBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout headerView;

  @NonNull
  public final ImageView verifiedLayout;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout llRealName;

  @NonNull
  public final SlopScrollView scrollView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final QMUIRoundButton tvApplyEntry;

  @NonNull
  public final QMUIRoundButton tvJoinConOpe;

  @NonNull
  public final TextView tvImageText;

  @NonNull
  public final QMUIRoundButton tvJoinProblem;

  @NonNull
  public final QMUIRoundButton tvDistribution;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView textView;

  // The names the screens use for views above.
  @NonNull
  public final QMUIRoundButton tvApply;

  @Bindable
  protected DynaDetailViewModel detailViewModel;

  @Bindable
  protected Boolean showTips;

  protected ActivityFenxiaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, FrameLayout headerView, ImageView verifiedLayout, LayoutTop layoutTop,
      LinearLayout llRealName, SlopScrollView scrollView, LinearLayout linearLayout,
      QMUIRoundButton tvApplyEntry, QMUIRoundButton tvJoinConOpe, TextView tvImageText,
      QMUIRoundButton tvJoinProblem, QMUIRoundButton tvDistribution, TextView tvTip1,
      TextView tvTip2, TextView tvType1, TextView tvVideo, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.headerView = headerView;
    this.verifiedLayout = verifiedLayout;
    this.layoutTop = layoutTop;
    this.llRealName = llRealName;
    this.scrollView = scrollView;
    this.linearLayout = linearLayout;
    this.tvApplyEntry = tvApplyEntry;
    this.tvJoinConOpe = tvJoinConOpe;
    this.tvImageText = tvImageText;
    this.tvJoinProblem = tvJoinProblem;
    this.tvDistribution = tvDistribution;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvType1 = tvType1;
    this.tvVideo = tvVideo;
    this.textView = textView;
    this.tvApply = tvApplyEntry;
  }

  public abstract void setDetailViewModel(@Nullable DynaDetailViewModel detailViewModel);

  @Nullable
  public DynaDetailViewModel getDetailViewModel() {
    return detailViewModel;
  }

  public abstract void setShowTips(@Nullable Boolean showTips);

  @Nullable
  public Boolean getShowTips() {
    return showTips;
  }

  @NonNull
  public static ActivityFenxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityFenxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFenxiaoBinding>inflateInternal(inflater,
        R.layout.activity_fenxiao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFenxiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFenxiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFenxiaoBinding>inflateInternal(inflater,
        R.layout.activity_fenxiao, null, false, component);
  }

  public static ActivityFenxiaoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFenxiaoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityFenxiaoBinding) bind(component, view,
        R.layout.activity_fenxiao);
  }
}
