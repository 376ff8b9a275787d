package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;

/**
 * Views of item_tuikuan.xml in the order ItemTuikuanBindingImpl passes them to the constructor.
 */
public abstract class ItemTuikuanBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnCancle;

  @NonNull
  public final QMUIRoundButton btnBuy;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final View rootLayout;

  protected ItemTuikuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnCancle, QMUIRoundButton btnBuy, ImageView ivCover, TextView tvName,
      TextView tvPrice, TextView tvGoodsNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancle = btnCancle;
    this.btnBuy = btnBuy;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvGoodsNum = tvGoodsNum;
    this.productImageView = _root.findViewById(R.id.iv_cover);
    this.productNameView = _root.findViewById(R.id.tv_name);
    this.priceView = _root.findViewById(R.id.tv_price);
    this.countView = _root.findViewById(R.id.tv_goods_num);
    this.applyButton = _root.findViewById(R.id.btn_buy);
    this.rootLayout = _root.findViewById(R.id.root_layout);
  }

  @NonNull
  public static ItemTuikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemTuikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTuikuanBinding>inflateInternal(inflater,
        R.layout.item_tuikuan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTuikuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTuikuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTuikuanBinding>inflateInternal(inflater,
        R.layout.item_tuikuan, null, false, component);
  }

  public static ItemTuikuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTuikuanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTuikuanBinding) bind(component, view,
        R.layout.item_tuikuan);
  }
}
