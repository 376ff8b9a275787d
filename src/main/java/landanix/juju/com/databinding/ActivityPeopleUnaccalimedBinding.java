package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of activity_people_unaccalimed.xml in the order ActivityPeopleUnaccalimedBindingImpl
 * passes them to the constructor.
 */
public abstract class ActivityPeopleUnaccalimedBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final TextView textView;

  protected ActivityPeopleUnaccalimedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatarImage, LayoutTop layoutTop,
      LinearLayout moneyLayout, LinearLayout resultLayout, TextView nicknameText,
      RecyclerView recyclerView, TextView amountText, TextView remarkText, TextView stockText,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.layoutTop = layoutTop;
    this.moneyLayout = moneyLayout;
    this.resultLayout = resultLayout;
    this.nicknameText = nicknameText;
    this.recyclerView = recyclerView;
    this.amountText = amountText;
    this.remarkText = remarkText;
    this.stockText = stockText;
    this.textView = textView;
  }

  @NonNull
  public static ActivityPeopleUnaccalimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityPeopleUnaccalimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPeopleUnaccalimedBinding>inflateInternal(inflater,
        R.layout.activity_people_unaccalimed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPeopleUnaccalimedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPeopleUnaccalimedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPeopleUnaccalimedBinding>inflateInternal(inflater,
        R.layout.activity_people_unaccalimed, null, false, component);
  }

  public static ActivityPeopleUnaccalimedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPeopleUnaccalimedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPeopleUnaccalimedBinding) bind(component, view,
        R.layout.activity_people_unaccalimed);
  }
}
