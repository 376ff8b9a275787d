package landanix.juju.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.R;

/**
 * Views of activity_comborthday.xml in the order ActivityComborthdayBindingImpl passes them to the
 * constructor, and its bound variable mBirthdayText.
 */
public abstract class ActivityComborthdayBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnGoHome;

  @NonNull
  public final ConstraintLayout conHead;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CircleImageView imgHead;

  @NonNull
  public final LayoutTop layoutTop;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout layoutReminder;

  @NonNull
  public final RecyclerView listviewUser;

  @NonNull
  public final RelativeLayout model;

  @NonNull
  public final Switch switchReminder3;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected String mBirthdayText;

  protected ActivityComborthdayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnGoHome, ConstraintLayout conHead, ImageView img, CircleImageView imgHead,
      LayoutTop layoutTop, LinearLayout emptyLayout, LinearLayout layoutReminder,
      RecyclerView listviewUser, RelativeLayout model, Switch switchReminder3, TextView tvDate,
      TextView tvConstellation, TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoHome = btnGoHome;
    this.conHead = conHead;
    this.img = img;
    this.imgHead = imgHead;
    this.layoutTop = layoutTop;
    this.emptyLayout = emptyLayout;
    this.layoutReminder = layoutReminder;
    this.listviewUser = listviewUser;
    this.model = model;
    this.switchReminder3 = switchReminder3;
    this.tvDate = tvDate;
    this.tvConstellation = tvConstellation;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  public abstract void setBirthdayText(@Nullable String birthdayText);

  @Nullable
  public String getBirthdayText() {
    return mBirthdayText;
  }

  @NonNull
  public static ActivityComborthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as the data-binding compiler writes it.
   */
  @NonNull
  @Deprecated
  public static ActivityComborthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComborthdayBinding>inflateInternal(inflater,
        R.layout.activity_comborthday, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComborthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComborthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComborthdayBinding>inflateInternal(inflater,
        R.layout.activity_comborthday, null, false, component);
  }

  public static ActivityComborthdayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComborthdayBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityComborthdayBinding) bind(component, view,
        R.layout.activity_comborthday);
  }
}
