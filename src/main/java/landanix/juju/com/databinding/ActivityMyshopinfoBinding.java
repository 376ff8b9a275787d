package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;
import landanix.juju.com.bean.MerInfoBean;

/**
 * Views of activity_myshopinfo.xml in the order ActivityMyshopinfoBindingImpl passes them to the
 * constructor, and its bound variable mMerInfo.
 */
public abstract class ActivityMyshopinfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeTypeText;

  @NonNull
  public final EditText storeNameEdit;

  @NonNull
  public final EditText adminPhoneEdit;

  @NonNull
  public final ImageView storeIconImage;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final QMUIRoundButton save;

  @NonNull
  public final TextView tvNameCount;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView storeAccountText;

  @NonNull
  public final TextView tvStoretd;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvStoretype;

  @NonNull
  public final TextView tvEst;

  // The names the screens use for views above.
  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final EditText etAdminPhone;

  @NonNull
  public final ImageView ivStoreIcon;

  @Bindable
  protected MerInfoBean mMerInfo;

  protected ActivityMyshopinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView storeTypeText, EditText storeNameEdit, EditText adminPhoneEdit,
      ImageView storeIconImage, LayoutTop layoutTop, QMUIRoundButton save, TextView tvNameCount,
      TextView tv7, TextView storeAccountText, TextView tvStoretd, TextView tv8,
      TextView tvStoretype, TextView tvEst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeTypeText = storeTypeText;
    this.storeNameEdit = storeNameEdit;
    this.adminPhoneEdit = adminPhoneEdit;
    this.storeIconImage = storeIconImage;
    this.layoutTop = layoutTop;
    this.save = save;
    this.tvNameCount = tvNameCount;
    this.tv7 = tv7;
    this.storeAccountText = storeAccountText;
    this.tvStoretd = tvStoretd;
    this.tv8 = tv8;
    this.tvStoretype = tvStoretype;
    this.tvEst = tvEst;
    this.etStoreName = storeNameEdit;
    this.etAdminPhone = adminPhoneEdit;
    this.ivStoreIcon = storeIconImage;
  }

  public abstract void setMerInfo(@Nullable MerInfoBean merInfo);

  @Nullable
  public MerInfoBean getMerInfo() {
    return mMerInfo;
  }

  /**
   * Same as setMerInfo; the name the screen calls.
   */
  public void setBean(@Nullable MerInfoBean merInfo) {
    setMerInfo(merInfo);
  }

  @NonNull
  public static ActivityMyshopinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityMyshopinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyshopinfoBinding>inflateInternal(inflater,
        R.layout.activity_myshopinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyshopinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyshopinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyshopinfoBinding>inflateInternal(inflater,
        R.layout.activity_myshopinfo, null, false, component);
  }

  public static ActivityMyshopinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyshopinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyshopinfoBinding) bind(component, view,
        R.layout.activity_myshopinfo);
  }
}
