/*
 * Binds FindViewModel's loggedIn and avatarUrl LiveData to the avatar image and a round text view.
 * setViewModel, or a change in either LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then swaps the flags out under the lock, re-registers the LiveData observers,
 * reads their values and writes only the views whose bits were set. The login state decides which
 * of the avatar and the round text is visible, and the URL is handed to ImageLoader with a loading
 * drawable and a default avatar drawable.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.widget.CircleImageView;
import com.brivolix.baselibary.widget.NumImageView;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import landanix.juju.com.ui.find.FindViewModel;

public class FragmentFindBindingImpl extends FragmentFindBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 11 come from these ids; slots 1 and 2 are not listed and are filled by
        // mapBindings from the views' own binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_state, 3);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.rl_content, 4);
        sViewsWithIds.put(2131298761, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(2131297373, 7);
        sViewsWithIds.put(R.id.pager, 8);
        sViewsWithIds.put(2131296693, 9);
        sViewsWithIds.put(2131297156, 10);
        sViewsWithIds.put(2131297159, 11);
    }

    // bit 0x1: loggedIn, 0x2: avatarUrl, 0x4: view model, 0x8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final RelativeLayout mboundView0;

    public FragmentFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, two tagged views and nine id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FragmentFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes loggedIn and slot 1 observes avatarUrl, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[9]
            , (View) bindings[3]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[10]
            , (NumImageView) bindings[11]
            , (MagicIndicator) bindings[6]
            , (ImageView) bindings[7]
            , (ViewPager) bindings[8]
            , (RelativeLayout) bindings[4]
            , (RoundTextView) bindings[2]
            , (TextView) bindings[5]
            );
        // The avatar and the round text carry bound expressions, so their binding tags are cleared
        // like the root's.
        this.avatarImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roundTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and is contained in both masks 0xd and 0xe, so the
                // first pass writes every bound view.
                mDirtyFlags = 0x8L;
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
        // 112 is the same id that setViewModel notifies; any other id returns false.
        if (112 == variableId) {
            setViewModel((FindViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside both 0xd and 0xe, so a new view model recomputes visibility and
            // reloads the avatar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so 0 is loggedIn and 1 is
        // avatarUrl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoggedIn((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarUrl((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLoggedIn(MutableLiveData<Boolean> ViewModelLoggedIn, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id returns false, and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAvatarUrl(MutableLiveData<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoggedInViewVISIBLEViewGONE = 0;
        int viewModelLoggedInViewGONEViewVISIBLE = 0;
        String viewModelAvatarUrlValue = null;
        FindViewModel viewModel = mViewModel;

        // 0xf covers all four bits: loggedIn, avatarUrl, view model and full rebind.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8: a loggedIn change, a new view model or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> viewModelLoggedIn = null;
                if (viewModel != null) {
                    viewModelLoggedIn = viewModel.loggedIn;
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData; a
                // null LiveData leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelLoggedIn);
                // safeUnbox turns null into false. With no view model or no value yet, the avatar
                // gets GONE and the round text gets VISIBLE.
                boolean viewModelLoggedInGetValue = ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : null);
                if (viewModelLoggedInGetValue) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
                // the avatar shows only when logged in, the round text only when not
                viewModelLoggedInViewVISIBLEViewGONE = viewModelLoggedInGetValue ? View.VISIBLE : View.GONE;
                viewModelLoggedInViewGONEViewVISIBLE = viewModelLoggedInGetValue ? View.GONE : View.VISIBLE;
            }
            // 0xe is 0x2 | 0x4 | 0x8: a URL change, a new view model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> viewModelAvatarUrl = null;
                if (viewModel != null) {
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                updateLiveDataRegistration(1, viewModelAvatarUrl);
                // With no LiveData, the URL stays null and is still passed to the loader.
                if (viewModelAvatarUrl != null) {
                    viewModelAvatarUrlValue = viewModelAvatarUrl.getValue();
                }
            }
        }
        // Uses the same mask as the compute step; otherwise both locals would keep their default
        // 0, which is View.VISIBLE, and both views would show.
        if ((dirtyFlags & 0xdL) != 0) {
            this.avatarImage.setVisibility(viewModelLoggedInViewVISIBLEViewGONE);
            this.roundTextView.setVisibility(viewModelLoggedInViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The loading drawable is passed before the default avatar drawable, and ImageLoader
            // decides how each is used.
            ImageLoader.loadImageWithPlaceholder(this.avatarImage, viewModelAvatarUrlValue,
                    AppCompatResources.getDrawable(avatarImage.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading),
                    AppCompatResources.getDrawable(avatarImage.getContext(), com.hyphenate.easeim.R.drawable.default_avatar));
        }
    }
}
