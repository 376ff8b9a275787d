/*
 * Holds the sex step's views and a bindable user for the implementing subclass. Two radio buttons
 * and the group that holds them are stored alongside the confirm button and the top bar, and two
 * aliases share existing instances.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;

public abstract class ActivityLoginsexBinding extends ViewDataBinding {

    @Bindable
    public UserBean mUser;

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final RadioButton male;
    @NonNull
    public final RadioButton woman;
    @NonNull
    public final LayoutTop layoutTop;
    @NonNull
    public final RadioGroup sex;

    // The names the screens use for views above.
    @NonNull
    public final Button button;

    @NonNull
    public final RadioGroup radioGroup;

    public ActivityLoginsexBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, RadioButton male, RadioButton woman, LayoutTop layoutTop, RadioGroup sex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.male = male;
        this.woman = woman;
        this.layoutTop = layoutTop;
        this.sex = sex;
        // button is the same Button as btnConfirm, and radioGroup the same RadioGroup as sex.
        this.button = btnConfirm;
        this.radioGroup = sex;
    }
}
