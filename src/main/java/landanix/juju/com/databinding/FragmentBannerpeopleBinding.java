/*
 * Holds one RelativeLayout as a public final field, assigned from the constructor; no bindable
 * variables are declared.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBannerpeopleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlFellow;

  public FragmentBannerpeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlFellow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlFellow = rlFellow;
  }
}
