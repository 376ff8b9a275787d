/*
 * Binds a user object, an integer status and an image path to two avatar images, a status line and
 * three text views. Each setter sets its own dirty bit and requests a rebind. executeBindings
 * copies and clears the bits under the lock, then turns them into image loads, status text and
 * visibility changes. The user is also observed, so changes to two of its properties, reported
 * through onFieldChange, reload the shown avatar.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;

public class ActivityRealpersonresultBindingImpl extends ActivityRealpersonresultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the top bar is looked up by id; slots 1 to 6 are found through their binding tags.
        // Slot 0 is the root, which gives the size of 8 below.
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_tops, 7);
    }
    // views
    @NonNull
    public final android.widget.TextView statusText;

    public ActivityRealpersonresultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityRealpersonresultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the user object, which setUser registers as field 0.
        super(bindingComponent, root, 1
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[2]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Each tagged view's binding tag is cleared once mapping is done.
        this.avatarImage.setTag(null);
        this.realnessImage.setTag(null);
        this.rootLayout.setTag(null);
        // statusText is held only in this class and is taken from slot 3.
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 user, 0x2 avatar path, 0x4 status, 0x8 and 0x10 two watched user
                // properties, 0x20 full rebind. Setting 0x20 alone makes every block in
                // executeBindings run.
                mDirtyFlags = 0x20L;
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
        // Ids 381, 283 and 282 are routed to the three setters. Any other id returns false.
        if (381 == variableId) {
            setUser((com.brivolix.baselibary.bean.UserBean) variable);
        }
        else if (283 == variableId) {
            setRealnessStatus((int) variable);
        }
        else if (282 == variableId) {
            setAvatarPath((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.brivolix.baselibary.bean.UserBean User) {
        // Registers the new user as observed field 0, replacing any earlier registration, before
        // storing it. Later property changes on that user then reach onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own property 381 and schedules a pass. The other
        // two setters follow the same pattern with their own bits and ids.
        notifyPropertyChanged(381);
        super.requestRebind();
    }
    @Override
    public void setRealnessStatus(int RealnessStatus) {
        this.mRealnessStatus = RealnessStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(283);
        super.requestRebind();
    }
    @Override
    public void setAvatarPath(@Nullable java.lang.String AvatarPath) {
        this.mAvatarPath = AvatarPath;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((com.brivolix.baselibary.bean.UserBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUser(com.brivolix.baselibary.bean.UserBean User, int fieldId) {
        // fieldId 0 means the whole object changed, while 279 and 30 each set their own bit. All
        // three bits are inside the 0x39 mask that reloads the avatar. Any other property returns
        // false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarPath = mAvatarPath;
        int realnessStatus = mRealnessStatus;
        com.brivolix.baselibary.bean.UserBean user = mUser;
        // realnessStatus changed or full rebind
        long statusDirty = dirtyFlags & 0x24L;
        boolean realnessAvatarEmpty = false;
        int passedVisibility;
        int failedVisibility;
        int statusIcon;
        int statusColor;
        java.lang.String statusMessage;
        if (statusDirty != 0) {
            // Only a status of exactly 1 counts as passed. 0, 2 or any other value takes the
            // failed branch.
            boolean passed = realnessStatus == 1;
            if (passed) {
                // These bits record which branch was taken. Of the bits set here and in the avatar
                // branch below, only 0x800 is read later in this method.
                dirtyFlags |= 0x80L | 0x200L | 0x2000L | 0x8000L | 0x20000L;
            }
            else {
                dirtyFlags |= 0x40L | 0x100L | 0x1000L | 0x4000L | 0x10000L;
            }
            // Example: status 1 makes the title VISIBLE and the description and action GONE, with
            // the theme color and the resource message. Status 0 gives the reverse: red text and
            // the fixed message.
            failedVisibility = passed ? View.GONE : View.VISIBLE;
            statusIcon = passed ? 2131624292 : com.hyphenate.easeim.R.mipmap.che_greesel;
            passedVisibility = passed ? View.VISIBLE : View.GONE;
            statusColor = passed ? getColorFromResource(statusText, com.hyphenate.easecallkit.R.color.themecolor)
                    : getColorFromResource(statusText, com.hyphenate.easeim.R.color.red);
            statusMessage = passed ? statusText.getResources().getString(2131887188)
                    : "\u5f53\u524d\u5934\u50cf\u4e0e\u8ba4\u8bc1\u5934\u50cf\u4e0d\u7b26\u5408\uff0c\u8bf7\u91cd\u65b0\u7f16\u8f91\u5934\u50cf\u6216\u91cd\u65b0\u62cd\u7167\u8ba4\u8bc1";
        }
        else {
            // These zero defaults never reach the views, because the block that applies them
            // checks the same 0x24 mask.
            passedVisibility = 0;
            failedVisibility = 0;
            statusColor = 0;
            statusIcon = 0;
            statusMessage = null;
        }
        // user or one of its observed fields changed, or full rebind
        long userDirty = dirtyFlags & 0x39L;
        java.lang.String shownAvatar;
        if (userDirty != 0) {
            if (user != null) {
                shownAvatar = user.getRealness_avatar();
            }
            else {
                shownAvatar = null;
            }
            // CommonUtils.isEmpty decides whether the realness avatar counts as missing. The
            // result selects bit 0x800 (missing) or 0x400 (present).
            realnessAvatarEmpty = CommonUtils.isEmpty(shownAvatar);
            if (realnessAvatarEmpty) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        else {
            shownAvatar = null;
        }
        // falls back to the normal avatar when no realness avatar is set
        java.lang.String userAvatar = (dirtyFlags & 0x800L) != 0 && user != null ? user.getAvatar() : null;
        if (userDirty != 0) {
            if (realnessAvatarEmpty) {
                // Example: if the realness avatar is missing and getAvatar() returns "a.jpg",
                // shownAvatar becomes "a.jpg". If the realness avatar is present, it keeps its own
                // value.
                shownAvatar = userAvatar;
            }
        }
        if (userDirty != 0) {
            // Runs for any user-related change. It passes the chosen path, a drawable made from
            // the gray color, and the default_avatar drawable.
            ImageLoader.loadImage(this.avatarImage, shownAvatar,
                    Converters.convertColorToDrawable(getColorFromResource(this.avatarImage,
                    com.hyphenate.easeim.R.color.gray)),
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), com.hyphenate.easeim.R.drawable.default_avatar));
        }
        // 0x22 combines the avatar-path bit 0x2 and full rebind. The two extra drawables passed
        // here are both built from the same gray color.
        if ((dirtyFlags & 0x22L) != 0) {
            ImageLoader.loadImage(this.realnessImage, avatarPath,
                    Converters.convertColorToDrawable(getColorFromResource(this.realnessImage,
                    com.hyphenate.easeim.R.color.gray)),
                    Converters.convertColorToDrawable(getColorFromResource(this.realnessImage,
                    com.hyphenate.easeim.R.color.gray)));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A zero icon or color from the else branch never gets here, because this block runs
            // only when the status block computed real values.
            TextViewBindingAdapter.setDrawableLeft(this.statusText, AppCompatResources.getDrawable(this.statusText.getContext(), statusIcon));
            this.statusText.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.statusText, statusMessage);
            this.titleText.setVisibility(passedVisibility);
            this.descText.setVisibility(failedVisibility);
            this.actionText.setVisibility(failedVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
