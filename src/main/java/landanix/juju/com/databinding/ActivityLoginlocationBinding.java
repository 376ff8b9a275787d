/*
 * Holds the location step's views and a bindable user, to be filled by the implementing subclass
 * from its mapped slots. The constructor stores the five views it receives, then points four extra
 * names at the same instances.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;

public abstract class ActivityLoginlocationBinding extends ViewDataBinding {

    @Bindable
    public UserBean mUser;

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LayoutTop layoutTop;
    /**
     * Typed as a QMUIRoundFrameLayout container, despite the name.
     */
    @NonNull
    public final QMUIRoundFrameLayout mMapView;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvInfo;

    // The names the screens use for views above.
    @NonNull
    public final TextView addressText;

    @NonNull
    public final Button button;

    @NonNull
    public final QMUIRoundFrameLayout frameLayout;

    @NonNull
    public final TextView infoText;

    public ActivityLoginlocationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, LayoutTop layoutTop, QMUIRoundFrameLayout mMapView, TextView tvCity, TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layoutTop = layoutTop;
        this.mMapView = mMapView;
        this.tvCity = tvCity;
        this.tvInfo = tvInfo;
        // addressText refers to the tvInfo view and infoText to the tvCity view, so each alias
        // shares the instance named on the right-hand side, not the one its name suggests.
        this.addressText = tvInfo;
        this.button = btnConfirm;
        // frameLayout is the same container as mMapView.
        this.frameLayout = mMapView;
        this.infoText = tvCity;
    }
}
