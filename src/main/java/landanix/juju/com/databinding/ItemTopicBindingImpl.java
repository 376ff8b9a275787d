/*
 * Fills a topic item from a TagHuaTiBean: the avatar image, the title, and a stats line built from
 * the content count and the visit count. setTagBean stores the bean and also subscribes to its
 * property changes, which onChangeTagBean turns into dirty bits. This way both replacing the bean
 * and changing one of its fields lead to a rebind. executeBindings snapshots the bits, recomputes
 * only the values whose bits are set, and writes each view only when one of its inputs changed. No
 * id map is used, so all four views are located through mapBindings alone.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeim.R;

import landanix.juju.com.bean.TagHuaTiBean;

public class ItemTopicBindingImpl extends ItemTopicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits follow the mapping at the end: 0x1 means the bean was replaced, 0x2 to 0x10 mean single
     * bean fields changed, and 0x20 means a full refresh. The initial -1 keeps the binding pending
     * until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the slot that setTagBean registers the bean in.
        super(bindingComponent, root, 1
                , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.statsText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setTagBean((TagHuaTiBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTagBean(@Nullable TagHuaTiBean TagBean) {
        // Registering the bean as local field 0 routes its property-change notices to
        // onFieldChange with localFieldId 0.
        updateRegistration(0, TagBean);
        this.mTagBean = TagBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeTagBean((TagHuaTiBean) object, fieldId);
        }
        return false;
    }

    // Maps a changed property id of the bean to its dirty flag
    public final boolean onChangeTagBean(TagHuaTiBean TagBean, int fieldId) {
        // Id 0 means the whole bean changed and sets 0x1, which every view's mask includes. Ids
        // 149, 351, 72 and 397 set 0x2, 0x4, 0x8 and 0x10, so only the views reading that field
        // refresh. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 149) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 351) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 397) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visit_numTagBeanGetVisit_num = 0;
        java.lang.String contentNumText = null;
        java.lang.String formattedVisitNum = null;
        java.lang.String tagBeanImageUrl = null;
        java.lang.String tagBeanTitle = null;
        TagHuaTiBean tagBean = mTagBean;
        android.graphics.drawable.Drawable avatarAndroidXAppCompatContentResResRDrawableIcImLoading = null;
        java.lang.String tagBeanStatsText = null;
        int tagBeanContentNumJavaLangStringTagBeanContentNum = 0;
        java.lang.String visitNumText = null;
        android.graphics.drawable.Drawable avatarAndroidXAppCompatContentResResRDrawableDefaultAvatar = null;

        // 0x3f covers every bit, so values are recomputed only when something is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 means a full refresh, a replaced bean, or a changed image_url. The same mask
            // guards the avatar load below.
            if ((dirtyFlags & 0x23L) != 0) {

                if (tagBean != null) {
                    // read tagBean.image_url
                    tagBeanImageUrl = tagBean.getImage_url();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (tagBean != null) {
                    // read tagBean.title
                    tagBeanTitle = tagBean.getTitle();
                }
            }
            // Stats depend on both counts, hence 0x39 = 0x20 | 0x10 | 0x8 | 0x1. Example: a
            // content_num change sets only 0x8, which passes this test but not 0x23 or 0x25, so
            // only statsText is rewritten.
            if ((dirtyFlags & 0x39L) != 0) {

                if (tagBean != null) {
                    // read tagBean.visit_num
                    visit_numTagBeanGetVisit_num = tagBean.getVisit_num();
                    // read tagBean.content_num
                    tagBeanContentNumJavaLangStringTagBeanContentNum = tagBean.getContent_num();
                }


                // read com.brivolix.baselibary.utils.UnitFormatter.formatTenThousands(visit_numTagBeanGetVisit_num)
                formattedVisitNum = com.brivolix.baselibary.utils.UnitFormatter.formatTenThousands(visit_numTagBeanGetVisit_num);


                // With a null bean both counts stay 0 and are still formatted, so the stats line
                // is never null once this block runs.
                contentNumText = java.lang.String.format(statsText.getResources().getString(2131886866), java.lang.Integer.valueOf(tagBeanContentNumJavaLangStringTagBeanContentNum));
                visitNumText = java.lang.String.format(statsText.getResources().getString(2131887217), formattedVisitNum);
                tagBeanStatsText = contentNumText + " " + visitNumText;
            }
        }
        // Both drawables are looked up from the avatar's context on each avatar rebind. They are
        // passed after the url in the order ic_im_loading, then default_avatar.
        if ((dirtyFlags & 0x23L) != 0) {


            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_im_loading)
            avatarAndroidXAppCompatContentResResRDrawableIcImLoading = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_im_loading);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.default_avatar)
            avatarAndroidXAppCompatContentResResRDrawableDefaultAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(), R.drawable.default_avatar);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            com.brivolix.baselibary.utils.ImageLoader.loadImageWithPlaceholder(this.avatar, tagBeanImageUrl, avatarAndroidXAppCompatContentResResRDrawableIcImLoading, avatarAndroidXAppCompatContentResResRDrawableDefaultAvatar);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statsText, tagBeanStatsText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tagBeanTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tagBean
        flag 1 (0x2L): tagBean.image_url
        flag 2 (0x4L): tagBean.title
        flag 3 (0x8L): tagBean.content_num
        flag 4 (0x10L): tagBean.visit_num
        flag 5 (0x20L): null
    flag mapping end*/
}
