package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zhy.view.flowlayout.TagFlowLayout;

import landanix.juju.com.R;
import landanix.juju.com.bean.JoinShopBean;

/**
 * Views of activity_join_personalshopinfo2.xml in the order
 * ActivityJoinPersonalshopinfo2BindingImpl passes them to the constructor, and its bound variable
 * mJoinShopBean.
 */
public abstract class ActivityJoinPersonalshopinfo2Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton btnHint;

  @NonNull
  public final EditText tvApplyName;

  @NonNull
  public final TextView shopStyle;

  @NonNull
  public final EditText tvSelectedAddress;

  @NonNull
  public final EditText shopName;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TagFlowLayout flowCategories;

  @NonNull
  public final ImageView tvSelectedCity;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout tvApplyDate;

  @NonNull
  public final RadioGroup rgStoreType;

  @NonNull
  public final QMUIRoundButton btnSubmit;

  @NonNull
  public final CheckedTextView checkedTextView;

  @NonNull
  public final CheckedTextView checkedTextView2;

  @NonNull
  public final CheckedTextView checkedTextView3;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStoreNameCount;

  @NonNull
  public final TextView tvCategoryCount;

  @NonNull
  public final TextView tvCategoryFee;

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
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  // The names the screens use for views above.
  @NonNull
  public final EditText etAdminName;

  @NonNull
  public final TextView btnAddCategory;

  @NonNull
  public final EditText etAdminPhone;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView ivLogo;

  @Bindable
  protected JoinShopBean mJoinShopBean;

  protected ActivityJoinPersonalshopinfo2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton btnHint, EditText tvApplyName, TextView shopStyle,
      EditText tvSelectedAddress, EditText shopName, FrameLayout frameLayout,
      TagFlowLayout flowCategories, ImageView tvSelectedCity, ImageView imageView,
      LayoutTop layoutTop, LinearLayout tvApplyDate, RadioGroup rgStoreType,
      QMUIRoundButton btnSubmit, CheckedTextView checkedTextView, CheckedTextView checkedTextView2,
      CheckedTextView checkedTextView3, TextView tvPhone, TextView tvStoreNameCount,
      TextView tvCategoryCount, TextView tvCategoryFee, TextView textView, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHint = btnHint;
    this.tvApplyName = tvApplyName;
    this.shopStyle = shopStyle;
    this.tvSelectedAddress = tvSelectedAddress;
    this.shopName = shopName;
    this.frameLayout = frameLayout;
    this.flowCategories = flowCategories;
    this.tvSelectedCity = tvSelectedCity;
    this.imageView = imageView;
    this.layoutTop = layoutTop;
    this.tvApplyDate = tvApplyDate;
    this.rgStoreType = rgStoreType;
    this.btnSubmit = btnSubmit;
    this.checkedTextView = checkedTextView;
    this.checkedTextView2 = checkedTextView2;
    this.checkedTextView3 = checkedTextView3;
    this.tvPhone = tvPhone;
    this.tvStoreNameCount = tvStoreNameCount;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCategoryFee = tvCategoryFee;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.etAdminName = tvApplyName;
    this.btnAddCategory = shopStyle;
    this.etAdminPhone = tvSelectedAddress;
    this.etStoreName = shopName;
    this.ivLogo = tvSelectedCity;
  }

  public abstract void setJoinShopBean(@Nullable JoinShopBean joinShopBean);

  @Nullable
  public JoinShopBean getJoinShopBean() {
    return mJoinShopBean;
  }

  /**
   * Same as setJoinShopBean; the name the screen calls.
   */
  public void setBean(@Nullable JoinShopBean joinShopBean) {
    setJoinShopBean(joinShopBean);
  }

  @NonNull
  public static ActivityJoinPersonalshopinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinPersonalshopinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinPersonalshopinfo2Binding>inflateInternal(inflater,
        R.layout.activity_join_personalshopinfo2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinPersonalshopinfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinPersonalshopinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinPersonalshopinfo2Binding>inflateInternal(inflater,
        R.layout.activity_join_personalshopinfo2, null, false, component);
  }

  public static ActivityJoinPersonalshopinfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinPersonalshopinfo2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJoinPersonalshopinfo2Binding) bind(component, view,
        R.layout.activity_join_personalshopinfo2);
  }
}
