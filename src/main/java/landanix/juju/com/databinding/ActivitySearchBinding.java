package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Views of activity_search.xml in the order ActivitySearchBindingImpl passes them to the
 * constructor.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final ClearableEditTextWithIcon searchEdit;

  @NonNull
  public final ImageView clearImage;

  @NonNull
  public final TextView searchButton;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView resultList;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, ClearableEditTextWithIcon searchEdit, ImageView clearImage,
      TextView searchButton, LinearLayout historyLayout, RecyclerView historyList,
      RecyclerView hotList, RecyclerView categoryList, RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.searchEdit = searchEdit;
    this.clearImage = clearImage;
    this.searchButton = searchButton;
    this.historyLayout = historyLayout;
    this.historyList = historyList;
    this.hotList = hotList;
    this.categoryList = categoryList;
    this.resultList = resultList;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater,
        R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater,
        R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchBinding) bind(component, view,
        R.layout.activity_search);
  }
}
