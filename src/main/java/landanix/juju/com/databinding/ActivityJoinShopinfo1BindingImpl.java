/*
 * Keeps the shop-application form in step with a JoinShopBean. setBean and field-change callbacks
 * from the bean set bits in mDirtyFlags, and executeBindings clears those bits under the lock. It
 * then reads only the bean properties whose bits are set, derives texts, visibilities and checkbox
 * states, and writes them into the views. Bit 13 (0x2000) is included in every block's mask, so
 * invalidateAll makes every block run. Branch results are recorded as extra bits in a local copy
 * of the flags, and later steps read those bits to pick their values.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeui.R;
import com.brivolix.baselibary.utils.DateUtils2;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.CommonUtils;

import landanix.juju.com.bean.JoinShopBean;

/**
 * Views with no bound expression are reached through the base-class fields the constructor fills.
 * The labels declared here are the four text views that only this class assigns.
 */
public class ActivityJoinShopinfo1BindingImpl extends ActivityJoinShopinfo1Binding  {

    /**
     * This layout has no included sub-layouts, so mapBindings is given null.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 23 to 32 of the bindings array. These views carry no binding tag,
        // so mapBindings can only find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 23);
        sViewsWithIds.put(2131298610, 24);
        sViewsWithIds.put(2131298611, 25);
        sViewsWithIds.put(2131298612, 26);
        sViewsWithIds.put(2131298824, 27);
        sViewsWithIds.put(2131298817, 28);
        sViewsWithIds.put(2131298818, 29);
        sViewsWithIds.put(2131297513, 30);
        sViewsWithIds.put(2131298855, 31);
        sViewsWithIds.put(2131298667, 32);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView nameLabel;
    @NonNull
    public final android.widget.TextView typeLabel;
    @NonNull
    public final android.widget.TextView hintLabel;
    @NonNull
    public final android.widget.TextView idLabel;

    public ActivityJoinShopinfo1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 33 covers indices 0 to 32: tagged views take 0 to 22 and id-mapped views take
        // 23 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityJoinShopinfo1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the bean at registration 0. Each
        // cast index must match the slot mapBindings assigned to that view, or the cast fails or a
        // field points at the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.CheckedTextView) bindings[24]
            , (android.widget.CheckedTextView) bindings[25]
            , (android.widget.CheckedTextView) bindings[26]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[31]
            );
        // Clearing the layout tags after mapping lets the views' tags be used for other purposes.
        this.longTermCheckBox.setTag(null);
        this.longTermIdCheckBox.setTag(null);
        this.creditCodeEdit.setTag(null);
        this.businessNameEdit.setTag(null);
        this.registerAddressEdit.setTag(null);
        this.idNumberEdit.setTag(null);
        this.managerNameEdit.setTag(null);
        this.idBackImage.setTag(null);
        this.idFrontImage.setTag(null);
        this.licenseImage.setTag(null);
        this.businessTermLayout.setTag(null);
        this.idValidityLayout.setTag(null);
        // rootView and the four labels are assigned here because the base constructor does not
        // take them.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[10];
        this.nameLabel.setTag(null);
        this.typeLabel = (android.widget.TextView) bindings[16];
        this.typeLabel.setTag(null);
        this.hintLabel = (android.widget.TextView) bindings[18];
        this.hintLabel.setTag(null);
        this.idLabel = (android.widget.TextView) bindings[9];
        this.idLabel.setTag(null);
        this.businessTermView.setTag(null);
        this.idValidityView.setTag(null);
        this.attributionView.setTag(null);
        this.idBackTipView.setTag(null);
        this.idFrontTipView.setTag(null);
        this.licenseTypeView.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last so that every field is assigned before the first full rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, dropping any field bits, because bit 13 alone already
                // makes every block run.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from the bean, one of its fields or the full-rebind bit, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the id that setBean also passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows the variable does not belong to this layout.
        if (76 == variableId) {
            setBean((landanix.juju.com.bean.JoinShopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable landanix.juju.com.bean.JoinShopBean Bean) {
        // Moves change observation onto the new bean under local field id 0, which is the id
        // onFieldChange later dispatches on.
        updateRegistration(0, Bean);
        this.bean = Bean;
        synchronized(this) {
            // Bit 0 is in every block's mask, so a new bean refreshes the whole form.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Returning true tells the binding machinery to schedule a rebind. Only local field 0, the
     * bean, is registered, so other ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((landanix.juju.com.bean.JoinShopBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each observed property id sets one bit that guards exactly one rebind block. For example, id
     * 47 sets 0x40, and on the next pass only blocks masked with 0x2041 run, so only the register
     * address is rewritten.
     */
    public final boolean onChangeBean(landanix.juju.com.bean.JoinShopBean Bean, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the same bit as a new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unrelated property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        landanix.juju.com.bean.JoinShopBean Bean = bean;
        String businessName = null;
        String managerIdcardNumber = null;
        String managerName = null;
        String idBackUrl = null;
        int idBackTipVisibility = 0;
        long businessTermEnd = 0L;
        boolean businessTermLongTerm = false;
        boolean businessTermHasDate = false;
        int businessTermVisibility = 0;
        String nameLabelText = null;
        String idNumberHint = null;
        String attributionLabelText = null;
        String nameHint = null;
        String licenseTypeText = null;
        String idNumberLabelText = null;
        String infoTitleText = null;
        String businessLicenseUrl = null;
        String businessRegisterAddress = null;
        boolean registerAddressEmpty = false;
        String idFrontUrl = null;
        int idFrontTipVisibility = 0;
        String businessCreditCode = null;
        long idcardValidityEnd = 0L;
        boolean idcardValidityHasDate = false;
        boolean idcardLongTerm = false;
        int idcardValidityVisibility = 0;
        int attributionType = 0;
        boolean fromHongKong = false;

        // Bits 0 to 13 are the only ones stored in mDirtyFlags. Higher bits are added to the local
        // copy during this pass to record which branch each condition took.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // When the bean is null, the getters are skipped and values stay null, 0 or false. A
            // null bean therefore clears the texts and makes the attribution text the type-0
            // default.
            if ((dirtyFlags & 0x2009L) != 0 && Bean != null) {
                businessName = Bean.getBusiness_name();
            }
            if ((dirtyFlags & 0x2801L) != 0 && Bean != null) {
                managerIdcardNumber = Bean.getManager_idcard_number();
            }
            if ((dirtyFlags & 0x2401L) != 0 && Bean != null) {
                managerName = Bean.getManager_name();
            }
            // The ID validity row defaults to hidden and becomes visible only when the validity
            // end is zero or positive.
            idcardValidityVisibility = View.GONE;
            if ((dirtyFlags & 0x2201L) != 0) {
                if (Bean != null) {
                    idBackUrl = Bean.getManager_idcard_back_url();
                }
                boolean idBackUrlEmpty = CommonUtils.isEmptyOrNull(idBackUrl);
                dirtyFlags |= idBackUrlEmpty ? 0x80000L : 0x40000L;
                // the tip is only shown while no image has been uploaded
                idBackTipVisibility = idBackUrlEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2021L) != 0) {
                if (Bean != null) {
                    // The value of the end field selects the branch. For example, -1 checks the
                    // long-term box, hides the term row and leaves the text empty. 0 shows the row
                    // with empty text, and a positive value shows the row with the formatted date.
                    businessTermEnd = Bean.getBusiness_term_end();
                }
                // -1 marks a long-term licence
                businessTermLongTerm = businessTermEnd == -1L;
                businessTermHasDate = businessTermEnd > 0L;
                boolean businessTermSet = businessTermEnd >= 0L;
                dirtyFlags |= businessTermLongTerm ? 0x80000000L : 0x40000000L;
                dirtyFlags |= businessTermHasDate ? 0x200000L : 0x100000L;
                dirtyFlags |= businessTermSet ? 0x2000000L : 0x1000000L;
                businessTermVisibility = businessTermSet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2003L) != 0) {
                // A license type of 2 selects the first entry of each text pair below, and any
                // other type, including a null bean's 0, selects the second.
                boolean isEnterprise = (Bean != null ? Bean.getBusiness_license_type() : 0) == 2;
                if (isEnterprise) {
                    dirtyFlags |= 0x800000L | 0x8000000L | 0x200000000L | 0x800000000L | 0x20000000000L
                            | 0x8000000000000L | 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x400000L | 0x4000000L | 0x100000000L | 0x400000000L | 0x10000000000L
                            | 0x4000000000000L | 0x10000000000000L;
                }
                nameLabelText = isEnterprise ? "\u6cd5\u5b9a\u4ee3\u8868\u4eba\u59d3\u540d" : "\u7ecf\u8425\u8005\u540d\u5b57";
                // The hint strings come from resources through the edit view's own Resources.
                idNumberHint = isEnterprise ? idNumberEdit.getResources().getString(2131887127)
                        : idNumberEdit.getResources().getString(2131887126);
                attributionLabelText = isEnterprise ? "\u7ecf\u8425\u8005\u8eab\u4efd\u5f52\u5c5e\u5730" : "\u7ecf\u8425\u8005\u4fe1\u606f";
                nameHint = isEnterprise ? managerNameEdit.getResources().getString(2131887129)
                        : managerNameEdit.getResources().getString(2131887128);
                licenseTypeText = isEnterprise ? "\u4f01\u4e1a/\u516c\u53f8" : "\u4e2a\u4f53\u5de5\u5546\u6237";
                idNumberLabelText = isEnterprise ? "\u6cd5\u5b9a\u4ee3\u8868\u4eba\u8eab\u4efd\u8bc1\u53f7\u7801" : "\u7ecf\u8425\u8005\u8eab\u4efd\u8bc1\u53f7\u7801";
                infoTitleText = isEnterprise ? "\u6cd5\u5b9a\u4ee3\u8868\u4eba\u4fe1\u606f" : "\u7ecf\u8425\u8005\u4fe1\u606f";
            }
            if ((dirtyFlags & 0x2005L) != 0 && Bean != null) {
                businessLicenseUrl = Bean.getBusiness_license_url();
            }
            if ((dirtyFlags & 0x2041L) != 0) {
                if (Bean != null) {
                    businessRegisterAddress = Bean.getBusiness_register_address();
                }
                // isEmptyOrNull folds null and empty into one case, so the register address field
                // receives an empty string instead of null.
                registerAddressEmpty = CommonUtils.isEmptyOrNull(businessRegisterAddress);
                dirtyFlags |= registerAddressEmpty ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 0x2101L) != 0) {
                if (Bean != null) {
                    idFrontUrl = Bean.getManager_idcard_front_url();
                }
                boolean idFrontUrlEmpty = CommonUtils.isEmptyOrNull(idFrontUrl);
                dirtyFlags |= idFrontUrlEmpty ? 0x8000000000L : 0x4000000000L;
                idFrontTipVisibility = idFrontUrlEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x2011L) != 0 && Bean != null) {
                businessCreditCode = Bean.getBusiness_credit_code();
            }
            // This mask also includes bit 12, which is set by property id 205, the ID validity
            // end.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (Bean != null) {
                    idcardValidityEnd = Bean.getManager_idcard_validity_end();
                }
                // This uses the same encoding as the business term: -1 checks the long-term box, 0
                // or more shows the row, and only a positive value gets a formatted date.
                boolean idcardValiditySet = idcardValidityEnd >= 0L;
                idcardValidityHasDate = idcardValidityEnd > 0L;
                idcardLongTerm = idcardValidityEnd == -1L;
                dirtyFlags |= idcardValiditySet ? 0x200000000000L : 0x100000000000L;
                dirtyFlags |= idcardValidityHasDate ? 0x2000000000000L : 0x1000000000000L;
                dirtyFlags |= idcardLongTerm ? 0x8000L : 0x4000L;
                if (idcardValiditySet) {
                    idcardValidityVisibility = View.VISIBLE;
                }
            } else {
                idcardValidityVisibility = 0;
            }
            if ((dirtyFlags & 0x2081L) != 0) {
                if (Bean != null) {
                    attributionType = Bean.getManager_attribution_type();
                }
                // Attribution is resolved as a chain. Type 2 stops here, and otherwise bit
                // 0x10000000 lets the Taiwan test run, then the Macau test, then the overseas
                // test. Each step runs only when the one before it did not match.
                fromHongKong = attributionType == 2;
                dirtyFlags |= fromHongKong ? 0x20000000L : 0x10000000L;
            }
        }

        // Bit 0x2000000000000 is set only for a positive validity end, so 0 and -1 are never
        // formatted.
        String idcardValidityDate = (dirtyFlags & 0x2000000000000L) != 0 ? DateUtils2.formatDate(idcardValidityEnd) : null;
        boolean fromTaiwan = false;
        // This runs only when attribution was recomputed and the type is not 2. The type is read
        // again from the bean here.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (Bean != null) {
                attributionType = Bean.getManager_attribution_type();
            }
            fromTaiwan = attributionType == 3;
            dirtyFlags |= fromTaiwan ? 0x800000000000L : 0x400000000000L;
        }
        String registerAddressText = null;
        if ((dirtyFlags & 0x2041L) != 0) {
            // An empty or null address becomes an empty string so the edit field is cleared rather
            // than given null.
            registerAddressText = registerAddressEmpty ? "" : businessRegisterAddress;
        }
        // Format only when the end is positive, so 0 and -1 never reach DateUtils2.formatDate.
        String businessTermDate = (dirtyFlags & 0x200000L) != 0 ? DateUtils2.formatDate(businessTermEnd) : null;
        String businessTermText = null;
        if ((dirtyFlags & 0x2021L) != 0) {
            // For 0 or -1 the text is an empty string, which replaces any date shown before.
            businessTermText = businessTermHasDate ? businessTermDate : "";
        }
        String idcardValidityText = null;
        if ((dirtyFlags & 0x3001L) != 0) {
            idcardValidityText = idcardValidityHasDate ? idcardValidityDate : "";
        }
        boolean fromMacau = false;
        // This is reached only when the type is neither 2 nor 3, as recorded by bit
        // 0x400000000000.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (Bean != null) {
                attributionType = Bean.getManager_attribution_type();
            }
            fromMacau = attributionType == 4;
            dirtyFlags |= fromMacau ? 0x80000000000L : 0x40000000000L;
        }
        // attribution type: 2 Hong Kong, 3 Taiwan, 4 Macau, 5 overseas, otherwise mainland
        String attributionText = null;
        // This is reached only for types other than 2, 3 and 4. Type 5 takes the first text, and
        // every other value, including 0 from a null bean, takes the second.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            boolean fromOverseas = attributionType == 5;
            dirtyFlags |= fromOverseas ? 0x20000L : 0x10000L;
            attributionText = fromOverseas ? "\u6d77\u5916" : "\u4e2d\u56fd\u5927\u9646";
        }
        // When the Macau step did not run, because the type was 2 or 3, any earlier text is
        // dropped, so only the step that matched supplies attributionText.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (fromMacau) {
                attributionText = "\u4e2d\u56fd\u6fb3\u95e8";
            }
        } else {
            attributionText = null;
        }
        // For example, type 3 sets the Taiwan bit, so the Macau and overseas steps are skipped and
        // attributionText is null until this step gives the Taiwan text.
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (fromTaiwan) {
                attributionText = "\u4e2d\u56fd\u53f0\u6e7e";
            }
        } else {
            attributionText = null;
        }
        // Kept in a local so that the final write to attributionView happens only when the bean,
        // its attribution property or a full rebind was dirty.
        long attributionFlags = dirtyFlags & 0x2081L;
        String attributionDisplay = null;
        if (attributionFlags != 0) {
            // Type 2 never gets a value in attributionText, so its text is chosen here.
            attributionDisplay = fromHongKong ? "\u4e2d\u56fd\u9999\u6e2f" : attributionText;
        }

        if ((dirtyFlags & 0x2021L) != 0) {
            // The checkbox, the row visibility and the date text are written together because all
            // three come from the same end value.
            CompoundButtonBindingAdapter.setChecked(this.longTermCheckBox, businessTermLongTerm);
            this.businessTermLayout.setVisibility(businessTermVisibility);
            TextViewBindingAdapter.setText(this.businessTermView, businessTermText);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.longTermIdCheckBox, idcardLongTerm);
            // When this block runs, the visibility was set at 296 or 370, so the row is hidden
            // unless the validity end is 0 or more.
            this.idValidityLayout.setVisibility(idcardValidityVisibility);
            TextViewBindingAdapter.setText(this.idValidityView, idcardValidityText);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            TextViewBindingAdapter.setText(this.creditCodeEdit, businessCreditCode);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            TextViewBindingAdapter.setText(this.businessNameEdit, businessName);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            TextViewBindingAdapter.setText(this.registerAddressEdit, registerAddressText);
        }
        if ((dirtyFlags & 0x2003L) != 0) {
            // Hints are set directly on the views, and the labels through TextViewBindingAdapter.
            // All of them change only with the license type, property id 43.
            this.idNumberEdit.setHint(idNumberHint);
            this.managerNameEdit.setHint(nameHint);
            TextViewBindingAdapter.setText(this.nameLabel, attributionLabelText);
            TextViewBindingAdapter.setText(this.typeLabel, nameLabelText);
            TextViewBindingAdapter.setText(this.hintLabel, idNumberLabelText);
            TextViewBindingAdapter.setText(this.idLabel, infoTitleText);
            TextViewBindingAdapter.setText(this.licenseTypeView, licenseTypeText);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            TextViewBindingAdapter.setText(this.idNumberEdit, managerIdcardNumber);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            TextViewBindingAdapter.setText(this.managerNameEdit, managerName);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            // The same app background color, converted to a drawable, is passed for both drawable
            // arguments of ImageLoader.loadImageWithPlaceholder.
            ImageLoader.loadImageWithPlaceholder(this.idBackImage, idBackUrl,
                    Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.idBackImage,
                    com.hyphenate.easeim.R.color.app_background)),
                    Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.idBackImage,
                    com.hyphenate.easeim.R.color.app_background)));
            // The tip becomes visible again whenever the back-image URL is empty or null.
            this.idBackTipView.setVisibility(idBackTipVisibility);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            ImageLoader.loadImageWithPlaceholder(this.idFrontImage, idFrontUrl,
                    Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.idFrontImage,
                    com.hyphenate.easeim.R.color.app_background)),
                    Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.idFrontImage,
                    com.hyphenate.easeim.R.color.app_background)));
            this.idFrontTipView.setVisibility(idFrontTipVisibility);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            // The license image passes one drawable resource, loaded through AppCompatResources,
            // for both drawable arguments.
            ImageLoader.loadImageWithPlaceholder(this.licenseImage, businessLicenseUrl,
                    AppCompatResources.getDrawable(this.licenseImage.getContext(), 2131231470),
                    AppCompatResources.getDrawable(this.licenseImage.getContext(), 2131231470));
        }
        if (attributionFlags != 0) {
            // Can be null when the bean is null and attribution was not recomputed, which leaves
            // the text view empty.
            TextViewBindingAdapter.setText(this.attributionView, attributionDisplay);
        }
    }
    // dirty flag: bit 0 is the bean, bits 1-12 its observed fields, bit 13 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
