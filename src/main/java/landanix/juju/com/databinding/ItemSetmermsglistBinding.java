/*
 * Holds the four views of a row that shows a MerWelBean, along with the bean currently bound to
 * that row. A concrete subclass implements setMerWelBean and copies the bean's values into these
 * views.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import landanix.juju.com.bean.MerWelBean;

public abstract class ItemSetmermsglistBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView defaultBadge;

  /**
   * Holds the bean last passed to setMerWelBean. It is null until one is set, and getMerWelBean
   * returns it unchanged.
   */
  @Bindable
  public MerWelBean mMerWelBean;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observable
   * objects this binding may track.
   */
  public ItemSetmermsglistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView contentText, TextView titleText, TextView defaultBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.titleText = titleText;
    this.defaultBadge = defaultBadge;
  }

  public abstract void setMerWelBean(@Nullable MerWelBean merWelBean);

  @Nullable
  public MerWelBean getMerWelBean() {
    return mMerWelBean;
  }
}
