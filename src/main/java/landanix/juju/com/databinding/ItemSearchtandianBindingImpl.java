/*
 * Binds one venue row from a VenueBean: the image goes into the avatar view, desc and title go
 * into two text views, and an expect view gets a count text plus a right-hand drawable chosen by
 * is_expect. The bean is observed in slot 0. setVenueBean and onFieldChange set dirty bits under
 * the object's lock and request a rebind, and executeBindings takes and clears the bits before
 * updating only the views whose mask they meet. Bit 0x40 marks a full rebind, and the constructor
 * sets it through invalidateAll.
 */
package landanix.juju.com.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeim.R;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.rountview.RoundConstraintLayout;

import landanix.juju.com.bean.VenueBean;

public class ItemSearchtandianBindingImpl extends ItemSearchtandianBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression take slots 5 to 7, after the five bound views in slots
        // 0 to 4 of the eight-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_iv, 5);
        sViewsWithIds.put(R.id.ll_pic, 6);
        sViewsWithIds.put(R.id.tv_about, 7);
    }

    public ItemSearchtandianBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemSearchtandianBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the single observable slot that updateRegistration fills in
        // setVenueBean.
        super(bindingComponent, root, 1
            , (RoundConstraintLayout) bindings[0]
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.descView.setTag(null);
        this.titleView.setTag(null);
        this.expectView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every view mask below, so this assignment alone refreshes
                // everything.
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
            if (7 == variableId) {
                setVenueBean((VenueBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVenueBean(@Nullable VenueBean VenueBean) {
        // Moves the property listener to the new bean, so its later notifications reach
        // onFieldChange with slot 0.
        updateRegistration(0, VenueBean);
        this.mVenueBean = VenueBean;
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
        return onChangeVenueBean((VenueBean) object, fieldId);
    }

    // Maps a changed bean property id to its dirty bit
    public final boolean onChangeVenueBean(VenueBean VenueBean, int fieldId) {
        // Id 0 reports a change to the whole bean and is treated like a new bean; unknown ids
        // return false and cause no rebind.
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
        if (fieldId == 84) {
            // desc
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        if (fieldId == 351) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        if (fieldId == 165) {
            // is_expect
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        if (fieldId == 109) {
            // expect_num
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a change that arrives
            // mid-bind is kept for the next pass.
            mDirtyFlags = 0;
        }
        VenueBean venueBean = mVenueBean;
        String venueBeanImageUrl;
        String expectViewText;
        String venueBeanTitle;
        Drawable expectViewDrawable;
        String venueBeanDesc;

        // 0x7f covers all seven stored bits. Each view mask joins one property bit with 0x1 and
        // 0x40; for example, 0x61 is expect_num 0x20 + 0x1 + 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {
            venueBeanImageUrl = (dirtyFlags & 0x43L) != 0 && venueBean != null ? venueBean.getImage_url() : null;
            if ((dirtyFlags & 0x61L) != 0) {
                    // A null bean gives a count of 0. The count is the format argument for a
                    // string resource, so expect_num 5 passes the Integer 5.
                    int venueBeanExpectNum = venueBean != null ? venueBean.getExpect_num() : 0;
                    expectViewText = String.format(expectView.getResources().getString(2131887401), Integer.valueOf(venueBeanExpectNum));
            }
            else {
                    expectViewText = null;
            }
            venueBeanTitle = (dirtyFlags & 0x49L) != 0 && venueBean != null ? venueBean.getTitle() : null;
            long expectDirty = dirtyFlags & 0x51L;
            if (expectDirty != 0) {
                    boolean isExpected = (venueBean != null ? venueBean.getIs_expect() : 0) == 1;
                if (expectDirty != 0) {
                    // Branch bits 0x80 and 0x100 are set only on the local copy and are never
                    // stored back into mDirtyFlags.
                    dirtyFlags |= isExpected ? 0x100L : 0x80L;
                }
                    // is_expect equal to 1 picks the first drawable resource; any other value, or
                    // a null bean, picks the second.
                    expectViewDrawable = AppCompatResources.getDrawable(expectView.getContext(), isExpected ? 2131231477 : 2131231478);
            }
            else {
                    expectViewDrawable = null;
            }
            venueBeanDesc = (dirtyFlags & 0x45L) != 0 && venueBean != null ? venueBean.getDesc() : null;
        }
        else {
            // Nothing relevant is dirty, so these nulls are never applied: every update below is
            // guarded by a mask inside 0x7f.
            venueBeanDesc = null;
            venueBeanImageUrl = null;
            expectViewDrawable = null;
            expectViewText = null;
            venueBeanTitle = null;
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The loading and error drawables are passed together with the image URL; a null bean
            // passes a null URL.
            ImageLoader.loadImageWithPlaceholder(this.avatarView, venueBeanImageUrl, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_im_loading), AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.ic_im_error));
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.descView, venueBeanDesc);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, venueBeanTitle);
        }
        // expectView can be written twice in one pass. Its drawable follows is_expect (mask 0x51)
        // and its text follows expect_num (mask 0x61), so a change to one leaves the other as it
        // was.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.expectView, expectViewDrawable);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.expectView, expectViewText);
        }
    }
    // 0x1: the bean changed, 0x2-0x20: single properties, 0x40: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
