/*
 * Abstract holder for a screen's FrameLayout, LayoutTop and ViewPager2, which a subclass looks up
 * and passes in. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view in a final field.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivolix.baselibary.ui.view.LayoutTop;

public abstract class ActivityDaihuoemptyBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fraNet;
    @NonNull
    public final LayoutTop layoutTop;
    @NonNull
    public final ViewPager2 viewPager;
    public ActivityDaihuoemptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fraNet
        , LayoutTop layoutTop
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fraNet = fraNet;
        this.layoutTop = layoutTop;
        this.viewPager = viewPager;
    }
}
