/*
 * Declares the two bindable variables and the two views of an image row;
 * ItemImagefenxiaoBindingImpl passes the views in from its bindings array.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImagefenxiaoBinding extends ViewDataBinding {

    @Bindable
    public com.brivolix.baselibary.bean.UserBean mUser;
    @Bindable
    public landanix.juju.com.bean.PairBean.PairListBean mPairListBean;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final com.brivolix.baselibary.widget.CircleImageView avatarView;
    public ItemImagefenxiaoBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
        android.widget.TextView nameView, com.brivolix.baselibary.widget.CircleImageView avatarView) {
        // localFieldCount comes from the subclass and sets how many observed slots the base class
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.avatarView = avatarView;
    }
}
