package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.DynamicBean;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of item_dyna_recomment.xml in the order ItemDynaRecommentBindingImpl passes them to the
 * constructor, and its bound variable mItem.
 */
public abstract class ItemDynaRecommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView reidIcon;

  @NonNull
  public final ImageView imgVer;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final TextView synopsisText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final ImageView typeIcon;

  @Bindable
  protected DynamicBean.ListBean mItem;

  protected ItemDynaRecommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, Banner banner, ImageView reidIcon, ImageView imgVer,
      ImageView likeIcon, LinearLayout container, RelativeLayout bottomLayout,
      LinearLayout likeContainer, TextView synopsisText, TextView nicknameText,
      TextView likeCountText, ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.banner = banner;
    this.reidIcon = reidIcon;
    this.imgVer = imgVer;
    this.likeIcon = likeIcon;
    this.container = container;
    this.bottomLayout = bottomLayout;
    this.likeContainer = likeContainer;
    this.synopsisText = synopsisText;
    this.nicknameText = nicknameText;
    this.likeCountText = likeCountText;
    this.typeIcon = typeIcon;
  }

  public abstract void setItem(@Nullable DynamicBean.ListBean item);

  @Nullable
  public DynamicBean.ListBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDynaRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemDynaRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynaRecommentBinding>inflateInternal(inflater,
        R.layout.item_dyna_recomment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynaRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDynaRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynaRecommentBinding>inflateInternal(inflater,
        R.layout.item_dyna_recomment, null, false, component);
  }

  public static ItemDynaRecommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynaRecommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemDynaRecommentBinding) bind(component, view,
        R.layout.item_dyna_recomment);
  }
}
