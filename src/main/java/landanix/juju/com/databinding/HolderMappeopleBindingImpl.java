/*
 * Binds one PeopleBean to a people card: the avatar image, the nickname text, and a location text
 * that is hidden when empty. setBean, or a property change on the observed bean, sets bits in
 * mDirtyFlags. requestRebind later runs executeBindings, which takes and clears the bits under a
 * lock and refreshes only the views whose bits are set. Bit 0x10 marks a full refresh and bit 0x1
 * the bean itself, and both appear in every view's mask, so replacing the bean redraws all three
 * views.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;

public class HolderMappeopleBindingImpl extends HolderMappeopleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by tag, each keyed to its slot in the bindings
        // array: slot 4 becomes actionButton, 5 becomes infoLayout and 6 becomes sayHiView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locationiv, 4);
        sViewsWithIds.put(R.id.ll_pic, 5);
        sViewsWithIds.put(R.id.tv_sayhi, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public HolderMappeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, with the tagged views in slots 0 to 3 and the
        // id-mapped views in slots 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HolderMappeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, local id 0, is reserved for the bean that setBean registers.
        super(bindingComponent, root, 1
            , (com.brivolix.baselibary.widget.rountview.RoundConstraintLayout) bindings[0]
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.brivolix.baselibary.widget.rountview.RoundTextView) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            );
        // The tagged views have their tags cleared once they are in the bindings array.
        this.cardLayout.setTag(null);
        this.avatarView.setTag(null);
        // Slot 3, the location text, has no field in the abstract class, so it is held here.
        this.mboundView1 = (android.widget.TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.nicknameView.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if setBean is never called, in which case the views are
        // filled from a null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-refresh bit 0x10, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone full-refresh bit, counts as pending until
            // executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 399 is the only variable id accepted; any other id leaves the bean untouched and returns
        // false.
        if (399 == variableId) {
            setBean((com.brivolix.baselibary.bean.PeopleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.brivolix.baselibary.bean.PeopleBean Bean) {
        // Moves the property listener at local field 0 from the old bean to the new one, so only
        // the current bean's changes reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id that setVariable accepts.
        notifyPropertyChanged(399);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBeanChange((com.brivolix.baselibary.bean.PeopleBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its bit. Id 0 sets the bean bit, which redraws every view,
     * while the three named properties each redraw only their own view. Unknown ids set nothing
     * and return false.
     */
    public final boolean onBeanChange(com.brivolix.baselibary.bean.PeopleBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // bean.avatar
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 235) {
            // bean.nickname
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 387) {
            // bean.user_loc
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
            // Copying and clearing in one lock means a change that arrives during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanUser_loc = null;
        boolean beanUser_locIsEmptyOrNullInt8 = false;
        int beanUser_locIsEmptyOrNullInt8GoneInt8Vis = 0;
        // The bean is read once, so all three views are filled from the same object.
        com.brivolix.baselibary.bean.PeopleBean bean = mBean;
        int beanUser_locIsEmptyOrNullInt8Vis = 0;
        java.lang.String beanNickname = null;
        java.lang.String beanAvatar = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 is bean, avatar or full refresh; with a null bean, a null avatar is still
            // sent to the loader.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (bean != null) {
                        // read bean.avatar
                        beanAvatar = bean.getAvatar();
                    }
            }
            // Mask 0x19 is bean, location or full refresh. A null bean leaves the location null,
            // and visibility then follows whatever isEmptyOrNull returns for null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (bean != null) {
                        // read bean.user_loc
                        beanUser_loc = bean.getUser_loc();
                    }
                    // read CommonUtils.isEmptyOrNull(bean.user_loc)
                    beanUser_locIsEmptyOrNullInt8 = CommonUtils.isEmptyOrNull(beanUser_loc);
                if((dirtyFlags & 0x19L) != 0) {
                    if(beanUser_locIsEmptyOrNullInt8) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read CommonUtils.isEmptyOrNull(bean.user_loc) ? View.GONE : View.VISIBLE
                    beanUser_locIsEmptyOrNullInt8GoneInt8Vis = ((beanUser_locIsEmptyOrNullInt8) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    beanUser_locIsEmptyOrNullInt8Vis = beanUser_locIsEmptyOrNullInt8GoneInt8Vis;
            }
            // Mask 0x15 is bean, nickname or full refresh.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (bean != null) {
                        // read bean.nickname
                        beanNickname = bean.getNickname();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Passes the loading and default-avatar drawables as placeholders together with the
            // possibly null image URL.
            ImageLoader.loadImageWithPlaceholder(this.avatarView, beanAvatar, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_im_loading), AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Text and visibility are set together: GONE whenever isEmptyOrNull reported true for
            // the location, VISIBLE otherwise.
            TextViewBindingAdapter.setText(this.mboundView1, beanUser_loc);
            this.mboundView1.setVisibility(beanUser_locIsEmptyOrNullInt8Vis);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.nicknameView, beanNickname);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.avatar
        flag 2 (0x4L): bean.nickname
        flag 3 (0x8L): bean.user_loc
        flag 4 (0x10L): null
        flag 5 (0x20L): CommonUtils.isEmptyOrNull(bean.user_loc) is false
        flag 6 (0x40L): CommonUtils.isEmptyOrNull(bean.user_loc) is true
    flag mapping end*/
}
