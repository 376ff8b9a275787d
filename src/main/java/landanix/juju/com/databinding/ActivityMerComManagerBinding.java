/*
 * Holds a screen's views together with a bindable FenXiaoViewModel for the implementing subclass
 * to fill from its mapped slots. The constructor forwards the local field count to
 * ViewDataBinding, stores the six views it receives and adds one alias.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;

import net.lucode.hackware.magicindicator.MagicIndicator;

import landanix.juju.com.ui.fenxiao.FenXiaoViewModel;

public abstract class ActivityMerComManagerBinding extends ViewDataBinding {

    @Bindable
    public FenXiaoViewModel mViewModel;

    /**
     * Typed as a QMUIRoundButton, which is why its alias below carries that type.
     */
    @NonNull
    public final QMUIRoundButton btnWithdrawal;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final LayoutTop layoutTop;
    @NonNull
    public final ViewPager viewPager;
    /**
     * A RelativeLayout container, separate from the round button stored in btnWithdrawal.
     */
    @NonNull
    public final RelativeLayout withdrawal;

    // The names the screens use for views above.
    @NonNull
    public final QMUIRoundButton roundButton;

    public ActivityMerComManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton btnWithdrawal, FrameLayout frameLayout, MagicIndicator magicIndicator, LayoutTop layoutTop, ViewPager viewPager, RelativeLayout withdrawal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithdrawal = btnWithdrawal;
        this.frameLayout = frameLayout;
        this.magicIndicator = magicIndicator;
        this.layoutTop = layoutTop;
        this.viewPager = viewPager;
        this.withdrawal = withdrawal;
        // roundButton is the same QMUIRoundButton as btnWithdrawal; none of the other five views
        // get a second name.
        this.roundButton = btnWithdrawal;
    }
}
