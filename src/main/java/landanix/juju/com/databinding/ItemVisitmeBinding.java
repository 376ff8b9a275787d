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

import landanix.juju.com.R;
import landanix.juju.com.bean.VisitmeBean;

/**
 * Views of item_visitme.xml in the order ItemVisitmeBindingImpl passes them to the constructor,
 * and its bound variables mBean, mIsVip.
 */
public abstract class ItemVisitmeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected VisitmeBean mBean;

  @Bindable
  protected int mIsVip;

  protected ItemVisitmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, ImageView img, TextView nicknameText, TextView valueTextView,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.img = img;
    this.nicknameText = nicknameText;
    this.valueTextView = valueTextView;
    this.tvTime = tvTime;
  }

  public abstract void setBean(@Nullable VisitmeBean bean);

  @Nullable
  public VisitmeBean getBean() {
    return mBean;
  }

  public abstract void setIsVip(int isVip);

  public int getIsVip() {
    return mIsVip;
  }

  @NonNull
  public static ItemVisitmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemVisitmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitmeBinding>inflateInternal(inflater,
        R.layout.item_visitme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitmeBinding>inflateInternal(inflater,
        R.layout.item_visitme, null, false, component);
  }

  public static ItemVisitmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitmeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVisitmeBinding) bind(component, view,
        R.layout.item_visitme);
  }
}
