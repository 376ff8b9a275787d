/*
 * Abstract holder for a tabbed screen's views: a FrameLayout, a MagicIndicator, a LayoutTop, a
 * NoTouchViewPager, four RadioButtons with their RadioGroup, and a ViewStubProxy. A subclass looks
 * the views up and passes them to the constructor. The constructor forwards the binding component,
 * root and observed-field count to ViewDataBinding, then stores each reference. The
 * FenXiaoViewModel field is the layout's one bindable variable, which the subclass assigns.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.ui.view.NoTouchViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import landanix.juju.com.ui.fenxiao.FenXiaoViewModel;

public abstract class ActivityDatacomBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fraNet;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final LayoutTop layoutTop;
    @NonNull
    public final NoTouchViewPager pager;
    @NonNull
    public final RadioButton radioTab1;
    @NonNull
    public final RadioButton radioTab2;
    @NonNull
    public final RadioButton radioTab3;
    @NonNull
    public final RadioButton radioTab4;
    @NonNull
    public final RadioGroup tabGroup;
    /**
     * A proxy rather than a view, because the stub's content exists only after inflation; until
     * then the proxy holds just the ViewStub.
     */
    @NonNull
    public final ViewStubProxy viewStub;
    @Bindable
    public FenXiaoViewModel mViewModel;
    public ActivityDatacomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fraNet
        , MagicIndicator indicator
        , LayoutTop layoutTop
        , NoTouchViewPager pager
        , RadioButton radioTab1
        , RadioButton radioTab2
        , RadioButton radioTab3
        , RadioButton radioTab4
        , RadioGroup tabGroup
        , ViewStubProxy viewStub
        ) {
        // Must run before the fields are assigned, since the base class sets up the root and field
        // tracking that the subclass relies on.
        super(_bindingComponent, _root, _localFieldCount);
        this.fraNet = fraNet;
        this.indicator = indicator;
        this.layoutTop = layoutTop;
        this.pager = pager;
        this.radioTab1 = radioTab1;
        this.radioTab2 = radioTab2;
        this.radioTab3 = radioTab3;
        this.radioTab4 = radioTab4;
        this.tabGroup = tabGroup;
        this.viewStub = viewStub;
    }
}
