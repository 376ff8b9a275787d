/*
 * Abstract base for a person-card row: it holds the avatar, nickname and say-hi views from the
 * layout, plus the bound UserListBean that a subclass sets and binds.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.bean.MapPeopleBean;

public abstract class ItemCardpeopleBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final RoundTextView sayHiButton;

  @Bindable
  public MapPeopleBean.UserListBean mUserListBean;

  public ItemCardpeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView nicknameView, RoundTextView sayHiButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nicknameView = nicknameView;
    this.sayHiButton = sayHiButton;
  }
}
