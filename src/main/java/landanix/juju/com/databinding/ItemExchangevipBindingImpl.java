/*
 * Binds one list row that shows a user's avatar and a VIP task reward. The avatar comes from a
 * UserBean, and the reward text, badge colours, level title, level name and icons come from a
 * VipTaskFreeAccessDTO. Setters and field-change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and writes only
 * the views whose bits are set. Outside construction the stored flags use bits 0x1 to 0x8. The
 * higher bits are set only on the local copy inside executeBindings, to record which status or
 * level branch each value took.
 */
package landanix.juju.com.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.bean.VipStatusBean;

/**
 * Only the user variable is registered for change events (local field 0); the task DTO is re-read
 * only after a new setVipTaskFreeAccess call or invalidateAll.
 */
public class ItemExchangevipBindingImpl extends ItemExchangevipBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings resolves every view from this layout alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // con_head has no binding expression; it is found by its id and placed in slot 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.con_head, 7);
    }

    // Bit mask of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public ItemExchangevipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root RelativeLayout, 1 to 6 are the bound views, and 7 is
        // con_head.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemExchangevipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single registered observable, the user in slot 0.
        super(bindingComponent, root, 1
            , (RoundConstraintLayout) bindings[7]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the tag each bound view carried so mapBindings could find it, leaving the view
        // tags free after binding.
        this.avatarImage.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.topicLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.timeLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view gets a value even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks tested in executeBindings, 0xd for the avatar and
                // 0xa for the task views, so it forces a full refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one only set by a field change, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 380 routes to setUser and id 7 to setVipTaskFreeAccess; any other id stores nothing
        // and returns false.
        if (380 == variableId) {
            setUser((UserBean) variable);
        }
        else if (7 == variableId) {
            setVipTaskFreeAccess((VipStatusBean.VipTaskFreeAccessDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        // Ties local field 0 to the new user before it is stored, so its property changes reach
        // onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0xd, so a new user reloads the avatar and leaves the task
            // views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(380);
        super.requestRebind();
    }
    @Override
    public void setVipTaskFreeAccess(@Nullable VipStatusBean.VipTaskFreeAccessDTO VipTaskFreeAccess) {
        this.mVipTaskFreeAccess = VipTaskFreeAccess;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0xa, so a new task re-derives the badge, labels and icons
            // but not the avatar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the user) is registered; any other slot is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUser(UserBean User, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1; field id 30 sets 0x4. Both bits
        // fall in mask 0xd, so either one reloads only the avatar. Other field ids return false
        // and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared together under the lock, so a change that arrives
            // while binding runs sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        UserBean user = mUser;
        VipStatusBean.VipTaskFreeAccessDTO vipTaskFreeAccess = mVipTaskFreeAccess;
        // A null user still produces a null URL here, and that URL goes to the loader together
        // with its placeholder drawables.
        String userAvatar = (dirtyFlags & 0xdL) != 0L && user != null ? user.getAvatar() : null;
        long taskDirtyFlags = dirtyFlags & 0xaL;
        int levelFlag;
        boolean levelIsTwo;
        String levelTitle;
        int topicLabelTextColor;
        Drawable topicLabelBackground;
        String dayText;
        int leftIconVisibility;
        if (taskDirtyFlags != 0L) {
            int status;
            int freeAccessDay;
            // A null task falls back to status, day and level 0, giving the title "L0" and a
            // reward text ending in 0.
            if (vipTaskFreeAccess != null) {
                status = vipTaskFreeAccess.getStatus();
                freeAccessDay = vipTaskFreeAccess.getDay();
                levelFlag = vipTaskFreeAccess.getLevel();
            } else {
                status = 0;
                freeAccessDay = 0;
                levelFlag = 0;
            }
            boolean statusIsOne = status == 1;
            String rewardText = "\u5956\u52b1VIP" + freeAccessDay;
            levelIsTwo = levelFlag == 2;
            levelTitle = "L" + levelFlag;
            boolean levelIsFive = levelFlag == 5;
            if (taskDirtyFlags != 0L) {
                if (statusIsOne) {
                    dirtyFlags |= 0x200L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                // Level 2 marks the 0x80 group. Any other level marks 0x40, 0x1000, 0x4000000 and
                // 0x10000000, which drive the icon, level name, name colour and time colour
                // fallbacks below.
                if (levelIsTwo) {
                    dirtyFlags |= 0x80L | 0x2000L | 0x8000000L | 0x20000000L;
                } else {
                    dirtyFlags |= 0x40L | 0x1000L | 0x4000000L | 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= levelIsFive ? 0x200000000L : 0x100000000L;
            }
            // Status 1 gets white text and one background; any other status, including a null
            // task, gets textColor and the other background.
            topicLabelTextColor = getColorFromResource(topicLabel,
                    statusIsOne ? com.hyphenate.easecallkit.R.color.white : R.color.textColor);
            topicLabelBackground = AppCompatResources.getDrawable(topicLabel.getContext(),
                    statusIsOne ? 2131230919 : 2131230921);
            dayText = rewardText + "\u5929";
            // The left icon shows only at level 5 and is GONE for every other level.
            leftIconVisibility = levelIsFive ? View.VISIBLE : View.GONE;
        } else {
            topicLabelTextColor = 0;
            levelIsTwo = false;
            leftIconVisibility = 0;
            levelFlag = 0;
            topicLabelBackground = null;
            dayText = null;
            levelTitle = null;
        }
        boolean levelIsThree;
        // The mask holds only the non-level-2 bits, so this block runs for every level except 2
        // and splits off level 3 by setting one bit of each pair.
        if ((dirtyFlags & 0x14001040L) != 0L) {
            if (vipTaskFreeAccess != null) {
                levelFlag = vipTaskFreeAccess.getLevel();
            }
            levelIsThree = levelFlag == 3;
            if ((dirtyFlags & 0x10000000L) != 0L) {
                dirtyFlags |= levelIsThree ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                dirtyFlags |= levelIsThree ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x4000000L) != 0L) {
                dirtyFlags |= levelIsThree ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x40L) != 0L) {
                dirtyFlags |= levelIsThree ? 0x200000L : 0x100000L;
            }
        } else {
            levelIsThree = false;
        }
        int levelIcon;
        String levelName;
        int timeLabelTextColor;
        int levelFourNameColor;
        // The mask 0x110410 holds the "not level 3" bit of each pair, so this block runs only for
        // levels other than 2 and 3, choosing between level 4 and everything else.
        if ((dirtyFlags & 0x110410L) != 0L) {
            boolean levelIsFour = levelFlag == 4;
            if ((dirtyFlags & 0x100000L) != 0L) {
                dirtyFlags |= levelIsFour ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                dirtyFlags |= levelIsFour ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= levelIsFour ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0x10000L) != 0L) {
                dirtyFlags |= levelIsFour ? 0x80000000L : 0x40000000L;
            }
            // Level 4 gets its own icon; levels such as 0, 1 or 5 get the transparent mipmap.
            levelIcon = (dirtyFlags & 0x100000L) != 0L ? levelIsFour ? 2131624258 : R.mipmap.transparent : 0;
            levelName = (dirtyFlags & 0x400L) != 0L
                    ? levelIsFour ? "\u6f6e\u6d41\u5de8\u661f" : "\u5730\u7403\u660e\u661f" : null;
            if ((dirtyFlags & 0x10L) != 0L) {
                timeLabelTextColor = levelIsFour ? getColorFromResource(timeLabel, R.color.levecolor4)
                        : getColorFromResource(timeLabel, R.color.levecolor5);
            } else {
                timeLabelTextColor = 0;
            }
            levelFourNameColor = (dirtyFlags & 0x10000L) != 0L
                    ? levelIsFour ? getColorFromResource(nameLabel, R.color.levecolor4)
                    : getColorFromResource(nameLabel, R.color.levecolor5) : 0;
        } else {
            levelFourNameColor = 0;
            levelIcon = 0;
            timeLabelTextColor = 0;
            levelName = null;
        }
        // For level 3 this replaces the colour with levecolor3. For levels 4 and 5 the colour from
        // the block above is kept. For level 2 the colour is reset to 0 here and set again further
        // down.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (levelIsThree) {
                timeLabelTextColor = getColorFromResource(timeLabel, R.color.levecolor3);
            }
        } else {
            timeLabelTextColor = 0;
        }
        // Example at level 3: the bits 0x1000, 0x10000000, 0x4000000 and 0x40 are all set, so the
        // level name, both colours (levecolor3) and the icon (2131624257) come from these level-3
        // branches.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (levelIsThree) {
                levelName = "C\u4f4d\u62c5\u5f53";
            }
        } else {
            levelName = null;
        }
        int nameLabelTextColor = (dirtyFlags & 0x4000000L) != 0L
                ? levelIsThree ? getColorFromResource(nameLabel, R.color.levecolor3) : levelFourNameColor : 0;
        if ((dirtyFlags & 0x40L) != 0L) {
            if (levelIsThree) {
                levelIcon = 2131624257;
            }
        } else {
            levelIcon = 0;
        }
        // Example at level 2: every level-3/4/5 value above is 0 or null, and this block supplies
        // the level-2 icon, label text and levecolor2 for both labels.
        long bindDirtyFlags = 0xaL & dirtyFlags;
        String timeLabelText;
        int rightIconRes;
        if (bindDirtyFlags != 0L) {
            rightIconRes = levelIsTwo ? 2131624256 : levelIcon;
            timeLabelText = levelIsTwo ? "\u51fa\u9053\u6f6e\u4eba" : levelName;
            if (levelIsTwo) {
                nameLabelTextColor = getColorFromResource(nameLabel, R.color.levecolor2);
            }
            if (levelIsTwo) {
                timeLabelTextColor = getColorFromResource(timeLabel, R.color.levecolor2);
            }
        } else {
            rightIconRes = 0;
            nameLabelTextColor = 0;
            timeLabelTextColor = 0;
            timeLabelText = null;
        }
        // The avatar is reloaded on a user change (0x1), on user field 30 (0x4) or on a full
        // refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0L) {
            ImageLoader.loadImageWithPlaceholder(this.avatarImage, userAvatar, AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.ic_im_loading), AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_avatar));
        }
        // All task views are written together on 0x2 or 0x8, so a task change always updates every
        // one of them from a consistent set of values.
        if (bindDirtyFlags != 0L) {
            this.leftIcon.setVisibility(leftIconVisibility);
            ImageLoader.setImageSrc(this.rightIcon, rightIconRes);
            TextViewBindingAdapter.setText(this.topicLabel, dayText);
            ViewBindingAdapter.setBackground(this.topicLabel, topicLabelBackground);
            this.topicLabel.setTextColor(topicLabelTextColor);
            TextViewBindingAdapter.setText(this.nameLabel, levelTitle);
            this.nameLabel.setTextColor(nameLabelTextColor);
            TextViewBindingAdapter.setText(this.timeLabel, timeLabelText);
            this.timeLabel.setTextColor(timeLabelTextColor);
        }
    }
}
