/*
 * Binds a PairViewModel to two views: the visibility of matchListContainer follows the
 * pairResultLive LiveData, and greetingText shows the greeting ObservableField. setViewModel
 * stores the model without observing it. The two observed slots (0 for the LiveData, 1 for the
 * greeting field) are registered inside executeBindings, so each pass that touches them points
 * them at the model's current objects. Change events from those slots set bits in mDirtyFlags, and
 * executeBindings clears the bits under the lock and updates only the affected view.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.widget.rountview.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import landanix.juju.com.bean.PairBean;
import landanix.juju.com.ui.pair.PairViewModel;

public class ActivityPairBindingImpl extends ActivityPairBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 31 are found by view id, four of them by raw numeric ids rather than R
        // constants; slots 0 to 2 come from layout tags, for 32 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.greeting_text, 5);
        sViewsWithIds.put(R.id.rl_conter, 6);
        sViewsWithIds.put(R.id.tv10, 7);
        sViewsWithIds.put(R.id.rv_match_list, 8);
        sViewsWithIds.put(R.id.img_avatar, 9);
        sViewsWithIds.put(R.id.test, 10);
        sViewsWithIds.put(R.id.test2, 11);
        sViewsWithIds.put(R.id.test3, 12);
        sViewsWithIds.put(R.id.gradient_view, 13);
        sViewsWithIds.put(R.id.id_1, 14);
        sViewsWithIds.put(R.id.frame_layout, 15);
        sViewsWithIds.put(R.id.view_round, 16);
        sViewsWithIds.put(R.id.card_view, 17);
        sViewsWithIds.put(R.id.btn_top_blind, 18);
        sViewsWithIds.put(R.id.btn_start, 19);
        sViewsWithIds.put(R.id.match_list_container, 20);
        sViewsWithIds.put(R.id.greeting_edit, 21);
        sViewsWithIds.put(R.id.btn_send, 22);
        sViewsWithIds.put(R.id.tv1, 23);
        sViewsWithIds.put(R.id.tv3, 24);
        sViewsWithIds.put(R.id.tv4, 25);
        sViewsWithIds.put(R.id.tv5, 26);
        sViewsWithIds.put(R.id.tv6, 27);
        sViewsWithIds.put(2131298620, 28);
        sViewsWithIds.put(2131298530, 29);
        sViewsWithIds.put(2131297905, 30);
        sViewsWithIds.put(2131297904, 31);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for pairResultLive and 1 for greeting.
        super(bindingComponent, root, 2
            , (RoundTextView) bindings[13]
            , (View) bindings[17]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (CircleImageView) bindings[9]
            , (CircleImageView) bindings[15]
            , (CircleImageView) bindings[16]
            , (LayoutTop) bindings[3]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[14]
            , (QMUIRoundButton) bindings[19]
            , (QMUIRoundButton) bindings[31]
            , (QMUIRoundButton) bindings[30]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[7]
            , (QMUIRoundButton) bindings[6]
            , (TextView) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[8]
            , (TextView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[18]
            , (QMUIRoundButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags on the root and the two bound views are reset to null once the views are
        // held in fields.
        this.matchListContainer.setTag(null);
        this.greetingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both view masks (0xd for visibility, 0xe for greeting), so it
                // refreshes both views.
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
            // 253 is the id of the viewModel variable; other ids are reported as not set.
            if (253 == variableId) {
                setViewModel((PairViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable PairViewModel ViewModel) {
        // There is no updateRegistration here, so changes to the model object itself raise no
        // event. Only the LiveData and ObservableField it holds are observed, once executeBindings
        // registers them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the LiveData and slot 1 the greeting field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData<PairBean>) object, fieldId);
            case 1 :
                return onChangeTextField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(MutableLiveData<PairBean> LiveData, int fieldId) {
        // Any LiveData event arrives as fieldId 0 and marks 0x1, which only the visibility mask
        // 0xd includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextField(ObservableField<String> TextField, int fieldId) {
        // Field 0 from greeting marks 0x2, which only the greeting mask 0xe includes.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textFieldGet = null;
        boolean pairResultLiveGetIsNull = false;
        boolean pairResultLiveMatch_listIsListEmptyPairResultLiveGetMatch_list = false;
        boolean matchListHidden = false;
        int underPairResultLiveMatch_listIsListEmptyPairResultLiveGetMatch_list4Invisible0Visible = 0;
        PairBean pairResultLiveGet = null;
        LiveData<PairBean> pairResultLive = null;
        ObservableField<String> textField = null;
        PairViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Visibility inputs, under mask 0xd (LiveData, model or invalidate all); a null
                // model yields a null LiveData and a null value.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pairResultLive
                            pairResultLive = viewModel.pairResultLive;
                        }
                        // Registered even when null, so any earlier LiveData is released. The
                        // library only observes LiveData while the binding has a lifecycle owner.
                        updateLiveDataRegistration(0, pairResultLive);


                        if (pairResultLive != null) {
                            // read viewModel.pairResultLive.getValue()
                            pairResultLiveGet = pairResultLive.getValue();
                        }

                        // read viewModel.pairResultLive.getValue() == null
                        pairResultLiveGetIsNull = pairResultLiveGet == null;
                    // A null value sets 0x20 and skips the list check; a non-null value sets 0x10,
                    // so the list check runs.
                    if(pairResultLiveGetIsNull) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.greeting
                            textField = viewModel.greeting;
                        }
                        // Registered in slot 1 on each pass, replacing any earlier field; a null
                        // model gives a null field and null text.
                        updateRegistration(1, textField);


                        if (textField != null) {
                            // read viewModel.greeting.get()
                            textFieldGet = textField.get();
                        }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x10L) != 0) {

                // read CommonUtils.isListEmpty(viewModel.pairResultLive.getValue().match_list)
                pairResultLiveMatch_listIsListEmptyPairResultLiveGetMatch_list = CommonUtils.isListEmpty(pairResultLiveGet != null ? pairResultLiveGet.getMatch_list() : null);
        }

        if ((dirtyFlags & 0xdL) != 0) {

                // hidden while there is no result or its match list is empty
                matchListHidden = pairResultLiveGetIsNull || pairResultLiveMatch_listIsListEmptyPairResultLiveGetMatch_list;
                // Hidden when the value is null or CommonUtils.isListEmpty reports true for its
                // match list. For example, a null value gives View.INVISIBLE, which keeps the
                // container's space in the layout, while a value with matches gives View.VISIBLE.
                if (matchListHidden) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
                underPairResultLiveMatch_listIsListEmptyPairResultLiveGetMatch_list4Invisible0Visible = ((matchListHidden) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Each view is written only when its own mask has a set bit, so a greeting change does
            // not touch visibility.
            this.matchListContainer.setVisibility(underPairResultLiveMatch_listIsListEmptyPairResultLiveGetMatch_list4Invisible0Visible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.greetingText, textFieldGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.pairResultLive
        0x2L: viewModel.greeting
        0x4L: viewModel
        0x8L: invalidate all
        0x10L / 0x20L: viewModel.pairResultLive.getValue() == null false / true
        0x40L / 0x80L: match list hidden false / true
    flag mapping end*/
}
