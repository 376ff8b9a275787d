/*
 * Abstract holder for a layout's check box, two edit texts, a plain view, top bar, container and
 * round button. Three of these are also exposed under the short names the screens use. The
 * subclass supplies all views through the constructor.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;

public abstract class ActivityBindaliBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText editTextFirst;
    @NonNull
    public final EditText editTextSecond;
    @NonNull
    public final View view;
    @NonNull
    public final LayoutTop layoutTop;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final QMUIRoundButton roundButton;

    // The names the screens use for views above.
    @NonNull
    public final EditText b;
    @NonNull
    public final EditText c;
    @NonNull
    public final QMUIRoundButton g;

    /**
     * The assignments at the end make b the same EditText as editTextFirst, c the same as
     * editTextSecond, and g the same button as roundButton. The two EditText parameters share a
     * type, so a cast cannot catch them being passed in the wrong order.
     */
    public ActivityBindaliBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox
        , EditText editTextFirst
        , EditText editTextSecond
        , View view
        , LayoutTop layoutTop
        , LinearLayout linearLayout
        , QMUIRoundButton roundButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.editTextFirst = editTextFirst;
        this.editTextSecond = editTextSecond;
        this.view = view;
        this.layoutTop = layoutTop;
        this.linearLayout = linearLayout;
        this.roundButton = roundButton;
        this.b = editTextFirst;
        this.c = editTextSecond;
        this.g = roundButton;
    }

}
