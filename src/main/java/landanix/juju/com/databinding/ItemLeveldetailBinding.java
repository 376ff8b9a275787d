/*
 * Declares the abstract binding for a level-detail row. It holds the root RelativeLayout and the
 * two TextViews the constructor receives, plus the bindable LevelDetailBean that a subclass stores
 * through setLevelDetail and then shows as title, time and award text.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import landanix.juju.com.bean.LevelDetailBean;

public abstract class ItemLeveldetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public LevelDetailBean mLevelDetail;

  public ItemLeveldetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, TextView tvReceiveTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvReceiveTime = tvReceiveTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setLevelDetail(@Nullable LevelDetailBean levelDetail);
}
