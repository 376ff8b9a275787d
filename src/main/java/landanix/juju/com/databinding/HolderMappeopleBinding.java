/*
 * Holds typed references to the views of a people card plus the PeopleBean it shows. A concrete
 * subclass implements setBean and copies bean values into these views. The view fields are fixed
 * at construction, while mBean changes through setBean.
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
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

public abstract class HolderMappeopleBinding extends ViewDataBinding {
    @NonNull
    public final RoundConstraintLayout cardLayout;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final RoundTextView sayHiView;
    @NonNull
    public final QMUIRoundButton actionButton;
    /**
     * Last bean passed to setBean; may be null.
     */
    @Bindable
    public PeopleBean mBean;

    /**
     * Receives views the subclass has already located and passes the observed-field count on to
     * the base binding.
     */
    public HolderMappeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundConstraintLayout cardLayout, CircleImageView avatarView, LinearLayout infoLayout
        , TextView nicknameView, RoundTextView sayHiView, QMUIRoundButton actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.avatarView = avatarView;
        this.infoLayout = infoLayout;
        this.nicknameView = nicknameView;
        this.sayHiView = sayHiView;
        this.actionButton = actionButton;
    }

    /**
     * Implementations store the bean, watch it for property changes and schedule a view refresh.
     */
    public abstract void setBean(@Nullable PeopleBean bean);
}
