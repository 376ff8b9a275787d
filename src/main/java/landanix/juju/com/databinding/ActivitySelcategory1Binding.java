package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;

/**
 * Views of activity_selcategory1.xml in the order ActivitySelcategory1BindingImpl passes them to
 * the constructor.
 */
public abstract class ActivitySelcategory1Binding extends ViewDataBinding {
  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView roundButton;

  @NonNull
  public final QMUIRoundButton confirmButton;

  protected ActivitySelcategory1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTop layoutTop, LinearLayout topView, LinearLayout llSearch, TextView tvSearch,
      TextView textView, RecyclerView recyclerView, RoundTextView roundButton,
      QMUIRoundButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.topView = topView;
    this.llSearch = llSearch;
    this.tvSearch = tvSearch;
    this.textView = textView;
    this.recyclerView = recyclerView;
    this.roundButton = roundButton;
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static ActivitySelcategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivitySelcategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelcategory1Binding>inflateInternal(inflater,
        R.layout.activity_selcategory1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelcategory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelcategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelcategory1Binding>inflateInternal(inflater,
        R.layout.activity_selcategory1, null, false, component);
  }

  public static ActivitySelcategory1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelcategory1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelcategory1Binding) bind(component, view,
        R.layout.activity_selcategory1);
  }
}
