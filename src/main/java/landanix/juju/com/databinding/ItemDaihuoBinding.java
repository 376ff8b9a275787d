/*
 * Declares the views of a product row and the FXProductListBean they display. The concrete
 * subclass maps the views, registers the bean for change notices and fills the views from it when
 * bindings run.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.FXProductListBean;

public abstract class ItemDaihuoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView productImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Switch showSwitch;

  @NonNull
  public final QMUIRoundButton earnButton;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final QMUIRoundButton firstActionButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final QMUIRoundButton secondActionButton;

  /**
   * setProduct in the subclass sets this field together with the dirty flags; assigning it
   * directly requests no rebind, so the views would not refresh.
   */
  @Bindable
  public FXProductListBean mProduct;

  public ItemDaihuoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CircleImageView productImage, LinearLayout container,
      Switch showSwitch, QMUIRoundButton earnButton, TextView priceText,
      QMUIRoundButton firstActionButton, TextView nameText, QMUIRoundButton secondActionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.productImage = productImage;
    this.container = container;
    this.showSwitch = showSwitch;
    this.earnButton = earnButton;
    this.priceText = priceText;
    this.firstActionButton = firstActionButton;
    this.nameText = nameText;
    this.secondActionButton = secondActionButton;
  }

  /**
   * The implementation stores the product, marks it dirty and requests a rebind; null is accepted
   * and leaves the text null and the switch unchecked.
   */
  public abstract void setProduct(@Nullable FXProductListBean product);

  @Nullable
  public FXProductListBean getProduct() {
    return mProduct;
  }
}
