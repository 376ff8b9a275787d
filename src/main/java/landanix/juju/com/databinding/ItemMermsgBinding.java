/*
 * Abstract binding for the ItemMermsgBinding row, holding three layouts and the bindable
 * MerMsgBean that subclasses render into them. The subclass supplies the layouts once through the
 * constructor and implements setMerMsg, the declared way for data to reach the views.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.MerMsgBean;

public abstract class ItemMermsgBinding extends ViewDataBinding {

    @Bindable
    public MerMsgBean mMerMsg;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout topLayout;

    // The names the screens use for views above.
    @NonNull
    public final LinearLayout contentLayout;

    public ItemMermsgBinding(Object bindingComponent, View root, int localFieldCount, 
            LinearLayout rootLayout, LinearLayout bottomLayout, LinearLayout topLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        // contentLayout is the same object as bottomLayout, not a separate view.
        this.contentLayout = bottomLayout;
    }

    public abstract void setMerMsg(@Nullable MerMsgBean merMsg);

}
