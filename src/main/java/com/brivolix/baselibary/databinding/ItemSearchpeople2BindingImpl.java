/*
 * Binds one search result row to a PeopleBean, showing avatar, nickname, sex icon, VIP icon,
 * location icon, a verification badge and a constellation line with a day count. The bean is
 * registered as local field 0, so each property change it reports reaches onChangePeople, which
 * raises one bit in mDirtyFlags. setPeople raises 0x1 and invalidateAll 0x400. executeBindings
 * takes and clears the bits under the lock, recomputes only the values whose mask overlaps them,
 * and writes only those views. A null bean is read as zeros and nulls.
 */
package com.brivolix.baselibary.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.widget.CircleImageView;

import com.brivolix.baselibary.BR;

public class ItemSearchpeople2BindingImpl extends ItemSearchpeople2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_line and img_hai have ids but no expressions; they take slots 8 and 9 of the
        // 10-slot bindings array.
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.img_hai, 9);
    }

    public ItemSearchpeople2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemSearchpeople2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, which setPeople fills with
        // updateRegistration(0, people).
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.constellationButton.setTag(null);
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.verifiedBadge.setTag(null);
        this.sexIcon.setTag(null);
        this.vipIcon.setTag(null);
        this.locationIcon.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every mask in executeBindings, so this one bit forces every
                // view to be rewritten.
                mDirtyFlags = 0x400L;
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
        if (BR.people == variableId) {
            setPeople((com.brivolix.baselibary.bean.PeopleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeople(@Nullable com.brivolix.baselibary.bean.PeopleBean people) {
        // Registering replaces the observer on any previous bean, so changes reported by a bean no
        // longer shown stop marking this row dirty.
        updateRegistration(0, people);
        this.mPeople = people;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.people);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePeople((com.brivolix.baselibary.bean.PeopleBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each property gets its own bit: _all 0x1, avatar 0x2, nickname 0x4, sex 0x8, is_real 0x10,
     * is_verified 0x20, is_vip 0x40, add_time 0x80, constellation 0x100, user_loc 0x200. Returning
     * true makes the base class request a rebind; an unknown id returns false and marks nothing.
     */
    public final boolean onChangePeople(com.brivolix.baselibary.bean.PeopleBean People, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.sex) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.is_real) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.is_verified) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.is_vip) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.add_time) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.constellation) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.user_loc) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PeopleBean people = mPeople;
        int goneVisibility = 8;
        String noLocation = null;
        int showBadge = 1;
        Drawable sexDrawable;
        String constellationText;
        String peopleAvatar;
        int vipVisibility;
        int isReal;
        String peopleNickname;
        int locationVisibility;
        // 0x7ff covers every stored bit; each inner mask also contains 0x1 and 0x400, so replacing
        // the bean or invalidating recomputes all values.
        if ((0x7ffL & dirtyFlags) != 0L) {
            long sexDirty = dirtyFlags & 0x409L;
            if (sexDirty != 0L) {
                int isMale;
                // Only sex 1 picks the man drawable; 0, any other value or a null bean pick the
                // woman drawable.
                if ((people != null ? people.getSex() : 0) == 1) {
                    isMale = 1;
                } else {
                    isMale = 0;
                }
                if (sexDirty != 0L) {
                    dirtyFlags |= isMale != 0 ? 4096L : 2048L;
                }
                sexDrawable = AppCompatResources.getDrawable(this.sexIcon.getContext(),
                        isMale != 0 ? R.drawable.minesex_man : R.drawable.minesex_woman);
            } else {
                sexDrawable = null;
            }
            if ((dirtyFlags & 0x581L) != 0L) {
                int peopleAddTime;
                String peopleConstellation;
                if (people != null) {
                    peopleAddTime = people.getAdd_time();
                    peopleConstellation = people.getConstellation();
                } else {
                    peopleConstellation = null;
                    peopleAddTime = 0;
                }
                // With a null bean add_time is 0, and that 0 is still passed to
                // DateUtils2.daysSince.
                int days = DateUtils2.daysSince(peopleAddTime);
                // A null constellation becomes an empty string, so the text is constellation, a
                // fixed label, the day count and a fixed suffix, e.g. 12 days yields the label
                // followed by 12 and the suffix.
                String withLabel = (peopleConstellation != null ? peopleConstellation : "") + "  \u8ddd\u9f84";
                String withDays = withLabel + days;
                constellationText = withDays + "\u5929";
            } else {
                constellationText = null;
            }
            // Read for the avatar bit 0x2 as well as 0x1 and 0x400; null with a null bean.
            peopleAvatar = (dirtyFlags & 0x403L) != 0L && people != null ? people.getAvatar() : null;
            long vipDirty = dirtyFlags & 0x441L;
            if (vipDirty != 0L) {
                int isVip;
                if ((people != null ? people.getIs_vip() : 0) == 1) {
                    isVip = 1;
                } else {
                    isVip = 0;
                }
                if (vipDirty != 0L) {
                    dirtyFlags |= isVip != 0 ? 65536L : 32768L;
                }
                // The VIP icon is GONE (8) unless is_vip is exactly 1.
                if (isVip == 0) {
                    vipVisibility = 8;
                } else {
                    vipVisibility = 0;
                }
            } else {
                vipVisibility = 0;
            }
            long realDirty = dirtyFlags & 0x431L;
            if (realDirty != 0L) {
                if ((people != null ? people.getIs_real() : 0) == 1) {
                    isReal = 1;
                } else {
                    isReal = 0;
                }
                // Only the not-real case sets 0x20000, the bit that lets is_verified be read
                // below; neither bit is stored back.
                if (realDirty != 0L) {
                    if (isReal != 0) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                isReal = 0;
            }
            peopleNickname = (dirtyFlags & 0x405L) != 0L && people != null ? people.getNickname() : null;
            long locationDirty = dirtyFlags & 0x601L;
            if (locationDirty != 0L) {
                // noLocation is a null String, so a null bean counts as having no location and the
                // icon is hidden (GONE).
                boolean locationEmpty = CommonUtils.isEmptyOrNull(people != null ? people.getUser_loc() : noLocation);
                if (locationDirty != 0L) {
                    dirtyFlags |= locationEmpty ? 16384L : 8192L;
                }
                if (locationEmpty) {
                    locationVisibility = 8;
                } else {
                    locationVisibility = 0;
                }
            } else {
                locationVisibility = 0;
            }
        } else {
            sexDrawable = null;
            constellationText = null;
            peopleAvatar = null;
            peopleNickname = null;
            vipVisibility = 0;
            isReal = 0;
            locationVisibility = 0;
        }
        // is_verified is only read when the person is not marked as real
        int isVerified = (dirtyFlags & 0x20000L) != 0L && (people != null ? people.getIs_verified() : 0) == 1 ? 1 : 0;
        long badgeDirty = dirtyFlags & 0x431L;
        int badgeVisibility;
        if (badgeDirty != 0L) {
            // The badge shows (0) when is_real is 1, or when is_real is not 1 and is_verified is
            // 1; e.g. both 0 give showBadge 0 and visibility 8 (GONE).
            if (isReal == 0) {
                showBadge = isVerified;
            }
            if (badgeDirty != 0L) {
                dirtyFlags |= showBadge != 0 ? 1048576L : 524288L;
            }
            badgeVisibility = showBadge != 0 ? 0 : goneVisibility;
        } else {
            badgeVisibility = 0;
        }
        // Each view is written only when its own mask overlaps the bits, so a nickname change
        // (0x4) rewrites only nicknameText.
        if ((dirtyFlags & 0x581L) != 0L) {
            TextViewBindingAdapter.setText(this.constellationButton, constellationText);
        }
        if ((dirtyFlags & 0x403L) != 0L) {
            CircleImageView avatarView = this.avatarImage;
            // Passes the avatar string with a loading drawable and a default-avatar drawable, both
            // resolved from the avatar view's context.
            ImageLoader.loadImageWithPlaceholder(avatarView, peopleAvatar,
                    AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_im_loading),
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x431L) != 0L) {
            // The badge uses the same mask 0x431 as the is_real and is_verified reads, so it is
            // rewritten whenever either changes.
            this.verifiedBadge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x409L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.sexIcon, sexDrawable);
        }
        if ((0x441L & dirtyFlags) != 0L) {
            this.vipIcon.setVisibility(vipVisibility);
        }
        if ((0x601L & dirtyFlags) != 0L) {
            this.locationIcon.setVisibility(locationVisibility);
        }
        if ((dirtyFlags & 0x405L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameText, peopleNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
