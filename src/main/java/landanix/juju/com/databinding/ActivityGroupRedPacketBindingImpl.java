/*
 * Binds a layout rooted in a NestedScrollView and exposes nineteen further views by fixed slot,
 * with no variables or expressions. The static table tells mapBindings which slot each view id
 * fills. The constructor casts those slots into the base-class fields, attaches itself to the root
 * and marks itself dirty. After that the dirty-flag methods only set, report and clear one pending
 * bit, since executeBindings has nothing to write.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.ui.view.LayoutTop;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityGroupRedPacketBindingImpl extends ActivityGroupRedPacketBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed and holds the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 1);
        sViewsWithIds.put(2131297557, 2);
        sViewsWithIds.put(2131298409, 3);
        sViewsWithIds.put(2131297176, 4);
        sViewsWithIds.put(2131297568, 5);
        sViewsWithIds.put(R.id.img_avatar, 6);
        sViewsWithIds.put(R.id.tv_nickName, 7);
        sViewsWithIds.put(2131297555, 8);
        sViewsWithIds.put(2131296856, 9);
        sViewsWithIds.put(2131298382, 10);
        sViewsWithIds.put(2131298383, 11);
        sViewsWithIds.put(2131296855, 12);
        sViewsWithIds.put(2131298465, 13);
        sViewsWithIds.put(2131298573, 14);
        sViewsWithIds.put(2131298410, 15);
        sViewsWithIds.put(2131296857, 16);
        sViewsWithIds.put(2131297594, 17);
        sViewsWithIds.put(2131298001, 18);
        sViewsWithIds.put(2131298384, 19);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;

    public ActivityGroupRedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: the root at 0 plus the 19 listed ids; a slot number at or above 20 would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityGroupRedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 registers no observable fields; each cast must match the view at that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (EditText) bindings[12]
            , (EditText) bindings[9]
            , (EditText) bindings[16]
            , (CircleImageView) bindings[6]
            , (ImageView) bindings[4]
            , (LayoutTop) bindings[1]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[17]
            , (RadioGroup) bindings[18]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single pending bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; the lock guards mDirtyFlags from
                // concurrent readers and writers.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings, because
            // invalidateAll leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, executing bindings only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
