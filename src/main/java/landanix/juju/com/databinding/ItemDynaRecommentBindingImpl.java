/*
 * Fills a recommended dynamic row from a DynamicBean.ListBean held in mItem: avatar, nickname,
 * text, like icon and count, plus three views whose visibility depends on item fields. setItem and
 * the change notices set bits in mDirtyFlags, and executeBindings takes and clears them under the
 * lock, computes only the values whose bits are set and applies each one to its view. Bit 0x1
 * means a new item or field id 0, 0x400 means a full invalidation, and bits 0x2 through 0x200 each
 * stand for one notified field id. Every view mask includes 0x401 plus that view's own bits, so a
 * new item or an invalidation refreshes every view.
 */
package landanix.juju.com.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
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

public class ItemDynaRecommentBindingImpl extends ItemDynaRecommentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 12 are listed by id; the constructor also reads slot 1, an ImageView whose
        // visibility follows is_recom and which is kept in mboundView1.
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.img_ver, 11);
        sViewsWithIds.put(R.id.like_container, 12);
    }
    // views
    @NonNull
    public final ImageView mboundView1;

    public ItemDynaRecommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemDynaRecommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the item, which setItem
        // registers.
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
        this.container.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.synopsisText.setTag(null);
        this.nicknameText.setTag(null);
        this.likeCountText.setTag(null);
        this.typeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 lies outside the ten field bits, and every view mask includes it, so an
                // invalidation rewrites every view.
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
        // Variable id 7 goes to setItem; any other id returns false.
        if (7 == variableId) {
            setItem((DynamicBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DynamicBean.ListBean Item) {
        // Registering the item as local field 0 routes its change notices through onFieldChange to
        // onItemChanged.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((DynamicBean.ListBean) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(DynamicBean.ListBean Item, int fieldId) {
        // Each recognised field id sets the bit of the view it affects: 175 the recommend view
        // (0x2), 370 typeIcon (0x4), 288 reidIcon (0x8), 351 and 346 the synopsis text (0x10,
        // 0x20), 30 the avatar (0x40), 235 the nickname (0x80), 169 the like icon (0x100) and 194
        // the like count (0x200). Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 370) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 346) {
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
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 194) {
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
            // Reading and zeroing the flags in one locked step keeps bits set during the rebind
            // for the next pass.
            mDirtyFlags = 0;
        }
        DynamicBean.ListBean item = mItem;
        int reidVisibility;
        Drawable likeDrawable;
        String avatarUrl;
        String itemTitle;
        boolean titleEmpty;
        String itemNickname;
        int recomVisibility;
        String likeNum;
        int typeVisibility;

        // 0x7ff spans bit 0x1, the ten field bits and 0x400, so this block runs on any input
        // change.
        if ((dirtyFlags & 0x7ffL) != 0) {
            long reidFlags = dirtyFlags & 0x409L;
            if (reidFlags != 0) {
                // Visibility is GONE when isEmptyOrNull reports the reid as empty, which includes
                // a null item passing null, and VISIBLE otherwise.
                boolean reidEmpty = CommonUtils.isEmptyOrNull(item != null ? item.getReid() : null);
                if (reidFlags != 0) {
                    dirtyFlags |= reidEmpty ? 0x100000L : 0x80000L;
                }
                reidVisibility = reidEmpty ? View.GONE : View.VISIBLE;
            } else {
                // The fallback values in these else branches are never applied, because each view
                // is written only under the same low-bit mask that computed its value, and the
                // bits added along the way are all 0x800 or higher.
                reidVisibility = 0;
            }

            long likeFlags = dirtyFlags & 0x501L;
            if (likeFlags != 0) {
                // A null item counts as not liked.
                boolean liked = (item != null ? item.getIs_like() : 0) == 1;
                if (likeFlags != 0) {
                    dirtyFlags |= liked ? 0x1000000L : 0x800000L;
                }
                // The liked state picks one of two drawable resource ids, resolved against the
                // context of likeIcon.
                likeDrawable = AppCompatResources.getDrawable(likeIcon.getContext(), liked ? 2131231474 : 2131231473);
            } else {
                likeDrawable = null;
            }

            // The avatar URL is read only when the avatar mask is set; a null item leaves it null.
            avatarUrl = (dirtyFlags & 0x441L) != 0 && item != null ? item.getAvatar() : null;

            long titleFlags = dirtyFlags & 0x431L;
            if (titleFlags != 0) {
                // The title is read under 0x431, the same mask that later writes synopsisText.
                itemTitle = item != null ? item.getTitle() : null;
                titleEmpty = CommonUtils.isEmptyOrNull(itemTitle);
                if (titleFlags != 0) {
                    if (titleEmpty) {
                        // When the title is judged empty, 0x4000 and 0x400000 are set, and these
                        // are the bits the synopsis block below tests.
                        dirtyFlags = dirtyFlags | 0x4000L | 0x400000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x200000L;
                    }
                }
            } else {
                itemTitle = null;
                titleEmpty = false;
            }

            itemNickname = (dirtyFlags & 0x481L) != 0 && item != null ? item.getNickname() : null;

            long recomFlags = dirtyFlags & 0x403L;
            if (recomFlags != 0) {
                // Only is_recom == 1 shows mboundView1; a null item hides it.
                boolean recommended = (item != null ? item.getIs_recom() : 0) == 1;
                if (recomFlags != 0) {
                    dirtyFlags |= recommended ? 0x40000L : 0x20000L;
                }
                recomVisibility = recommended ? View.VISIBLE : View.GONE;
            } else {
                recomVisibility = 0;
            }

            // A null item gives the like count text "0", and a like_num of 12 gives "12".
            likeNum = (dirtyFlags & 0x601L) != 0 ? String.valueOf(item != null ? item.getLike_num() : 0) : null;

            long typeFlags = dirtyFlags & 0x405L;
            if (typeFlags != 0) {
                // Only type == 1 shows typeIcon; a null item hides it.
                boolean typeOne = (item != null ? item.getType() : 0) == 1;
                if (typeFlags != 0) {
                    dirtyFlags |= typeOne ? 0x10000L : 0x8000L;
                }
                typeVisibility = typeOne ? View.VISIBLE : View.GONE;
            } else {
                typeVisibility = 0;
            }
        } else {
            // With no input bits set, none of the view writes below run, so these defaults only
            // satisfy definite assignment.
            likeDrawable = null;
            avatarUrl = null;
            itemNickname = null;
            likeNum = null;
            itemTitle = null;
            reidVisibility = 0;
            typeVisibility = 0;
            recomVisibility = 0;
            titleEmpty = false;
        }

        // the synopsis is only read when the title is empty
        String itemSynopsis;
        boolean synopsisEmpty;
        // Both bits tested here are set only in the empty-title branch above.
        if ((dirtyFlags & 0x404000L) != 0) {
            itemSynopsis = item != null ? item.getSynopsis() : null;
            if ((dirtyFlags & 0x400000L) != 0) {
                synopsisEmpty = CommonUtils.isEmptyOrNull(itemSynopsis);
            } else {
                synopsisEmpty = false;
            }
        } else {
            itemSynopsis = null;
            synopsisEmpty = false;
        }

        long textFlags = dirtyFlags & 0x431L;
        int synopsisVisibility;
        Spanned synopsisContent;
        if (textFlags != 0) {
            // When the title is judged empty, the synopsis text takes its place. With a non-empty
            // title, synopsisEmpty is forced false, so the view is hidden only when both title and
            // synopsis are judged empty.
            if (titleEmpty) {
                itemTitle = itemSynopsis;
            }
            if (!titleEmpty) {
                synopsisEmpty = false;
            }
            if (textFlags != 0) {
                dirtyFlags |= synopsisEmpty ? 0x1000L : 0x800L;
            }
            // Html.fromHtml turns markup in the chosen text into styled spans; a null text sets
            // null on the view.
            synopsisContent = itemTitle != null ? Html.fromHtml(itemTitle) : null;
            synopsisVisibility = synopsisEmpty ? View.GONE : View.VISIBLE;
        } else {
            synopsisContent = null;
            synopsisVisibility = 0;
        }

        if ((dirtyFlags & 0x441L) != 0) {
            // The ic_im_loading and ic_im_error drawables from the avatar's context are passed as
            // the two trailing arguments.
            ImageLoader.loadImageWithPlaceholder(this.avatar, avatarUrl,
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_im_loading),
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_im_error));
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.reidIcon.setVisibility(reidVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeDrawable);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            this.mboundView1.setVisibility(recomVisibility);
        }
        if ((dirtyFlags & 0x431L) != 0) {
            // Visibility and text are set together under the same mask, so they always reflect the
            // same title and synopsis choice.
            this.synopsisText.setVisibility(synopsisVisibility);
            TextViewBindingAdapter.setText(this.synopsisText, synopsisContent);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, itemNickname);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, likeNum);
        }
        if ((dirtyFlags & 0x405L) != 0) {
            this.typeIcon.setVisibility(typeVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
