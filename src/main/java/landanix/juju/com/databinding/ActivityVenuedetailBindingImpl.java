/*
 * Binds a venue detail screen to a VenueDetailViewModel by observing the view model's detail
 * LiveData and the bean it holds. setViewModel and onFieldChange only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, reads the bean once, and
 * refreshes only the texts, visibilities, icon and listeners whose masks match. Four static
 * listener holders forward clicks to the view model. A separate callback, routed through
 * _internalCallbackOnClick, dials the bean's phone when costText is tapped.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;

import landanix.juju.com.generated.callback.OnClickListener;
import landanix.juju.com.R;
import landanix.juju.com.bean.VenueDetailBean;
import landanix.juju.com.ui.venue.VenueDetailViewModel;

public class ActivityVenuedetailBindingImpl extends ActivityVenuedetailBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only places this class's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 through 15 of the 16-entry bindings array; slots 0 through 10 hold
     * the views found through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.ivMask, 12);
        sViewsWithIds.put(R.id.viewJoin, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.join_icon, 15);
    }
    /**
     * Listener holders are created on first need in executeBindings and reused on later passes,
     * each repointed at the current view model.
     */
    public CallButtonClickListener callButtonClickListener;
    public HeaderIconClickListener headerIconClickListener;
    public ActionIconClickListener actionIconClickListener;
    public ImageClickListener imageClickListener;
    // pending rebind bits; -1 until the first invalidateAll
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView10;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    @NonNull
    public final QMUIRoundButton callButton;
    /**
     * Routes costText clicks to _internalCallbackOnClick with source id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback24;

    public ActivityVenuedetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityVenuedetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields: slot 0 observes the detail LiveData and slot 1 the
        // bean inside it, matching the two cases in onFieldChange. The casts follow the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 2
            , (com.youth.banner.Banner) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The tags were only needed by mapBindings to find these views, so each is cleared once
        // the view is held.
        this.headerIcon.setTag(null);
        this.expectIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.callButton = (QMUIRoundButton) bindings[9];
        this.callButton.setTag(null);
        this.venueLocText.setTag(null);
        this.costText.setTag(null);
        this.titleText.setTag(null);
        this.actionIcon.setTag(null);
        this.expectNumText.setTag(null);
        // Tags the root so this binding can later be found from the root view.
        setRootTag(root);
        // listeners
        mCallback24 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x200, so a full invalidate
                // refreshes all views, including the costText callback that is attached only under
                // this bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 that exists until
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 400 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (400 == variableId) {
            setViewModel((VenueDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VenueDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every mask except the 0x200-only one. A new view model therefore
            // refreshes all texts, visibilities, the icon and the four listeners on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(400);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData and slot 1 is the bean, both registered in executeBindings;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((MutableLiveData<VenueDetailBean>) object, fieldId);
            case 1 :
                return onChangeBean((VenueDetailBean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLiveData(MutableLiveData<VenueDetailBean> ViewModelLiveData, int fieldId) {
        // Field id 0 means the LiveData value itself changed. Its bit 0x1 is in every bean-derived
        // mask, so all bean views refresh, while the listeners stay as they are.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBean(VenueDetailBean Bean, int fieldId) {
        // Field id 0 is a change to the whole bean and sets bit 0x2, which is in every bean mask.
        // Each other id drives one view: 351 the title, 393 the location, 256 costText visibility,
        // 73 the cost text, 165 the expect icon and 109 the expected count.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 351) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 393) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VenueDetailViewModel viewModel = this.viewModel;
        int expectImageRes = 0;
        int phoneVisibility;
        int venueLocVisibility;
        HeaderIconClickListener headerIconListener;
        String expectNumString;
        String costString;
        String title;
        String venueLoc;
        ImageClickListener imageListener;
        ActionIconClickListener actionIconListener;
        int expectNumVisibility;
        CallButtonClickListener callButtonListener;

        // 0x3ff covers all ten source bits. When none is set, nothing is read and every value
        // below stays null or zero.
        if ((dirtyFlags & 0x3ffL) != 0) {
            LiveData<VenueDetailBean> ViewModelLiveData;
            if (viewModel != null) {
                ViewModelLiveData = viewModel.detail;
            } else {
                ViewModelLiveData = null;
            }
            // Re-registering on each pass moves observation to the current view model's LiveData,
            // or drops it when the view model or its detail is null.
            updateLiveDataRegistration(0, ViewModelLiveData);
            VenueDetailBean ViewModelBean;
            if (ViewModelLiveData != null) {
                ViewModelBean = ViewModelLiveData.getValue();
            } else {
                ViewModelBean = null;
            }
            // Registers the current bean on slot 1 so its property changes reach onChangeBean; a
            // different bean replaces the previous one.
            updateRegistration(1, ViewModelBean);

            // 8 hides a view, 0 shows it
            long phoneFlags = dirtyFlags & 0x247L;
            // Starts hidden, and only a non-zero expected count below switches it to 0. For
            // example, expect_num 3 shows mboundView8 and expectNumText, while 0 keeps both at 8.
            expectNumVisibility = 8;
            // costText's visibility follows the bean's phone: an empty or null phone, or a missing
            // bean, gives 8.
            if (phoneFlags != 0) {
                boolean phoneEmpty = CommonUtils.isEmptyOrNull(ViewModelBean != null ? ViewModelBean.getPhone() : null);
                if (phoneFlags != 0) {
                    dirtyFlags |= phoneEmpty ? 0x800L : 0x400L;
                }
                if (phoneEmpty) {
                    phoneVisibility = 8;
                } else {
                    phoneVisibility = 0;
                }
            } else {
                phoneVisibility = 0;
            }

            // The title is read when bit 0x20 (field 351) or a broader change is set; a missing
            // bean yields null.
            if ((dirtyFlags & 0x227L) != 0 && ViewModelBean != null) {
                title = ViewModelBean.getTitle();
            } else {
                title = null;
            }

            if ((dirtyFlags & 0x287L) != 0) {
                // A missing bean formats as 0. The format string is read from costText's
                // resources, so a cost of 50 lands wherever that string places its integer
                // argument.
                int cost = ViewModelBean != null ? ViewModelBean.getCost() : 0;
                costString = String.format(this.costText.getResources().getString(2131887391), cost);
            } else {
                costString = null;
            }

            long venueLocFlags = dirtyFlags & 0x20fL;
            // An empty or null location hides venueLocText; otherwise the text is shown with that
            // location.
            if (venueLocFlags != 0) {
                if (ViewModelBean != null) {
                    venueLoc = ViewModelBean.getVenue_loc();
                } else {
                    venueLoc = null;
                }
                boolean venueLocEmpty = CommonUtils.isEmptyOrNull(venueLoc);
                if (venueLocFlags != 0) {
                    dirtyFlags |= venueLocEmpty ? 0x8000L : 0x4000L;
                }
                venueLocVisibility = venueLocEmpty ? 8 : 0;
            } else {
                venueLocVisibility = 0;
                venueLoc = null;
            }

            long expectNumFlags = dirtyFlags & 0x217L;
            if (expectNumFlags != 0) {
                int expectNum;
                if (ViewModelBean != null) {
                    expectNum = ViewModelBean.getExpect_num();
                } else {
                    expectNum = 0;
                }
                // Only a count of exactly 0 hides the views; any other value, for example 3, makes
                // them visible.
                boolean noExpect = expectNum == 0;
                // The string is formatted even when the count is 0 and the views end up hidden.
                expectNumString = String.format(this.expectNumText.getResources().getString(2131886917), expectNum);
                if (expectNumFlags != 0) {
                    dirtyFlags |= noExpect ? 0x2000L : 0x1000L;
                }
                if (!noExpect) {
                    expectNumVisibility = 0;
                }
            } else {
                expectNumVisibility = 0;
                expectNumString = null;
            }

            long isExpectFlags = dirtyFlags & 0x307L;
            if (isExpectFlags != 0) {
                // A missing bean counts as is_expect 0 and picks the first of the two image
                // resources; any non-zero value picks the second.
                boolean notExpected = (ViewModelBean != null ? ViewModelBean.getIs_expect() : 0) == 0;
                if (isExpectFlags != 0) {
                    dirtyFlags |= notExpected ? 0x20000L : 0x10000L;
                }
                expectImageRes = notExpected ? 2131624413 : 2131624414;
            }

            // Listeners are rebuilt only when the view model changes or on a full invalidate;
            // changes to the bean leave them untouched.
            if ((dirtyFlags & 0x204L) != 0 && viewModel != null) {
                CallButtonClickListener callButtonCache = this.callButtonClickListener;
                if (callButtonCache == null) {
                    callButtonCache = new CallButtonClickListener();
                    this.callButtonClickListener = callButtonCache;
                }
                // setValue returns null only for a null view model. Here the view model is
                // non-null, so each holder returns itself, pointed at it.
                callButtonListener = callButtonCache.setValue(viewModel);
                HeaderIconClickListener headerIconCache = this.headerIconClickListener;
                if (headerIconCache == null) {
                    headerIconCache = new HeaderIconClickListener();
                    this.headerIconClickListener = headerIconCache;
                }
                headerIconListener = headerIconCache.setValue(viewModel);
                ActionIconClickListener actionIconCache = this.actionIconClickListener;
                if (actionIconCache == null) {
                    actionIconCache = new ActionIconClickListener();
                    this.actionIconClickListener = actionIconCache;
                }
                actionIconListener = actionIconCache.setValue(viewModel);
                ImageClickListener imageCache = this.imageClickListener;
                if (imageCache == null) {
                    imageCache = new ImageClickListener();
                    this.imageClickListener = imageCache;
                }
                imageListener = imageCache.setValue(viewModel);
            } else {
                headerIconListener = null;
                imageListener = null;
                callButtonListener = null;
                actionIconListener = null;
            }
        } else {
            expectNumVisibility = 0;
            venueLocVisibility = 0;
            phoneVisibility = 0;
            headerIconListener = null;
            imageListener = null;
            callButtonListener = null;
            actionIconListener = null;
            expectNumString = null;
            venueLoc = null;
            costString = null;
            title = null;
        }

        // A null listener from the branch above leaves the view without a click handler.
        if ((dirtyFlags & 0x204L) != 0) {
            this.headerIcon.setOnClickListener(headerIconListener);
            this.mboundView10.setOnClickListener(imageListener);
            this.callButton.setOnClickListener(callButtonListener);
            this.actionIcon.setOnClickListener(actionIconListener);
        }
        if ((dirtyFlags & 0x307L) != 0) {
            // Runs when the view model, the whole bean or field 165 changes, so the icon tracks
            // is_expect.
            ImageLoader.setImageSrc(this.expectIcon, expectImageRes);
        }
        if ((dirtyFlags & 0x217L) != 0) {
            this.mboundView8.setVisibility(expectNumVisibility);
            this.expectNumText.setVisibility(expectNumVisibility);
            TextViewBindingAdapter.setText(this.expectNumText, expectNumString);
        }
        if ((dirtyFlags & 0x20fL) != 0) {
            this.venueLocText.setVisibility(venueLocVisibility);
            TextViewBindingAdapter.setText(this.venueLocText, venueLoc);
        }
        if ((dirtyFlags & 0x247L) != 0) {
            // costText's visibility comes from the phone check above, while its text comes from
            // the cost below.
            this.costText.setVisibility(phoneVisibility);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The callback object never changes and reads the view model at click time, so it is
            // attached only on a full invalidate.
            this.costText.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x287L) != 0) {
            TextViewBindingAdapter.setText(this.costText, costString);
        }
        if ((dirtyFlags & 0x227L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    // calls the venue's phone number when the detail has been loaded
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each link in the chain is read at click time. A null view model, LiveData or bean makes
        // the click do nothing.
        VenueDetailViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData<VenueDetailBean> ViewModelLiveData = viewModel.detail;
            if (ViewModelLiveData != null) {
                VenueDetailBean ViewModelBean = ViewModelLiveData.getValue();
                if (ViewModelBean != null) {
                    viewModel.callPhone(callbackArg_0, ViewModelBean.getPhone());
                }
            }
        }
    }

    /**
     * One instance stays on mboundView10 across passes; setValue swaps the view model that onClick
     * forwards to.
     */
    public static class ImageClickListener implements View.OnClickListener {
        public VenueDetailViewModel value;

        public ImageClickListener setValue(VenueDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onImageClick(view);
        }
    }

    /**
     * Same pattern as ImageClickListener, set on actionIcon and forwarding to onActionIconClick.
     */
    public static class ActionIconClickListener implements View.OnClickListener {
        public VenueDetailViewModel value;

        public ActionIconClickListener setValue(VenueDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onActionIconClick(view);
        }
    }

    /**
     * Same pattern, set on headerIcon and forwarding to onHeaderIconClick.
     */
    public static class HeaderIconClickListener implements View.OnClickListener {
        public VenueDetailViewModel value;

        public HeaderIconClickListener setValue(VenueDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onHeaderIconClick(view);
        }
    }

    /**
     * Same pattern, set on callButton and forwarding to onCallButtonClick.
     */
    public static class CallButtonClickListener implements View.OnClickListener {
        public VenueDetailViewModel value;

        public CallButtonClickListener setValue(VenueDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onCallButtonClick(view);
        }
    }
}
