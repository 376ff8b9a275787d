package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.R;
import landanix.juju.com.ui.search.SearchlDetailViewModel;

/**
 * Views of activity_searchschool.xml in the order ActivitySearchschoolBindingImpl passes them to
 * the constructor, and its bound variable mVm.
 */
public abstract class ActivitySearchschoolBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RoundTextView roundButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @Bindable
  protected SearchlDetailViewModel mVm;

  protected ActivitySearchschoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, EditText searchEdit, RoundTextView roundButton,
      RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.searchEdit = searchEdit;
    this.roundButton = roundButton;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
  }

  public abstract void setVm(@Nullable SearchlDetailViewModel vm);

  @Nullable
  public SearchlDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySearchschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchschoolBinding>inflateInternal(inflater,
        R.layout.activity_searchschool, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchschoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchschoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchschoolBinding>inflateInternal(inflater,
        R.layout.activity_searchschool, null, false, component);
  }

  public static ActivitySearchschoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchschoolBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchschoolBinding) bind(component, view,
        R.layout.activity_searchschool);
  }
}
