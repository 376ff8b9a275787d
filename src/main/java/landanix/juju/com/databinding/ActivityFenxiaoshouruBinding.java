/*
 * Declares the view fields and the bindable view-model slot of a binding whose subclass finds nine
 * views in the inflated layout. The subclass passes those views into this constructor, which only
 * stores them.
 */
package landanix.juju.com.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;

import landanix.juju.com.ui.fenxiao.FenXiaoViewModel;

public abstract class ActivityFenxiaoshouruBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    /**
     * Written by the subclass's setViewModel and read in its executeBindings to reach the
     * withdrawal info LiveData.
     */
    @Bindable
    public FenXiaoViewModel mViewModel;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final LayoutTop layoutTop;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final QMUIRoundButton roundButton;
    /**
     * Argument order is the contract with the subclass, which passes array slots in exactly this
     * order; for example, slot 13 becomes checkBox and slot 14 roundButton. Reordering parameters
     * of the same type here without changing that call would hand views to the wrong fields.
     */
    public ActivityFenxiaoshouruBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ConstraintLayout constraintLayout, FrameLayout frameLayout, ImageView imageView, LayoutTop layoutTop, LinearLayout linearLayout, TextView firstTextView, TextView secondTextView, QMUIRoundButton roundButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.constraintLayout = constraintLayout;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.layoutTop = layoutTop;
        this.linearLayout = linearLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.roundButton = roundButton;
    }

}
