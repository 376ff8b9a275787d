/*
 * Binds a UserBean, a subtitle string and an int onto a level-progress screen: avatars, level
 * badges, the level label and card colour, the progress drawable and the experience texts. Setters
 * and property-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later copies those bits under the lock, clears them, and updates only the views
 * whose masks intersect the copy. The user is observed through registration slot 0, so its
 * property changes arrive through onFieldChange and onChangeUser. Inside executeBindings, extra
 * high bits are ORed into the local copy to record which level branch applies; they are never
 * written back to the field.
 */
package landanix.juju.com.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityTrendBindingImpl extends ActivityTrendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression map to array slots 14 to 16, which the
        // constructor passes on as the ConstraintLayout, the LayoutTop and the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 14);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.con_head, 15);
        sViewsWithIds.put(R.id.mRecyclerView, 16);
    }
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final RoundTextView mboundView5;
    @NonNull
    public final LinearLayout mboundView6;
    @NonNull
    public final TextView mboundView7;

    public ActivityTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array (indices 0 to 16) from the inflated root, and each
        // view's index is its position in that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot, slot 0, which setUser uses for the
        // user; each cast must match the view type at that index or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[15]
            , (CircleImageView) bindings[3]
            , (CircleImageView) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (LayoutTop) bindings[14]
            , (ProgressBar) bindings[8]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[9]
            );
        // The references are stored first, then the tags that located the bound views are reset to
        // null.
        this.userAvatar.setTag(null);
        this.bottomAvatar.setTag(null);
        this.maxLevelIcon.setTag(null);
        this.highLevelIcon.setTag(null);
        this.topLevelBadge.setTag(null);
        this.bottomLevelBadge.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RoundTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.expText.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x80 is part of every mask in executeBindings, so setting only it refreshes every
        // bound view on the next pass; plain assignment discards any bits set earlier.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit counts as pending, even one whose mask touches no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 380 selects the user, 189 the subtitle and 190 the type; any other id changes nothing
        // and returns false.
        boolean variableSet = true;
        if (380 == variableId) {
            setUser((UserBean) variable);
        }
        else if (189 == variableId) {
            setSubtitle((String) variable);
        }
        else if (190 == variableId) {
            // The cast is unboxed into setType's int parameter, so a null passed for id 190 throws
            // NullPointerException.
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable UserBean User) {
        // updateRegistration moves the slot-0 listener from the previous user to this one before
        // the field is stored, so property changes on the new object set dirty bits through
        // onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 is in every user-derived mask, so a new user recomputes the avatars, level
            // views, title and experience texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(380);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x82, so a new subtitle rewrites just mboundView10 and
            // skips all level logic.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0xc5, so a new type rebuilds the experience progress
            // text and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; callbacks for any other slot are ignored and
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUser(UserBean User, int fieldId) {
        // Field id 0 means the whole object changed and marks the same bit as setUser. Each known
        // property id marks its own bit, which executeBindings maps to the views using it: 191 the
        // level views, 30 the avatars, 192 the level title, 107 the experience texts. Unknown ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 191) {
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
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean user = mUser;
        String subtitle = mSubtitle;
        int type = mType;
        String expPrefix = null;
        boolean userIsLevel1 = false;
        boolean userIsLevel2 = false;
        String levelText = null;
        int highLevelIconVis = 0;
        int maxLevelIconVis = 0;
        int levelLayoutVis = 0;
        String userLevelTitle = null;
        String expUpgradeText = null;
        int userLevel = 0;
        String avatarUrl = null;

        // 0xfd is every low bit except the subtitle's, so any user, type or full-refresh change
        // enters this block.
        if ((dirtyFlags & 0xfdL) != 0) {
            if ((dirtyFlags & 0xc5L) != 0) {
                int userExp = 0;
                if (user != null) {
                    userExp = user.getExp();
                }
                // With no user the exp is 0. With exp 120 and type 300, the progress text built
                // below reads 120/300.
                expPrefix = userExp + "/";
                if ((dirtyFlags & 0xc1L) != 0) {
                    // Both format strings come from expText's resources; only the first one takes
                    // the exp value.
                    String expUpgradeFirst = String.format(expText.getResources().getString(2131887109), userExp) + " ";
                    expUpgradeText = expUpgradeFirst + String.format(expText.getResources().getString(2131887295));
                }
            }
            // Level views depend on the user (0x1), property 191 (0x8) or a full refresh (0x80). A
            // null user gives level 0, which shows L0, hides both icons and keeps mboundView6
            // visible.
            if ((dirtyFlags & 0x89L) != 0) {
                if (user != null) {
                    userLevel = user.getLevel();
                }
                boolean userIsLevel5 = userLevel == 5;
                userIsLevel1 = userLevel == 1;
                boolean userIsMaxLevel = userLevel >= 5;
                userIsLevel2 = userLevel == 2;
                boolean userIsHighLevel = userLevel >= 4;
                levelText = "L" + userLevel;
                // the bits set below select which level checks run further down
                if ((dirtyFlags & 0x40000000L) != 0) {
                    dirtyFlags |= userIsLevel5 ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    dirtyFlags |= userIsLevel5 ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (userIsLevel1) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    dirtyFlags |= userIsMaxLevel ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    if (userIsLevel2) {
                        dirtyFlags |= 0x800L | 0x2000L | 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x1000L | 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (userIsLevel2) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x89L) != 0) {
                    dirtyFlags |= userIsHighLevel ? 0x2000000L : 0x1000000L;
                }
                // Level 4 shows only the high-level icon; level 5 shows both icons and hides
                // mboundView6, which stays visible for every level below 5.
                highLevelIconVis = View.GONE;
                maxLevelIconVis = userIsLevel5 ? View.VISIBLE : View.GONE;
                levelLayoutVis = userIsMaxLevel ? View.GONE : View.VISIBLE;
                if (userIsHighLevel) {
                    highLevelIconVis = View.VISIBLE;
                }
            }
            // With no user the URL stays null and is still handed to ImageLoader below.
            if ((dirtyFlags & 0x91L) != 0 && user != null) {
                avatarUrl = user.getAvatar();
            }
            if ((dirtyFlags & 0xa1L) != 0 && user != null) {
                userLevelTitle = user.getLevel_title();
            }
        }
        String subtitleText;
        if ((dirtyFlags & 0x82L) != 0) {
            // String concatenation turns a null subtitle into the text null after the space.
            subtitleText = String.format(mboundView10.getResources().getString(2131887364)) + " " + subtitle;
        } else {
            subtitleText = null;
        }
        // Left null on passes without experience bits, and in that case its setter below is
        // skipped as well.
        String expProgressText = (dirtyFlags & 0xc5L) != 0 ? expPrefix + type : null;

        // Bottom badge: level 1 ends with 2131624256, level 2 with 2131624257, level 3 with
        // 2131624258, and any other level with the transparent mipmap. For level 1, bit 0x10000 is
        // clear, so the check after this block resets the value to 0 and the 0x89 check then
        // assigns 2131624256.
        boolean userIsLevel3 = false;
        int bottomBadgeRes = 0;
        // The block runs unless the level is 2, because its bits come only from the not-level-2
        // branches; for level 2 it is skipped and userIsLevel3 stays false.
        if ((dirtyFlags & 0x400041400L) != 0) {
            if (user != null) {
                userLevel = user.getLevel();
            }
            userIsLevel3 = userLevel == 3;
            if ((dirtyFlags & 0x400L) != 0) {
                if (userIsLevel3) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= userIsLevel3 ? 0x8000000L : 0x4000000L;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if (userIsLevel3) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (userIsLevel3) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            // Levels 3 and 4 both have 0x40000 set, so level 3 gets 2131624258 and level 4 the
            // transparent mipmap; level 1 has it clear and gets 0 here.
            bottomBadgeRes = (dirtyFlags & 0x40000L) != 0
                    ? userIsLevel3 ? 2131624258 : com.hyphenate.easeim.R.mipmap.transparent
                    : 0;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (userIsLevel2) {
                bottomBadgeRes = 2131624257;
            }
        } else {
            bottomBadgeRes = 0;
        }
        // The assignment made last wins: level 1 replaces any earlier value, and a pass without
        // level bits leaves 0.
        if ((dirtyFlags & 0x89L) != 0) {
            if (userIsLevel1) {
                bottomBadgeRes = 2131624256;
            }
        } else {
            bottomBadgeRes = 0;
        }

        // Top badge and progress drawable: level 2 gives 2131624256 with probar_leve2, level 3
        // gives 2131624257 with probar_leve3, level 4 gives 2131624258 with probar_leve4, and any
        // other level gets the transparent mipmap with probar_leve1.
        boolean userIsLevel4 = false;
        int topBadgeRes = 0;
        Drawable levelProgressDrawable = null;
        // Entered only when the level is neither 2 nor 3, since each of these bits is set in a
        // not-level-2 branch and then a not-level-3 branch.
        if ((dirtyFlags & 0x5000004000L) != 0) {
            if (user != null) {
                userLevel = user.getLevel();
            }
            userIsLevel4 = userLevel == 4;
            if ((dirtyFlags & 0x1000000000L) != 0) {
                dirtyFlags |= userIsLevel4 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                dirtyFlags |= userIsLevel4 ? 0x20000000L : 0x10000000L;
            }
            if ((dirtyFlags & 0x4000000000L) != 0) {
                if (userIsLevel4) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            topBadgeRes = (dirtyFlags & 0x1000000000L) != 0
                    ? userIsLevel4 ? 2131624258 : com.hyphenate.easeim.R.mipmap.transparent
                    : 0;
            if ((dirtyFlags & 0x4000L) != 0) {
                if (userIsLevel4) {
                    levelProgressDrawable = AppCompatResources.getDrawable(progressBar.getContext(),
                            com.hyphenate.easeim.R.drawable.probar_leve4);
                } else {
                    levelProgressDrawable = AppCompatResources.getDrawable(progressBar.getContext(),
                            com.hyphenate.easeim.R.drawable.probar_leve1);
                }
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (userIsLevel3) {
                levelProgressDrawable = AppCompatResources.getDrawable(progressBar.getContext(),
                        com.hyphenate.easeim.R.drawable.probar_leve3);
            }
        } else {
            levelProgressDrawable = null;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (userIsLevel3) {
                topBadgeRes = 2131624257;
            }
        } else {
            topBadgeRes = 0;
        }
        Drawable progressDrawable;
        // Level 2 overrides both values last; for other levels the drawable chosen above is kept.
        if ((dirtyFlags & 0x89L) != 0) {
            progressDrawable = userIsLevel2
                    ? AppCompatResources.getDrawable(progressBar.getContext(), com.hyphenate.easeim.R.drawable.probar_leve2)
                    : levelProgressDrawable;
            if (userIsLevel2) {
                topBadgeRes = 2131624256;
            }
        } else {
            progressDrawable = null;
            topBadgeRes = 0;
        }

        // Card colour: 0x40000000 is set only for levels other than 2, 3 and 4, which get
        // levecolor3 at level 5 and themecolor otherwise, using the level read earlier. Level 4
        // gets levecolor4, level 3 levecolor3 and level 2 levecolor2, each from one of the checks
        // below while the others either keep the value or zero it.
        long colorFlags = dirtyFlags & 0x40000000L;
        int levelColor;
        if (colorFlags != 0) {
            boolean isLevel5 = userLevel == 5;
            if (colorFlags != 0) {
                dirtyFlags |= isLevel5 ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x89L) != 0) {
                dirtyFlags |= isLevel5 ? 0x200000000L : 0x100000000L;
            }
            levelColor = ViewDataBinding.getColorFromResource(mboundView5,
                    isLevel5 ? com.hyphenate.easeim.R.color.levecolor3 : com.hyphenate.easecallkit.R.color.themecolor);
        } else {
            levelColor = 0;
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (userIsLevel4) {
                levelColor = ViewDataBinding.getColorFromResource(mboundView5, com.hyphenate.easeim.R.color.levecolor4);
            }
        } else {
            levelColor = 0;
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (userIsLevel3) {
                levelColor = ViewDataBinding.getColorFromResource(mboundView5, com.hyphenate.easeim.R.color.levecolor3);
            }
        } else {
            levelColor = 0;
        }
        long levelFlags = dirtyFlags & 0x89L;
        if (levelFlags != 0) {
            if (userIsLevel2) {
                levelColor = ViewDataBinding.getColorFromResource(mboundView5, com.hyphenate.easeim.R.color.levecolor2);
            }
        } else {
            levelColor = 0;
        }

        // The same URL goes to both avatar views, each with the ic_im_loading and default_avatar
        // drawables from its own context.
        if ((dirtyFlags & 0x91L) != 0) {
            ImageLoader.loadImage(this.userAvatar, avatarUrl,
                    AppCompatResources.getDrawable(this.userAvatar.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading),
                    AppCompatResources.getDrawable(this.userAvatar.getContext(), com.hyphenate.easeim.R.drawable.default_avatar));
            ImageLoader.loadImage(this.bottomAvatar, avatarUrl,
                    AppCompatResources.getDrawable(this.bottomAvatar.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading),
                    AppCompatResources.getDrawable(this.bottomAvatar.getContext(), com.hyphenate.easeim.R.drawable.default_avatar));
        }
        // All level-driven views are written together under mask 0x89, so the badge, colour and
        // drawable values above are applied only on passes that computed them from a current
        // level.
        if (levelFlags != 0) {
            this.maxLevelIcon.setVisibility(maxLevelIconVis);
            this.highLevelIcon.setVisibility(highLevelIconVis);
            ImageLoader.setImageRes(this.topLevelBadge, topBadgeRes);
            ImageLoader.setImageRes(this.bottomLevelBadge, bottomBadgeRes);
            TextViewBindingAdapter.setText(this.mboundView5, levelText);
            this.mboundView5.setCardBackgroundColor(levelColor);
            this.mboundView6.setVisibility(levelLayoutVis);
            this.progressBar.setProgressDrawable(progressDrawable);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, subtitleText);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, userLevelTitle);
        }
        // mboundView7 and expText are both recomputed on exp changes, but only mboundView7 also
        // changes when the type changes.
        if ((dirtyFlags & 0xc5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, expProgressText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.expText, expUpgradeText);
        }
    }
    // bits 0-2: user, subtitle, type; bits 3-6: user property changes; bit 7: invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
