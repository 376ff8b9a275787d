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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;

/**
 * Views of item_likedyna.xml in the order ItemLikedynaBindingImpl passes them to the constructor.
 */
public abstract class ItemLikedynaBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final RealtimeBlurView vipMask;

  @NonNull
  public final CircleImageView badgeView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout extraInfo;

  @NonNull
  public final RelativeLayout extraAction;

  @NonNull
  public final QMUIRoundButton actionButton;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final QMUIRoundButton tipView;

  @NonNull
  public final TextView initialText;

  @NonNull
  public final TextView aliasView;

  @NonNull
  public final TextView nameView;

  // The names the screens use for views above; a one-letter name is the position in
  // the list (a is the first), as the release build named the fields.
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView a;

  @NonNull
  public final CircleImageView ivNew;

  @NonNull
  public final CircleImageView newDot;

  @NonNull
  public final CircleImageView c;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView k;

  @NonNull
  public final QMUIRoundButton l;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView o;

  protected ItemLikedynaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, RealtimeBlurView vipMask, CircleImageView badgeView,
      ImageView imgCover, ImageView videoIcon, ImageView ivFollow, LinearLayout contentView,
      LinearLayout extraInfo, RelativeLayout extraAction, QMUIRoundButton actionButton,
      TextView tvInfo, QMUIRoundButton tipView, TextView initialText, TextView aliasView,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.vipMask = vipMask;
    this.badgeView = badgeView;
    this.imgCover = imgCover;
    this.videoIcon = videoIcon;
    this.ivFollow = ivFollow;
    this.contentView = contentView;
    this.extraInfo = extraInfo;
    this.extraAction = extraAction;
    this.actionButton = actionButton;
    this.tvInfo = tvInfo;
    this.tipView = tipView;
    this.initialText = initialText;
    this.aliasView = aliasView;
    this.nameView = nameView;
    this.imgAvatar = avatarView;
    this.ivAvatar = avatarView;
    this.a = avatarView;
    this.ivNew = badgeView;
    this.newDot = badgeView;
    this.c = badgeView;
    this.ivPhoto = imgCover;
    this.ivEdit = ivFollow;
    this.itemRoot = contentView;
    this.itemLayout = contentView;
    this.layoutUser = contentView;
    this.contentLayout = contentView;
    this.g = contentView;
    this.tagView = tvInfo;
    this.tvContent = tvInfo;
    this.k = tvInfo;
    this.l = tipView;
    this.tvMore = initialText;
    this.m = initialText;
    this.tvTitle = aliasView;
    this.n = aliasView;
    this.tvNickname = nameView;
    this.o = nameView;
  }

  @NonNull
  public static ItemLikedynaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemLikedynaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikedynaBinding>inflateInternal(inflater,
        R.layout.item_likedyna, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikedynaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikedynaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLikedynaBinding>inflateInternal(inflater,
        R.layout.item_likedyna, null, false, component);
  }

  public static ItemLikedynaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikedynaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemLikedynaBinding) bind(component, view,
        R.layout.item_likedyna);
  }
}
