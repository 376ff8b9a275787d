/*
 * Holds the topic search row's views as final fields, along with the current TagHuaTiBean, and
 * leaves setTagTopic to the subclass that turns the bean into view updates.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.TagHuaTiBean;

public abstract class ItemSearchtopicBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView verifiedBadge;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView statsText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * The current bean; setTagTopic in the subclass writes it, and executeBindings there reads it
   * when the views are rebound.
   */
  @Bindable
  public TagHuaTiBean mTagTopic;

  // The names the screens use for views above.
  @NonNull
  public final RelativeLayout llTopic;

  /**
   * The subclass supplies the views in this argument order, each cast from its mapped view array;
   * _localFieldCount is passed on unchanged.
   */
  public ItemSearchtopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageView verifiedBadge, RelativeLayout itemLayout, TextView statsText,
      TextView descText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.verifiedBadge = verifiedBadge;
    this.itemLayout = itemLayout;
    this.statsText = statsText;
    this.descText = descText;
    this.titleText = titleText;
    // llTopic and itemLayout are the same object, so either name reaches the same view.
    this.llTopic = itemLayout;
  }

  public abstract void setTagTopic(@Nullable TagHuaTiBean TagTopic);
}
