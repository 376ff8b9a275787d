/*
 * Abstract base for the school item layout. It keeps the three views found at inflation as final
 * fields and the school bean as a bindable field for a subclass to set and bind.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.UserBean;

public abstract class ItemSchoolhomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvName;

  @Bindable
  public UserBean.SchoolBean mSchoolBean;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for this layout.
   */
  public ItemSchoolhomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, RelativeLayout reTop, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.reTop = reTop;
    this.tvName = tvName;
  }
}
