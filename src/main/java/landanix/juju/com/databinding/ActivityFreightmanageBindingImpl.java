/*
 * Renders three postage descriptions from a FreightViewModel into three TextViews. Each
 * description joins a base amount and an increment held in separate LiveData, so six sources feed
 * onFieldChange, which sets one dirty bit per source. executeBindings copies and clears the bits,
 * rebuilds only the descriptions whose sources, model or full refresh changed, and writes them to
 * the views.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.ui.view.LayoutTop;

import landanix.juju.com.BR;

/**
 * Dirty bit layout: 0x1 postageText1, 0x2 postageIncText2, 0x4 postageText3, 0x8 postageIncText1,
 * 0x10 postageText2, 0x20 postageIncText3, 0x40 view model replaced, 0x80 full refresh.
 */
public class ActivityFreightmanageBindingImpl extends ActivityFreightmanageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4–11; slots 0–3 hold the root and the three description views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_tops, 4);
        sViewsWithIds.put(R.id.collection_pay, 5);
        sViewsWithIds.put(R.id.CollectionGoods, 6);
        sViewsWithIds.put(R.id.collection_pay_image, 7);
        sViewsWithIds.put(R.id.collection_paynexttext, 8);
        sViewsWithIds.put(R.id.more_image, 9);
        sViewsWithIds.put(R.id.more_fright, 10);
        sViewsWithIds.put(R.id.more_fright_nexttext, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView3 receive the first, second and third descriptions.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * Builds a 12-slot view array from the inflated root.
     */
    public ActivityFreightmanageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityFreightmanageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields follow slot order rather than id names: for example slot 7, mapped from
        // collection_pay_image, fills CollectionGoods, and slot 6, mapped from the CollectionGoods
        // id, fills collectionPaynexttext.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (LayoutTop) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass builds all three descriptions.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings (0xff, 0xc9, 0xd2, 0xe4), so it
                // alone rebuilds everything.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 120 is the id setViewModel announces; any other id returns false.
        if (120 == variableId) {
            setViewModel((landanix.juju.com.ui.addcommodity.FreightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable landanix.juju.com.ui.addcommodity.FreightViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in all three description masks, so a new model rebuilds every text and moves
            // all six registrations to its LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handler names follow slot number, not the field watched: slot 3 (onFourthValueChanged)
        // is postageIncText1 and slot 4 (onFifthValueChanged) is postageText2.
        switch (localFieldId) {
            case 0 :
                return onFirstValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFourthValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onFifthValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onSixthValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstValue, int fieldId) {
        // Only a fieldId equal to BR._all sets the bit and returns true; others return false and
        // leave the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondAddValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFourthValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstAddValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFifthValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSixthValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelThirdAddValue, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copying and zeroing under the lock means a change arriving mid-pass sets bits for the
        // next pass rather than being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        landanix.juju.com.ui.addcommodity.FreightViewModel viewModel = this.viewModel;
        java.lang.String firstText = null;
        java.lang.String secondText = null;
        java.lang.String thirdText = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc9 is 0x80, 0x40, 0x8 and 0x1: full refresh, new model, postageIncText1 or
            // postageText1.
            if ((dirtyFlags & 0xc9L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelFirstValue = null;
                androidx.lifecycle.LiveData<java.lang.String> viewModelFirstAddValue = null;
                if (viewModel != null) {
                    viewModelFirstValue = viewModel.postageText1;
                    viewModelFirstAddValue = viewModel.postageIncText1;
                }
                updateLiveDataRegistration(0, viewModelFirstValue);
                updateLiveDataRegistration(3, viewModelFirstAddValue);
                java.lang.String viewModelFirstValueGetValue = viewModelFirstValue != null ? viewModelFirstValue.getValue() : null;
                java.lang.String viewModelFirstAddValueGetValue = viewModelFirstAddValue != null ? viewModelFirstAddValue.getValue() : null;
                // Null LiveData or null values are concatenated as "null". Example: "12" and "3"
                // give "新疆维吾尔自治区、西藏自治区1件内12元，每增加1件加3元".
                firstText = "新疆维吾尔自治区、西藏自治区1件内" + viewModelFirstValueGetValue
                        + "元，每增加1件加" + viewModelFirstAddValueGetValue + "元";
            }
            // 0xd2 is 0x80, 0x40, 0x10 and 0x2: full refresh, new model, postageText2 or
            // postageIncText2.
            if ((dirtyFlags & 0xd2L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelSecondAddValue = null;
                androidx.lifecycle.LiveData<java.lang.String> viewModelSecondValue = null;
                if (viewModel != null) {
                    viewModelSecondAddValue = viewModel.postageIncText2;
                    viewModelSecondValue = viewModel.postageText2;
                }
                updateLiveDataRegistration(1, viewModelSecondAddValue);
                updateLiveDataRegistration(4, viewModelSecondValue);
                java.lang.String viewModelSecondAddValueGetValue = viewModelSecondAddValue != null ? viewModelSecondAddValue.getValue() : null;
                java.lang.String viewModelSecondValueGetValue = viewModelSecondValue != null ? viewModelSecondValue.getValue() : null;
                // Example: postageText2 "8" and postageIncText2 "2" give "1件内8元，每增加1件加2元".
                secondText = "1件内" + viewModelSecondValueGetValue
                        + "元，每增加1件加" + viewModelSecondAddValueGetValue + "元";
            }
            // 0xe4 is 0x80, 0x40, 0x20 and 0x4: full refresh, new model, postageIncText3 or
            // postageText3.
            if ((dirtyFlags & 0xe4L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelThirdValue = null;
                androidx.lifecycle.LiveData<java.lang.String> viewModelThirdAddValue = null;
                if (viewModel != null) {
                    viewModelThirdValue = viewModel.postageText3;
                    viewModelThirdAddValue = viewModel.postageIncText3;
                }
                updateLiveDataRegistration(2, viewModelThirdValue);
                updateLiveDataRegistration(5, viewModelThirdAddValue);
                java.lang.String viewModelThirdValueGetValue = viewModelThirdValue != null ? viewModelThirdValue.getValue() : null;
                java.lang.String viewModelThirdAddValueGetValue = viewModelThirdAddValue != null ? viewModelThirdAddValue.getValue() : null;
                thirdText = "1件内" + viewModelThirdValueGetValue
                        + "元，每增加1件加" + viewModelThirdAddValueGetValue + "元";
            }
        }
        // With no view model the masks still match on 0x40, so the texts are written with "null"
        // in both places, e.g. "1件内null元，每增加1件加null元" for the second view.
        if ((dirtyFlags & 0xc9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, firstText);
        }
        if ((dirtyFlags & 0xd2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, secondText);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, thirdText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
