/*
 * Binds a checked flag and a name onto the item's check box and name label. Each setter stores its
 * value and sets a dirty bit: 0x1 for checked, 0x2 for name, and 0x4 for the full refresh
 * requested by invalidateAll. executeBindings later snapshots the bits and writes only the views
 * whose inputs changed. mapBindings fills a six-slot view array, from which the constructor hands
 * the views to the base class before asking for the first full refresh.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeim.R;

public class ItemTitleselBindingImpl extends ItemTitleselBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views known only by id go into slots 3 to 5. Slots 0 to 2 are the views that receive
        // bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sel_bg, 3);
        sViewsWithIds.put(R.id.avatar, 4);
        sViewsWithIds.put(R.id.view_line, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemTitleselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemTitleselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.brivolix.baselibary.widget.CircleImageView) bindings[4]
                , (android.widget.CheckBox) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
        );
        // Tags on the three value-receiving views are reset to null once they have been mapped.
        this.checkBox.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell the variable was not taken.
        if (156 == variableId) {
            setChecked((Boolean) variable);
        } else if (223 == variableId) {
            setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.mChecked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared while the lock is still held, so a setter that runs during
            // binding marks a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        Boolean checked = mChecked;
        java.lang.String name = mName;
        boolean checkedJavaLangBooleanFalse = false;

        // Example: after only setChecked the flags are 0x1. 0x1 & 0x5 is nonzero, so the check box
        // updates, while 0x1 & 0x6 is zero, so the name is left alone. After invalidateAll, 0x4
        // passes both tests. safeUnbox turns a null checked into false.
        if ((dirtyFlags & 0x5L) != 0) {
            checkedJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkedJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): name
        flag 2 (0x4L): null
    flag mapping end*/
}
