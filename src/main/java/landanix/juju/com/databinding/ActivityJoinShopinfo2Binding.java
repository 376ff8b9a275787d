package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zhy.view.flowlayout.TagFlowLayout;

import landanix.juju.com.R;
import landanix.juju.com.bean.JoinShopBean;

/**
 * Views of activity_join_shopinfo2.xml in the order ActivityJoinShopinfo2BindingImpl passes them
 * to the constructor, and its bound variable mBean.
 */
public abstract class ActivityJoinShopinfo2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxUnlimited;

  @NonNull
  public final RadioButton ivTip;

  @NonNull
  public final RadioButton radioButtonFirst;

  @NonNull
  public final RadioButton radioButtonSecond;

  @NonNull
  public final RadioButton radioButtonThird;

  @NonNull
  public final EditText editBrandName;

  @NonNull
  public final EditText editStoreName;

  @NonNull
  public final TextView textBusinessCategory;

  @NonNull
  public final EditText editAdminName;

  @NonNull
  public final EditText editAdminPhone;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TagFlowLayout flowCategory;

  @NonNull
  public final ImageView imageStoreIcon;

  @NonNull
  public final ImageView imageAuthUrl;

  @NonNull
  public final ImageView imageCertUrl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout layoutBusinessCategory;

  @NonNull
  public final LinearLayout llBrandAuth;

  @NonNull
  public final RadioGroup rgStoreType;

  @NonNull
  public final RecyclerView rvOtherCert;

  @NonNull
  public final LinearLayout llBrandCert;

  @NonNull
  public final RelativeLayout layoutValidity;

  @NonNull
  public final RelativeLayout llBrandName;

  @NonNull
  public final RelativeLayout llBrandValidity;

  @NonNull
  public final QMUIRoundButton tvSubmit;

  @NonNull
  public final TextView textValidityEnd;

  @NonNull
  public final CheckedTextView checkedTextView;

  @NonNull
  public final CheckedTextView checkedTextView2;

  @NonNull
  public final CheckedTextView checkedTextView3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStoreNameCount;

  @NonNull
  public final TextView tvCategoryCount;

  @NonNull
  public final TextView tvCategoryPrice;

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

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  // The names the screens use for views above.
  @NonNull
  public final CheckBox cbLongTerm;

  @NonNull
  public final EditText etBrandName;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final TextView selectCategory;

  @NonNull
  public final EditText etAdminName;

  @NonNull
  public final EditText etAdminPhone;

  @NonNull
  public final ImageView ivStoreIcon;

  @NonNull
  public final ImageView ivBrandAuth;

  @NonNull
  public final ImageView ivBrandCert;

  @NonNull
  public final RelativeLayout llValidityEnd;

  @Bindable
  protected JoinShopBean mBean;

  protected ActivityJoinShopinfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxUnlimited, RadioButton ivTip, RadioButton radioButtonFirst,
      RadioButton radioButtonSecond, RadioButton radioButtonThird, EditText editBrandName,
      EditText editStoreName, TextView textBusinessCategory, EditText editAdminName,
      EditText editAdminPhone, FrameLayout frameLayout, TagFlowLayout flowCategory,
      ImageView imageStoreIcon, ImageView imageAuthUrl, ImageView imageCertUrl, ImageView imageView,
      LayoutTop layoutTop, LinearLayout layoutBusinessCategory, LinearLayout llBrandAuth,
      RadioGroup rgStoreType, RecyclerView rvOtherCert, LinearLayout llBrandCert,
      RelativeLayout layoutValidity, RelativeLayout llBrandName, RelativeLayout llBrandValidity,
      QMUIRoundButton tvSubmit, TextView textValidityEnd, CheckedTextView checkedTextView,
      CheckedTextView checkedTextView2, CheckedTextView checkedTextView3, TextView textView,
      TextView tvPhone, TextView tvStoreNameCount, TextView tvCategoryCount,
      TextView tvCategoryPrice, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxUnlimited = checkBoxUnlimited;
    this.ivTip = ivTip;
    this.radioButtonFirst = radioButtonFirst;
    this.radioButtonSecond = radioButtonSecond;
    this.radioButtonThird = radioButtonThird;
    this.editBrandName = editBrandName;
    this.editStoreName = editStoreName;
    this.textBusinessCategory = textBusinessCategory;
    this.editAdminName = editAdminName;
    this.editAdminPhone = editAdminPhone;
    this.frameLayout = frameLayout;
    this.flowCategory = flowCategory;
    this.imageStoreIcon = imageStoreIcon;
    this.imageAuthUrl = imageAuthUrl;
    this.imageCertUrl = imageCertUrl;
    this.imageView = imageView;
    this.layoutTop = layoutTop;
    this.layoutBusinessCategory = layoutBusinessCategory;
    this.llBrandAuth = llBrandAuth;
    this.rgStoreType = rgStoreType;
    this.rvOtherCert = rvOtherCert;
    this.llBrandCert = llBrandCert;
    this.layoutValidity = layoutValidity;
    this.llBrandName = llBrandName;
    this.llBrandValidity = llBrandValidity;
    this.tvSubmit = tvSubmit;
    this.textValidityEnd = textValidityEnd;
    this.checkedTextView = checkedTextView;
    this.checkedTextView2 = checkedTextView2;
    this.checkedTextView3 = checkedTextView3;
    this.textView = textView;
    this.tvPhone = tvPhone;
    this.tvStoreNameCount = tvStoreNameCount;
    this.tvCategoryCount = tvCategoryCount;
    this.tvCategoryPrice = tvCategoryPrice;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.cbLongTerm = checkBoxUnlimited;
    this.etBrandName = editBrandName;
    this.etStoreName = editStoreName;
    this.selectCategory = textBusinessCategory;
    this.etAdminName = editAdminName;
    this.etAdminPhone = editAdminPhone;
    this.ivStoreIcon = imageStoreIcon;
    this.ivBrandAuth = imageAuthUrl;
    this.ivBrandCert = imageCertUrl;
    this.llValidityEnd = layoutValidity;
  }

  public abstract void setBean(@Nullable JoinShopBean bean);

  @Nullable
  public JoinShopBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityJoinShopinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinShopinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinShopinfo2Binding>inflateInternal(inflater,
        R.layout.activity_join_shopinfo2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinShopinfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinShopinfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinShopinfo2Binding>inflateInternal(inflater,
        R.layout.activity_join_shopinfo2, null, false, component);
  }

  public static ActivityJoinShopinfo2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinShopinfo2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJoinShopinfo2Binding) bind(component, view,
        R.layout.activity_join_shopinfo2);
  }
}
