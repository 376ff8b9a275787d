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

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.R;
import landanix.juju.com.bean.CommentBean;

/**
 * Views of item_comment1.xml in the order ItemComment1BindingImpl passes them to the constructor,
 * and its bound variable mComment.
 */
public abstract class ItemComment1Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView mboundView2image;

  @NonNull
  public final ImageView imgVer;

  @NonNull
  public final LinearLayout mboundView3;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpCount;

  @Bindable
  protected CommentBean mComment;

  protected ItemComment1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView mboundView2image, ImageView imgVer, LinearLayout mboundView3,
      TextView tvReplay, TextView tvDate, TextView tvComment, TextView tvTitle,
      TextView tvUpCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView2image = mboundView2image;
    this.imgVer = imgVer;
    this.mboundView3 = mboundView3;
    this.tvReplay = tvReplay;
    this.tvDate = tvDate;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
    this.tvUpCount = tvUpCount;
  }

  public abstract void setComment(@Nullable CommentBean comment);

  @Nullable
  public CommentBean getComment() {
    return mComment;
  }

  @NonNull
  public static ItemComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComment1Binding>inflateInternal(inflater,
        R.layout.item_comment1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComment1Binding>inflateInternal(inflater,
        R.layout.item_comment1, null, false, component);
  }

  public static ItemComment1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComment1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemComment1Binding) bind(component, view,
        R.layout.item_comment1);
  }
}
