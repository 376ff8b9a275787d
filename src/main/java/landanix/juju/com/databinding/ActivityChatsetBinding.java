package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.ChatSetDataBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of activity_chatset.xml in the order ActivityChatsetBindingImpl passes them to the
 * constructor, and its bound variable mBean.
 */
public abstract class ActivityChatsetBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView imgVer;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final Switch switchviewBlack;

  @NonNull
  public final Switch switchviewFocus;

  @NonNull
  public final TextView tvToAlias;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final ImageView tvSayhi;

  @NonNull
  public final TextView tvTvName;

  // The names the screens use for views above; a one-letter name is the position in
  // the list (a is the first), as the release build named the fields.
  @NonNull
  public final CircleImageView a;

  @NonNull
  public final Switch i;

  @NonNull
  public final Switch j;

  @NonNull
  public final TextView l;

  @Bindable
  protected ChatSetDataBean mBean;

  protected ActivityChatsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, ImageView imgVer, LayoutTop layoutTop, LinearLayout llBg,
      LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
      RelativeLayout rlBack, Switch switchviewBlack, Switch switchviewFocus, TextView tvToAlias,
      TextView tvAlias, ImageView tvSayhi, TextView tvTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.imgVer = imgVer;
    this.layoutTop = layoutTop;
    this.llBg = llBg;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.rlBack = rlBack;
    this.switchviewBlack = switchviewBlack;
    this.switchviewFocus = switchviewFocus;
    this.tvToAlias = tvToAlias;
    this.tvAlias = tvAlias;
    this.tvSayhi = tvSayhi;
    this.tvTvName = tvTvName;
    this.a = avatarView;
    this.i = switchviewBlack;
    this.j = switchviewFocus;
    this.l = tvAlias;
  }

  public abstract void setBean(@Nullable ChatSetDataBean bean);

  @Nullable
  public ChatSetDataBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityChatsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityChatsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatsetBinding>inflateInternal(inflater,
        R.layout.activity_chatset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatsetBinding>inflateInternal(inflater,
        R.layout.activity_chatset, null, false, component);
  }

  public static ActivityChatsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatsetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatsetBinding) bind(component, view,
        R.layout.activity_chatset);
  }
}
