package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.bean.PairBean;

/**
 * Base type for a layout bound to a pair entry and a user. It keeps thirteen views and the two
 * bound values.
 */
public abstract class DialogPairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aituan;

  @NonNull
  public final ImageView Clone1;

  @NonNull
  public final LinearLayout contentll;

  @NonNull
  public final ImageView guangchang;

  @NonNull
  public final TextView jiesao;

  @NonNull
  public final QMUIRoundButton jieshao;

  @NonNull
  public final ConstraintLayout langcy;

  @NonNull
  public final TextView maimai;

  @NonNull
  public final CircleImageView nickimg;

  @NonNull
  public final TextView nikg;

  @NonNull
  public final LinearLayout picll;

  @NonNull
  public final RoundTextView pinfe;

  @NonNull
  public final TextView tuijian;

  /**
   * The Impl observes this through local field 0. A change to a tracked property rebinds only the
   * views that read it.
   */
  @Bindable
  public PairBean.PairListBean mPair;

  /**
   * The Impl observes this through local field 1. Only its cast count is read during binding.
   */
  @Bindable
  public UserBean mUser;

  // The names the screens use for views above.
  @NonNull
  public final RoundTextView sayHiText;

  @NonNull
  public final ImageView haiImage;

  @NonNull
  public final ImageView cloneImage;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView actionImage;

  /**
   * Parameter order is not field order. The Impl passes slots 5, 7, 13, 12, 8, 10, 9, 3, 1, 2, 11,
   * 4, 6 in this order, so reordering either side swaps views.
   */
  public DialogPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout langcy, ImageView Clone1, ImageView guangchang, ImageView aituan,
      LinearLayout contentll, LinearLayout picll, TextView jiesao, TextView maimai,
      QMUIRoundButton jieshao, TextView nikg, RoundTextView pinfe, TextView tuijian,
      CircleImageView nickimg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aituan = aituan;
    this.Clone1 = Clone1;
    this.contentll = contentll;
    this.guangchang = guangchang;
    this.jiesao = jiesao;
    this.jieshao = jieshao;
    this.langcy = langcy;
    this.maimai = maimai;
    this.nickimg = nickimg;
    this.nikg = nikg;
    this.picll = picll;
    this.pinfe = pinfe;
    this.tuijian = tuijian;
    this.sayHiText = pinfe;
    this.haiImage = guangchang;
    this.cloneImage = Clone1;
    this.avatarImage = nickimg;
    this.actionImage = aituan;
  }

  public abstract void setPair(@Nullable PairBean.PairListBean Pair);

  public abstract void setUser(@Nullable UserBean User);
}
