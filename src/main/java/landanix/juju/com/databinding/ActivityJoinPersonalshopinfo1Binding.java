/*
 * Stores references to the sixteen views of a form layout: text inputs, an image, three checkable
 * options, labels and two round buttons. It also declares the JoinShopBean variable that a
 * subclass binds. A subclass constructor passes in the views it cast from its bindings array, and
 * this constructor keeps each one in a final field for the binding's lifetime. Four further fields
 * are set to some of the same view objects under other names, so either name reaches one view.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;

import landanix.juju.com.bean.JoinShopBean;

public abstract class ActivityJoinPersonalshopinfo1Binding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final EditText addressInput;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final LayoutTop layoutTop;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final QMUIRoundButton submitButton;
    @NonNull
    public final CheckedTextView optionOne;
    @NonNull
    public final CheckedTextView optionTwo;
    @NonNull
    public final CheckedTextView optionThree;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final QMUIRoundButton saveButton;
    @NonNull
    public final TextView tipText;
    @Bindable
    public JoinShopBean joinShopBean;

    // The names ActivityJoinPersonalshopinfo1BindingImpl uses for views above.
    @NonNull
    public final EditText addressDetails;
    @NonNull
    public final EditText applicantMobilePhoneNum;
    @NonNull
    public final EditText applicantName;
    @NonNull
    public final TextView tvLocation;
    /**
     * A second bindable bean field; like joinShopBean, it is not assigned anywhere in this class.
     */
    @Bindable
    protected JoinShopBean mJoinShopBean;

    public ActivityJoinPersonalshopinfo1Binding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout containerLayout
        , EditText nameInput
        , EditText phoneInput
        , EditText addressInput
        , ImageView logoImage
        , LayoutTop layoutTop
        , LinearLayout contentLayout
        , QMUIRoundButton submitButton
        , CheckedTextView optionOne
        , CheckedTextView optionTwo
        , CheckedTextView optionThree
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , QMUIRoundButton saveButton
        , TextView tipText
    ) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass uses.
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.logoImage = logoImage;
        this.layoutTop = layoutTop;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.saveButton = saveButton;
        this.tipText = tipText;
        // The alias fields hold the same references as the inputs and the tip text, not copies, so
        // text set through either name lands in one view. Being final, they cannot be repointed
        // later.
        this.addressDetails = nameInput;
        this.applicantMobilePhoneNum = phoneInput;
        this.applicantName = addressInput;
        this.tvLocation = tipText;
    }

    public abstract void setJoinShopBean(@Nullable JoinShopBean JoinShopBean);

}
