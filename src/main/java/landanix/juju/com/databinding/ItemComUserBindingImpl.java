/*
 * Binds a merchant-user row: a MerChantUserBean and an int view type drive an avatar image, a
 * nickname, two counter texts and the visibility of tvFollowUs. The setters and the bean's
 * property callbacks only OR bits into mDirtyFlags under a lock and then request a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose masks
 * intersect them. Bit 0x1 stands for the whole bean, 0x2 for the view type, 0x4 to 0x20 for single
 * bean fields and 0x40 for a full refresh. Each view mask is its own field bit plus 0x1 and 0x40.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easecallkit.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;

import landanix.juju.com.bean.MerChantUserBean;

public class ItemComUserBindingImpl extends ItemComUserBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id and stored at the given slots, so
        // rl_back lands at index 6 and tv_history at index 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 6);
        sViewsWithIds.put(R.id.tv_history, 7);
    }
    // views
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;

    public ItemComUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7: the root and bound views at 0 to 5, then the two
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemComUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which here is only the bean that
        // setMerChantUser registers as local field 0.
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[6]
            , (QMUIRoundButton) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the lookup tags that mapBindings relied on; setRootTag then ties the root view
        // back to this binding.
        this.avatarImage.setTag(null);
        this.topLayout.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvFollowUs.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value with
        // 0x40. Every mask in executeBindings contains 0x40, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits collapse into the single
                // full-refresh bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is waiting for executeBindings, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 199 or 7 changes nothing and returns false. For id 199 the value must
        // be a non-null Integer, because setViewType unboxes it.
        if (199 == variableId) {
            setViewType((Integer) variable);
        }
        else if (7 == variableId) {
            setMerChantUser((MerChantUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewType(int ViewType) {
        // The stored type is read only in executeBindings; bit 0x2 makes only the follow-button
        // visibility recompute.
        this.mViewType = ViewType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setMerChantUser(@Nullable MerChantUserBean MerChantUser) {
        // Moves observation to the new bean as local field 0, so its later property changes reach
        // onFieldChange. A null bean leaves nothing observed.
        updateRegistration(0, MerChantUser);
        this.mMerChantUser = MerChantUser;
        synchronized(this) {
            // Bit 0x1 is in every bean-derived mask, so a new bean refreshes the avatar, the name
            // and both counters at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMerChantUser((MerChantUserBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMerChantUser(MerChantUserBean MerChantUser, int fieldId) {
        // Field id 0 means all properties changed, so it marks the whole bean, as setMerChantUser
        // does. An unlisted field id falls through to false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // avatar
        if (fieldId == 30) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // nickname
        if (fieldId == 235) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // trade_complete_num
        if (fieldId == 366) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // visit_day
        if (fieldId == 396) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a change that arrives during the view
            // updates sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewTypeMfollowButtonViewVISIBE = 0;
        java.lang.String merChantUserVisitDayViewTypeThreeHypen3 = null;
        boolean viewTypeThree = false;
        int viewType = mViewType;
        java.lang.String merChantUserNickname = null;
        java.lang.String merChantUserAvatar = null;
        MerChantUserBean merChantUser = mMerChantUser;
        java.lang.String merChantUserTradeCompleteNumViewTypeThree = null;

        // Example: a viewType of 3 makes tvFollowUs VISIBLE; 0, 1 or any other value makes it
        // GONE.
        if ((dirtyFlags & 0x42L) != 0) {

                // read viewType == 3
                viewTypeThree = (viewType) == (3);
            if((dirtyFlags & 0x42L) != 0) {
                if(viewTypeThree) {
                        // These bits record the chosen branch in the local copy only; mDirtyFlags
                        // stays cleared.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewType == 3 ? View.VISIBLE : View.GONE
                viewTypeMfollowButtonViewVISIBE = ((viewTypeThree) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x7d is the union of every bean-derived mask, so a change to the view type alone skips
        // all bean reads.
        if ((dirtyFlags & 0x7dL) != 0) {

            if ((dirtyFlags & 0x51L) != 0) {

                    // read ("下单") + (merChantUser.trade_complete_num) + ("次")
                    merChantUserTradeCompleteNumViewTypeThree = ("下单") + (merChantUser != null ? merChantUser.getTrade_complete_num() : 0) + ("次");
            }

                if ((dirtyFlags & 0x49L) != 0) {

                        // With a null bean the nickname stays null, and tvName receives null.
                        if (merChantUser != null) {
                            // read merChantUser.nickname
                            merChantUserNickname = merChantUser.getNickname();
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {

                        if (merChantUser != null) {
                            // read merChantUser.avatar
                            merChantUserAvatar = merChantUser.getAvatar();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        // read ("访问过") + (merChantUser.visit_day) + ("天")
                        merChantUserVisitDayViewTypeThreeHypen3 = ("访问过") + (merChantUser != null ? merChantUser.getVisit_day() : 0) + ("天");
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // Passes one drawable to show while loading and another for failure. With a null bean
            // the avatar address handed over is null.
            ImageLoader.loadImageWithPlaceholder(this.avatarImage, merChantUserAvatar, AppCompatResources.getDrawable(avatarImage.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading), AppCompatResources.getDrawable(avatarImage.getContext(), com.hyphenate.easeim.R.drawable.ic_im_error));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, merChantUserTradeCompleteNumViewTypeThree);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, merChantUserVisitDayViewTypeThreeHypen3);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.tvFollowUs.setVisibility(viewTypeMfollowButtonViewVISIBE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.tvName, merChantUserNickname);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
