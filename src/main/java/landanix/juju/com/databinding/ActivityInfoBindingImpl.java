/*
 * Binds one UserBean to a profile screen: the avatar image, a verified label, and the birthday,
 * address, nickname, phone and sex texts. setUser or setVariable stores the bean, registers it as
 * observable slot 0 and marks dirty bit 0x1. Later property changes reach onFieldChange, which
 * maps each property id to its own bit from 0x2 to 0x200, while invalidateAll uses 0x400.
 * executeBindings takes and clears mDirtyFlags under the lock and derives branch bits from 0x800
 * upward to choose the avatar. It then writes only the views whose mask holds a set bit.
 */
package landanix.juju.com.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    /**
     * Left null because no included sub-bindings exist; both tables are handed to mapBindings in
     * the two-argument constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, here slots 8 to 17; slots 0 to 7
        // are left for views that have no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.hyphenate.easeui.R.id.layout_tops, 8);
        sViewsWithIds.put(R.id.layout_container, 9);
        sViewsWithIds.put(R.id.tv_user_info_nickname, 10);
        sViewsWithIds.put(R.id.layout_user_info_nickname, 11);
        sViewsWithIds.put(R.id.layout_user_info_job, 12);
        sViewsWithIds.put(R.id.layout_user_info_income, 13);
        sViewsWithIds.put(R.id.layout_user_info_height, 14);
        sViewsWithIds.put(R.id.layout_user_info_location, 15);
        sViewsWithIds.put(R.id.layout_user_info_sex, 16);
        sViewsWithIds.put(R.id.layout_user_info_birthday, 17);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView avatarVerifiedText;
    @NonNull
    public final TextView birthdayText;

    public ActivityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots, 0 to 17; the three-argument constructor then casts each slot
        // to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, number 0, which setUser fills with
        // the UserBean through updateRegistration. Each cast needs the slot to hold that view
        // type, otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[1]
            , (LayoutTop) bindings[8]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[5]
            );
        // Tags on the views this binding writes are reset to null after mapping; setRootTag then
        // ties root to this binding and invalidateAll schedules the first full bind.
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarVerifiedText = (TextView) bindings[2];
        this.avatarVerifiedText.setTag(null);
        this.birthdayText = (TextView) bindings[7];
        this.birthdayText.setTag(null);
        this.addressText.setTag(null);
        this.nicknameText.setTag(null);
        this.phoneText.setTag(null);
        this.sexText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them. Every view mask in
                // executeBindings contains 0x400, so the next pass recomputes and rewrites every
                // bound view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter or onFieldChange that
            // has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 380 is the id of the user variable; any other id leaves the binding unchanged and
        // returns false.
        if (380 == variableId) {
            setUser((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        // Registers the bean in observable slot 0, so its property callbacks arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            // Bit 0x1 means the whole bean was replaced; every view mask includes it, so all
            // fields are reread.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 380 changed; requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(380);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId returns false and sets no bits.
        switch (localFieldId) {
            case 0 :
                return onUserChanged((UserBean) object, fieldId);
        }
        return false;
    }
    public final boolean onUserChanged(UserBean User, int fieldId) {
        // fieldId 0 means all properties changed and sets the same bit as a new bean. Each other
        // id sets one bit: 281 gives 0x2, 30 gives 0x4, 280 gives 0x8, 279 gives 0x10, 235 gives
        // 0x20, 256 gives 0x40, 308 gives 0x80, 13 gives 0x100 and 36 gives 0x200. executeBindings
        // reads them through masks, for example 0x421 for the nickname. An unknown id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 281) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step lets a change that arrives during
            // this pass set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserBean user = this.user;
        // Starts as approved and is cleared only when the 0x800 branch finds
        // realness_avatar_status not equal to 1.
        int avatarStatusApproved = 1;
        int realnessApproved;
        int userRealnessAvatarStatus;
        int realnessAvatarApproved;
        String birthday;
        String address;
        String sexString;
        int avatarVerifiedVisibility;
        String nickname;
        String phone;

        // 0x7ff covers the bean bit, the ten field bits and full refresh; if none is set, every
        // derived value below falls back to null or 0.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // 0x41f is the bean bit, bits 0x2 to 0x10 and full refresh. realness_status 1 sets
            // 0x1000, which later loads getAvatar. Any other value, including 0 for a null user,
            // sets 0x800, which lets realness_avatar_status decide.
            long realnessDirty = dirtyFlags & 0x41fL;
            if (realnessDirty != 0L) {
                if ((user != null ? user.getRealness_status() : 0) == 1) {
                    realnessApproved = 1;
                } else {
                    realnessApproved = 0;
                }
                if (realnessDirty != 0L) {
                    if (realnessApproved != 0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                realnessApproved = 0;
            }
            // 0x409 is the bean bit, bit 0x8 and full refresh. realness_avatar_status 1 shows the
            // verified label; any other value, including 0 for a null user, hides it with GONE so
            // it takes no space.
            if ((dirtyFlags & 0x409L) != 0L) {
                if (user != null) {
                    userRealnessAvatarStatus = user.getRealness_avatar_status();
                } else {
                    userRealnessAvatarStatus = 0;
                }
                if (userRealnessAvatarStatus == 1) {
                    realnessAvatarApproved = 1;
                } else {
                    realnessAvatarApproved = 0;
                }
                // Only in the 0x800 branch does this status pick the avatar string: 1 sets 0x4000
                // for getRealness_avatar, and anything else sets 0x2000 for getAvatar.
                if ((dirtyFlags & 0x800L) != 0L) {
                    if (realnessAvatarApproved != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x409L) != 0L) {
                    if (realnessAvatarApproved != 0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if (realnessAvatarApproved != 0) {
                    avatarVerifiedVisibility = View.VISIBLE;
                } else {
                    avatarVerifiedVisibility = View.GONE;
                }
            } else {
                // These zeros are never applied, because the visibility write below is guarded by
                // the same 0x409 mask and no later bit falls inside it.
                userRealnessAvatarStatus = 0;
                realnessAvatarApproved = 0;
                avatarVerifiedVisibility = 0;
            }
            // Each text is read only when its own field bit, the bean bit or full refresh is set,
            // and the same mask guards its setText below. With a null user the birthday is
            // formatted from 0 and the other texts become null.
            birthday = (dirtyFlags & 0x601L) != 0L ? DateUtils2.formatDate(user != null ? user.getBirthday() : 0) : null;
            address = (dirtyFlags & 0x501L) != 0L && user != null ? user.getAddress() : null;
            if ((dirtyFlags & 0x421L) != 0L && user != null) {
                nickname = user.getNickname();
            } else {
                nickname = null;
            }
            if ((dirtyFlags & 0x441L) != 0L && user != null) {
                phone = user.getPhone();
            } else {
                phone = null;
            }
            // Sex 1 selects R.string.male; every other value, including 2 or the 0 used for a null
            // user, selects R.string.female. Both strings are read from sexText's resources.
            long sexDirty = dirtyFlags & 0x481L;
            if (sexDirty != 0L) {
                int isMale;
                if ((user != null ? user.getSex() : 0) == 1) {
                    isMale = 1;
                } else {
                    isMale = 0;
                }
                if (sexDirty != 0L) {
                    dirtyFlags |= isMale != 0 ? 0x10000L : 0x8000L;
                }
                Resources resources;
                int sexRes;
                if (isMale != 0) {
                    resources = sexText.getResources();
                    sexRes = R.string.male;
                } else {
                    resources = sexText.getResources();
                    sexRes = R.string.female;
                }
                sexString = resources.getString(sexRes);
            } else {
                sexString = null;
            }
        } else {
            // Nothing relevant changed, so all outputs stay null or 0 and every guarded write
            // below is skipped.
            userRealnessAvatarStatus = 0;
            realnessApproved = 0;
            avatarVerifiedVisibility = 0;
            realnessAvatarApproved = 0;
            birthday = null;
            address = null;
            sexString = null;
            nickname = null;
            phone = null;
        }
        String userAvatar;
        // 0x1800 is set when the realness check above chose either avatar branch.
        if ((dirtyFlags & 0x1800L) != 0L) {
            long pendingDirty = dirtyFlags & 0x800L;
            if (pendingDirty != 0L) {
                // With a null user, the status captured above is compared instead; it is 0 in that
                // case, so the 0x2000 side is taken and the avatar stays null.
                if ((user != null ? user.getRealness_avatar_status() : userRealnessAvatarStatus) != 1) {
                    avatarStatusApproved = 0;
                }
                if (pendingDirty != 0L) {
                    if (avatarStatusApproved != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x409L) != 0L) {
                    if (avatarStatusApproved != 0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // Carries the recomputed approval into the swap below, where an unapproved status
                // replaces the realness avatar with the plain one.
                realnessAvatarApproved = avatarStatusApproved;
            }
            // getAvatar is read for 0x1000, when realness_status was 1, and again just below for
            // 0x2000, when the avatar status was not 1.
            if ((dirtyFlags & 0x1000L) != 0L && user != null) {
                userAvatar = user.getAvatar();
            } else {
                userAvatar = null;
            }
        } else {
            userAvatar = null;
        }
        if ((dirtyFlags & 0x2000L) != 0L && user != null) {
            userAvatar = user.getAvatar();
        }
        // Worked case: realness_status 0 with realness_avatar_status 1 sets 0x800 and 0x4000, so
        // the URL is getRealness_avatar. With avatar status 2 the bits are 0x800 and 0x2000, and
        // the URL falls back to getAvatar. Without 0x800 this value is cleared, because the plain
        // avatar is chosen instead.
        String userRealnessAvatar = (dirtyFlags & 0x4000L) != 0L && user != null ? user.getRealness_avatar() : null;
        if ((dirtyFlags & 0x800L) != 0L) {
            if (realnessAvatarApproved == 0) {
                userRealnessAvatar = userAvatar;
            }
        } else {
            userRealnessAvatar = null;
        }
        // Uses the same 0x41f mask as the realness check, so the image reloads whenever the bean
        // or any avatar input changes.
        long avatarDirty = dirtyFlags & 0x41fL;
        // a verified user shows the plain avatar, otherwise the approved real-person avatar
        String avatarUrl = avatarDirty != 0L ? realnessApproved != 0 ? userAvatar : userRealnessAvatar : null;
        if (avatarDirty != 0L) {
            CircleImageView avatarView = this.avatarImage;
            // default_avatar is passed as both drawable arguments, and a null URL, as for a null
            // user, is handed on to ImageLoader unchanged.
            ImageLoader.loadImageWithPlaceholder(avatarView, avatarUrl, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.default_avatar),
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_avatar));
        }
        // Each view is written only when its mask holds a set bit, so a change to one field leaves
        // the other views untouched.
        if ((dirtyFlags & 0x409L) != 0L) {
            this.avatarVerifiedText.setVisibility(avatarVerifiedVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.birthdayText, birthday);
        }
        if ((dirtyFlags & 0x501L) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, address);
        }
        if ((dirtyFlags & 0x421L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
        if ((dirtyFlags & 0x441L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneText, phone);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            TextViewBindingAdapter.setText(this.sexText, sexString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
