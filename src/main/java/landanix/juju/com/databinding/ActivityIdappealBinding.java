package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of activity_idappeal.xml in the order ActivityIdappealBindingImpl passes them to the
 * constructor, and its bound variable mUser.
 */
public abstract class ActivityIdappealBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CheckBox cbIssue1;

  @NonNull
  public final CheckBox cbIssue2;

  @NonNull
  public final CheckBox cbIssue3;

  @NonNull
  public final CheckBox cbIssue4;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvPicCount;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView viewAppealList;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView textView;

  @Bindable
  protected UserBean mUser;

  protected ActivityIdappealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, CheckBox cbIssue1, CheckBox cbIssue2, CheckBox cbIssue3,
      CheckBox cbIssue4, EditText etContent, LayoutTop layoutTop, RecyclerView rvPic,
      TextView tvContentCount, TextView tvPicCount, TextView nicknameText, TextView viewAppealList,
      TextView tvSubmit, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.cbIssue1 = cbIssue1;
    this.cbIssue2 = cbIssue2;
    this.cbIssue3 = cbIssue3;
    this.cbIssue4 = cbIssue4;
    this.etContent = etContent;
    this.layoutTop = layoutTop;
    this.rvPic = rvPic;
    this.tvContentCount = tvContentCount;
    this.tvPicCount = tvPicCount;
    this.nicknameText = nicknameText;
    this.viewAppealList = viewAppealList;
    this.tvSubmit = tvSubmit;
    this.textView = textView;
  }

  public abstract void setUser(@Nullable UserBean user);

  @Nullable
  public UserBean getUser() {
    return mUser;
  }

  /**
   * Same as setUser; the name the screen calls.
   */
  public void setUserbean(@Nullable UserBean user) {
    setUser(user);
  }

  @NonNull
  public static ActivityIdappealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityIdappealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdappealBinding>inflateInternal(inflater,
        R.layout.activity_idappeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdappealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdappealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdappealBinding>inflateInternal(inflater,
        R.layout.activity_idappeal, null, false, component);
  }

  public static ActivityIdappealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdappealBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityIdappealBinding) bind(component, view,
        R.layout.activity_idappeal);
  }
}
