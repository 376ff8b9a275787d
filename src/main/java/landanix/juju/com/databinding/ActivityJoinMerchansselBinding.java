package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;

/**
 * Views of activity_join_merchanssel.xml in the order ActivityJoinMerchansselBindingImpl passes
 * them to the constructor.
 */
public abstract class ActivityJoinMerchansselBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeTipButton;

  @NonNull
  public final ImageView tvTitle1;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final View tvContent2;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final QMUIRoundButton typeTwoLayout;

  @NonNull
  public final QMUIRoundButton typeOneLayout;

  @NonNull
  public final TextView tvJoinCancel;

  @NonNull
  public final TextView tvJoinImm;

  @NonNull
  public final TextView imgBg;

  @NonNull
  public final TextView tvContent3;

  protected ActivityJoinMerchansselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeTipButton, ImageView tvTitle1, ImageView img1,
      LayoutTop layoutTop, View tvContent2, LinearLayout tipLayout, QMUIRoundButton typeTwoLayout,
      QMUIRoundButton typeOneLayout, TextView tvJoinCancel, TextView tvJoinImm, TextView imgBg,
      TextView tvContent3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeTipButton = closeTipButton;
    this.tvTitle1 = tvTitle1;
    this.img1 = img1;
    this.layoutTop = layoutTop;
    this.tvContent2 = tvContent2;
    this.tipLayout = tipLayout;
    this.typeTwoLayout = typeTwoLayout;
    this.typeOneLayout = typeOneLayout;
    this.tvJoinCancel = tvJoinCancel;
    this.tvJoinImm = tvJoinImm;
    this.imgBg = imgBg;
    this.tvContent3 = tvContent3;
  }

  @NonNull
  public static ActivityJoinMerchansselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinMerchansselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinMerchansselBinding>inflateInternal(inflater,
        R.layout.activity_join_merchanssel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinMerchansselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJoinMerchansselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJoinMerchansselBinding>inflateInternal(inflater,
        R.layout.activity_join_merchanssel, null, false, component);
  }

  public static ActivityJoinMerchansselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinMerchansselBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJoinMerchansselBinding) bind(component, view,
        R.layout.activity_join_merchanssel);
  }
}
