/*
 * Renders a StoreSettingListDTO into one row's avatar, title and subscribe button, redrawing only
 * what changed. setStoreSetting registers the bean as observed local field 0 and raises bit 0x1.
 * Property changes on that bean come back through onFieldChange, which raises 0x2 for icon, 0x4
 * for title or 0x8 for status, and invalidateAll raises 0x10. executeBindings tests a separate
 * mask for each view, so a title change alone rewrites only titleView.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeim.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemMermsgset1BindingImpl extends ItemMermsgset1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; all four slots, 0 for the container through 3 for the button,
        // come from binding tags.
        sViewsWithIds = null;
    }

    public ItemMermsgset1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemMermsgset1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // that setStoreSetting uses.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.containerLayout.setTag(null);
        this.subscribeButton.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every view mask (0x13, 0x15 and 0x19), so a full invalidation redraws
                // the avatar, title and button together.
                mDirtyFlags = 0x10L;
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
        // Only variable id 7 is handled, and other ids return false. A value that is not a
        // StoreSettingListDTO makes the cast throw.
        if (7 == variableId) {
            setStoreSetting((landanix.juju.com.bean.MerMsgSetBean.StoreSettingListDTO) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setStoreSetting(@Nullable landanix.juju.com.bean.MerMsgSetBean.StoreSettingListDTO StoreSetting) {
        // Registering first replaces the listener on the previously held bean, so that bean's
        // later changes no longer mark this row dirty.
        updateRegistration(0, StoreSetting);
        this.mStoreSetting = StoreSetting;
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
                // Local field 0 is the bean registered in setStoreSetting. Any other local field
                // id falls through and returns false.
                return onChangeStoreSetting((landanix.juju.com.bean.MerMsgSetBean.StoreSettingListDTO) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStoreSetting(landanix.juju.com.bean.MerMsgSetBean.StoreSettingListDTO StoreSetting, int fieldId) {
        // whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // icon
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // title
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // status
        else if (fieldId == 321) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        landanix.juju.com.bean.MerMsgSetBean.StoreSettingListDTO storeSetting = mStoreSetting;
        java.lang.String storeSettingTitle = null;
        java.lang.String subscribeButtonText = null;
        int storeSettingStatus = 0;
        boolean storeSettingStatusInt1 = false;
        java.lang.String storeSettingIcon = null;

        // 0x1f is the union of all five bits; when none is set, every getter is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each getter is guarded by its own mask, so an unrelated change does not call it. A
            // null bean leaves the icon and title null and the status 0.
            if ((dirtyFlags & 0x13L) != 0) {
                if (storeSetting != null) {
                    // read storeSetting.icon
                    storeSettingIcon = storeSetting.getIcon();
                }
            }
            // Status is compared with 1: status 1 makes storeSettingStatusInt1 true, while 0, 2 or
            // a null bean make it false.
            if ((dirtyFlags & 0x19L) != 0) {
                if (storeSetting != null) {
                    // read storeSetting.status
                    storeSettingStatus = storeSetting.getStatus();
                }


                // read storeSetting.status == 1
                storeSettingStatusInt1 = (storeSettingStatus) == (1);
            if((dirtyFlags & 0x19L) != 0) {
                if(storeSettingStatusInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (storeSetting != null) {
                    // read storeSetting.title
                    storeSettingTitle = storeSetting.getTitle();
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // The button gets the first of the two fixed labels when the status is 1 and the
            // second label otherwise.
            subscribeButtonText = ((storeSettingStatusInt1) ? ("\u5df2\u8ba2\u9605") : ("\u8ba2\u9605"));
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Both drawables passed after the icon URL are the same loading drawable.
            com.brivolix.baselibary.utils.ImageLoader.loadImageWithPlaceholder(this.avatarView, storeSettingIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_im_loading), androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_im_loading));
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, storeSettingTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeButton, subscribeButtonText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
