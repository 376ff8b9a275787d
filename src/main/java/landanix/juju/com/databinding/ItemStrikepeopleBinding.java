package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.R;

/**
 * Views of item_strikepeople.xml in the order ItemStrikepeopleBindingImpl passes them to the
 * constructor, and its bound variable mPeopleBean.
 */
public abstract class ItemStrikepeopleBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final RoundTextView chatButton;

  // The names the screens use for views above.
  @NonNull
  public final CircleImageView avatar;

  @Bindable
  protected PeopleBean mPeopleBean;

  protected ItemStrikepeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, LinearLayout imageContainer, TextView relationText,
      TextView aboutText, TextView tagText, TextView nicknameText, RoundTextView chatButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.imageContainer = imageContainer;
    this.relationText = relationText;
    this.aboutText = aboutText;
    this.tagText = tagText;
    this.nicknameText = nicknameText;
    this.chatButton = chatButton;
    this.avatar = avatarImage;
  }

  public abstract void setPeopleBean(@Nullable PeopleBean peopleBean);

  @Nullable
  public PeopleBean getPeopleBean() {
    return mPeopleBean;
  }

  /**
   * Same as setPeopleBean; the name the screen calls.
   */
  public void setBean(@Nullable PeopleBean peopleBean) {
    setPeopleBean(peopleBean);
  }

  @NonNull
  public static ItemStrikepeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemStrikepeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStrikepeopleBinding>inflateInternal(inflater,
        R.layout.item_strikepeople, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStrikepeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStrikepeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStrikepeopleBinding>inflateInternal(inflater,
        R.layout.item_strikepeople, null, false, component);
  }

  public static ItemStrikepeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStrikepeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStrikepeopleBinding) bind(component, view,
        R.layout.item_strikepeople);
  }
}
