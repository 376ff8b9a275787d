/*
 * Abstract holder for the views of a layout with three check boxes, a top bar, a container, a
 * list, a text view and two round buttons. Seven of these views are stored twice: once under a
 * field named after their type and once under the name the screens use. Both fields point to the
 * same object, so a change made through one is seen through the other. The subclass supplies every
 * view through the constructor.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;

public abstract class ActivityAddskuBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBoxFirst;
    @NonNull
    public final CheckBox checkBoxSecond;
    @NonNull
    public final CheckBox checkBoxThird;
    @NonNull
    public final LayoutTop layoutTop;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final QMUIRoundButton firstRoundButton;
    @NonNull
    public final TextView textView;
    @NonNull
    public final QMUIRoundButton secondRoundButton;

    // The names the screens use for views above.
    @NonNull
    public final CheckBox cbAttr1;
    @NonNull
    public final CheckBox cbAttr2;
    @NonNull
    public final CheckBox cbAttr3;
    @NonNull
    public final TextView tvEditAttr;
    @NonNull
    public final RecyclerView rvSku;
    @NonNull
    public final QMUIRoundButton ivClose;
    @NonNull
    public final QMUIRoundButton tvSubmit;

    /**
     * The subclass passes views by position. Swapping two views of the same type, such as the
     * three CheckBoxes or the two QMUIRoundButtons, would attach the wrong view to each name
     * without any cast error.
     */
    public ActivityAddskuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBoxFirst
        , CheckBox checkBoxSecond
        , CheckBox checkBoxThird
        , LayoutTop layoutTop
        , LinearLayout linearLayout
        , RecyclerView recyclerView
        , QMUIRoundButton firstRoundButton
        , TextView textView
        , QMUIRoundButton secondRoundButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.checkBoxThird = checkBoxThird;
        this.layoutTop = layoutTop;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.firstRoundButton = firstRoundButton;
        this.textView = textView;
        this.secondRoundButton = secondRoundButton;
        // Aliases are set from the parameters, not from new lookups, so cbAttr1 and checkBoxFirst
        // are the same instance. Likewise ivClose is firstRoundButton and tvSubmit is
        // secondRoundButton.
        this.cbAttr1 = checkBoxFirst;
        this.cbAttr2 = checkBoxSecond;
        this.cbAttr3 = checkBoxThird;
        this.tvEditAttr = textView;
        this.rvSku = recyclerView;
        this.ivClose = firstRoundButton;
        this.tvSubmit = secondRoundButton;
    }

}
