/*
 * Declares the bound state for a merchant data row (a details DTO, a number and a position) and
 * leaves the setters for details and number to a subclass; it holds no view references.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import landanix.juju.com.bean.MerComData4Bean;

public abstract class ItemMerchant4dataBinding extends ViewDataBinding {
  @Bindable
  public MerComData4Bean.DetailsDTO mDetails;

  @Bindable
  public int mNumber;

  /**
   * Unlike the other two fields, position has no abstract setter or getter here.
   */
  @Bindable
  public int position;

  public ItemMerchant4dataBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    }

  public abstract void setDetails(@Nullable MerComData4Bean.DetailsDTO details);

  public abstract void setNumber(int number);

  @Nullable
  public MerComData4Bean.DetailsDTO getDetails() {
    return mDetails;
  }

  public int getNumber() {
    return mNumber;
  }
}
