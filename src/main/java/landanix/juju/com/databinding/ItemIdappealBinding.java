package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of item_idappeal.xml in the order ItemIdappealBindingImpl passes them to the constructor.
 */
public abstract class ItemIdappealBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  // Views IDAppealListActivity reads (another version of the layout).
  public final TextView titleView;
  public final TextView timeView;
  public final TextView appealNoView;
  public final TextView questionView;
  public final TextView contentView;

  protected ItemIdappealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, TextView textView, TextView tvNickName, TextView textView2,
      TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.textView = textView;
    this.tvNickName = tvNickName;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.titleView = _root.findViewById(R.id.title_view);
    this.timeView = _root.findViewById(R.id.time_view);
    this.appealNoView = _root.findViewById(R.id.appeal_no_view);
    this.questionView = _root.findViewById(R.id.question_view);
    this.contentView = _root.findViewById(R.id.content_view);
  }

  @NonNull
  public static ItemIdappealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemIdappealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIdappealBinding>inflateInternal(inflater,
        R.layout.item_idappeal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIdappealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIdappealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIdappealBinding>inflateInternal(inflater,
        R.layout.item_idappeal, null, false, component);
  }

  public static ItemIdappealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIdappealBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemIdappealBinding) bind(component, view,
        R.layout.item_idappeal);
  }
}
