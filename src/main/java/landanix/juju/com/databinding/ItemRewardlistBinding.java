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
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of item_rewardlist.xml in the order ItemRewardlistBindingImpl passes them to the
 * constructor.
 */
public abstract class ItemRewardlistBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvUsername;

  protected ItemRewardlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, ImageView imageView, ImageView imgSex, LinearLayout linearLayout,
      RecyclerView recyclerView, RecyclerView recyclerView2, RelativeLayout rootLayout,
      TextView textView, TextView textView2, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.imageView = imageView;
    this.imgSex = imgSex;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvUsername = tvUsername;
  }

  @NonNull
  public static ItemRewardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemRewardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRewardlistBinding>inflateInternal(inflater,
        R.layout.item_rewardlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRewardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardlistBinding>inflateInternal(inflater,
        R.layout.item_rewardlist, null, false, component);
  }

  public static ItemRewardlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRewardlistBinding) bind(component, view,
        R.layout.item_rewardlist);
  }
}
