/*
 * Abstract binding that holds final references to six views: a LayoutTop title bar, two
 * LinearLayouts, a RecyclerView and two TextViews. Its constructor passes the binding component,
 * root and observed-field count to ViewDataBinding, then stores each view exactly as the subclass
 * supplies it.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;

public abstract class ActivityAddguardlistBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop titleBar;

  @NonNull
  public final LinearLayout containerOne;

  @NonNull
  public final LinearLayout containerTwo;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  public ActivityAddguardlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTop titleBar, LinearLayout containerOne,
      LinearLayout containerTwo, RecyclerView listView, TextView labelOne, TextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.listView = listView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }
}
