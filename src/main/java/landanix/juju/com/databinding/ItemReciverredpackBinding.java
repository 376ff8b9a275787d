package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;
import landanix.juju.com.bean.RedEnvelopeBean;

/**
 * Views of item_reciverredpack.xml in the order ItemReciverredpackBindingImpl passes them to the
 * constructor, and its bound variable mRedEnvelopeBean.
 */
public abstract class ItemReciverredpackBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView imgVer;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView nicknameText;

  // The names the screens use for views above.
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected RedEnvelopeBean mRedEnvelopeBean;

  protected ItemReciverredpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, ImageView imgVer, LinearLayout rootLayout, TextView timeText,
      TextView amountLabel, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.imgVer = imgVer;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
    this.amountLabel = amountLabel;
    this.nicknameText = nicknameText;
    this.itemLayout = rootLayout;
    this.contentText = amountLabel;
  }

  public abstract void setRedEnvelopeBean(@Nullable RedEnvelopeBean redEnvelopeBean);

  @Nullable
  public RedEnvelopeBean getRedEnvelopeBean() {
    return mRedEnvelopeBean;
  }

  /**
   * Same as setRedEnvelopeBean; the name the screen calls.
   */
  public void bind(@Nullable RedEnvelopeBean redEnvelopeBean) {
    setRedEnvelopeBean(redEnvelopeBean);
  }

  @NonNull
  public static ItemReciverredpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemReciverredpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReciverredpackBinding>inflateInternal(inflater,
        R.layout.item_reciverredpack, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReciverredpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReciverredpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReciverredpackBinding>inflateInternal(inflater,
        R.layout.item_reciverredpack, null, false, component);
  }

  public static ItemReciverredpackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReciverredpackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReciverredpackBinding) bind(component, view,
        R.layout.item_reciverredpack);
  }
}
