/*
 * Holds references to a shop screen's views for data binding, along with a bindable
 * FenXiaoViewModel slot that the generated subclass fills. The constructor receives each view from
 * the subclass. It assigns the layout top, the tab group and the four tab buttons twice, once
 * under the layout-derived name and once under a second name, so both names reach the same object.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.ui.view.NoTouchViewPager;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.ui.fenxiao.FenXiaoViewModel;

public abstract class ActivityShopdynaBinding extends ViewDataBinding {
    /**
     * Set only through the subclass's setViewModel.
     */
    @Bindable
    public FenXiaoViewModel mViewModel;

    @NonNull
    public final QMUIRoundButton actionButton;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final LayoutTop layoutTops;
    @NonNull
    public final NoTouchViewPager pager;
    @NonNull
    public final RadioButton rbTab1;
    @NonNull
    public final RadioButton rbTab2;
    @NonNull
    public final RadioButton rbTab3;
    @NonNull
    public final RadioButton rbTab4;
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvTitle;

    // The names the screens use for views above.
    @NonNull
    public final LayoutTop topBar;

    @NonNull
    public final RadioGroup tabGroup;

    @NonNull
    public final RadioButton tabRadioButton1;

    @NonNull
    public final RadioButton tabRadioButton2;

    @NonNull
    public final RadioButton tabRadioButton3;

    @NonNull
    public final RadioButton tabRadioButton4;

    /**
     * The parameter order must match the subclass's casts, which pass bindings slots 9, 1, 2, 8,
     * 4, 5, 6, 7, 3, 10 and 11 in this order; _localFieldCount is the number of observables the
     * subclass may register.
     */
    public ActivityShopdynaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, CircleImageView avatarImage, LayoutTop layoutTops
        , NoTouchViewPager pager, RadioButton rbTab1, RadioButton rbTab2, RadioButton rbTab3
        , RadioButton rbTab4, RadioGroup rgTab, QMUIRoundButton actionButton, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.layoutTops = layoutTops;
        this.pager = pager;
        this.rbTab1 = rbTab1;
        this.rbTab2 = rbTab2;
        this.rbTab3 = rbTab3;
        this.rbTab4 = rbTab4;
        this.rgTab = rgTab;
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        // The second names are assigned from the same parameters rather than from separate views,
        // so changing one name's view changes what both refer to.
        this.topBar = layoutTops;
        this.tabGroup = rgTab;
        this.tabRadioButton1 = rbTab1;
        this.tabRadioButton2 = rbTab2;
        this.tabRadioButton3 = rbTab3;
        this.tabRadioButton4 = rbTab4;
    }
}
