/*
 * Holds typed references to six views of a layout (a send button, a text field, a top bar, a list
 * and two text views) so callers reach them without lookups. A subclass resolves the views and
 * passes them to the constructor, which forwards the binding component, root and local field count
 * to ViewDataBinding before storing each reference.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

public abstract class ActivityEditreportBinding extends ViewDataBinding {

  @NonNull
  public final RoundTextView btnSend;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReportTip;

  @NonNull
  public final TextView tvReportTitle;

  /**
   * Parameter order, not field order, fixes which array slot a subclass passes for each view; the
   * subclass in this package passes btnSend first.
   */
  public ActivityEditreportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnSend, EditText editText, LayoutTop layoutTop, RecyclerView recyclerView,
      TextView tvReportTip, TextView tvReportTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.editText = editText;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.tvReportTip = tvReportTip;
    this.tvReportTitle = tvReportTitle;
  }
}
