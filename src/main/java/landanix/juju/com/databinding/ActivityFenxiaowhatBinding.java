/*
 * Holds the top bar and the ViewPager2 of a layout whose binding subclass passes them into the
 * constructor; no bindable variable is declared.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.brivolix.baselibary.ui.view.LayoutTop;

public abstract class ActivityFenxiaowhatBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTop layoutTop;

    @NonNull
    public final ViewPager2 viewPager;
    /**
     * The subclass passes slot 1 as layoutTop and slot 2 as viewPager.
     */
    public ActivityFenxiaowhatBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTop layoutTop, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTop = layoutTop;
        this.viewPager = viewPager;
    }

}
