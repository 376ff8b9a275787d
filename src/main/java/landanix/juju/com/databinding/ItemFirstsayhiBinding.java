/*
 * Declares the view fields and the bindable FirstSayHiBean variable for a say-hi row with a check
 * box and an avatar. Subclasses implement setFirstSayHi to store the variable and schedule its
 * bindings.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.FirstSayHiBean;

public abstract class ItemFirstsayhiBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CircleImageView avatarImage;

  @Bindable
  public FirstSayHiBean mFirstSayHi;

  public ItemFirstsayhiBinding(Object _bindingComponent, View _root, int _localFieldCount
      ,CheckBox checkBox
      ,CircleImageView avatarImage
  ) {
    // The base class receives the observed-field count before the two views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.avatarImage = avatarImage;
  }
  /**
   * Implementations store the bean in mFirstSayHi; null is permitted by the annotation.
   */
  public abstract void setFirstSayHi(@Nullable FirstSayHiBean FirstSayHi);
}
