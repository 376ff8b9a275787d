/*
 * Declares the view fields of a layout with three text inputs, a round text view, a round button
 * and several containers, plus a bindable RegisterViewModel slot. The constructor stores each of
 * the twelve views under a positional name. It then stores six of them again under a second name,
 * so both fields of each pair point to the same view.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.ui.register.RegisterViewModel;

public abstract class ActivityForgetpassBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RoundTextView roundTextView;

    @NonNull
    public final EditText firstEditText;

    @NonNull
    public final EditText secondEditText;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final QMUIRoundButton button;

    @NonNull
    public final LinearLayout lastLayout;

    @NonNull
    public final EditText thirdEditText;

    /**
     * Bindable slot that can hold a RegisterViewModel; it starts null.
     */
    @Bindable
    public RegisterViewModel mViewModel;

    @NonNull
    public final LayoutTop layoutTop;

    // The names ActivityForgetpassBindingImpl uses for views above.
    @NonNull
    public final TextView loginButton;

    @NonNull
    public final RoundTextView phoneGetCode;

    @NonNull
    public final EditText phoneText;

    @NonNull
    public final EditText phoneTwoText;

    @NonNull
    public final EditText textPassword;

    @NonNull
    public final TextView warningText;

    /**
     * Parameter order is the contract with the subclass that calls this constructor: twelve views
     * arrive by position and are stored in the matching fields.
     */
    public ActivityForgetpassBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, RoundTextView roundTextView, EditText firstEditText, EditText secondEditText, EditText thirdEditText, LayoutTop layoutTop, LinearLayout linearLayout, LinearLayout secondLayout, LinearLayout thirdLayout, TextView secondTextView, QMUIRoundButton button, LinearLayout lastLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.roundTextView = roundTextView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.layoutTop = layoutTop;
        this.linearLayout = linearLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.secondTextView = secondTextView;
        this.button = button;
        this.lastLayout = lastLayout;
        // These assignments reuse the same references, so phoneText and firstEditText, for
        // example, are the same EditText, and text set through one name shows through the other.
        // Changing the source of one pair here changes what both names refer to.
        this.loginButton = textView;
        this.phoneGetCode = roundTextView;
        this.phoneText = firstEditText;
        this.phoneTwoText = secondEditText;
        this.textPassword = thirdEditText;
        this.warningText = secondTextView;
    }

}
