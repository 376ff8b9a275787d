/*
 * Holds eight views of a form layout and exposes six of them under a second field name. Each pair
 * refers to one view object, so code that uses either name affects the same widget.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

public abstract class ActivityRealnameBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView button;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView txtTipsShow;

  // The names the screens use for views above.
  @NonNull
  public final TextView tipText;

  @NonNull
  public final RoundTextView submitButton;

  @NonNull
  public final CheckBox protocolCheckBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText idEdit;

  /**
   * The eight views arrive in a fixed order from the subclass. rootLayout is passed in rather than
   * looked up later, so it is already set when the subclass constructor uses it.
   */
  public ActivityRealnameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView button, CheckBox ckBox, EditText editText, EditText editText2,
      LayoutTop layoutTop, LinearLayout rootLayout, TextView tvProtocol, TextView txtTipsShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ckBox = ckBox;
    this.editText = editText;
    this.editText2 = editText2;
    this.layoutTop = layoutTop;
    this.rootLayout = rootLayout;
    this.tvProtocol = tvProtocol;
    this.txtTipsShow = txtTipsShow;
    // tipText takes tvProtocol and titleText takes txtTipsShow. submitButton, protocolCheckBox,
    // nameEdit and idEdit alias button, ckBox, editText and editText2.
    this.tipText = tvProtocol;
    this.submitButton = button;
    this.protocolCheckBox = ckBox;
    this.titleText = txtTipsShow;
    this.nameEdit = editText;
    this.idEdit = editText2;
  }
}
