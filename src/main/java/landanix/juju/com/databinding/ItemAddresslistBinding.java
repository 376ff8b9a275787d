package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.AddressBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;

/**
 * Views of item_addresslist.xml in the order ItemAddresslistBindingImpl passes them to the
 * constructor, and its bound variable mAddress.
 */
public abstract class ItemAddresslistBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton defaultTypeButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View itemLayout;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView loadMoreView;

  @Bindable
  protected AddressBean mAddress;

  protected ItemAddresslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton defaultTypeButton, ConstraintLayout rootLayout, ImageView imageView,
      TextView addressText, TextView textView, TextView nameText, TextView phoneText,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultTypeButton = defaultTypeButton;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.addressText = addressText;
    this.textView = textView;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.viewLine = viewLine;
    this.itemLayout = _root.findViewById(R.id.item_layout);
    this.deleteView = _root.findViewById(R.id.delete_view);
    this.editView = _root.findViewById(R.id.edit_view);
    this.loadMoreView = _root.findViewById(R.id.load_more_view);
  }

  public abstract void setAddress(@Nullable AddressBean address);

  @Nullable
  public AddressBean getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddresslistBinding>inflateInternal(inflater,
        R.layout.item_addresslist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddresslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddresslistBinding>inflateInternal(inflater,
        R.layout.item_addresslist, null, false, component);
  }

  public static ItemAddresslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddresslistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAddresslistBinding) bind(component, view,
        R.layout.item_addresslist);
  }
}
