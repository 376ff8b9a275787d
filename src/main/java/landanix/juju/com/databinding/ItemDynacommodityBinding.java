/*
 * Holds the three views of a commodity row as public final fields, which the subclass constructor
 * supplies after mapping the layout.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.brivolix.baselibary.widget.CircleImageView;

public abstract class ItemDynacommodityBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView rankImage;

  @NonNull
  public final QMUIRoundLinearLayout container;

  @NonNull
  public final TextView shopsText;

  // The names the screens use for views above.
  @NonNull
  public final CircleImageView imgCommodity;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final QMUIRoundLinearLayout layoutCommodity;

  public ItemDynacommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView rankImage, QMUIRoundLinearLayout container, TextView shopsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankImage = rankImage;
    this.container = container;
    this.shopsText = shopsText;
    // imgCommodity, tvCommodityName and layoutCommodity are second references to rankImage,
    // shopsText and container, so both names reach the same view objects.
    this.imgCommodity = rankImage;
    this.tvCommodityName = shopsText;
    this.layoutCommodity = container;
  }
}
