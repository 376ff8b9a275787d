/*
 * Binds one search result row to a PeopleBean, showing avatar, nickname with a sex icon on its
 * right, a level title and a location line. The bean is registered as local field 0; each property
 * change it reports sets one bit through onChangePeople, setPeople sets 0x1 and invalidateAll
 * 0x40. executeBindings takes and clears the bits under the lock and rewrites only the views whose
 * mask overlaps them. A null bean yields null texts, the woman drawable and a hidden location.
 */
package com.brivolix.baselibary.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import com.brivolix.baselibary.BR;

public class ItemSearchpeopleBindingImpl extends ItemSearchpeopleBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_sayhi, tv_about and ll_pic have ids but no expressions; they fill slots 5 to 7 of the
        // 8-slot bindings array.
        sViewsWithIds.put(R.id.tv_sayhi, 5);
        sViewsWithIds.put(R.id.tv_about, 6);
        sViewsWithIds.put(R.id.ll_pic, 7);
    }
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView3;

    public ItemSearchpeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemSearchpeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.brivolix.baselibary.widget.rountview.RoundTextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        // mboundView3 is held only in this class and shows level_title.
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3];
        this.mboundView3.setTag(null);
        this.locationText.setTag(null);
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask of executeBindings, so this one bit forces a full
                // write.
                mDirtyFlags = 0x40L;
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
        // Registering replaces the observer on any previous bean, so only the current bean's
        // changes mark this row dirty.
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
     * Bits: _all 0x1, avatar 0x2, nickname 0x4, sex 0x8, level_title 0x10, user_loc 0x20.
     * Returning true makes the base class request a rebind; other ids return false.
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
        else if (fieldId == BR.level_title) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.user_loc) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        int locationVisibility = 0;
        String peopleUserLoc = null;
        String peopleLevel_title;
        Drawable sexDrawable;
        String peopleNickname;
        String peopleAvatar;
        if ((0x7fL & dirtyFlags) != 0L) {
            long sexDirty = dirtyFlags & 0x49L;
            if (sexDirty != 0L) {
                // Only sex 1 counts as male; a null bean reads 0 and gets the woman drawable.
                int peopleSex = people != null ? people.getSex() : 0;
                int isMale = 1;
                if (peopleSex != 1) {
                    isMale = 0;
                }
                if (sexDirty != 0L) {
                    dirtyFlags |= isMale != 0 ? 1024L : 512L;
                }
                // Resolved from nicknameText's context because it is drawn as that view's
                // right-hand drawable.
                sexDrawable = AppCompatResources.getDrawable(this.nicknameText.getContext(),
                        isMale != 0 ? R.drawable.minesex_man : R.drawable.minesex_woman);
            } else {
                sexDrawable = null;
            }
            // Each property is read only when its own bit, 0x1 or 0x40 is set, and is null when
            // the bean is null.
            peopleLevel_title = (dirtyFlags & 0x51L) != 0L && people != null ? people.getLevel_title() : null;
            peopleNickname = (dirtyFlags & 0x45L) != 0L && people != null ? people.getNickname() : null;
            peopleAvatar = (dirtyFlags & 0x43L) != 0L && people != null ? people.getAvatar() : null;
            long locationDirty = dirtyFlags & 0x61L;
            if (locationDirty != 0L) {
                // With a null bean peopleUserLoc keeps its initial null, which counts as empty.
                if (people != null) {
                    peopleUserLoc = people.getUser_loc();
                }
                boolean locationEmpty = CommonUtils.isEmptyOrNull(peopleUserLoc);
                if (locationDirty != 0L) {
                    dirtyFlags |= locationEmpty ? 256L : 128L;
                }
                // An empty or null location hides locationText (GONE); otherwise visibility stays
                // 0, VISIBLE.
                if (locationEmpty) {
                    locationVisibility = 8;
                }
            }
        } else {
            locationVisibility = 0;
            peopleAvatar = null;
            peopleLevel_title = null;
            peopleUserLoc = null;
            peopleNickname = null;
            sexDrawable = null;
        }
        if ((0x43L & dirtyFlags) != 0L) {
            CircleImageView avatarView = this.avatarImage;
            ImageLoader.loadImageWithPlaceholder(avatarView, peopleAvatar,
                    AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.ic_im_loading),
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x51L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView3, peopleLevel_title);
        }
        if ((0x61L & dirtyFlags) != 0L) {
            // Text and visibility share mask 0x61, so they always change together.
            TextViewBindingAdapter.setText(this.locationText, peopleUserLoc);
            this.locationText.setVisibility(locationVisibility);
        }
        if ((0x45L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameText, peopleNickname);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            // The sex icon is rewritten only when sex, the bean or invalidateAll marks 0x49.
            TextViewBindingAdapter.setDrawableRight(this.nicknameText, sexDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
