/*
 * Binds one search-address row: the bean's address, a "city district" string and its key go into
 * three text views whenever the bean is replaced or the binding is invalidated. setSearchAdress
 * records dirty bit 0x1 under the object's lock and asks for a rebind, and executeBindings later
 * takes and clears the bits before writing the views. The bean is never registered for property
 * callbacks, so an edit inside a bean that is already set reaches the views only after
 * setSearchAdress or invalidateAll runs again.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import landanix.juju.com.bean.SearchAdressBean;

public class ItemSearchaddressBindingImpl extends ItemSearchaddressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression get fixed slots after the bound ones in the six-entry
        // array that mapBindings builds: arrow_iv gets slot 4 and tv_sayhi gets slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_iv, 4);
        sViewsWithIds.put(R.id.tv_sayhi, 5);
    }
    @NonNull
    public final RoundConstraintLayout rootLayout;

    public ItemSearchaddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSearchaddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots, which matches setSearchAdress never
        // calling updateRegistration.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (RoundTextView) bindings[5]
            );
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.rootLayout = (RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed in, because bit 0x2 is part of every mask
                // in executeBindings and so already covers any older pending bits.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Only variable id 7 is accepted; any other id returns false, so the caller can tell
            // that the variable is not part of this layout.
            if (7 == variableId) {
                setSearchAdress((SearchAdressBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setSearchAdress(@Nullable SearchAdressBean SearchAdress) {
        this.mSearchAdress = SearchAdress;
        synchronized(this) {
            // The flag is written under the lock because executeBindings copies and clears the
            // flags in one locked step; a change that arrives during a bind leaves its bit set for
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchAdressBean searchAdress = mSearchAdress;
        String cityAndDistrict = null;
        String addressSearchAdress = null;
        String keySearchAdress = null;

        // Mask 0x3 is a new bean (0x1) or a full rebind (0x2); if neither bit is set, all three
        // views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {
                String districtSearchAdress = null;
                String citySearchAdress = null;

                if (searchAdress != null) {
                    addressSearchAdress = searchAdress.getAddress();
                    districtSearchAdress = searchAdress.getDistrict();
                    citySearchAdress = searchAdress.getCity();
                    keySearchAdress = searchAdress.getKey();
                }

                // city + " " + district
                cityAndDistrict = citySearchAdress + " " + districtSearchAdress;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, addressSearchAdress);
            TextViewBindingAdapter.setText(this.mboundView1, cityAndDistrict);
            TextViewBindingAdapter.setText(this.mboundView2, keySearchAdress);
        }
    }
    // 0x1: the bean changed, 0x2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
