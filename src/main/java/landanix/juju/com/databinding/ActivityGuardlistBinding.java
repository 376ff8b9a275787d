/*
 * Declares the typed view fields and bindable state for a screen with a map view, two text inputs,
 * two lists, a refresh layout and two view stubs. The constructor stores each view argument, then
 * points three second names at the same map and stub objects, so code using either name reaches
 * one instance. Subclasses supply the setters that copy values into the m-prefixed fields and
 * decide which of them trigger a rebind.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mapapi.map.MapView;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.ui.view.SlopScrollView;

public abstract class ActivityGuardlistBinding extends ViewDataBinding {
  /**
   * executeBindings reads mTitle and mKeywordValue from these fields; writing a field directly
   * instead of through its setter sets no dirty bit and schedules no rebind.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public String mKeywordValue;

  @Bindable
  public UserBean mUser;

  /**
   * Primitive int, so a mode that was never set reads as 0.
   */
  @Bindable
  public int mMode;

  @Bindable
  public String mInputValue;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final EditText keywordView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final SlopScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TextView emptyText;

  /**
   * ViewStubProxy wraps a ViewStub; the inflated view and its binding exist only after the stub
   * inflates.
   */
  @NonNull
  public final ViewStubProxy stubTop;

  @NonNull
  public final ViewStubProxy stubBottom;

  // The names the screens use for views above.
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final ViewStubProxy viewGps;

  @NonNull
  public final ViewStubProxy viewPersion;

  /**
   * Argument order must match the subclass's casts slot by slot; stubTop and stubBottom arrive
   * already wrapped in proxies.
   */
  public ActivityGuardlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, EditText inputView, EditText keywordView, ImageView searchIcon,
      LayoutTop layoutTop, LinearLayout filterContainer, SlopScrollView scrollView,
      RecyclerView recyclerView, RecyclerView secondRecyclerView, SwipeRefreshLayout refreshLayout,
      Switch toggleSwitch, TextView labelText, TextView valueText, TextView actionText,
      ImageButton backButton, TextView emptyText, ViewStubProxy stubTop, ViewStubProxy stubBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.inputView = inputView;
    this.keywordView = keywordView;
    this.searchIcon = searchIcon;
    this.layoutTop = layoutTop;
    this.filterContainer = filterContainer;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.refreshLayout = refreshLayout;
    this.toggleSwitch = toggleSwitch;
    this.labelText = labelText;
    this.valueText = valueText;
    this.actionText = actionText;
    this.backButton = backButton;
    this.emptyText = emptyText;
    this.stubTop = stubTop;
    this.stubBottom = stubBottom;
    // Aliases share objects with mapView, stubTop and stubBottom, so state set through one name is
    // visible through the other.
    this.bmapView = mapView;
    this.viewGps = stubTop;
    this.viewPersion = stubBottom;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setKeywordValue(@Nullable String KeywordValue);

  public abstract void setInputValue(@Nullable String InputValue);
}
