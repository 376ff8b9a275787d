/*
 * Exposes the search-all layout's network frame, four RecyclerViews and SwipeRefreshLayout as
 * final fields set once by the constructor. The concrete subclass decides which binding slot feeds
 * each parameter.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentSearchallBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout networkFrame;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final RecyclerView fourthList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot numbers.
   * The count of observed fields goes straight to ViewDataBinding.
   */
  public FragmentSearchallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout networkFrame, RecyclerView firstList, RecyclerView secondList,
      RecyclerView thirdList, RecyclerView fourthList, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkFrame = networkFrame;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.swipeRefresh = swipeRefresh;
  }
}
