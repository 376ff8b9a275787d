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

import landanix.juju.com.R;

/**
 * Views of item_mermsg2.xml in the order ItemMermsg2BindingImpl passes them to the constructor.
 */
public abstract class ItemMermsg2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvUsername;

  protected ItemMermsg2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, ImageView imageView, LinearLayout linearLayout,
      RelativeLayout rootLayout, TextView tvInfo, TextView textView, TextView textView2,
      TextView textView3, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.rootLayout = rootLayout;
    this.tvInfo = tvInfo;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemMermsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemMermsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMermsg2Binding>inflateInternal(inflater,
        R.layout.item_mermsg2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMermsg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMermsg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMermsg2Binding>inflateInternal(inflater,
        R.layout.item_mermsg2, null, false, component);
  }

  public static ItemMermsg2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMermsg2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMermsg2Binding) bind(component, view,
        R.layout.item_mermsg2);
  }
}
