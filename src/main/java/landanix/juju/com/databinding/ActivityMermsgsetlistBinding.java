/*
 * Holds typed references to four views of a layout: a top bar, a text view and two recycler views.
 * The constructor sets each reference once, and ActivityMermsgsetlistBindingImpl supplies them
 * from its mapped view array.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;

public abstract class ActivityMermsgsetlistBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final TextView textView;

  public ActivityMermsgsetlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, RecyclerView recyclerView, RecyclerView secondRecyclerView,
      TextView textView) {
    // _localFieldCount sets how many observable fields the base class can register, and the Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    // recyclerView and secondRecyclerView share a type, so they are told apart only by the
    // position of their arguments.
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.textView = textView;
  }
}
