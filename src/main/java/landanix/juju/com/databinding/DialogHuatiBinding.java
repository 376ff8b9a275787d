/*
 * Holds eight views of a dialog as public final fields: a text input, a tag flow layout, a tab
 * indicator, a bar layout, a pager, a list, an image and a title. The constructor stores each
 * argument as given. The subclass supplies these views cast from its mapped slots; no bindable
 * variables are declared.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogHuatiBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TagFlowLayout labels;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayout mineBar;

  @NonNull
  public final ViewPager myPager;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final ImageView SenMailBack;

  @NonNull
  public final TextView TitileTv;

  /**
   * The subclass's casts must follow this parameter order, which matches field order but not slot
   * numbers.
   */
  public DialogHuatiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TagFlowLayout labels, MagicIndicator magicIndicator, LinearLayout mineBar,
      ViewPager myPager, RecyclerView recycleList, ImageView SenMailBack, TextView TitileTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.labels = labels;
    this.magicIndicator = magicIndicator;
    this.mineBar = mineBar;
    this.myPager = myPager;
    this.recycleList = recycleList;
    this.SenMailBack = SenMailBack;
    this.TitileTv = TitileTv;
  }
}
