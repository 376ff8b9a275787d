/*
 * Binds one recommended-content row from a DynamicBean.ListBean: the avatar image, nickname, like
 * count and like icon, plus the visibility of the reid, recommend, type and title views. The bean
 * is observed in slot 0. setListBean, and each property change that arrives through onFieldChange,
 * set one dirty bit under the object's lock and request a rebind. executeBindings takes a copy of
 * the bits, clears them, recomputes only the values whose mask meets the copy and touches only
 * those views. Bit 0x400 forces everything, and the constructor's invalidateAll uses it for the
 * first bind.
 */
package landanix.juju.com.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.youth.banner.Banner;
import com.brivolix.baselibary.bean.DynamicBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemSearchrecommentBindingImpl extends ItemSearchrecommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression take slots 9 to 12, after the nine bound views in slots
        // 0 to 8 of the 13-entry array.
        sViewsWithIds.put(R.id.avatar, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.img_ver, 11);
        sViewsWithIds.put(R.id.left_layout, 12);
    }
    @NonNull
    public final ImageView recommendIcon;

    public ItemSearchrecommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemSearchrecommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 provides the single observable slot that setListBean fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[5]
            , (Banner) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[11]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            );
        this.avatar.setTag(null);
        this.reidIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.recommendIcon = (ImageView) bindings[1];
        this.recommendIcon.setTag(null);
        this.titleText.setTag(null);
        this.nicknameText.setTag(null);
        this.likeNumText.setTag(null);
        this.typeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every view mask below, so assigning it alone is enough to refresh
                // all views.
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
            if (7 == variableId) {
                setListBean((DynamicBean.ListBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListBean(@Nullable DynamicBean.ListBean ListBean) {
        // Moves the property listener from any previous bean to this one, so later notifications
        // from the new bean reach onFieldChange with slot 0.
        updateRegistration(0, ListBean);
        this.mListBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeListBean((DynamicBean.ListBean) object, fieldId);
    }

    // Maps a changed bean property id to its dirty bit
    public final boolean onChangeListBean(DynamicBean.ListBean ListBean, int fieldId) {
        // Property id 0 reports that the whole bean changed, so it is treated like a new bean. Any
        // id not listed here returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 175) {
            // is_recom
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 370) {
            // type
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 288) {
            // reid
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        if (fieldId == 351) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 346) {
            // synopsis
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        if (fieldId == 30) {
            // avatar
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        if (fieldId == 235) {
            // nickname
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        if (fieldId == 169) {
            // is_like
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        if (fieldId == 194) {
            // like_num
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // bind keeps its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicBean.ListBean listBean = mListBean;
        int reidIconVisibility;
        Drawable likeIconDrawable;
        String avatarListBeanAvatar;
        boolean titleIsEmpty;
        String nicknameListBeanNickname;
        int recommendIconVisibility;
        String likeNumListBeanLikeNum;
        int typeIconVisibility;

        // 0x7ff is the union of the eleven stored bits. Each mask below joins one property bit
        // with 0x1 (new bean) and 0x400 (full rebind); for example, 0x409 is reid 0x8 + 0x1 +
        // 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {
            long reidDirty = dirtyFlags & 0x409L;
            if (reidDirty != 0) {
                boolean reidIsEmpty = CommonUtils.isEmpty(listBean != null ? listBean.getReid() : null);
                if (reidDirty != 0) {
                    // Bits from 0x800 upward record which branch a condition took. They are set
                    // only on the local copy and are never stored back into mDirtyFlags.
                    dirtyFlags |= reidIsEmpty ? 0x40000L : 0x20000L;
                }
                // The reid icon is hidden when CommonUtils.isEmpty reports the reid empty; a null
                // bean passes null to that check.
                reidIconVisibility = reidIsEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                reidIconVisibility = View.VISIBLE;
            }

            long likeDirty = dirtyFlags & 0x501L;
            if (likeDirty != 0) {
                // A null bean counts as is_like 0. Only the value 1 selects the first of the two
                // drawable resources; any other value selects the second.
                boolean isLiked = (listBean != null ? listBean.getIs_like() : 0) == 1;
                if (likeDirty != 0) {
                    dirtyFlags |= isLiked ? 0x400000L : 0x200000L;
                }
                likeIconDrawable = AppCompatResources.getDrawable(likeIcon.getContext(), isLiked ? 2131231474 : 2131231473);
            }
            else {
                likeIconDrawable = null;
            }

            // The avatar is read only when its mask is dirty; otherwise it stays null, and the
            // guarded image load below is skipped anyway.
            avatarListBeanAvatar = (dirtyFlags & 0x441L) != 0 && listBean != null ? listBean.getAvatar() : null;

            long titleDirty = dirtyFlags & 0x431L;
            if (titleDirty != 0) {
                titleIsEmpty = CommonUtils.isEmpty(listBean != null ? listBean.getTitle() : null);
                if (titleDirty != 0) {
                    if (titleIsEmpty) {
                        // 0x100000 is the one branch bit that is read later: it is what makes the
                        // synopsis check run.
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            }
            else {
                titleIsEmpty = false;
            }

            nicknameListBeanNickname = (dirtyFlags & 0x481L) != 0 && listBean != null ? listBean.getNickname() : null;

            long recomDirty = dirtyFlags & 0x403L;
            if (recomDirty != 0) {
                // The recommend icon shows only when is_recom is 1; a null bean counts as 0 and
                // hides it.
                boolean isRecommended = (listBean != null ? listBean.getIs_recom() : 0) == 1;
                if (recomDirty != 0) {
                    dirtyFlags |= isRecommended ? 0x10000L : 0x8000L;
                }
                recommendIconVisibility = isRecommended ? View.VISIBLE : View.GONE;
            }
            else {
                recommendIconVisibility = View.VISIBLE;
            }

            // For example, like_num 12 becomes the text "12", and a null bean gives "0".
            likeNumListBeanLikeNum = (dirtyFlags & 0x601L) != 0 ? String.valueOf(listBean != null ? listBean.getLike_num() : 0) : null;

            long typeDirty = dirtyFlags & 0x405L;
            if (typeDirty != 0) {
                // The type icon shows only for type 1; any other value, or a null bean, hides it.
                boolean isTypeOne = (listBean != null ? listBean.getType() : 0) == 1;
                if (typeDirty != 0) {
                    dirtyFlags |= isTypeOne ? 0x4000L : 0x2000L;
                }
                typeIconVisibility = isTypeOne ? View.VISIBLE : View.GONE;
            }
            else {
                typeIconVisibility = View.VISIBLE;
            }
        }
        else {
            // No relevant bit is set, so these fallbacks are never applied: every view update
            // below is guarded by a mask inside 0x7ff.
            likeIconDrawable = null;
            avatarListBeanAvatar = null;
            nicknameListBeanNickname = null;
            likeNumListBeanLikeNum = null;
            reidIconVisibility = View.VISIBLE;
            typeIconVisibility = View.VISIBLE;
            recommendIconVisibility = View.VISIBLE;
            titleIsEmpty = false;
        }

        // the synopsis is only checked once the title was found empty (bit 0x100000)
        boolean titleAndSynopsisEmpty;
        if ((dirtyFlags & 0x100000L) != 0) {
            titleAndSynopsisEmpty = CommonUtils.isEmpty(listBean != null ? listBean.getSynopsis() : null);
        }
        else {
            titleAndSynopsisEmpty = false;
        }
        long contentDirty = dirtyFlags & 0x431L;
        int titleTextVisibility;
        // Worked cases: title "Hi" leaves the flag false and the title view visible; an empty
        // title with an empty synopsis gives GONE; an empty title with a non-empty synopsis stays
        // visible.
        if (contentDirty != 0) {
            if (!titleIsEmpty) {
                titleAndSynopsisEmpty = false;
            }
            if (contentDirty != 0) {
                dirtyFlags |= titleAndSynopsisEmpty ? 0x1000L : 0x800L;
            }
            titleTextVisibility = titleAndSynopsisEmpty ? View.GONE : View.VISIBLE;
        }
        else {
            titleTextVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 0x441L) != 0) {
            // The loading and error drawables are passed to the loader together with the avatar
            // URL; a null bean passes a null URL.
            ImageLoader.loadImageWithPlaceholder(this.avatar, avatarListBeanAvatar, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_im_loading), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_im_error));
        }
        // Each view is written only when its own mask meets the copy. For example, a like_num
        // change (0x200) meets only 0x601, so only likeNumText is updated.
        if ((dirtyFlags & 0x409L) != 0) {
            this.reidIcon.setVisibility(reidIconVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconDrawable);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.recommendIcon.setVisibility(recommendIconVisibility);
        }
        if ((dirtyFlags & 0x431L) != 0) {
            this.titleText.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, nicknameListBeanNickname);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.likeNumText, likeNumListBeanLikeNum);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.typeIcon.setVisibility(typeIconVisibility);
        }
    }
    // 0x1: the bean changed, 0x2-0x200: single properties, 0x400: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
