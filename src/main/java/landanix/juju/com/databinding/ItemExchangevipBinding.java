/*
 * Abstract binding for a list item that shows a user with a VIP free-access task. It holds
 * references to the item's views and two bindable values, the user and the task entry. A subclass
 * supplies the views through the constructor and implements the two setters that feed the values
 * into the binding.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.bean.VipStatusBean;

public abstract class ItemExchangevipBinding extends ViewDataBinding {

    @NonNull
    public final RoundConstraintLayout roundContainer;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView topicLabel;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView timeLabel;
    @Bindable
    public VipStatusBean.VipTaskFreeAccessDTO vipTaskFreeAccess;
    @Bindable
    public UserBean user;

    @Bindable
    protected VipStatusBean.VipTaskFreeAccessDTO mVipTaskFreeAccess;
    @Bindable
    protected UserBean mUser;

    /**
     * Stores the view references the subclass passes in; localFieldCount goes to ViewDataBinding
     * as the number of observable slots.
     */
    public ItemExchangevipBinding(Object bindingComponent, View root, int localFieldCount, RoundConstraintLayout roundContainer, CircleImageView avatarImage, ImageView leftIcon, ImageView rightIcon, RelativeLayout rootLayout, TextView topicLabel, TextView nameLabel, TextView timeLabel) {
        super(bindingComponent, root, localFieldCount);
        this.roundContainer = roundContainer;
        this.avatarImage = avatarImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.topicLabel = topicLabel;
        this.nameLabel = nameLabel;
        this.timeLabel = timeLabel;
    }

    /**
     * Implemented by the concrete binding, which decides how a new task entry reaches the views.
     */
    public abstract void setVipTaskFreeAccess(@Nullable VipStatusBean.VipTaskFreeAccessDTO vipTaskFreeAccess);

    public abstract void setUser(@Nullable UserBean user);
}
