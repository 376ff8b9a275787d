/*
 * Holds the views of one reward-list row but binds no data. There are no variables and no observed
 * fields, so executeBindings only clears the dirty flags. Nine views are found by id at slots 1 to
 * 9, and the root RelativeLayout at slot 0 through its binding tag. The base class receives all
 * ten as typed fields.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeim.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemRewardlistBindingImpl extends ItemRewardlistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298709, 1);
        sViewsWithIds.put(2131297494, 2);
        sViewsWithIds.put(2131296436, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.img_sex, 5);
        sViewsWithIds.put(2131298734, 6);
        sViewsWithIds.put(2131297966, 7);
        sViewsWithIds.put(2131297083, 8);
        sViewsWithIds.put(2131297957, 9);
    }

    public ItemRewardlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemRewardlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The argument order maps slots to base-class fields, for example
        // slot 3 to the circular image and slots 9 and 7 to the two lists.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, so callers see any variable as
        // accepted.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so a pass only resets the flags that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
