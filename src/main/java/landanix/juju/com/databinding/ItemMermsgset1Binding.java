/*
 * Abstract binding for the ItemMermsgset1Binding row: an avatar, a container, a subscribe button
 * and a title, plus the bindable store setting shown in them. Subclasses set the four views once
 * through the constructor and implement setStoreSetting. getStoreSetting returns whatever
 * mStoreSetting currently holds, which is null until something assigns it.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.bean.MerMsgSetBean;

public abstract class ItemMermsgset1Binding extends ViewDataBinding {

    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final LinearLayout containerLayout;
    @Bindable
    public MerMsgSetBean.StoreSettingListDTO mStoreSetting;
    @NonNull
    public final QMUIRoundButton subscribeButton;
    @NonNull
    public final TextView titleView;

    public ItemMermsgset1Binding(Object bindingComponent, View root, int localFieldCount, 
            CircleImageView avatarView, LinearLayout containerLayout, QMUIRoundButton subscribeButton,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.containerLayout = containerLayout;
        this.subscribeButton = subscribeButton;
        this.titleView = titleView;
    }

    public abstract void setStoreSetting(@Nullable MerMsgSetBean.StoreSettingListDTO storeSetting);

    @Nullable
    public MerMsgSetBean.StoreSettingListDTO getStoreSetting() {
        return mStoreSetting;
    }

}
