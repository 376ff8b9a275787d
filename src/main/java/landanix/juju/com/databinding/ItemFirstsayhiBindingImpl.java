/*
 * Binds one FirstSayHiBean to a list row that holds a check box and a circular avatar image.
 * setFirstSayHi registers the bean as observed local field 0, marks it dirty and requests a
 * rebind. Change notifications from the bean come back through onFieldChange and onChangeBean,
 * which set one bit of mDirtyFlags for each changed property. executeBindings later takes and
 * clears those bits under the lock. It then refreshes only the views whose bits are set: the check
 * box from sel and the avatar image from avatar.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeim.R;

public class ItemFirstsayhiBindingImpl extends ItemFirstsayhiBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFirstsayhiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three view slots from the tagged layout: the root in slot 0, the
        // avatar in 1 and the check box in 2. sViewsWithIds is null because every bound view is
        // found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemFirstsayhiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
            );
        // These calls clear the tags that mapBindings used to find the views. setRootTag then ties
        // this binding to the root, and invalidateAll schedules the first full bind, replacing the
        // all-ones initial flag value with bit 0x8 alone.
        this.checkBox.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by the
                // invalidate-all bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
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
        // Only variable id 7 is accepted; returning false for other ids tells the caller that the
        // variable does not belong to this layout.
        if (7 == variableId) {
            setFirstSayHi((landanix.juju.com.bean.FirstSayHiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstSayHi(@Nullable landanix.juju.com.bean.FirstSayHiBean FirstSayHi) {
        // Registering the bean as local field 0 before storing it makes its later property
        // notifications arrive at case 0 of onFieldChange.
        updateRegistration(0, FirstSayHi);
        this.mFirstSayHi = FirstSayHi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((landanix.juju.com.bean.FirstSayHiBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the library's whole-object change id, so it dirties the bean bit 0x1, which
     * covers both views; ids 30 and 302 each dirty the bit of one view only. Returning true tells
     * the caller that a rebind is needed.
     */
    public final boolean onChangeBean(landanix.juju.com.bean.FirstSayHiBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // avatar changed
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 302) {
            // sel changed
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        landanix.juju.com.bean.FirstSayHiBean firstSayHi = mFirstSayHi;
        java.lang.String firstSayHiAvatar = null;
        boolean androidDatabindingAdaptersCompoundButtonBindingAdapterSetChecked = false;
        boolean firstSayHiSel = false;

        // Mask 0xb is the bean, avatar and invalidate-all bits, and 0xd is the bean, sel and
        // invalidate-all bits. For example, an avatar-only change leaves 0x2: 0x2 & 0xb reads the
        // avatar and reloads the image, while 0x2 & 0xd is zero, so the check box keeps its state.
        if ((dirtyFlags & 0xfL) != 0) {
                // With a null bean, avatar stays null and sel stays false, so the loader receives
                // a null path and the box is set unchecked.
                if ((dirtyFlags & 0xbL) != 0 && firstSayHi != null) {
                    // read FirstSayHi.avatar
                    firstSayHiAvatar = firstSayHi.getAvatar();
                }
                if ((dirtyFlags & 0xdL) != 0 && firstSayHi != null) {
                    // read FirstSayHi.sel
                    firstSayHiSel = firstSayHi.isSel();
                }

                androidDatabindingAdaptersCompoundButtonBindingAdapterSetChecked = firstSayHiSel;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidDatabindingAdaptersCompoundButtonBindingAdapterSetChecked);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Passes the avatar path with two drawables, ic_im_loading and default_avatar, each
            // resolved from the image view's context on every call.
            com.brivolix.baselibary.utils.ImageLoader.loadImageWithPlaceholder(this.avatarImage, firstSayHiAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_im_loading), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_avatar));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FirstSayHi
        flag 1 (0x2L): FirstSayHi.avatar
        flag 2 (0x4L): FirstSayHi.sel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
