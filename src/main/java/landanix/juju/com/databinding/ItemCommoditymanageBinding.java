package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;
import landanix.juju.com.bean.ProductListBean;

/**
 * Views of item_commoditymanage.xml in the order ItemCommoditymanageBindingImpl passes them to the
 * constructor, and its bound variables mPosition, mProduct.
 */
public abstract class ItemCommoditymanageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final CircleImageView imgCommodity;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView viewLine2;

  @NonNull
  public final TextView tvShelve;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvXiajia;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView editButton;

  @NonNull
  public final TextView shelfButton;

  @NonNull
  public final TextView sortButton;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView previewButton;

  @Bindable
  protected int mPosition;

  @Bindable
  protected ProductListBean mProduct;

  protected ItemCommoditymanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout5, CircleImageView imgCommodity, TextView tvEdit,
      TextView viewLine2, TextView tvShelve, TextView tvName, TextView tvXiajia, TextView tvPrice,
      TextView tvSold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout5 = constraintLayout5;
    this.imgCommodity = imgCommodity;
    this.tvEdit = tvEdit;
    this.viewLine2 = viewLine2;
    this.tvShelve = tvShelve;
    this.tvName = tvName;
    this.tvXiajia = tvXiajia;
    this.tvPrice = tvPrice;
    this.tvSold = tvSold;
    this.editButton = _root.findViewById(R.id.edit_button);
    this.shelfButton = _root.findViewById(R.id.shelf_button);
    this.sortButton = _root.findViewById(R.id.sort_button);
    this.deleteButton = _root.findViewById(R.id.delete_button);
    this.previewButton = _root.findViewById(R.id.preview_button);
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setProduct(@Nullable ProductListBean product);

  @Nullable
  public ProductListBean getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemCommoditymanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemCommoditymanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommoditymanageBinding>inflateInternal(inflater,
        R.layout.item_commoditymanage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommoditymanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommoditymanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommoditymanageBinding>inflateInternal(inflater,
        R.layout.item_commoditymanage, null, false, component);
  }

  public static ItemCommoditymanageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommoditymanageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCommoditymanageBinding) bind(component, view,
        R.layout.item_commoditymanage);
  }
}
