/*
 * Holds the views and the bindable UserBean of a binding whose constructor stores the three views
 * passed in, with button as a second name for btnSubmit.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;

public abstract class ActivityLoginbirthdayBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final QMUIRoundButton roundButton;

  /**
   * Marked bindable so subclasses can report changes to it.
   */
  @Bindable
  public UserBean mUser;

  // The names the screens use for views above.
  @NonNull
  public final Button button;

  public ActivityLoginbirthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, LayoutTop layoutTop, QMUIRoundButton roundButton) {
    // _localFieldCount is handed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.layoutTop = layoutTop;
    this.roundButton = roundButton;
    // button and btnSubmit refer to the same view, so changes made through either affect both.
    this.button = btnSubmit;
  }
}
