/*
 * Holds typed references to a layout's text field, top bar and commit button; a subclass resolves
 * the views, and the constructor forwards the binding component, root and field count to
 * ViewDataBinding first.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final RoundTextView btnCommit;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LayoutTop layoutTop;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, LayoutTop layoutTop, RoundTextView btnCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.layoutTop = layoutTop;
    this.btnCommit = btnCommit;
  }
}
