/*
 * Fills the user page binding from its inflated layout and keeps the follow button in step with
 * the view model's peopleInfo LiveData and the PeopleInfoBean it holds. Three observables share
 * the registration slots: the included holder_mansize binding at 0, the LiveData at 1 and its
 * current bean at 2. Their callbacks OR bits into mDirtyFlags and request a rebind. On every dirty
 * pass, executeBindings re-reads the chain of view model, LiveData and value, re-registering each
 * link so listeners follow replaced objects, then sets the button and runs the nested binding
 * last.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.hyphenate.easeui.R;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import landanix.juju.com.bean.PeopleInfoBean;
import landanix.juju.com.ui.user.UserHomeViewModel;

public class ActivityUserpageBindingImpl extends ActivityUserpageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view at index 1 includes holder_mansize, whose binding lands in slot 3 of the
        // 17-slot array, with 2131493289 passed as its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"holder_mansize"}, new int[]{3}, new int[]{2131493289});
        // Id-only views map to slots 4 to 16 so the constructor can cast them by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_state, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.collapsing_toolbar_layout, 6);
        sViewsWithIds.put(R.id.avatar_frame, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.iv_left, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.back_image, 11);
        sViewsWithIds.put(R.id.content_frame, 12);
        sViewsWithIds.put(R.id.indicator, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.ll_botton, 15);
        sViewsWithIds.put(R.id.chat_button, 16);
    }

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;

    public ActivityUserpageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityUserpageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the three observable slots; array slot 2 is the follow button, the only
        // bound view apart from the two containers.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[5]
                , (RoundTextView) bindings[2]
                , (RoundTextView) bindings[16]
                , (CollapsingToolbarLayout) bindings[6]
                , (FrameLayout) bindings[7]
                , (View) bindings[4]
                , (ImageView) bindings[11]
                , (FrameLayout) bindings[12]
                , (HolderMansizeBinding) bindings[3]
                , (MagicIndicator) bindings[13]
                , (AppCompatImageButton) bindings[9]
                , (LinearLayout) bindings[15]
                , (Toolbar) bindings[8]
                , (TextView) bindings[10]
                , (ViewPager) bindings[14]
        );
        this.followButton.setTag(null);
        // Marks the nested binding as contained in this one; onFieldChange treats its callbacks as
        // slot 0.
        setContainedBinding(this.mansizeBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 lies in mask 0x3e, so a full refresh re-reads the whole view model chain,
            // and the nested binding is invalidated too because it keeps its own flags.
            mDirtyFlags = 0x20L;
        }
        mansizeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so waiting on this binding also covers
        // the included layout.
        if (mansizeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 390, the view model, is accepted; any other id returns false and changes
        // nothing.
        if (390 == variableId) {
            setViewModel((UserHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UserHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes the next pass look up peopleInfo on the new view model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(390);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its data under the same owner as this binding.
        mansizeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMansize((HolderMansizeBinding) object, fieldId);
            case 1:
                return onChangeViewModelPeopleInfo((MutableLiveData<PeopleInfoBean>) object, fieldId);
            case 2:
                return onChangePeopleInfo((PeopleInfoBean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMansize(HolderMansizeBinding Mansize, int fieldId) {
        // Bit 0x1 is outside mask 0x3e, so a nested binding change marks this binding pending
        // without rewriting the follow button.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPeopleInfo(MutableLiveData<PeopleInfoBean> PeopleInfoPeopleInfo, int fieldId) {
        // Field 0 means the LiveData emitted a new value, and 166 is a property id that the bean
        // callback maps to the same bit 0x10; other ids return false and request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePeopleInfo(PeopleInfoBean PeopleInfoPeopleInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 166) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are swapped out under the lock, so a change made during this pass starts a new
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserHomeViewModel viewModel = mViewModel;
        PeopleInfoBean viewModelPeopleInfoPeopleInfo = null;
        String viewModelPeopleInfoIsFocusInt1FollowButtonGetResourcesGetStringCancelFollowFollowButtonGetResourcesGetStringFollowUser0 = null;
        LiveData<PeopleInfoBean> viewModelPeopleInfo = null;
        int viewModelPeopleInfoIsFocusInt1FollowButtonVISIBLEFollowButtonGONE = 0;
        int peopleInfoIsFocus = 0;
        boolean viewModelPeopleInfoIsFocusInt1 = false;

        // Mask 0x3e covers every bit except the nested binding's, so the chain is re-read on any
        // view model, LiveData, bean or full-refresh change.
        if ((dirtyFlags & 0x3eL) != 0) {

            if (viewModel != null) {
                // read viewModel.peopleInfo
                viewModelPeopleInfo = viewModel.peopleInfo;
            }
            // Registering even a null LiveData drops the listener on the previous one, so a
            // replaced view model stops driving this binding.
            updateLiveDataRegistration(1, viewModelPeopleInfo);

            if (viewModelPeopleInfo != null) {
                // read viewModel.peopleInfo.getValue()
                viewModelPeopleInfoPeopleInfo = viewModelPeopleInfo.getValue();
            }
            // Listening to the bean itself means a property change on the same object triggers a
            // rebind without a new LiveData value.
            updateRegistration(2, viewModelPeopleInfoPeopleInfo);

            // With no view model, no LiveData value or no bean, is_focus stays 0 and the button
            // gets the text chosen for 0.
            if (viewModelPeopleInfoPeopleInfo != null) {
                // read viewModel.peopleInfo.getValue().getIs_focus()
                peopleInfoIsFocus = viewModelPeopleInfoPeopleInfo.getIs_focus();
            }

            // read viewModel.peopleInfo.getValue().getIs_focus() == 1
            viewModelPeopleInfoIsFocusInt1 = (peopleInfoIsFocus) == (1);
            if ((dirtyFlags & 0x3eL) != 0) {
                if (viewModelPeopleInfoIsFocusInt1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // An is_focus of 1 selects string 2131886337; any other value, such as 0 or 2, selects
            // 2131886178.
            viewModelPeopleInfoIsFocusInt1FollowButtonGetResourcesGetStringCancelFollowFollowButtonGetResourcesGetStringFollowUser0 = followButton.getResources().getString(viewModelPeopleInfoIsFocusInt1 ? 2131886337 : 2131886178);

            // the button stays in both states: its text offers follow or unfollow
            viewModelPeopleInfoIsFocusInt1FollowButtonVISIBLEFollowButtonGONE = View.VISIBLE;
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            this.followButton.setVisibility(viewModelPeopleInfoIsFocusInt1FollowButtonVISIBLEFollowButtonGONE);
            TextViewBindingAdapter.setText(this.followButton, viewModelPeopleInfoIsFocusInt1FollowButtonGetResourcesGetStringCancelFollowFollowButtonGetResourcesGetStringFollowUser0);
        }
        // Runs the nested binding's pending work after this binding's own on every pass, even when
        // only bit 0x1 was dirty.
        executeBindingsOn(mansizeBinding);
    }
    // bit 0: mansize binding; bit 1: viewModel.peopleInfo; bit 2: its value; bit 3: viewModel;
    // bit 4: peopleInfo property change; bit 5: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
