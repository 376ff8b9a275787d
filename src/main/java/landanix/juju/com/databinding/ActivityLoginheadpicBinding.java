/*
 * Holds the head-picture step's views and a bindable user for the implementing subclass to fill
 * from its mapped view slots. The constructor forwards the local field count to ViewDataBinding
 * and stores each view it receives.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;

public abstract class ActivityLoginheadpicBinding extends ViewDataBinding {

    @Bindable
    public UserBean mUser;

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LayoutTop layoutTop;
    @NonNull
    public final RecyclerView recyclerView;

    // The names the screens use for views above.
    @NonNull
    public final Button button;

    public ActivityLoginheadpicBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, LayoutTop layoutTop, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        // button and btnConfirm hold the same Button, so a listener or state set through either
        // name affects the one view.
        this.button = btnConfirm;
    }
}
