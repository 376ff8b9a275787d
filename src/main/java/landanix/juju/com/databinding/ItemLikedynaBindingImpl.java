/*
 * Backs a row layout that has no bound variables and no binding expressions. The constructor
 * collects 15 views into a bindings array and passes them to the base class, and the flag and
 * binding methods only set and clear a single pending bit.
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

import com.github.mmin18.widget.RealtimeBlurView;
import com.hyphenate.easecallkit.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.widget.CircleImageView;

public class ItemLikedynaBindingImpl extends ItemLikedynaBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a key with the bindings-array slot, 1 to 14, that mapBindings fills;
        // slot 0 has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 1);
        sViewsWithIds.put(2131296436, 2);
        sViewsWithIds.put(2131298471, 3);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.img_ver, 4);
        sViewsWithIds.put(2131297494, 5);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_username, 6);
        sViewsWithIds.put(2131296460, 7);
        sViewsWithIds.put(2131298609, 8);
        sViewsWithIds.put(2131298794, 9);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_sayhi, 10);
        sViewsWithIds.put(2131296996, 11);
        sViewsWithIds.put(2131297141, 12);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.img_isvideo, 13);
        sViewsWithIds.put(2131298789, 14);
    }

    public ItemLikedynaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a 15-slot array and passes it to the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemLikedynaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change notifications. The casts
        // fix which slot feeds each constructor argument, so renumbering a slot in sViewsWithIds
        // needs the same change here.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (RealtimeBlurView) bindings[7]
            , (CircleImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (QMUIRoundButton) bindings[3]
            , (TextView) bindings[8]
            , (QMUIRoundButton) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        this.contentView.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; executeBindings only clears that bit.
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
        // No observable is registered, so no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id and value without storing anything.
            return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending flag so hasPendingBindings reports false afterwards; no views are
            // written.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
