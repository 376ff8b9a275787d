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
 * Views of item_searchrecomment.xml in the order ItemSearchrecommentBindingImpl passes them to the
 * constructor, and its bound variable mListBean.
 */
public abstract class ItemSearchrecommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final Banner avatar2;

  @NonNull
  public final ImageView reidIcon;

  @NonNull
  public final ImageView imgVer;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout banner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView likeNumText;

  @NonNull
  public final ImageView typeIcon;

  // The names the screens use for views above.
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNickname;

  @Bindable
  protected DynamicBean.ListBean mListBean;

  protected ItemSearchrecommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, Banner avatar2, ImageView reidIcon, ImageView imgVer,
      ImageView likeIcon, LinearLayout rootLayout, RelativeLayout banner, LinearLayout llContent,
      TextView titleText, TextView nicknameText, TextView likeNumText, ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatar2 = avatar2;
    this.reidIcon = reidIcon;
    this.imgVer = imgVer;
    this.likeIcon = likeIcon;
    this.rootLayout = rootLayout;
    this.banner = banner;
    this.llContent = llContent;
    this.titleText = titleText;
    this.nicknameText = nicknameText;
    this.likeNumText = likeNumText;
    this.typeIcon = typeIcon;
    this.tvContent = titleText;
    this.tvNickname = nicknameText;
  }

  public abstract void setListBean(@Nullable DynamicBean.ListBean listBean);

  @Nullable
  public DynamicBean.ListBean getListBean() {
    return mListBean;
  }

  /**
   * The screen's property name for mListBean.
   */
  public void setDyna(@Nullable DynamicBean.ListBean dyna) {
    setListBean(dyna);
  }

  @Nullable
  public DynamicBean.ListBean getDyna() {
    return mListBean;
  }

  @NonNull
  public static ItemSearchrecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemSearchrecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchrecommentBinding>inflateInternal(inflater,
        R.layout.item_searchrecomment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchrecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchrecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchrecommentBinding>inflateInternal(inflater,
        R.layout.item_searchrecomment, null, false, component);
  }

  public static ItemSearchrecommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchrecommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSearchrecommentBinding) bind(component, view,
        R.layout.item_searchrecomment);
  }
}
