package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;
import landanix.juju.com.bean.ProductDetailBean;

/**
 * Views of item_addguige2.xml in the order ItemAddguige2BindingImpl passes them to the
 * constructor, and its bound variables mSkuDot, mSkuPosition.
 */
public abstract class ItemAddguige2Binding extends ViewDataBinding {
  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final EditText groupPriceEdit;

  @NonNull
  public final EditText stockEdit;

  @NonNull
  public final EditText attr1Edit;

  @NonNull
  public final EditText attr2Edit;

  @NonNull
  public final EditText attr3Edit;

  @NonNull
  public final CircleImageView skuImage;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView skuTitleText;

  @NonNull
  public final LinearLayout llAttr1;

  @NonNull
  public final LinearLayout llAttr2;

  @NonNull
  public final LinearLayout llAttr3;

  @NonNull
  public final TextView tvAttr1Name;

  @NonNull
  public final TextView tvAttr2Name;

  @NonNull
  public final TextView tvAttr3Name;

  @NonNull
  public final EditText etAttr1;

  @NonNull
  public final EditText etAttr2;

  @NonNull
  public final EditText etAttr3;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etGroupPrice;

  @NonNull
  public final EditText etStock;

  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGroupTip;

  @Bindable
  protected ProductDetailBean.ProductSkuDot mSkuDot;

  @Bindable
  protected int mSkuPosition;

  protected ItemAddguige2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText priceEdit, EditText groupPriceEdit, EditText stockEdit, EditText attr1Edit,
      EditText attr2Edit, EditText attr3Edit, CircleImageView skuImage, ImageView imageView,
      LinearLayout rootLayout, LinearLayout linearLayout, LinearLayout linearLayout2,
      LinearLayout linearLayout3, TextView textView, TextView textView2, TextView textView3,
      TextView textView4, TextView skuTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceEdit = priceEdit;
    this.groupPriceEdit = groupPriceEdit;
    this.stockEdit = stockEdit;
    this.attr1Edit = attr1Edit;
    this.attr2Edit = attr2Edit;
    this.attr3Edit = attr3Edit;
    this.skuImage = skuImage;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.skuTitleText = skuTitleText;
    this.llAttr1 = _root.findViewById(R.id.ll_share_wxquan_x535);
    this.llAttr2 = _root.findViewById(R.id.ll_share_wxquan_x536);
    this.llAttr3 = _root.findViewById(R.id.ll_share_wxquan_x537);
    this.tvAttr1Name = _root.findViewById(R.id.tvShowDetail_x872);
    this.tvAttr2Name = _root.findViewById(R.id.tvShowDetail_x873);
    this.tvAttr3Name = _root.findViewById(R.id.tvShowDetail_x874);
    this.etAttr1 = _root.findViewById(R.id.et_attr1);
    this.etAttr2 = _root.findViewById(R.id.et_attr2);
    this.etAttr3 = _root.findViewById(R.id.et_attr3);
    this.etPrice = _root.findViewById(R.id.et_price);
    this.etGroupPrice = _root.findViewById(R.id.et_group_price);
    this.etStock = _root.findViewById(R.id.et_stock);
    this.ivImage = _root.findViewById(R.id.iv_image);
    this.ivDelete = _root.findViewById(R.id.iv_delete);
    this.ivGroupTip = _root.findViewById(R.id.iv_group_tip);
  }

  public abstract void setSkuDot(@Nullable ProductDetailBean.ProductSkuDot skuDot);

  @Nullable
  public ProductDetailBean.ProductSkuDot getSkuDot() {
    return mSkuDot;
  }

  public abstract void setSkuPosition(int skuPosition);

  public int getSkuPosition() {
    return mSkuPosition;
  }

  @NonNull
  public static ItemAddguige2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemAddguige2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddguige2Binding>inflateInternal(inflater,
        R.layout.item_addguige2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddguige2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddguige2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddguige2Binding>inflateInternal(inflater,
        R.layout.item_addguige2, null, false, component);
  }

  public static ItemAddguige2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddguige2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAddguige2Binding) bind(component, view,
        R.layout.item_addguige2);
  }
}
