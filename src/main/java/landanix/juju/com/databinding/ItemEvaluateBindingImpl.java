/*
 * Binds one list item's views to a DynamicBean.ListBean, tracking what needs refreshing with bits
 * in mDirtyFlags. setBean and onBeanFieldChange only set bits (0x1 for the whole bean, 0x2 to
 * 0x8000 for single properties) and ask for a rebind. invalidateAll sets 0x10000 to force every
 * view to refresh. executeBindings later takes and clears those bits, works out texts, drawables
 * and visibilities from the bean, and then writes only to the views whose mask matches. Every
 * access to mDirtyFlags is synchronized on this binding, so property changes can arrive while a
 * binding pass is running.
 */
package landanix.juju.com.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.DateUtils2;

import java.util.List;

public class ItemEvaluateBindingImpl extends ItemEvaluateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 17 to 32 of the bindings array. Slots 0 to 16 are not in this
        // table, and mapBindings fills them from the layout by other means.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_ver, 17);
        sViewsWithIds.put(R.id.tv_about, 18);
        sViewsWithIds.put(R.id.izany, 19);
        sViewsWithIds.put(R.id.izany_hint, 20);
        sViewsWithIds.put(R.id.lay_start, 21);
        sViewsWithIds.put(R.id.ll, 22);
        sViewsWithIds.put(R.id.ll_ll, 23);
        sViewsWithIds.put(R.id.ll_pic, 24);
        sViewsWithIds.put(R.id.ll_rl, 25);
        sViewsWithIds.put(R.id.ll_rl_people, 26);
        sViewsWithIds.put(R.id.ll_rl_time, 27);
        sViewsWithIds.put(R.id.ll_rl_title, 28);
        sViewsWithIds.put(R.id.ll_rl_type, 29);
        sViewsWithIds.put(R.id.ll_rl_view, 30);
        sViewsWithIds.put(R.id.lv_play, 31);
        sViewsWithIds.put(R.id.rl_ver, 32);
    }
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;

    public ItemEvaluateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 33 slots, one for each index 0 to 32 that the other constructor reads, and
        // mapBindings fills it before the views are cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ItemEvaluateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is used for the bean in setBean and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.youth.banner.Banner) bindings[4]
            , (com.brivolix.baselibary.widget.ExpandableTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.brivolix.baselibary.video.SampleCoverVideo) bindings[5]
            );
        // Clears the tags on the views that mapBindings found without an id, so the tag no longer
        // holds binding data once the view is stored.
        this.avatarImage.setTag(null);
        this.banner.setTag(null);
        this.contentText.setTag(null);
        this.topicFlow.setTag(null);
        this.reidImage.setTag(null);
        this.likeImage.setTag(null);
        this.rootLayout.setTag(null);
        // The reward icon, reward count and reward hint views are kept only in this class, because
        // the base class gets no field for them; they are written in the 0x10801 block of
        // executeBindings.
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.locationText.setTag(null);
        this.commentNumText.setTag(null);
        this.timeText.setTag(null);
        this.nicknameText.setTag(null);
        this.visitNumText.setTag(null);
        this.likeNumText.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x10000 is part of every
                // view's mask in executeBindings and already forces all of them to refresh.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a single property or a full invalidation, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the id of the bean variable, the only one this binding accepts; any other id
        // returns false so the caller can try elsewhere.
        if (7 == variableId) {
            setBean((DynamicBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable DynamicBean.ListBean Bean) {
        // Observes the new bean in slot 0, so its property notifications reach onFieldChange;
        // calling it before the field is assigned keeps it in step with the value being stored.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new bean, or null, refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onBeanFieldChange((DynamicBean.ListBean) object, fieldId);
        }
        return false;
    }
    // Each bean property id sets its own dirty bit.
    public final boolean onBeanFieldChange(DynamicBean.ListBean Bean, int fieldId) {
        // Property id 0 means all properties may have changed, so it sets the same 0x1 bit as
        // setBean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // avatar
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 235) {
            // nickname
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // add_time
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 148) {
            // image_list
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 370) {
            // type
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 288) {
            // reid
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 351) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 346) {
            // synopsis
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 360) {
            // topic_list
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // article_loc
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 293) {
            // reward_num
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 397) {
            // visit_num
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // comment_num
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 169) {
            // is_like
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 194) {
            // like_num
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // Property ids not bound in this layout return false and do not trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a change notified during this pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DynamicBean.ListBean bean = mBean;
        // 8 is View.GONE and 0 is View.VISIBLE; these are the two visibility values used
        // throughout.
        int goneVisibility = 8;
        int reidVisibility;
        boolean titleEmpty;
        List<String> imageList;
        boolean imageListNull;
        String avatar;
        String commentNum;
        String likeNum;
        String articleLoc;
        String visitNum;
        String time;
        int topicVisibility;
        int rewardIconVisibility;
        String nickname;
        int rewardNumVisibility;
        int videoVisibility;
        boolean rewardOver99;
        Drawable likeDrawable;
        int rewardNum;
        int locationVisibility;
        String rewardHint;
        // 0x1ffff covers the whole-bean bit, the fifteen property bits and the invalidate bit;
        // bits above it are only set inside this method to record which branch was taken.
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            // Each mask is the property's own bit plus 0x1 and 0x10000, for example 0x10041 =
            // 0x10000 | 0x40 (reid) | 0x1, so the value is recomputed on a reid change, a new bean
            // or a full refresh.
            long reidFlags = dirtyFlags & 0x10041L;
            if (reidFlags != 0L) {
                // A null bean is treated like an empty reid, so the reid image is hidden.
                boolean reidEmpty = CommonUtils.isEmptyOrNull(bean != null ? bean.getReid() : null);
                if (reidFlags != 0L) {
                    dirtyFlags |= reidEmpty ? 0x4000000000L : 0x2000000000L;
                }
                if (reidEmpty) {
                    reidVisibility = 8;
                } else {
                    reidVisibility = 0;
                }
            } else {
                reidVisibility = 0;
            }
            long rewardFlags = dirtyFlags & 0x10801L;
            if (rewardFlags != 0L) {
                if (bean != null) {
                    // A null bean counts as zero rewards.
                    rewardNum = bean.getReward_num();
                } else {
                    rewardNum = 0;
                }
                boolean noReward = rewardNum == 0;
                rewardOver99 = rewardNum > 99;
                if (rewardFlags != 0L) {
                    if (noReward) {
                        dirtyFlags |= 0x10000000L | 0x100000000L | 0x400000000L;
                    } else {
                        dirtyFlags |= 0x8000000L | 0x80000000L | 0x200000000L;
                    }
                }
                // Bit 0x20000 (99 or fewer) lets the count text be built later from the number;
                // bit 0x40000 marks counts over 99.
                if ((dirtyFlags & 0x10801L) != 0L) {
                    if (rewardOver99) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The first string is used when the count is 0 and the second otherwise;
                // rewardNumText supplies the number.
                rewardHint = noReward ? "\u6253\u8d4f1\u8ddd\u8c46\u9f13\u52b1\u4e0bTA\u5427\uff5e" : "\u4eba\u6253\u8d4f";
                // With zero rewards the count is hidden and the icon is shown; with any count the
                // reverse, e.g. 5 shows the count and hides the icon.
                rewardNumVisibility = noReward ? 8 : 0;
                rewardIconVisibility = noReward ? 0 : 8;
            } else {
                rewardNum = 0;
                rewardOver99 = false;
                rewardNumVisibility = 0;
                rewardIconVisibility = 0;
                rewardHint = null;
            }
            if ((dirtyFlags & 0x12001L) != 0L) {
                // A null bean shows "0" rather than leaving the text unchanged.
                commentNum = String.valueOf(bean != null ? bean.getComment_num() : 0);
            } else {
                commentNum = null;
            }
            // This mask includes the synopsis bit 0x100 as well as the title bit 0x80, because
            // content visibility depends on both.
            long titleFlags = dirtyFlags & 0x10181L;
            if (titleFlags != 0L) {
                titleEmpty = CommonUtils.isEmptyOrNull(bean != null ? bean.getTitle() : null);
                if (titleFlags != 0L) {
                    if (titleEmpty) {
                        // Bit 0x40000000000 tells the later step to read the synopsis; it is only
                        // needed when the title is empty.
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            } else {
                titleEmpty = false;
            }
            if ((dirtyFlags & 0x18001L) != 0L) {
                likeNum = String.valueOf(bean != null ? bean.getLike_num() : 0);
            } else {
                likeNum = null;
            }
            long typeFlags = dirtyFlags & 0x10021L;
            if (typeFlags != 0L) {
                // Only type 1 shows the video player; any other type, or a null bean (type 0),
                // hides it.
                boolean isVideo = (bean != null ? bean.getType() : 0) == 1;
                if (typeFlags != 0L) {
                    dirtyFlags |= isVideo ? 0x1000000000L : 0x800000000L;
                }
                if (!isVideo) {
                    videoVisibility = 8;
                } else {
                    videoVisibility = 0;
                }
            } else {
                videoVisibility = 0;
            }
            long locationFlags = dirtyFlags & 0x10401L;
            if (locationFlags != 0L) {
                if (bean != null) {
                    articleLoc = bean.getArticle_loc();
                } else {
                    articleLoc = null;
                }
                // The location text is hidden when empty or null, and the same value is still
                // written to it.
                boolean locationEmpty = CommonUtils.isEmptyOrNull(articleLoc);
                if (locationFlags != 0L) {
                    dirtyFlags |= locationEmpty ? 0x100000L : 0x80000L;
                }
                locationVisibility = locationEmpty ? 8 : 0;
            } else {
                locationVisibility = 0;
                articleLoc = null;
            }
            if ((dirtyFlags & 0x10009L) != 0L) {
                int addTime;
                if (bean != null) {
                    addTime = bean.getAdd_time();
                } else {
                    addTime = 0;
                }
                // A null bean passes 0 to DateUtils2.convertTime rather than skipping the time
                // text.
                time = DateUtils2.convertTime(addTime);
            } else {
                time = null;
            }
            long likeFlags = dirtyFlags & 0x14001L;
            if (likeFlags != 0L) {
                // Only is_like == 1 counts as liked and selects the first of the two drawable
                // resources; any other value selects the second.
                boolean liked = (bean != null ? bean.getIs_like() : 0) == 1;
                if (likeFlags != 0L) {
                    dirtyFlags |= liked ? 0x1000000L : 0x800000L;
                }
                likeDrawable = AppCompatResources.getDrawable(likeImage.getContext(), liked ? 2131231474 : 2131231473);
            } else {
                likeDrawable = null;
            }
            long topicFlags = dirtyFlags & 0x10201L;
            if (topicFlags != 0L) {
                // An empty or null topic list hides the topic flow layout.
                boolean topicsEmpty = CommonUtils.isListEmpty(bean != null ? bean.getTopic_list() : null);
                if (topicFlags != 0L) {
                    dirtyFlags |= topicsEmpty ? 0x4000000L : 0x2000000L;
                }
                if (topicsEmpty) {
                    topicVisibility = 8;
                } else {
                    topicVisibility = 0;
                }
            } else {
                topicVisibility = 0;
            }
            // With a null bean the avatar is null, and ImageLoader gets the placeholder drawables
            // to show instead.
            if ((dirtyFlags & 0x10003L) != 0L && bean != null) {
                avatar = bean.getAvatar();
            } else {
                avatar = null;
            }
            nickname = (dirtyFlags & 0x10005L) != 0L && bean != null ? bean.getNickname() : null;
            if ((dirtyFlags & 0x11001L) != 0L) {
                visitNum = String.valueOf(bean != null ? bean.getVisit_num() : 0);
            } else {
                visitNum = null;
            }
            long imageFlags = dirtyFlags & 0x10011L;
            if (imageFlags != 0L) {
                if (bean != null) {
                    imageList = bean.getImage_list();
                } else {
                    imageList = null;
                }
                // A null list is recorded here and an empty one is checked later, because bit
                // 0x8000000000 is set only for a non-null list.
                imageListNull = imageList == null;
                if (imageFlags != 0L) {
                    if (imageListNull) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                imageListNull = false;
                imageList = null;
            }
        } else {
            // No bit in range means no view block below runs, so these defaults are never written
            // to a view.
            reidVisibility = 0;
            rewardIconVisibility = 0;
            rewardNum = 0;
            rewardOver99 = false;
            rewardNumVisibility = 0;
            locationVisibility = 0;
            topicVisibility = 0;
            videoVisibility = 0;
            titleEmpty = false;
            imageListNull = false;
            likeDrawable = null;
            rewardHint = null;
            avatar = null;
            nickname = null;
            time = null;
            imageList = null;
            commentNum = null;
            likeNum = null;
            articleLoc = null;
            visitNum = null;
        }
        // Counts only a non-null list; for example, an empty list gives size 0, so noImages is
        // true.
        boolean noImages = (dirtyFlags & 0x8000000000L) != 0L && (imageList != null ? imageList.size() : 0) == 0;
        boolean noContent;
        // The synopsis is read only when the title was empty, so a non-empty title never costs a
        // synopsis lookup.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            noContent = CommonUtils.isEmptyOrNull(bean != null ? bean.getSynopsis() : null);
        } else {
            noContent = false;
        }
        // Counts of 99 or less become their digits, for example 42 gives "42"; larger counts take
        // the next branch.
        String rewardNumText = (dirtyFlags & 0x20000L) != 0L ? String.valueOf(rewardNum) : null;
        if ((dirtyFlags & 0x10801L) != 0L) {
            if (rewardOver99) {
                // For example 150 is shown as "99+".
                rewardNumText = "99+";
            }
        } else {
            // No reward bits set means the reward views are not written, so the null is never
            // shown.
            rewardNumText = null;
        }
        long imageFlags = dirtyFlags & 0x10011L;
        int bannerVisibility;
        if (imageFlags != 0L) {
            if (imageListNull) {
                // A null list hides the banner just as an empty one does.
                noImages = true;
            }
            if (imageFlags != 0L) {
                dirtyFlags |= noImages ? 0x40000000L : 0x20000000L;
            }
            if (noImages) {
                bannerVisibility = 8;
            } else {
                bannerVisibility = 0;
            }
        } else {
            bannerVisibility = 0;
        }
        long contentFlags = dirtyFlags & 0x10181L;
        int contentVisibility;
        if (contentFlags != 0L) {
            // hidden only when both title and synopsis are empty
            if (!titleEmpty) {
                // A non-empty title keeps the content visible whatever the synopsis holds, so only
                // an empty title plus an empty synopsis gives GONE.
                noContent = false;
            }
            if (contentFlags != 0L) {
                dirtyFlags |= noContent ? 0x400000L : 0x200000L;
            }
            contentVisibility = !noContent ? 0 : goneVisibility;
        } else {
            contentVisibility = 0;
        }
        if ((dirtyFlags & 0x10003L) != 0L) {
            // Reloads the avatar only when the avatar, the bean or everything changed, using a
            // loading drawable while fetching and a default avatar as the fallback.
            ImageLoader.loadImageWithPlaceHolder(this.avatarImage, avatar, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_im_loading),
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x10011L) != 0L) {
            this.banner.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x10181L) != 0L) {
            this.contentText.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x10201L) != 0L) {
            this.topicFlow.setVisibility(topicVisibility);
        }
        if ((dirtyFlags & 0x10041L) != 0L) {
            this.reidImage.setVisibility(reidVisibility);
        }
        if ((dirtyFlags & 0x14001L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.likeImage, likeDrawable);
        }
        // The four reward updates share one mask, because the count, icon and hint all come from
        // reward_num.
        if ((dirtyFlags & 0x10801L) != 0L) {
            this.mboundView10.setVisibility(rewardIconVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, rewardNumText);
            this.mboundView11.setVisibility(rewardNumVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, rewardHint);
        }
        // Visibility and text are set together so an empty location hides the view as its text is
        // cleared.
        if ((dirtyFlags & 0x10401L) != 0L) {
            this.locationText.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.locationText, articleLoc);
        }
        if ((dirtyFlags & 0x12001L) != 0L) {
            TextViewBindingAdapter.setText(this.commentNumText, commentNum);
        }
        if ((dirtyFlags & 0x10009L) != 0L) {
            TextViewBindingAdapter.setText(this.timeText, time);
        }
        if ((dirtyFlags & 0x10005L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
        if ((dirtyFlags & 0x11001L) != 0L) {
            TextViewBindingAdapter.setText(this.visitNumText, visitNum);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            TextViewBindingAdapter.setText(this.likeNumText, likeNum);
        }
        if ((dirtyFlags & 0x10021L) != 0L) {
            this.videoPlayer.setVisibility(videoVisibility);
        }
    }
    /**
     * The constructor's call to invalidateAll replaces this starting value with 0x10000 before any
     * pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
