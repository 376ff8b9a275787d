/*
 * Keeps a layout's title, stats text, description, follow button and avatar in step with one
 * observable TagHomeBean. setTagHome and the bean's property callbacks OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings takes and clears the bits, recomputes the
 * texts and image URL whose masks match, then writes them to the views. The bean is the only
 * observed object, in slot 0, and bit 0x80 from invalidateAll sits in every mask.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.hyphenate.easeui.R;

public class ActivityTaghomeBindingImpl extends ActivityTaghomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 14 are views found by id; slots 0 to 5 are the views the constructor reads
        // directly from the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.collapsing_toolbar_layout, 7);
        sViewsWithIds.put(2131298959, 8);
        sViewsWithIds.put(2131297682, 9);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.iv_left, 10);
        sViewsWithIds.put(2131296551, 11);
        sViewsWithIds.put(R.id.indicator, 12);
        sViewsWithIds.put(2131298949, 13);
        sViewsWithIds.put(2131297077, 14);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView12;

    /**
     * Has mapBindings fill a 15-entry array from the root view, then passes it to the main
     * constructor.
     */
    public ActivityTaghomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityTaghomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable slot count, the single slot setTagHome uses for the bean.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.view.View) bindings[8]
            );
        this.focusButton.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView12 is taken from slot 4 and shows the bean's description.
        this.mboundView12 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4];
        this.mboundView12.setTag(null);
        this.statsText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x80, which is in all five view masks, so the next pass rewrites all five views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Accepts only variable id 359; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (359 == variableId) {
            setTagHome((landanix.juju.com.bean.TagHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new bean in slot 0 before storing it; bit 0x1 is in every mask, so replacing
     * the bean refreshes all views.
     */
    @Override
    public void setTagHome(@Nullable landanix.juju.com.bean.TagHomeBean TagHome) {
        updateRegistration(0, TagHome);
        this.tagHome = TagHome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(359);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTagHome((landanix.juju.com.bean.TagHomeBean) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 means the whole bean and sets 0x1; 149 sets 0x2 (image), 351 sets 0x4 (title), 72 and
     * 397 set 0x8 and 0x10 (the two counts in statsText), 84 sets 0x20 (description) and 166 sets
     * 0x40 (follow state).
     */
    public final boolean onChangeTagHome(landanix.juju.com.bean.TagHomeBean TagHome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The locked take-and-clear means a property change during this pass sets fresh bits and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagHomeDesc = null;
        java.lang.String tagHomeTitle = null;
        int tagHomeVisitNum = 0;
        java.lang.String tagHomeTitleJavaLangStringHashtag = null;
        landanix.juju.com.bean.TagHomeBean tagHome = this.tagHome;
        java.lang.String tagHomeTitleJavaLangStringHashtagHashtag = null;
        int tagHomeContentNum = 0;
        java.lang.String tagHomeImageURL = null;
        java.lang.String tagHomeContentNumText = null;
        java.lang.String tagHomeVisitNumText = null;
        java.lang.String tagHomeStatsText = null;
        java.lang.String tagHomeVisitNumInt = null;
        int tagHomeIsFocus = 0;
        java.lang.String tagHomeFocusText = null;
        boolean tagHomeIsFocus1 = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // is_focus must be exactly 1 to show the fixed followed label; 0, a null bean or any
            // other value falls back to a label from focusButton's resources.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if(tagHome != null) {
                        tagHomeIsFocus = tagHome.getIs_focus();
                    }

                        tagHomeIsFocus1 = (tagHomeIsFocus) == (1);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(tagHomeIsFocus1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        tagHomeFocusText = ((tagHomeIsFocus1) ? ("已关注") : (focusButton.getResources().getString(2131886178)));
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if(tagHome != null) {
                        tagHomeTitle = tagHome.getTitle();
                    }
                        // Wraps the title in hash marks; a title of travel becomes #travel#.
                        tagHomeTitleJavaLangStringHashtag = ("#") + (tagHomeTitle);
                        tagHomeTitleJavaLangStringHashtagHashtag = tagHomeTitleJavaLangStringHashtag + ("#");
            }
            if ((dirtyFlags & 0x99L) != 0) {
                    if(tagHome != null) {
                        tagHomeVisitNum = tagHome.getVisit_num();
                        tagHomeContentNum = tagHome.getContent_num();
                    }

                        // The visit count is shortened by formatTenThousands and passed to its
                        // format as a String, while the content count is passed as an Integer.
                        tagHomeVisitNumInt = com.brivolix.baselibary.utils.UnitFormatter.formatTenThousands(tagHomeVisitNum);
                        tagHomeContentNumText = java.lang.String.format(statsText.getResources().getString(2131886866), java.lang.Integer.valueOf(tagHomeContentNum));
                        tagHomeVisitNumText = java.lang.String.format(statsText.getResources().getString(2131887217), tagHomeVisitNumInt);


                        // content count and visit count, separated by a space
                        tagHomeStatsText = (tagHomeContentNumText + (" ")) + tagHomeVisitNumText;
            }
            // Image changes (0x2) reach only the avatar, through mask 0x83.
            if ((dirtyFlags & 0x83L) != 0) {
                    if(tagHome != null) {
                        tagHomeImageURL = tagHome.getImage_url();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                    if(tagHome != null) {
                        tagHomeDesc = tagHome.getDesc();
                    }
            }
        }
        // Each view is written under the mask that computed its value; e.g. a description change
        // sets 0x20, which matches only 0xa1, so only mboundView12 is rewritten.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusButton, tagHomeFocusText);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // The same loading drawable, resolved from the avatar's own context, is passed for
            // both drawable arguments.
            com.brivolix.baselibary.utils.ImageLoader.loadImageWithPlaceholder(this.avatarImage, tagHomeImageURL, AppCompatResources.getDrawable(this.avatarImage.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading), AppCompatResources.getDrawable(this.avatarImage.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading));
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, tagHomeDesc);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tagHomeTitleJavaLangStringHashtagHashtag);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statsText, tagHomeStatsText);
        }
    }
    // dirty flag bits; all set until the first invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
