/*
 * Binds one topic search row from a TagHuaTiBean: the image goes into the avatar, the title into a
 * text view, and a stats line is built from the content count and a formatted visit count. The
 * bean is observed in slot 0, so setTagTopic and its property notifications set dirty bits under
 * the object's lock and request a rebind. executeBindings then takes and clears the bits and
 * updates only the views whose masks are met. Bit 0x20 is the full-rebind bit, and the constructor
 * sets it.
 */
package landanix.juju.com.databinding;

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

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.UnitFormatter;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.TagHuaTiBean;

public class ItemSearchtopicBindingImpl extends ItemSearchtopicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression take slots 4 and 5, after the four bound views in slots
        // 0 to 3 of the six-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_ver, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }

    public ItemSearchtopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemSearchtopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the slot that setTagTopic fills through updateRegistration.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.itemLayout.setTag(null);
        this.statsText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every view mask below, so assigning it alone refreshes all
                // views.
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
            if (7 == variableId) {
                setTagTopic((TagHuaTiBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTagTopic(@Nullable TagHuaTiBean TagTopic) {
        updateRegistration(0, TagTopic);
        this.mTagTopic = TagTopic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTagTopic((TagHuaTiBean) object, fieldId);
    }

    // Maps a changed bean property id to its dirty bit
    public final boolean onChangeTagTopic(TagHuaTiBean TagTopic, int fieldId) {
        // Id 0 reports that the whole bean changed and is treated like a new bean; unknown ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == 149) {
            // image_url
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        if (fieldId == 351) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 72) {
            // one of the counters shown in the stats text
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        if (fieldId == 397) {
            // one of the counters shown in the stats text
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under one lock, so a change made during the bind
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TagHuaTiBean tagTopic = mTagTopic;
        String tagTopicImageUrl;
        String tagTopicTitle;
        // Stays null when no stats bit is dirty; the guarded setText below then skips it.
        String tagTopicStats = null;

        // 0x3f covers the six stored bits. The masks pair one property bit with 0x1 and 0x20; for
        // example, 0x23 is image_url 0x2 + 0x1 + 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            tagTopicImageUrl = (dirtyFlags & 0x23L) != 0 && tagTopic != null ? tagTopic.getImage_url() : null;
            tagTopicTitle = (dirtyFlags & 0x25L) != 0 && tagTopic != null ? tagTopic.getTitle() : null;
            // Either counter bit rebuilds the whole stats line, because both numbers end up in one
            // string: 0x39 is 0x8 + 0x10 + 0x1 + 0x20.
            if ((dirtyFlags & 0x39L) != 0) {
                    int visitNum;
                    int contentNum;
                    // A null bean shows both counts as 0.
                    if (tagTopic != null) {
                        visitNum = tagTopic.getVisit_num();
                        contentNum = tagTopic.getContent_num();
                    }
                    else {
                        contentNum = 0;
                        visitNum = 0;
                    }
                    // The visit count goes through UnitFormatter.formatTenThousands and is then
                    // passed as a String, while the content count is passed as an Integer. The two
                    // formatted pieces are joined by one space.
                    String visitNumFormatted = UnitFormatter.formatTenThousands(visitNum);
                    String contentNumText = String.format(statsText.getResources().getString(2131886866), Integer.valueOf(contentNum));
                    String visitNumText = String.format(statsText.getResources().getString(2131887217), visitNumFormatted);
                    tagTopicStats = contentNumText + " " + visitNumText;
            }
        }
        else {
            tagTopicImageUrl = null;
            tagTopicTitle = null;
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Here the error drawable passed is default_avatar, and ic_im_loading is passed for
            // the loading state.
            ImageLoader.loadImageWithPlaceholder(this.avatar, tagTopicImageUrl, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.ic_im_loading), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.default_avatar));
        }
        if ((dirtyFlags & 0x39L) != 0) {
            TextViewBindingAdapter.setText(this.statsText, tagTopicStats);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, tagTopicTitle);
        }
    }
    // 0x1: the bean changed, 0x2-0x10: single properties, 0x20: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
