/*
 * Binds a MapPeopleBean.UserListBean to a map-people row. setUserList, or setVariable, stores the
 * bean and sets bit 0x1, and executeBindings then recomputes every bound value from it. The avatar
 * goes into avatarImage; verifyImage is shown when the user is verified or real and takes its icon
 * from is_real; reidBadge visibility follows CommonUtils.isEmptyOrNull on reid. The bean is not
 * observed, so changes inside it show only after setUserList or invalidateAll runs again.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.bean.MapPeopleBean;
import landanix.juju.com.ui.HMatrixTranslateLayout;

public class ItemMappopleBindingImpl extends ItemMappopleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps three ids to bindings slots 4, 5 and 6, which become the three TextView arguments
        // of the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298598, 4);
        sViewsWithIds.put(2131298547, 5);
        sViewsWithIds.put(2131298787, 6);
    }

    public ItemMappopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMappopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches setUserList, which never calls updateRegistration.
        super(bindingComponent, root, 0
            , (HMatrixTranslateLayout) bindings[0]
            , (ImageView) bindings[3]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.container.setTag(null);
        this.verifyImage.setTag(null);
        this.avatarImage.setTag(null);
        this.reidBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; both it and the userList bit 0x1 fall inside mask
                // 0x3, so either one triggers the full update.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no bean is observed and so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 399: userList
        if (399 == variableId) {
            setUserList((MapPeopleBean.UserListBean) variable);
        }
        else {
            // Any id other than 399 returns false and leaves the bean unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserList(@Nullable MapPeopleBean.UserListBean UserList) {
        // Null is accepted; executeBindings then treats every field as null or zero.
        this.mUserList = UserList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(399);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a setUserList that arrives during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userListAvatar = null;
        boolean userListVerified = false;
        boolean userListReal = false;
        int reidGone = 0;
        int verifyImageReal = 0;
        int verifyAnyVisible = 0;

        MapPeopleBean.UserListBean userList = mUserList;

        if ((dirtyFlags & 0x3L) != 0) {
                String userListReid = null;
                int userListIsVerified = 0;
                int userListIsReal = 0;

                // With a null bean all four reads are skipped: avatar and reid stay null and both
                // counts stay 0, so verifyImage ends up GONE.
                if (userList != null) {
                    // read userList.avatar
                    userListAvatar = userList.getAvatar();
                    // read userList.is_verified
                    userListIsVerified = userList.getIs_verified();
                    // read userList.reid
                    userListReid = userList.getReid();
                    // read userList.is_real
                    userListIsReal = userList.getIs_real();
                }

                // Any positive count counts as set: is_verified 2 gives true, while 0 or a
                // negative value gives false.
                userListVerified = userListIsVerified > 0;
                // read CommonUtils.isEmptyOrNull(userList.reid)
                boolean commonUtilsIsEmptyOrNullUserListReid = CommonUtils.isEmptyOrNull(userListReid);
                userListReal = userListIsReal > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(userListVerified) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The verify icon below depends only on is_real: is_real 1 picks icon_realsmallsel
            // even when is_verified is 0, and anything else picks icon_certifitionsmallsel.
            if((dirtyFlags & 0x3L) != 0) {
                if(userListReal) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read userList.is_real > 0 ? R.mipmap.icon_realsmallsel : R.mipmap.icon_certifitionsmallsel
                verifyImageReal = userListReal ? R.mipmap.icon_realsmallsel : R.mipmap.icon_certifitionsmallsel;
            // When isEmptyOrNull reports true, the badge is set GONE and takes no layout space;
            // otherwise it is VISIBLE.
            if((dirtyFlags & 0x3L) != 0) {
                if(commonUtilsIsEmptyOrNullUserListReid) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read CommonUtils.isEmptyOrNull(userList.reid) ? View.GONE : View.VISIBLE
                reidGone = commonUtilsIsEmptyOrNullUserListReid ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: is_verified 0 and is_real 3 give true, so verifyImage is VISIBLE with
                // the real icon; both at 0 give GONE.
                boolean verifyAny = userListVerified || userListReal;
            if((dirtyFlags & 0x3L) != 0) {
                if(verifyAny) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (userList.is_verified > 0 || userList.is_real > 0) ? View.VISIBLE : View.GONE
                verifyAnyVisible = verifyAny ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is set even when verifyImage is GONE, so it is already correct if a later
            // bean makes the view visible.
            this.verifyImage.setVisibility(verifyAnyVisible);
            ImageLoader.setImageSrc(this.verifyImage, verifyImageReal);
            // Both drawables are resolved from the image view's context on every pass that reaches
            // this block.
            ImageLoader.loadImageWithPlaceholder(this.avatarImage, userListAvatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_im_loading), AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_avatar));
            this.reidBadge.setVisibility(reidGone);
        }
    }
    /**
     * Only bits 0x1 and 0x2 are ever stored here; the constructor's invalidateAll replaces this
     * all-ones start with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userList
        flag 1 (0x2L): null
        flag 2 (0x4L): CommonUtils.isEmptyOrNull(userList.reid) is true
        flag 3 (0x8L): CommonUtils.isEmptyOrNull(userList.reid) is false
        flag 4 (0x10L): userList.is_verified > 0 || userList.is_real > 0 is false
        flag 5 (0x20L): userList.is_verified > 0 || userList.is_real > 0 is true
        flag 6 (0x40L): userList.is_real > 0 is false
        flag 7 (0x80L): userList.is_real > 0 is true
        flag 8 (0x100L): userList.is_verified > 0 is false
        flag 9 (0x200L): userList.is_verified > 0 is true
    flag mapping end*/
}
