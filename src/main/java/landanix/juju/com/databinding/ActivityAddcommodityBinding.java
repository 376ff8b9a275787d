package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import landanix.juju.com.R;
import landanix.juju.com.bean.ProductDetailBean;

/**
 * Views of activity_addcommodity.xml in the order ActivityAddcommodityBindingImpl passes them to
 * the constructor, and its bound variables mProductDetail, mDeliveryType.
 */
public abstract class ActivityAddcommodityBinding extends ViewDataBinding {
  @NonNull
  public final EditText group;

  @NonNull
  public final EditText productInput;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final QMUIRoundLinearLayout llError;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvDesc;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final QMUIRoundButton tvSubmit;

  @NonNull
  public final TextView llFreight;

  @NonNull
  public final QMUIRoundButton tvSave;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView llSku;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView deliveryText;

  // The names the screens use for views above.
  @NonNull
  public final EditText etDeliveryHour;

  @NonNull
  public final EditText etProductName;

  @Bindable
  protected ProductDetailBean mProductDetail;

  @Bindable
  protected int mDeliveryType;

  protected ActivityAddcommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText group, EditText productInput, LinearLayout llCategory, LayoutTop layoutTop,
      QMUIRoundLinearLayout llError, NestedScrollView scrollView, RecyclerView rvImages,
      RecyclerView rvDesc, RecyclerView rvSku, QMUIRoundButton tvSubmit, TextView llFreight,
      QMUIRoundButton tvSave, TextView tvCategory, TextView tvError, TextView tvNameCount,
      TextView llSku, TextView textView, TextView deliveryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.productInput = productInput;
    this.llCategory = llCategory;
    this.layoutTop = layoutTop;
    this.llError = llError;
    this.scrollView = scrollView;
    this.rvImages = rvImages;
    this.rvDesc = rvDesc;
    this.rvSku = rvSku;
    this.tvSubmit = tvSubmit;
    this.llFreight = llFreight;
    this.tvSave = tvSave;
    this.tvCategory = tvCategory;
    this.tvError = tvError;
    this.tvNameCount = tvNameCount;
    this.llSku = llSku;
    this.textView = textView;
    this.deliveryText = deliveryText;
    this.etDeliveryHour = group;
    this.etProductName = productInput;
  }

  public abstract void setProductDetail(@Nullable ProductDetailBean productDetail);

  @Nullable
  public ProductDetailBean getProductDetail() {
    return mProductDetail;
  }

  public abstract void setDeliveryType(int deliveryType);

  public int getDeliveryType() {
    return mDeliveryType;
  }

  /**
   * Same as setProductDetail; the name the screen calls.
   */
  public void setBean(@Nullable ProductDetailBean productDetail) {
    setProductDetail(productDetail);
  }

  /**
   * Same as setDeliveryType; the name the screen calls.
   */
  public void setPostageType(int deliveryType) {
    setDeliveryType(deliveryType);
  }

  @NonNull
  public static ActivityAddcommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityAddcommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddcommodityBinding>inflateInternal(inflater,
        R.layout.activity_addcommodity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddcommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddcommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddcommodityBinding>inflateInternal(inflater,
        R.layout.activity_addcommodity, null, false, component);
  }

  public static ActivityAddcommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddcommodityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddcommodityBinding) bind(component, view,
        R.layout.activity_addcommodity);
  }
}
