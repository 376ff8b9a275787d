/*
 * Holds the four views of a row that shows a MineMsgBean, along with the bean bound to it. The
 * subclass implements setMineMsgBean, which writes the title and the formatted time into titleText
 * and timeText.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import landanix.juju.com.bean.MineMsgBean;

public abstract class ItemShopNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the bean last passed to setMineMsgBean. It is null until one is set.
   */
  @Bindable
  public MineMsgBean mMineMsgBean;

  /**
   * The views are passed in already found. The base class is told how many observable objects to
   * track.
   */
  public ItemShopNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RelativeLayout rowLayout, TextView titleText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rowLayout = rowLayout;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  public abstract void setMineMsgBean(@Nullable MineMsgBean mineMsgBean);
}
