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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;
import landanix.juju.com.bean.FXOrderLisetBean;
import android.widget.LinearLayout;

/**
 * Views of item_fenxiaoorderitme.xml in the order ItemFenxiaoorderitmeBindingImpl passes them to
 * the constructor, and its bound variable mCartItem.
 */
public abstract class ItemFenxiaoorderitmeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView productImage;

  @NonNull
  public final QMUIRoundButton qMUIRoundButton;

  @NonNull
  public final QMUIRoundButton specialtitle;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout costLayout;

  @NonNull
  public final TextView selfSupportTag;

  @NonNull
  public final TextView productName;

  @Bindable
  protected FXOrderLisetBean.CartListDTO mCartItem;

  protected ItemFenxiaoorderitmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CircleImageView productImage, QMUIRoundButton qMUIRoundButton,
      QMUIRoundButton specialtitle, TextView countTv, TextView priceText, TextView quantityText,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.productImage = productImage;
    this.qMUIRoundButton = qMUIRoundButton;
    this.specialtitle = specialtitle;
    this.countTv = countTv;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.tvTitle = tvTitle;
    this.priceLayout = _root.findViewById(R.id.price_layout);
    this.costLayout = _root.findViewById(R.id.cost_layout);
    this.selfSupportTag = _root.findViewById(R.id.tv_back_x8aa);
    this.productName = _root.findViewById(R.id.tv_title);
  }

  public abstract void setCartItem(@Nullable FXOrderLisetBean.CartListDTO cartItem);

  @Nullable
  public FXOrderLisetBean.CartListDTO getCartItem() {
    return mCartItem;
  }

  @NonNull
  public static ItemFenxiaoorderitmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemFenxiaoorderitmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFenxiaoorderitmeBinding>inflateInternal(inflater,
        R.layout.item_fenxiaoorderitme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFenxiaoorderitmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFenxiaoorderitmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFenxiaoorderitmeBinding>inflateInternal(inflater,
        R.layout.item_fenxiaoorderitme, null, false, component);
  }

  public static ItemFenxiaoorderitmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFenxiaoorderitmeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFenxiaoorderitmeBinding) bind(component, view,
        R.layout.item_fenxiaoorderitme);
  }
}
