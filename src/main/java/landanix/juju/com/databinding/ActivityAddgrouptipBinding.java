package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.ChatGroupDataBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.R;

/**
 * Views of activity_addgrouptip.xml in the order ActivityAddgrouptipBindingImpl passes them to the
 * constructor, and its bound variable mChatGroupData. One-letter fields keep the names the release
 * build gave them (a is the first field), which is how the screen reads them.
 */
public abstract class ActivityAddgrouptipBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView a;

  @NonNull
  public final RelativeLayout imgHead;

  @NonNull
  public final LayoutTop c;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final RoundTextView h;

  @NonNull
  public final RoundTextView i;

  @Bindable
  protected ChatGroupDataBean mChatGroupData;

  protected ActivityAddgrouptipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView a, RelativeLayout imgHead, LayoutTop c, LinearLayout linearLayout,
      TextView tvAdd, TextView tvDesc, TextView tvId, RoundTextView h, RoundTextView i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.imgHead = imgHead;
    this.c = c;
    this.linearLayout = linearLayout;
    this.tvAdd = tvAdd;
    this.tvDesc = tvDesc;
    this.tvId = tvId;
    this.h = h;
    this.i = i;
  }

  public abstract void setChatGroupData(@Nullable ChatGroupDataBean chatGroupData);

  @Nullable
  public ChatGroupDataBean getChatGroupData() {
    return mChatGroupData;
  }

  @NonNull
  public static ActivityAddgrouptipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityAddgrouptipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddgrouptipBinding>inflateInternal(inflater,
        R.layout.activity_addgrouptip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddgrouptipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddgrouptipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddgrouptipBinding>inflateInternal(inflater,
        R.layout.activity_addgrouptip, null, false, component);
  }

  public static ActivityAddgrouptipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddgrouptipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAddgrouptipBinding) bind(component, view,
        R.layout.activity_addgrouptip);
  }
}
