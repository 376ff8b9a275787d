/*
 * Holds the nickname step's views and a bindable user, to be filled by the implementing subclass.
 * The constructor stores the five views it receives, then adds three alias names that point at the
 * same instances.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

public abstract class ActivityLoginnicknameBinding extends ViewDataBinding {

    @Bindable
    public UserBean mUser;

    @NonNull
    public final Button btnConfirm;
    /**
     * Named editText, but the view is a RoundTextView; the editable field is etName.
     */
    @NonNull
    public final RoundTextView editText;
    @NonNull
    public final EditText etName;
    @NonNull
    public final LayoutTop layoutTop;
    /**
     * Named recyclerView, but typed as a LinearLayout.
     */
    @NonNull
    public final LinearLayout recyclerView;

    // The names the screens use for views above.
    @NonNull
    public final Button button;

    @NonNull
    public final EditText edName;

    @NonNull
    public final RoundTextView roundTextView;

    public ActivityLoginnicknameBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm, RoundTextView editText, EditText etName, LayoutTop layoutTop, LinearLayout recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.editText = editText;
        this.etName = etName;
        this.layoutTop = layoutTop;
        this.recyclerView = recyclerView;
        // Aliases: button is btnConfirm, edName is etName and roundTextView is editText, each one
        // shared instance.
        this.button = btnConfirm;
        this.edName = etName;
        this.roundTextView = editText;
    }
}
