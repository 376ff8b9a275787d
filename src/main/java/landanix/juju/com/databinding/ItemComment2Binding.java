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
import landanix.juju.com.bean.CommentSecondaryBean;

/**
 * Views of item_comment2.xml in the order ItemComment2BindingImpl passes them to the constructor,
 * and its bound variable mComment.
 */
public abstract class ItemComment2Binding extends ViewDataBinding {
  @NonNull
  public final CircleImageView mboundView2image;

  @NonNull
  public final ImageView likeView;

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

  // The names the screens use for views above.
  @NonNull
  public final CircleImageView avatarView;

  @Bindable
  protected CommentSecondaryBean mComment;

  protected ItemComment2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView mboundView2image, ImageView likeView, LinearLayout mboundView3,
      TextView tvReplay, TextView tvDate, TextView tvComment, TextView tvTitle,
      TextView tvUpCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mboundView2image = mboundView2image;
    this.likeView = likeView;
    this.mboundView3 = mboundView3;
    this.tvReplay = tvReplay;
    this.tvDate = tvDate;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
    this.tvUpCount = tvUpCount;
    this.avatarView = mboundView2image;
  }

  public abstract void setComment(@Nullable CommentSecondaryBean commentSecondary);

  @Nullable
  public CommentSecondaryBean getComment() {
    return mComment;
  }

  /**
   * Same as setComment; the name the screen calls.
   */
  public void setBean(@Nullable CommentSecondaryBean commentSecondary) {
    setComment(commentSecondary);
  }

  @NonNull
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComment2Binding>inflateInternal(inflater,
        R.layout.item_comment2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComment2Binding>inflateInternal(inflater,
        R.layout.item_comment2, null, false, component);
  }

  public static ItemComment2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComment2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemComment2Binding) bind(component, view,
        R.layout.item_comment2);
  }
}
