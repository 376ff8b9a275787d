/*
 * Binds HomeMapViewModel to the home map layout. Five observed values (mapHideState,
 * zoomFilterLive, showTipFlag, pairDialogShowing and matchNum) drive two images, two visibilities
 * and the action button text, and four click listener objects forward clicks to the view model.
 * Each change sets one bit in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the flags under the lock, re-registers observers for the groups whose masks match and writes
 * only those views. The listener objects are created once, cached in fields and pointed at the
 * current view model on each pass that rebuilds them.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.TextureMapView;
import com.hyphenate.easeim.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.utils.ImageLoader;

import landanix.juju.com.ui.homemap.HomeMapViewModel;
import landanix.juju.com.widget.AutoPollRecyclerView;

public class FragmentHomemapBindingImpl extends FragmentHomemapBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 8 to 17 come from these ids; slots 0 to 7 are not listed and are filled by
        // mapBindings from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298943, 8);
        sViewsWithIds.put(R.id.bmapView, 9);
        sViewsWithIds.put(2131298778, 10);
        sViewsWithIds.put(2131296446, 11);
        sViewsWithIds.put(2131297152, 12);
        sViewsWithIds.put(R.id.tv_shentu, 13);
        sViewsWithIds.put(2131296924, 14);
        sViewsWithIds.put(2131297963, 15);
        sViewsWithIds.put(2131296916, 16);
        sViewsWithIds.put(2131297383, 17);
    }

    /**
     * These bound views have no field in the base class, so they are kept here and cast from slots
     * 0, 4, 5 and 7.
     */
    @NonNull
    public final ConstraintLayout rootLayout5;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final QMUIRoundButton actionBtn;

    /**
     * Cached listeners, created the first time a pass runs with a non-null view model and reused
     * after that.
     */
    public ViewModelClickListenerI clickListenerI;
    public ViewModelClickListenerO clickListenerO;
    public ViewModelClickListenerJ clickListenerJ;
    public ViewModelClickListenerX clickListenerX;

    public FragmentHomemapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: eight tagged views, the root among them, and ten id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public FragmentHomemapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observed value; slots 0 to 4 match the onFieldChange cases
        // and the updateRegistration calls.
        super(bindingComponent, root, 5
            , (AutoPollRecyclerView) bindings[11]
            , (TextureMapView) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (FrameLayout) bindings[16]
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , (ImageView) bindings[1]
            , (Button) bindings[17]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (View) bindings[8]
            );
        // Clears binding tags on every view that receives a bound value or listener.
        this.rootLayout.setTag(null);
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.rootLayout5 = (ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.leftIcon = (ImageView) bindings[4];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[5];
        this.rightIcon.setTag(null);
        this.actionBtn = (QMUIRoundButton) bindings[7];
        this.actionBtn.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in 0x60, 0x61, 0x62, 0x64, 0x68 and 0x70, so a full rebind
                // recomputes and writes every view group.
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
        // 208 is the same id that setViewModel notifies with. Any other id returns false.
        // BR.viewModel is the id HomeMapFragment passes for the same view model.
        if (208 == variableId || landanix.juju.com.BR.viewModel == variableId) {
            setViewModel((HomeMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is also in each of those masks, so a new view model refreshes all values and
            // re-points the listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot maps to a dirty bit: 0 to 0x1 (mapHideState), 1 to 0x2 (zoomFilterLive), 2 to
        // 0x4 (showTipFlag), 3 to 0x8 (pairDialogShowing) and 4 to 0x10 (matchNum).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMapHideState((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelZoomFilterLive((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelShowTipFlag((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelPairDialogShowing((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMatchNum((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelMapHideState(ObservableField<Integer> ViewModelMapHideState, int fieldId) {
        // ObservableField.set notifies with fieldId 0, so only that id marks the bit; other ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelZoomFilterLive(MutableLiveData<Integer> ViewModelZoomFilterLive, int fieldId) {
        // A LiveData change also arrives with fieldId 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelShowTipFlag(ObservableField<Boolean> ViewModelShowTipFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPairDialogShowing(ObservableField<Boolean> ViewModelPairDialogShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelMatchNum(ObservableField<Integer> ViewModelMatchNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Swapping under the lock lets a change that lands mid-pass set new bits and schedule
            // a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMapViewModel viewModel = mViewModel;
        Integer viewModelMatchNumGet = null;
        String matchNumText = null;
        ViewModelClickListenerI listenerI = null;
        ViewModelClickListenerO listenerO = null;
        ViewModelClickListenerJ listenerJ = null;
        ViewModelClickListenerX listenerX = null;
        int mapHideStateImage = 0;
        int viewModelZoomFilterLiveGetValue = 0;
        boolean viewModelZoomFilterLiveGetValueEqual4 = false;
        int showTipVisibility = 0;
        int pairDialogVisibility = 0;
        int zoomFilterImage = 0;
        int zoomFilterOtherImage = 0;

        // 0x7f covers the five field bits plus the view model and full-rebind bits.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Listeners are rebuilt only for a new view model or a full rebind, and only when it
            // is non-null. With a null view model the locals stay null, and the 0x60 write below
            // removes the click listeners.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                ViewModelClickListenerI clickListenerI = this.clickListenerI;
                if (clickListenerI == null) {
                    clickListenerI = new ViewModelClickListenerI();
                    this.clickListenerI = clickListenerI;
                }
                // setValue returns the cached instance itself, so the same object stays attached
                // and only its target changes.
                listenerI = clickListenerI.setValue(viewModel);
                ViewModelClickListenerO clickListenerO = this.clickListenerO;
                if (clickListenerO == null) {
                    clickListenerO = new ViewModelClickListenerO();
                    this.clickListenerO = clickListenerO;
                }
                listenerO = clickListenerO.setValue(viewModel);
                ViewModelClickListenerJ clickListenerJ = this.clickListenerJ;
                if (clickListenerJ == null) {
                    clickListenerJ = new ViewModelClickListenerJ();
                    this.clickListenerJ = clickListenerJ;
                }
                listenerJ = clickListenerJ.setValue(viewModel);
                ViewModelClickListenerX clickListenerX = this.clickListenerX;
                if (clickListenerX == null) {
                    clickListenerX = new ViewModelClickListenerX();
                    this.clickListenerX = clickListenerX;
                }
                listenerX = clickListenerX.setValue(viewModel);
            }
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<Integer> viewModelMapHideState = null;
                if (viewModel != null) {
                    viewModelMapHideState = viewModel.mapHideState;
                }
                updateRegistration(0, viewModelMapHideState);
                // safeUnbox turns a missing value into 0, which counts as equal to 0 and selects
                // the first of the two image resource ids.
                boolean viewModelMapHideStateEqual0 = ViewDataBinding.safeUnbox(viewModelMapHideState != null ? viewModelMapHideState.get() : null) == 0;
                if (viewModelMapHideStateEqual0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                mapHideStateImage = viewModelMapHideStateEqual0 ? 2131624246 : 2131624260;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData<Integer> viewModelZoomFilterLive = null;
                if (viewModel != null) {
                    viewModelZoomFilterLive = viewModel.zoomFilterLive;
                }
                updateLiveDataRegistration(1, viewModelZoomFilterLive);
                // A null LiveData or value gives 0 here.
                viewModelZoomFilterLiveGetValue = ViewDataBinding.safeUnbox(viewModelZoomFilterLive != null ? viewModelZoomFilterLive.getValue() : null);
                viewModelZoomFilterLiveGetValueEqual4 = viewModelZoomFilterLiveGetValue == 4;
                if (viewModelZoomFilterLiveGetValueEqual4) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        // 0x800 marks "not 4" and gates the check for 5 further down.
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<Boolean> viewModelShowTipFlag = null;
                if (viewModel != null) {
                    viewModelShowTipFlag = viewModel.showTipFlag;
                }
                updateRegistration(2, viewModelShowTipFlag);
                boolean viewModelShowTipFlagGet = ViewDataBinding.safeUnbox(viewModelShowTipFlag != null ? viewModelShowTipFlag.get() : null);
                if (viewModelShowTipFlagGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                showTipVisibility = viewModelShowTipFlagGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<Boolean> viewModelPairDialogShowing = null;
                if (viewModel != null) {
                    viewModelPairDialogShowing = viewModel.pairDialogShowing;
                }
                updateRegistration(3, viewModelPairDialogShowing);
                // A missing value unboxes to false, which leaves the bottom layout visible.
                boolean viewModelPairDialogShowingGet = ViewDataBinding.safeUnbox(viewModelPairDialogShowing != null ? viewModelPairDialogShowing.get() : null);
                if (viewModelPairDialogShowingGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // the bottom bar hides while the pair dialog shows
                pairDialogVisibility = viewModelPairDialogShowingGet ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<Integer> viewModelMatchNum = null;
                if (viewModel != null) {
                    viewModelMatchNum = viewModel.matchNum;
                }
                updateRegistration(4, viewModelMatchNum);
                if (viewModelMatchNum != null) {
                    viewModelMatchNumGet = viewModelMatchNum.get();
                }
                // viewModelMatchNumGet stays null when the view model or its field is null, and is
                // passed to String.format as it is.
                matchNumText = String.format(this.actionBtn.getResources().getString(2131887132), viewModelMatchNumGet);
            }
        }
        // The zoom image is chosen in two steps. For example, 5 is not 4, so 0x800 is set, and
        // then 5 equals 5, so 2131624162 is chosen. A null or 0 value falls through to 2131624160.
        if ((dirtyFlags & 0x800L) != 0) {
            boolean viewModelZoomFilterLiveGetValueEqual5 = viewModelZoomFilterLiveGetValue == 5;
            if (viewModelZoomFilterLiveGetValueEqual5) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            zoomFilterOtherImage = viewModelZoomFilterLiveGetValueEqual5 ? 2131624162 : 2131624160;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // When the value is 4, zoomFilterOtherImage is not computed, and 2131624161 is used
            // directly.
            zoomFilterImage = viewModelZoomFilterLiveGetValueEqual4 ? 2131624161 : zoomFilterOtherImage;
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A missing showTipFlag unboxes to false, so rootLayout becomes GONE.
            this.rootLayout.setVisibility(showTipVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageLoader.setImageSrc(this.leftImage, zoomFilterImage);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The rightImage click goes to onToggleLocationClick, leftIcon to onBornEntryClick and
            // rightIcon to onDismissTipClick.
            this.rightImage.setOnClickListener(listenerO);
            this.leftIcon.setOnClickListener(listenerI);
            this.rightIcon.setOnClickListener(listenerJ);
            // actionBtn and bottomLayout share one listener instance, so both call onMateClick.
            this.actionBtn.setOnClickListener(listenerX);
            this.bottomLayout.setOnClickListener(listenerX);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Independent of the click listener set above; this only changes the image, from the
            // mapHideState pick.
            ImageLoader.setImageSrc(this.rightImage, mapHideStateImage);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Written only when matchNum, the view model or a full rebind is dirty, so the text
            // keeps its last value otherwise.
            TextViewBindingAdapter.setText(this.actionBtn, matchNumText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Uses the 0x68 mask, so a pairDialogShowing change, a new view model or a full rebind
            // updates this visibility.
            this.bottomLayout.setVisibility(pairDialogVisibility);
        }
    }

    // setValue returns null for a null view model, so no listener gets attached
    public static class ViewModelClickListenerI implements View.OnClickListener{
        /**
         * Points at the view model from the last setValue call.
         */
        public HomeMapViewModel value;
        public ViewModelClickListenerI setValue(HomeMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view straight to the view model.
            this.value.onBornEntryClick(arg0);
        }
    }
    /**
     * Attached to both actionBtn and bottomLayout.
     */
    public static class ViewModelClickListenerX implements View.OnClickListener{
        public HomeMapViewModel value;
        public ViewModelClickListenerX setValue(HomeMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onMateClick(arg0);
        }
    }
    /**
     * Attached to rightImage.
     */
    public static class ViewModelClickListenerO implements View.OnClickListener{
        public HomeMapViewModel value;
        public ViewModelClickListenerO setValue(HomeMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onToggleLocationClick(arg0);
        }
    }
    /**
     * Attached to rightIcon.
     */
    public static class ViewModelClickListenerJ implements View.OnClickListener{
        public HomeMapViewModel value;
        public ViewModelClickListenerJ setValue(HomeMapViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDismissTipClick(arg0);
        }
    }

    // bits 0x1-0x10: observed view model fields, 0x20: view model, 0x40: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
