/*
 * Abstract holder for four views of a layout: a round text view, an edit text, the top bar and a
 * linear layout. A subclass looks them up and passes them in through the constructor, and the
 * final fields are fixed once construction ends.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

public abstract class ActivityAddphoneBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView roundTextView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LayoutTop layoutTop;
    @NonNull
    public final LinearLayout linearLayout;

    /**
     * The subclass decides which mapped view goes into each parameter. _localFieldCount is passed
     * straight on to ViewDataBinding as the number of observed fields.
     */
    public ActivityAddphoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundTextView roundTextView
        , EditText editText
        , LayoutTop layoutTop
        , LinearLayout linearLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roundTextView = roundTextView;
        this.editText = editText;
        this.layoutTop = layoutTop;
        this.linearLayout = linearLayout;
    }

}
