/*
 * Holds the close image, list, send button and title text of a dialog as public final fields, each
 * assigned once in the constructor; no bindable variables are declared.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogFirstsayhiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final QMUIRoundButton sendButton;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses must pass the four views in this order, and each is stored as given.
   */
  public DialogFirstsayhiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, RecyclerView recycleList, QMUIRoundButton sendButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.recycleList = recycleList;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }
}
