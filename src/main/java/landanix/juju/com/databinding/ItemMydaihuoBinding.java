/*
 * Abstract binding for the ItemMydaihuoBinding row: a root constraint layout, an avatar image, a
 * buy button and two text views, plus the bindable VisitHistoryBean they display. Subclasses pass
 * the five views once through the constructor and implement setVisitHistory to deliver the bean.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.VisitHistoryBean;

public abstract class ItemMydaihuoBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundButton buyButton;
    @Bindable
    public VisitHistoryBean mVisitHistory;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameView;

    @NonNull
    public final CircleImageView avatarView;

    @NonNull
    public final TextView priceView;

    /**
     * The parameter order (root, avatar, button, price, name) differs from the field declaration
     * order, and the subclass's casts have to follow this signature.
     */
    public ItemMydaihuoBinding(Object bindingComponent, View root, int localFieldCount, 
            ConstraintLayout rootLayout, CircleImageView avatarView, QMUIRoundButton buyButton,
            TextView priceView, TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.buyButton = buyButton;
        this.priceView = priceView;
        this.nameView = nameView;
    }

    public abstract void setVisitHistory(@Nullable VisitHistoryBean visitHistory);

}
