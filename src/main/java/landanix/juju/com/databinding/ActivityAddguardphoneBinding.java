/*
 * Abstract binding that stores final references to an EditText, a LayoutTop title bar, three
 * LinearLayouts and two TextViews, after passing the binding component, root and observed-field
 * count to ViewDataBinding. edPhone is a second name for the phone input, not another view.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;

public abstract class ActivityAddguardphoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final LayoutTop titleBar;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final LinearLayout containerThree;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  // The names the screens use for views above.
  @NonNull
  public final EditText edPhone;

  public ActivityAddguardphoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText phoneInput, LayoutTop titleBar, LinearLayout containerOne,
      LinearLayout containerTwo, LinearLayout containerThree, TextView labelOne, TextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneInput = phoneInput;
    this.titleBar = titleBar;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    // edPhone receives the same object as phoneInput, so both names reach one EditText, and its
    // text reads the same through either field.
    this.edPhone = phoneInput;
  }
}
