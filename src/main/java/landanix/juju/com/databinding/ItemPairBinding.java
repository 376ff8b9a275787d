package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.widget.CircleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;
import landanix.juju.com.bean.PairBean;

/**
 * Views of item_pair.xml in the order ItemPairBindingImpl passes them to the constructor, and its
 * bound variables mUserBean, mPairListBean.
 */
public abstract class ItemPairBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conHead;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final QMUIRoundButton onlineIcon;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final CircleImageView userFace;

  @Bindable
  protected UserBean mUserBean;

  @Bindable
  protected PairBean.PairListBean mPairListBean;

  protected ItemPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conHead, ImageView sexIcon, ImageView vipIcon, ImageView verifiedIcon,
      LinearLayout linearLayout, TextView ageText, TextView locationText,
      QMUIRoundButton onlineIcon, TextView nicknameText, CircleImageView userFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conHead = conHead;
    this.sexIcon = sexIcon;
    this.vipIcon = vipIcon;
    this.verifiedIcon = verifiedIcon;
    this.linearLayout = linearLayout;
    this.ageText = ageText;
    this.locationText = locationText;
    this.onlineIcon = onlineIcon;
    this.nicknameText = nicknameText;
    this.userFace = userFace;
  }

  public abstract void setUserBean(@Nullable UserBean userBean);

  @Nullable
  public UserBean getUserBean() {
    return mUserBean;
  }

  public abstract void setPairListBean(@Nullable PairBean.PairListBean pairListBean);

  @Nullable
  public PairBean.PairListBean getPairListBean() {
    return mPairListBean;
  }

  @NonNull
  public static ItemPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPairBinding>inflateInternal(inflater,
        R.layout.item_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPairBinding>inflateInternal(inflater,
        R.layout.item_pair, null, false, component);
  }

  public static ItemPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPairBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPairBinding) bind(component, view,
        R.layout.item_pair);
  }
}
