/*
 * Binds one dynamic item to a row of views: poster avatar, nickname, title, topic tags, time with
 * optional location, like, comment and share counts, an online marker, a "reid" row, a clean-view
 * switch and a reward strip. Each observable property of the bound item, and of the first reward
 * entry, maps to one bit of mDirtyFlags. Setters and property callbacks set bits and ask for a
 * rebind. executeBindings later takes and clears the bits, recomputes only the values whose masks
 * match, and pushes them into the views. The bit 0x100000, set by invalidateAll, appears in every
 * mask, so it forces a full bind.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.brivolix.baselibary.bean.DynaLikeBean;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.utils.EmptyUtils;
import com.brivolix.baselibary.utils.NumberFormatUtils;
import com.brivolix.baselibary.utils.TimeUtils;
import com.brivolix.baselibary.utils.ViewBindingUtils;
import com.brivolix.baselibary.video.SampleCoverListVideo;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.ExpandableTextView;

import java.util.List;

public class ItemVideodetailBindingImpl extends ItemVideodetailBinding   {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots 18 through 38 of the bindings array; slots 0 through 17 are
     * filled from the tags the layout puts on bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298923, 18);
        sViewsWithIds.put(2131296687, 19);
        sViewsWithIds.put(com.hyphenate.easeui.R.id.img_about, 20);
        sViewsWithIds.put(2131297494, 21);
        sViewsWithIds.put(2131296876, 22);
        sViewsWithIds.put(2131297956, 23);
        sViewsWithIds.put(2131297175, 24);
        sViewsWithIds.put(2131298721, 25);
        sViewsWithIds.put(2131297525, 26);
        sViewsWithIds.put(2131297491, 27);
        sViewsWithIds.put(2131297581, 28);
        sViewsWithIds.put(2131297614, 29);
        sViewsWithIds.put(2131296479, 30);
        sViewsWithIds.put(2131297121, 31);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.img_gift, 32);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.img_hai, 33);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.fra_net, 34);
        sViewsWithIds.put(2131297481, 35);
        sViewsWithIds.put(2131298758, 36);
        sViewsWithIds.put(2131298733, 37);
        sViewsWithIds.put(2131298508, 38);
    }

    /**
     * Bit set of pending work, guarded by synchronized(this); invalidateAll replaces it in the
     * constructor, so the starting value of -1 does not decide what the first bind does.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final QMUIRoundButton roundButton;

    public ItemVideodetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 39-slot array that the second
        // constructor splits into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    public ItemVideodetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 for the first reward entry and slot 1 for
        // the bound item.
        super(bindingComponent, root, 2
            , (QMUIRoundLinearLayout) bindings[30]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[1]
            , (ExpandableTextView) bindings[22]
            , (FrameLayout) bindings[34]
            , (CircleImageView) bindings[16]
            , (TagFlowLayout) bindings[6]
            , (ImageView) bindings[20]
            , (ImageView) bindings[32]
            , (ImageView) bindings[31]
            , (ImageView) bindings[33]
            , (ImageView) bindings[11]
            , (ImageView) bindings[24]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[29]
            , (RecyclerView) bindings[23]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[38]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[37]
            , (TextView) bindings[14]
            , (TextView) bindings[36]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (CircleImageView) bindings[2]
            , (SampleCoverListVideo) bindings[18]
            );
        // Bound views carry layout tags only so mapBindings can find them; the tags are cleared so
        // they do not remain on views that are written by code.
        this.headerLayout.setTag(null);
        this.rewardAvatarImage.setTag(null);
        this.topicFlowLayout.setTag(null);
        this.likeImage.setTag(null);
        this.cleanImage.setTag(null);
        this.rewardLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundButton = (QMUIRoundButton) bindings[4];
        this.roundButton.setTag(null);
        this.reidLayout.setTag(null);
        this.timeText.setTag(null);
        this.commentNumText.setTag(null);
        this.rewardNumText.setTag(null);
        this.likeNumText.setTag(null);
        this.shareNumText.setTag(null);
        this.titleText.setTag(null);
        this.nicknameText.setTag(null);
        this.avatarImage.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Forces the first executeBindings to fill every view, including when no item has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100000 already makes every mask in
                // executeBindings match.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-invalidate bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the variables declared by the layout; an unknown id returns false so the
        // caller can try another binding.
        if (153 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (291 == variableId) {
            setKeyword((String) variable);
        }
        else if (7 == variableId) {
            setBean((DynamicBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable DynamicBean.ListBean bean) {
        // Replaces the observer on slot 1, so later property changes of the new item, and not the
        // old one, arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, bean);
        this.mBean = bean;
        synchronized(this) {
            // 0x2 is part of every item-derived mask, so a new item re-evaluates every bound
            // value.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 7 that setVariable accepts for the item.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable Boolean checked) {
        this.mChecked = checked;
    }

    public void setKeyword(@Nullable String keyword) {
        this.mKeyword = keyword;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which registered object changed: 0 is the first reward entry, 1 is
        // the bound item; a true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onDynaLikeBeanChanged((DynaLikeBean) object, fieldId);
            case 1 :
                return onDynamicBeanChanged((DynamicBean.ListBean) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed property of the first reward entry.
    public final boolean onDynaLikeBeanChanged(DynaLikeBean rewardBean, int fieldId) {
        // A whole-object change (0) and property 30 both lead only to the reward avatar, because
        // 0x1 and 0x10 appear only in mask 0x140013.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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

    // Marks the bindings that depend on the changed property of the bound item.
    public final boolean onDynamicBeanChanged(DynamicBean.ListBean bean, int fieldId) {
        // A whole-object change (0) reuses the setBean bit, which re-evaluates everything bound to
        // the item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 59) {
            // Property 59 drives the clean-view group: header and action visibility and the clean
            // icon (mask 0x100022).
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 235) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 172) {
            // Property 172 only toggles the round button (mask 0x100102).
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 360) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // Properties 23 and 12 (bits 0x800 and 0x1000) both feed the time caption mask
            // 0x101802, so either one rebuilds the location-plus-time text.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 309) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 292) {
            // Property 292 (0x40000) re-reads the reward list, which decides the reward layout
            // visibility and the reward avatar.
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 293) {
            // Property 293 (0x80000) re-reads the reward count text.
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // Unknown property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that comes in during the bind
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DynamicBean.ListBean bean = mBean;
        int reidVisibility;
        int rewardNum;
        boolean rewardOver99;
        String commentCount;
        boolean locationEmpty;
        int likeIcon;
        int topicVisibility;
        boolean rewardListEmpty;
        String avatar;
        int cleanVisibility;
        int cleanIcon;
        int onlineVisibility;
        int rewardVisibility;
        int titleVisibility;
        String title;
        String likeCount;
        List<DynaLikeBean> rewardList;
        String articleLoc;
        String shareCount;
        String nickname;

        // The mask is the union of every low bit that leads to an item-derived value; with none
        // set, the else branch leaves every value at its default.
        if ((dirtyFlags & 0x1ffff3L) != 0L) {

            long reidFlags = dirtyFlags & 0x102002L;
            if (reidFlags != 0L) {
                // A null item counts as an empty reid, which hides the reid row.
                boolean reidEmpty = EmptyUtils.isEmpty(bean != null ? bean.getReid() : null);
                if (reidFlags != 0L) {
                    dirtyFlags |= reidEmpty ? 68719476736L : 34359738368L;
                }
                reidVisibility = reidEmpty ? View.GONE : View.VISIBLE;
            } else {
                reidVisibility = 0;
            }

            long cleanFlags = dirtyFlags & 0x100022L;
            if (cleanFlags != 0L) {
                // A null item counts as not clean, so header and actions stay visible and the
                // second icon resource is used.
                boolean cleanView = bean != null && bean.isCleanView();
                if (cleanFlags != 0L) {
                    if (cleanView) {
                        dirtyFlags = dirtyFlags | 0x10000000000L | 4398046511104L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000000000L | 2199023255552L;
                    }
                }
                cleanVisibility = cleanView ? View.GONE : View.VISIBLE;
                cleanIcon = cleanView ? 2131624281 : 2131624265;
            } else {
                cleanVisibility = 0;
                cleanIcon = 0;
            }

            long rewardNumFlags = dirtyFlags & 0x180002L;
            if (rewardNumFlags != 0L) {
                // A null item gives 0; for example 150 makes rewardOver99 true and 42 leaves it
                // false.
                rewardNum = bean != null ? bean.getReward_num() : 0;
                rewardOver99 = rewardNum > 99;
                if (rewardNumFlags != 0L) {
                    // The chosen bit (0x100000000 over 99, 0x80000000 otherwise) later picks which
                    // reward caption is built.
                    dirtyFlags |= rewardOver99 ? 0x100000000L : 0x80000000L;
                }
            } else {
                rewardNum = 0;
                rewardOver99 = false;
            }

            // The count is formatted only when the item, the comment property or a full invalidate
            // is pending; otherwise it stays null and the text view is not touched.
            commentCount = (dirtyFlags & 0x110002L) != 0L ? NumberFormatUtils.formatCount(bean != null ? bean.getComment_num() : 0) : null;

            long onlineFlags = dirtyFlags & 0x100102L;
            if (onlineFlags != 0L) {
                // An is_online value of 0, or a null item, hides the online button; any other
                // value shows it.
                boolean offline = (bean != null ? bean.getIs_online() : 0) == 0;
                if (onlineFlags != 0L) {
                    dirtyFlags |= offline ? 17179869184L : 8589934592L;
                }
                onlineVisibility = offline ? View.GONE : View.VISIBLE;
            } else {
                onlineVisibility = 0;
            }

            long titleFlags = dirtyFlags & 0x100202L;
            if (titleFlags != 0L) {
                title = bean != null ? bean.getTitle() : null;
                boolean titleEmpty = EmptyUtils.isEmpty(title);
                if (titleFlags != 0L) {
                    dirtyFlags |= titleEmpty ? 274877906944L : 137438953472L;
                }
                titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            } else {
                title = null;
                titleVisibility = 0;
            }

            if ((dirtyFlags & 0x108002L) != 0L) {
                likeCount = NumberFormatUtils.formatCount(bean != null ? bean.getLike_num() : 0);
            } else {
                likeCount = null;
            }

            long locationFlags = dirtyFlags & 0x101802L;
            if (locationFlags != 0L) {
                articleLoc = bean != null ? bean.getArticle_loc() : null;
                locationEmpty = EmptyUtils.isEmpty(articleLoc);
                if (locationFlags != 0L) {
                    // 0x200000 (location present) gates the prefix string below, and 0x400000
                    // makes the time caption be built without it.
                    dirtyFlags |= locationEmpty ? 0x400000L : 0x200000L;
                }
            } else {
                articleLoc = null;
                locationEmpty = false;
            }

            long likeFlags = dirtyFlags & 0x104002L;
            if (likeFlags != 0L) {
                // Only is_like equal to 1 picks the liked icon; 0, 2 or a null item all pick the
                // other icon.
                boolean liked = (bean != null ? bean.getIs_like() : 0) == 1;
                if (likeFlags != 0L) {
                    dirtyFlags |= liked ? 16777216L : 8388608L;
                }
                likeIcon = liked ? 2131624277 : 2131624276;
            } else {
                likeIcon = 0;
            }

            long topicFlags = dirtyFlags & 0x100402L;
            if (topicFlags != 0L) {
                boolean topicEmpty = EmptyUtils.isEmptyList(bean != null ? bean.getTopic_list() : null);
                if (topicFlags != 0L) {
                    dirtyFlags |= topicEmpty ? 268435456L : 134217728L;
                }
                topicVisibility = topicEmpty ? View.GONE : View.VISIBLE;
            } else {
                topicVisibility = 0;
            }

            // The mask includes 0x1 and 0x10 from the first reward entry, so a change to that
            // entry re-reads the list and its first element.
            long rewardListFlags = dirtyFlags & 0x140013L;
            if (rewardListFlags != 0L) {
                rewardList = bean != null ? bean.getReward_list() : null;
                rewardListEmpty = EmptyUtils.isEmptyList(rewardList);
                if (rewardListFlags != 0L) {
                    // 0x2000000 is set only for a non-empty list, and it is the only way into the
                    // get(0) below, so that call never meets an empty list.
                    dirtyFlags |= rewardListEmpty ? 0x4000000L : 0x2000000L;
                }
                // This narrower mask leaves out the reward entry bits, so a change inside the
                // first entry does not recompute the layout visibility.
                if ((dirtyFlags & 0x140002L) != 0L) {
                    dirtyFlags |= rewardListEmpty ? 1073741824L : 536870912L;
                }
                if ((dirtyFlags & 0x140002L) != 0L) {
                    rewardVisibility = rewardListEmpty ? View.GONE : View.VISIBLE;
                } else {
                    rewardVisibility = 0;
                }
            } else {
                rewardList = null;
                rewardVisibility = 0;
                rewardListEmpty = false;
            }

            // With a null item the avatar stays null even when its bits are set.
            if ((dirtyFlags & 0x100042L) != 0L && bean != null) {
                avatar = bean.getAvatar();
            } else {
                avatar = null;
            }

            if ((dirtyFlags & 0x120002L) != 0L) {
                shareCount = NumberFormatUtils.formatCount(bean != null ? bean.getShare_num() : 0);
            } else {
                shareCount = null;
            }

            if ((dirtyFlags & 0x100082L) != 0L && bean != null) {
                nickname = bean.getNickname();
            } else {
                nickname = null;
            }
        } else {
            commentCount = null;
            rewardList = null;
            articleLoc = null;
            avatar = null;
            title = null;
            likeCount = null;
            shareCount = null;
            nickname = null;
            reidVisibility = 0;
            rewardNum = 0;
            likeIcon = 0;
            rewardOver99 = false;
            cleanVisibility = 0;
            cleanIcon = 0;
            topicVisibility = 0;
            locationEmpty = false;
            rewardListEmpty = false;
            onlineVisibility = 0;
            rewardVisibility = 0;
            titleVisibility = 0;
        }

        // location is shown in front of the publish time when present
        long locationShownFlags = dirtyFlags & 0x200000L;
        // With location "Park" the prefix is "Park" plus two spaces, and the time caption is then
        // appended to it.
        String locationPrefix = locationShownFlags != 0L ? articleLoc + "  " : null;
        String timeCaption;
        String locationTimeCaption;
        if ((dirtyFlags & 0x600000L) != 0L) {
            // A null item formats the string "0" as the time.
            timeCaption = TimeUtils.formatTime(String.valueOf(bean != null ? bean.getAdd_time() : 0));
            locationTimeCaption = locationShownFlags != 0L ? locationPrefix + timeCaption : null;
        } else {
            timeCaption = null;
            locationTimeCaption = null;
        }

        String rewardAvatar;
        if ((dirtyFlags & 0x2000000L) != 0L) {
            // Reached only for a non-empty list (bit 0x2000000), so the first entry exists when
            // the list is not null.
            DynaLikeBean firstReward = rewardList != null ? rewardList.get(0) : null;
            // Moves the slot-0 observer to the current first entry, so its changes arrive in
            // onDynaLikeBeanChanged; passing null drops the old registration.
            updateRegistration(0, firstReward);
            rewardAvatar = firstReward != null ? firstReward.getAvatar() : null;
        } else {
            rewardAvatar = null;
        }

        // Built only for counts of 99 or less, as the decimal count followed by a fixed suffix.
        String rewardCountText = (dirtyFlags & 0x80000000L) != 0L ? String.valueOf(rewardNum) + "\u4eba\u6253\u8d4f" : null;

        long locationTextFlags = dirtyFlags & 0x101802L;
        if (locationTextFlags != 0L) {
            // With no location, timeCaption keeps the plain formatted time; otherwise it takes the
            // combined location and time string.
            if (!locationEmpty) {
                timeCaption = locationTimeCaption;
            }
        } else {
            timeCaption = null;
        }

        long rewardAvatarFlags = dirtyFlags & 0x140013L;
        if (rewardAvatarFlags != 0L) {
            // An empty reward list passes an empty string to the image loader instead of the
            // avatar of an entry.
            if (rewardListEmpty) {
                rewardAvatar = "";
            }
        } else {
            rewardAvatar = null;
        }

        long rewardTextFlags = dirtyFlags & 0x180002L;
        // 150 gives "99+" with the suffix, 7 gives "7" with the suffix, and 0 gives "0" with the
        // suffix, because only counts above 99 are capped.
        String rewardText = rewardTextFlags != 0L ? (rewardOver99 ? "99+\u4eba\u6253\u8d4f" : rewardCountText) : null;

        // Header and action layouts share one visibility, so clean view hides both together while
        // the icon switches.
        if ((dirtyFlags & 0x100022L) != 0L) {
            this.headerLayout.setVisibility(cleanVisibility);
            ViewBindingUtils.setImageResource(cleanImage, cleanIcon);
            this.actionLayout.setVisibility(cleanVisibility);
        }

        if (rewardAvatarFlags != 0L) {
            CircleImageView rewardAvatarView = this.rewardAvatarImage;
            // Both drawable arguments come from the same gray color resource.
            ViewBindingUtils.loadImage(rewardAvatarView, rewardAvatar,
                    Converters.convertColorToDrawable(getColorFromResource(rewardAvatarView,
                    com.hyphenate.easeim.R.color.gray)),
                    Converters.convertColorToDrawable(getColorFromResource(this.rewardAvatarImage,
                    com.hyphenate.easeim.R.color.gray)));
        }

        if ((dirtyFlags & 0x100402L) != 0L) {
            this.topicFlowLayout.setVisibility(topicVisibility);
        }

        if ((dirtyFlags & 0x104002L) != 0L) {
            ViewBindingUtils.setImageResource(this.likeImage, likeIcon);
        }

        // Hides the whole reward strip when the list is empty or the item is null.
        if ((dirtyFlags & 0x140002L) != 0L) {
            this.rewardLayout.setVisibility(rewardVisibility);
        }

        if ((dirtyFlags & 0x100102L) != 0L) {
            this.roundButton.setVisibility(onlineVisibility);
        }

        if ((dirtyFlags & 0x102002L) != 0L) {
            this.reidLayout.setVisibility(reidVisibility);
        }

        // The time text is written under the same mask as the location, so a change to the
        // location or to the item rewrites it.
        if (locationTextFlags != 0L) {
            TextViewBindingAdapter.setText(timeText, timeCaption);
        }

        if ((dirtyFlags & 0x110002L) != 0L) {
            TextViewBindingAdapter.setText(commentNumText, commentCount);
        }

        if (rewardTextFlags != 0L) {
            TextViewBindingAdapter.setText(rewardNumText, rewardText);
        }

        if ((dirtyFlags & 0x108002L) != 0L) {
            TextViewBindingAdapter.setText(likeNumText, likeCount);
        }

        if ((dirtyFlags & 0x120002L) != 0L) {
            TextViewBindingAdapter.setText(shareNumText, shareCount);
        }

        if ((dirtyFlags & 0x100202L) != 0L) {
            // Text and visibility are set together, so an empty title clears the text and hides
            // the view in one pass.
            TextViewBindingAdapter.setText(titleText, title);
            this.titleText.setVisibility(titleVisibility);
        }

        if ((dirtyFlags & 0x100082L) != 0L) {
            TextViewBindingAdapter.setText(nicknameText, nickname);
        }

        // The poster avatar uses the same loader and gray drawables as the reward avatar, keyed on
        // bit 0x40 (property 30 of the item).
        if ((dirtyFlags & 0x100042L) != 0L) {
            CircleImageView avatarView = this.avatarImage;
            ViewBindingUtils.loadImage(avatarView, avatar,
                    Converters.convertColorToDrawable(getColorFromResource(avatarView,
                    com.hyphenate.easeim.R.color.gray)),
                    Converters.convertColorToDrawable(getColorFromResource(this.avatarImage,
                    com.hyphenate.easeim.R.color.gray)));
        }
    }
}
