/*
 * Concrete binding with no data variables. Seven views are found by id, cast and passed to
 * ActivityBindaliBinding, whose constructor also fills the short alias fields. A single dirty flag
 * is set on construction and cleared by executeBindings, which applies nothing to the views.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBindaliBindingImpl extends ActivityBindaliBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 use ids named in R (layout_tops, ll_ali, ck_chooseali), and slots 4 to 7
        // are raw ids. The largest slot, 7, fits the eight-entry array, since slot 0 holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(landanix.juju.com.R.id.layout_tops, 1);
        sViewsWithIds.put(landanix.juju.com.R.id.ll_ali, 2);
        sViewsWithIds.put(landanix.juju.com.R.id.ck_chooseali, 3);
        sViewsWithIds.put(2131296805, 4);
        sViewsWithIds.put(2131296817, 5);
        sViewsWithIds.put(2131296797, 6);
        sViewsWithIds.put(2131298475, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityBindaliBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityBindaliBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The EditTexts cross over: slot 6 becomes editTextFirst and so b, while slot 4 becomes
        // editTextSecond and so c. Slot 5 is taken as a plain View and slot 7 as the button that
        // also becomes g.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[5]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            );
        // The root is held here as a LinearLayout. Its plain tag is cleared, and setRootTag then
        // records this binding on it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // No bound expressions exist, so this only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
