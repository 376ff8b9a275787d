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

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import landanix.juju.com.R;
import landanix.juju.com.bean.JuDouDetailBean;

/**
 * Views of activity_mymoeny.xml in the order ActivityMymoenyBindingImpl passes them to the
 * constructor, and its bound variable mDetail. One-letter fields keep the names the release build
 * gave them (a is the first field), which is how the screen reads them.
 */
public abstract class ActivityMymoenyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView c;

  @NonNull
  public final LayoutTop d;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView totalBeanText;

  @NonNull
  public final TextView flexibleBeanText;

  @NonNull
  public final TextView exchangeableVipText;

  @NonNull
  public final TextView j;

  @NonNull
  public final QMUIRoundButton k;

  @NonNull
  public final QMUIRoundButton l;

  @NonNull
  public final TextView secondFlexibleBeanText;

  @NonNull
  public final TextView exchangeableBeanText;

  @NonNull
  public final TextView inflexibleBeanText;

  @NonNull
  public final TextView withdrawableCnyText;

  @NonNull
  public final TextView q;

  @NonNull
  public final TextView r;

  @NonNull
  public final QMUIRoundButton s;

  @NonNull
  public final View view;

  @Bindable
  protected JuDouDetailBean mDetail;

  protected ActivityMymoenyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView6, ImageView imageView, ImageView c, LayoutTop d,
      LinearLayout linearLayout, LinearLayout linearLayout2, TextView totalBeanText,
      TextView flexibleBeanText, TextView exchangeableVipText, TextView j, QMUIRoundButton k,
      QMUIRoundButton l, TextView secondFlexibleBeanText, TextView exchangeableBeanText,
      TextView inflexibleBeanText, TextView withdrawableCnyText, TextView q, TextView r,
      QMUIRoundButton s, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView6 = imageView6;
    this.imageView = imageView;
    this.c = c;
    this.d = d;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.totalBeanText = totalBeanText;
    this.flexibleBeanText = flexibleBeanText;
    this.exchangeableVipText = exchangeableVipText;
    this.j = j;
    this.k = k;
    this.l = l;
    this.secondFlexibleBeanText = secondFlexibleBeanText;
    this.exchangeableBeanText = exchangeableBeanText;
    this.inflexibleBeanText = inflexibleBeanText;
    this.withdrawableCnyText = withdrawableCnyText;
    this.q = q;
    this.r = r;
    this.s = s;
    this.view = view;
  }

  public abstract void setDetail(@Nullable JuDouDetailBean detail);

  @Nullable
  public JuDouDetailBean getDetail() {
    return mDetail;
  }

  @NonNull
  public static ActivityMymoenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityMymoenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMymoenyBinding>inflateInternal(inflater,
        R.layout.activity_mymoeny, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMymoenyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMymoenyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMymoenyBinding>inflateInternal(inflater,
        R.layout.activity_mymoeny, null, false, component);
  }

  public static ActivityMymoenyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMymoenyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMymoenyBinding) bind(component, view,
        R.layout.activity_mymoeny);
  }
}
