/*
 * Declares the abstract binding for the third store-info layout. It holds the views the generated
 * subclass hands in, the bound JoinShopBean, and a second set of field names that refer to some of
 * the same view objects. Setting the bean goes through the abstract setJoinShopBean, which the
 * subclass implements.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;

import landanix.juju.com.bean.JoinShopBean;

public abstract class ActivityJoinPersonalshopinfo3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView storeLogoImage;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final QMUIRoundButton submitButton;

  @NonNull
  public final CheckedTextView optionOne;

  @NonNull
  public final CheckedTextView optionTwo;

  @NonNull
  public final CheckedTextView optionThree;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * Set by the subclass's setJoinShopBean and read by its executeBindings as the source of every
   * bound value.
   */
  @Bindable
  public JoinShopBean mJoinShopBean;

  // The names the screens use for views above.
  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final QMUIRoundButton btnShop;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView btnChat;

  /**
   * The view arguments must arrive in this order; the subclass passes them from fixed indices of
   * its bindings array.
   */
  public ActivityJoinPersonalshopinfo3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageOne, ImageView imageTwo, ImageView storeLogoImage,
      ImageView imageFour, LayoutTop layoutTop, QMUIRoundButton submitButton,
      CheckedTextView optionOne, CheckedTextView optionTwo, CheckedTextView optionThree,
      TextView labelOne, TextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.storeLogoImage = storeLogoImage;
    this.imageFour = imageFour;
    this.layoutTop = layoutTop;
    this.submitButton = submitButton;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    // These five fields are not separate views. They point at objects already stored above, so
    // tvCategory is labelTwo, tvTip is labelOne, btnShop is submitButton, ivAvatar is imageTwo and
    // btnChat is imageFour. Changing either name's view changes the same widget.
    this.tvCategory = labelTwo;
    this.tvTip = labelOne;
    this.btnShop = submitButton;
    this.ivAvatar = imageTwo;
    this.btnChat = imageFour;
  }

  /**
   * The implementation registers the bean for change events and schedules a rebind.
   */
  public abstract void setJoinShopBean(@Nullable JoinShopBean JoinShopBean);

  /**
   * Same as setJoinShopBean; the name the screen calls.
   */
  public void setBean(@Nullable JoinShopBean bean) {
    // Any setup in setJoinShopBean, such as the listener registration, also happens through this
    // name.
    setJoinShopBean(bean);
  }
}
