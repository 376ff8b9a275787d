/*
 * Holds the four views of a page with a top bar, a FrameLayout, a MagicIndicator and a
 * RecyclerView; it declares no bound variables.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityJoinproblemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final com.brivolix.baselibary.ui.view.LayoutTop layoutTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount goes to ViewDataBinding; each view is stored once in a final field.
     */
    public ActivityJoinproblemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameLayout
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , com.brivolix.baselibary.ui.view.LayoutTop layoutTop
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.magicIndicator = magicIndicator;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
    }
}
