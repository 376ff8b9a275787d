/*
 * Holds the view references for a like-list row and the DynaLikeBean the row shows. A subclass
 * passes the views in through the constructor and must implement setDynaLike to store the bean and
 * schedule a rebind.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.DynaLikeBean;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemLikeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView verifyImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RoundTextView sayHiView;

  @NonNull
  public final TextView nicknameText;

  /**
   * The bean currently bound to the row; it stays null until setDynaLike is called, and the
   * subclass reads it when it binds.
   */
  @Bindable
  public DynaLikeBean mDynaLike;

  /**
   * _localFieldCount tells the base class how many observable fields this binding may register;
   * the view arguments come from the inflated layout.
   */
  public ItemLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageView verifyImage, LinearLayout container,
      TextView timeText, RoundTextView sayHiView, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.verifyImage = verifyImage;
    this.container = container;
    this.timeText = timeText;
    this.sayHiView = sayHiView;
    this.nicknameText = nicknameText;
  }

  public abstract void setDynaLike(@Nullable DynaLikeBean dynaLike);
}
