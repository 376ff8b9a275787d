package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.ClearableEditTextWithIcon;

import landanix.juju.com.R;

/**
 * Views of activity_searchcategory.xml in the order ActivitySearchcategoryBindingImpl passes them
 * to the constructor.
 */
public abstract class ActivitySearchcategoryBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final ClearableEditTextWithIcon searchEdit;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final RecyclerView categoryList;

  protected ActivitySearchcategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTop layoutTop, ClearableEditTextWithIcon searchEdit,
      TextView searchButton, RecyclerView categoryList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.searchEdit = searchEdit;
    this.searchButton = searchButton;
    this.categoryList = categoryList;
  }

  @NonNull
  public static ActivitySearchcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchcategoryBinding>inflateInternal(inflater,
        R.layout.activity_searchcategory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchcategoryBinding>inflateInternal(inflater,
        R.layout.activity_searchcategory, null, false, component);
  }

  public static ActivitySearchcategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchcategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchcategoryBinding) bind(component, view,
        R.layout.activity_searchcategory);
  }
}
