/*
 * Fills a nearby-user row from one UserListBean: the avatar, the nickname, an online or offline
 * label, and the location text with a sex icon on its right. setUser stores the bean, sets bit 0x1
 * and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the
 * flags. If either bit is set, it reads the five user properties once, derives the icon, the label
 * and the location visibility, and writes every bound view in one block. The bean is not observed,
 * so onFieldChange never marks anything dirty.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeim.R;

public class ItemHolderAboutRecuserBindingImpl extends ItemHolderAboutRecuserBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These keys fill slots 5, 6 and 7 for views that carry no binding tag; they are passed to
        // the base class but never bound here.
        sViewsWithIds.put(2131298546, 5);
        sViewsWithIds.put(2131298548, 6);
        sViewsWithIds.put(R.id.tv_sayhi, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHolderAboutRecuserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: the root in 0, four tagged views in 1 to 4, and three keyed views
        // in 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemHolderAboutRecuserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            );
        // Only the tagged views in slots 0 to 4 have their tags cleared.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.locationView.setTag(null);
        this.statusView.setTag(null);
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 7 is accepted; any other id returns false and leaves the user
        // unchanged.
        if (7 == variableId) {
            setUser((landanix.juju.com.bean.MapPeopleBean.UserListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable landanix.juju.com.bean.MapPeopleBean.UserListBean User) {
        this.mUser = User;
        synchronized(this) {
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
        landanix.juju.com.bean.MapPeopleBean.UserListBean user = mUser;
        // Mask 0x3 combines the user bit 0x1 with the invalidate-all bit 0x2; either one causes a
        // full refresh of every view.
        long userChanged = dirtyFlags & 0x3L;
        int locationViewVisibility = 0;
        java.lang.String userAvatar = null;
        java.lang.String userNickname = null;
        java.lang.String userUserLoc = null;
        android.graphics.drawable.Drawable sexDrawable = null;
        java.lang.String statusText = null;

        if (userChanged != 0) {
            int userSex = 0;
            java.lang.String userPresence = null;
            // With a null user, sex stays 0 and presence stays null, so the woman icon is chosen
            // and the status gets the offline label.
            if (user != null) {
                // read user.sex
                userSex = user.getSex();
                // read user.presence
                userPresence = user.getPresence();
                // read user.nickname
                userNickname = user.getNickname();
                // read user.avatar
                userAvatar = user.getAvatar();
                // read user.user_loc
                userUserLoc = user.getUser_loc();
            }

            // Only sex 1 selects the man icon; every other value, including 0 for a missing user,
            // selects the woman icon.
            boolean isMan = userSex == 1;
            // String.valueOf turns a null presence into "null", so the equals check for the status
            // never throws.
            java.lang.String userPresenceString = java.lang.String.valueOf(userPresence);
            boolean userLocEmpty = com.brivolix.baselibary.utils.CommonUtils.isEmptyOrNull(userUserLoc);
            if (userChanged != 0) {
                dirtyFlags |= isMan ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= userLocEmpty ? 0x8L : 0x4L;
            }
            // The icon is resolved from the location view's context on every refresh.
            sexDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.locationView.getContext(),
                    isMan ? com.hyphenate.easeui.R.drawable.minesex_man
                    : com.hyphenate.easeui.R.drawable.minesex_woman);
            // hide the location when the user has none
            if (userLocEmpty) {
                // Otherwise the visibility stays 0, which is View.VISIBLE, so a non-empty location
                // shows again after an earlier bind hid it.
                locationViewVisibility = View.GONE;
            }
            // The user is online only when presence is exactly "1"; "0", "null" or any other
            // string selects the second of the two fixed labels.
            boolean online = userPresenceString.equals("1");
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= online ? 0x20L : 0x10L;
            }
            statusText = online ? "\u5728\u7ebf" : "\u79bb\u7ebf";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the avatar path with the ic_im_loading and default_avatar drawables, resolved
            // from the avatar view's context on each refresh.
            com.brivolix.baselibary.utils.ImageLoader.loadImageWithPlaceholder(this.avatarView, userAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_im_loading), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.default_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.locationView, sexDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationView, userUserLoc);
            // Visibility is written on every refresh, so a row reused for a different user is
            // reset.
            this.locationView.setVisibility(locationViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, userNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
