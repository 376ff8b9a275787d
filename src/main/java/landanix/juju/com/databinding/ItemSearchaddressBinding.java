package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.R;
import landanix.juju.com.bean.SearchAdressBean;

/**
 * Views of item_searchaddress.xml in the order ItemSearchaddressBindingImpl passes them to the
 * constructor, and its bound variable mSearchAdress.
 */
public abstract class ItemSearchaddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView mboundView0;

  @NonNull
  public final TextView mboundView1;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView mboundView2;

  @NonNull
  public final RoundTextView llAddress;

  // The names the screens use for views above.
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RoundTextView layoutItem;

  @Bindable
  protected SearchAdressBean mSearchAdress;

  protected ItemSearchaddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mboundView0, TextView mboundView1, TextView tvDistance, TextView mboundView2,
      RoundTextView llAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView0 = mboundView0;
    this.mboundView1 = mboundView1;
    this.tvDistance = tvDistance;
    this.mboundView2 = mboundView2;
    this.llAddress = llAddress;
    this.tvAddress = mboundView0;
    this.layoutItem = llAddress;
  }

  public abstract void setSearchAdress(@Nullable SearchAdressBean searchAdress);

  @Nullable
  public SearchAdressBean getSearchAdress() {
    return mSearchAdress;
  }

  /**
   * Same as setSearchAdress; the name the screen calls.
   */
  public void setBean(@Nullable SearchAdressBean searchAdress) {
    setSearchAdress(searchAdress);
  }

  /**
   * The screen's property name for mSearchAdress.
   */
  public void setAddressBean(@Nullable SearchAdressBean addressBean) {
    setSearchAdress(addressBean);
  }

  @Nullable
  public SearchAdressBean getAddressBean() {
    return mSearchAdress;
  }

  @NonNull
  public static ItemSearchaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemSearchaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchaddressBinding>inflateInternal(inflater,
        R.layout.item_searchaddress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchaddressBinding>inflateInternal(inflater,
        R.layout.item_searchaddress, null, false, component);
  }

  public static ItemSearchaddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchaddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchaddressBinding) bind(component, view,
        R.layout.item_searchaddress);
  }
}
