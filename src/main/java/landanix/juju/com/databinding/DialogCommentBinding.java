/*
 * Holds a dialog's cancel text, list, image and title views as public final fields, plus a
 * bindable int position that subclasses set through setPosition.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass's setPosition writes it, but no view reads it during a binding pass.
   */
  @Bindable
  public int mPosition;

  public DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, RecyclerView commentList, ImageView img, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.commentList = commentList;
    this.img = img;
    this.tvTitle = tvTitle;
  }

  public abstract void setPosition(int position);
}
