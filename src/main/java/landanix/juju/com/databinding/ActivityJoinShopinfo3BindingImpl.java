/*
 * Binds a JoinShopBean to a read-only summary layout of 21 expression-bound views. The views show
 * fixed-prefix text lines, dates formatted by DateUtils2, four images loaded by URL, and
 * visibility driven by store type. setBean and observed property changes set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits under the object lock,
 * derives display values in chained stages that record their chosen branches as extra bits, and
 * writes only to the views whose masks match. The constructor calls invalidateAll, so the first
 * pass refreshes every view even before a bean is set.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.brivolix.baselibary.ui.view.LayoutTop;
import com.brivolix.baselibary.utils.ImageLoader;
import com.brivolix.baselibary.utils.DateUtils2;

import landanix.juju.com.bean.JoinShopBean;

/**
 * Extends the base binding class, which receives the untagged views from the constructor. This
 * subclass holds the expression-bound views and all dirty-bit logic for the single bean variable.
 */
public class ActivityJoinShopinfo3BindingImpl extends ActivityJoinShopinfo3Binding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that has an id but no binding expression to its slot in the
     * bindings array. Slots 21 to 33 follow slots 0 to 20, which hold the expression-bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_tops, 21);
        sViewsWithIds.put(R.id.tv_business, 22);
        sViewsWithIds.put(R.id.tv_personal, 23);
        sViewsWithIds.put(R.id.tv_worker, 24);
        sViewsWithIds.put(R.id.iv_camera, 25);
        sViewsWithIds.put(R.id.img_idcard_back, 26);
        sViewsWithIds.put(R.id.sh_id_validity, 27);
        sViewsWithIds.put(R.id.img_idcard_front, 28);
        sViewsWithIds.put(R.id.type_man, 29);
        sViewsWithIds.put(R.id.et_man_name, 30);
        sViewsWithIds.put(R.id.et_id_no, 31);
        sViewsWithIds.put(R.id.recycler_view, 32);
        // This id comes from a different R class than the other entries, so it resolves against
        // that module's resources.
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_commit, 33);
    }

    // dirty flag: each bit marks a bean property whose bindings must be refreshed
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view found in bindings slot N. Slot 0 is the root
     * LinearLayout, and every field is assigned exactly once in the constructor.
     */
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final ImageView mboundView14;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final LinearLayout mboundView17;
    @NonNull
    public final ImageView mboundView18;
    @NonNull
    public final LinearLayout mboundView19;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView20;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final ImageView mboundView8;
    @NonNull
    public final ImageView mboundView9;

    /**
     * The value 34 sizes the bindings array: one slot for each index from 0 to 33, covering both
     * the tagged views and the views listed in sViewsWithIds.
     */
    public ActivityJoinShopinfo3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public ActivityJoinShopinfo3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the bean, at local field 0, is
        // observed. The remaining arguments are views cast from their sViewsWithIds slots in the
        // order the base constructor expects, so changing a slot number here without changing the
        // map would hand the wrong view to a field.
        super(bindingComponent, root, 1, (ImageView) bindings[28], (ImageView) bindings[26], (ImageView) bindings[25],
                (LayoutTop) bindings[21], (RecyclerView) bindings[32], (QMUIRoundButton) bindings[33],
                (CheckedTextView) bindings[22], (CheckedTextView) bindings[23], (CheckedTextView) bindings[24],
                (TextView) bindings[31], (TextView) bindings[30], (TextView) bindings[29], (TextView) bindings[27]);
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag once the view has been found, so the tag does not stay on the
        // view after lookup.
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (TextView) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (TextView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (TextView) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (TextView) bindings[13];
        mboundView13.setTag(null);
        mboundView14 = (ImageView) bindings[14];
        mboundView14.setTag(null);
        mboundView15 = (TextView) bindings[15];
        mboundView15.setTag(null);
        mboundView16 = (TextView) bindings[16];
        mboundView16.setTag(null);
        mboundView17 = (LinearLayout) bindings[17];
        mboundView17.setTag(null);
        mboundView18 = (ImageView) bindings[18];
        mboundView18.setTag(null);
        mboundView19 = (LinearLayout) bindings[19];
        mboundView19.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        mboundView20 = (ImageView) bindings[20];
        mboundView20.setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (ImageView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (ImageView) bindings[9];
        mboundView9.setTag(null);
        // Tags the root with this binding so it can be retrieved from the view later.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 524288 is bit 19 (0x80000), and that bit is part of every view mask in
            // executeBindings. This forces all views to refresh without the bean bit being set.
            mDirtyFlags = 524288L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Id 76 is the same id that setBean passes to notifyPropertyChanged. Any other id returns
        // false and leaves the binding unchanged.
        if (76 == variableId) {
            setBean((JoinShopBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable JoinShopBean Bean) {
        // Registers the new bean as observed local field 0, so its property change notifications
        // arrive at onFieldChange with localFieldId 0. A null bean still clears the bean bit path.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so replacing the bean refreshes every bound view
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        // Schedules executeBindings rather than running it here, so several setBean calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is registered, so any other local id is ignored and
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        return changeBean((JoinShopBean) object, fieldId);
    }

    /**
     * Translates a bean property id into one input bit between 0x1 and 0x40000. Returning true
     * tells the framework the change matters and a rebind is needed. Each bit is then matched by
     * exactly one group of views in executeBindings.
     */
    public final boolean changeBean(JoinShopBean Bean, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks a change to the whole object, so it sets the same bit as setBean
            // and refreshes every view.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // For example, id 45 sets 0x2, which only the mask 0x80003 contains. Only
            // mboundView1's text is recomputed and rewritten.
            case 45: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 42: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 44: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 48: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 47: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 43: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Id 201 sets 0x80, which feeds the attribution chain and ends in mboundView7's text.
            case 201: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 203: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 202: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 207: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 205: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // Id 345 sets 0x1000, which recomputes store type text and the visibility of the brand
            // views as one group.
            case 345: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 336: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 334: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 326: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 329: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 328: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
            case 327: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        // Unknown property ids return false, so no dirty bit is set and no rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The bean is read once into a local and may be null. Every getter call below checks for
        // null and falls back to null, 0 or 0L.
        JoinShopBean bean = this.mBean;
        boolean businessTermEndSet;
        String businessRegisterAddressText;
        long managerIdcardValidityEnd;
        boolean managerIdcardValiditySet;
        boolean storeTypeExclusive;
        String managerIdcardFrontUrl;
        String managerIdcardBackUrl;
        int brandInfoVisibility;
        boolean managerFromHongKong;
        String businessNameText;
        String managerNameText;
        boolean storeBrandValiditySet;
        String businessLicenseTypeText;
        long businessTermEnd;
        long storeBrandValidityEnd;
        String businessLicenseUrl;
        String storeBrandRegisterAuthUrl;
        String businessCreditCodeText;
        int storeType;
        String storeBrandRegisterCertUrl;
        String storeBrandNameText;
        String storeIcon;
        int managerAttributionType;
        String storeNameText;

        // Bits 0 to 19 are input bits. Bits 20 to 47 are never set by callers; this method sets
        // them on its local copy to record which branch of a conditional chain was taken, and
        // later stages test them.
        if ((dirtyFlags & 0xfffffL) != 0L) {
            // Each mask combines the view's own input bit, 0x1 (bean replaced) and 0x80000
            // (invalidateAll). Here 0x40000 means the URL is reread only when that property, the
            // bean or everything changed.
            if ((dirtyFlags & 0xc0001L) != 0L && bean != null) {
                storeBrandRegisterAuthUrl = bean.getStore_brand_register_auth_url();
            } else {
                storeBrandRegisterAuthUrl = null;
            }
            if ((dirtyFlags & 0x80003L) != 0L) {
                // Java string concatenation appends the text "null" after the fixed prefix when
                // the bean is null or the getter returns null.
                businessNameText = "\u516c\u53f8\u540d\u79f0\uff1a" + (bean != null ? bean.getBusiness_name() : null);
            } else {
                businessNameText = null;
            }
            if ((dirtyFlags & 0x80401L) != 0L) {
                managerNameText = "\u7ecf\u8425\u8005\u59d3\u540d\uff1a" + (bean != null ? bean.getManager_name() : null);
            } else {
                managerNameText = null;
            }
            // A brand validity end above 0 counts as set. A value of 0 or below, or a null bean,
            // takes the fixed-label path further down.
            long brandValidityDirty = dirtyFlags & 0x90001L;
            if (brandValidityDirty != 0L) {
                if (bean != null) {
                    storeBrandValidityEnd = bean.getStore_brand_validity_end();
                } else {
                    storeBrandValidityEnd = 0L;
                }
                storeBrandValiditySet = storeBrandValidityEnd > 0L;
                if (brandValidityDirty != 0L) {
                    // Sets bit 37 when the end is above 0, otherwise bit 36. Only bit 37 later
                    // allows DateUtils2.formatDate to run on the value.
                    dirtyFlags |= storeBrandValiditySet ? 137438953472L : 68719476736L;
                }
            } else {
                storeBrandValidityEnd = 0L;
                storeBrandValiditySet = false;
            }
            if ((dirtyFlags & 0x80201L) != 0L && bean != null) {
                managerIdcardBackUrl = bean.getManager_idcard_back_url();
            } else {
                managerIdcardBackUrl = null;
            }
            long businessTermDirty = dirtyFlags & 0x80011L;
            if (businessTermDirty != 0L) {
                if (bean != null) {
                    businessTermEnd = bean.getBusiness_term_end();
                } else {
                    businessTermEnd = 0L;
                }
                businessTermEndSet = businessTermEnd > 0L;
                if (businessTermDirty != 0L) {
                    if (businessTermEndSet) {
                        // Bit 47 marks a positive business term end, and only that bit lets the
                        // formatted-date text be built below.
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            } else {
                businessTermEnd = 0L;
                businessTermEndSet = false;
            }
            if ((dirtyFlags & 0x88001L) != 0L) {
                storeBrandNameText = "\u54c1\u724c\u540d\uff1a" + (bean != null ? bean.getStore_brand_name() : null);
            } else {
                storeBrandNameText = null;
            }
            if ((dirtyFlags & 0x84001L) != 0L && bean != null) {
                storeIcon = bean.getStore_icon();
            } else {
                storeIcon = null;
            }
            if ((dirtyFlags & 0x82001L) != 0L) {
                storeNameText = "\u5e97\u94fa\u540d\u79f0\uff1a" + (bean != null ? bean.getStore_name() : null);
            } else {
                storeNameText = null;
            }
            long licenseTypeDirty = dirtyFlags & 0x80041L;
            if (licenseTypeDirty != 0L) {
                // A null bean counts as type 0, which is not 2, so it takes the second resource.
                boolean licenseTypeTwo = (bean != null ? bean.getBusiness_license_type() : 0) == 2;
                if (licenseTypeDirty != 0L) {
                    dirtyFlags |= licenseTypeTwo ? 35184372088832L : 17592186044416L;
                }
                // Picks one of two string resources through mboundView6's resources, depending on
                // whether the license type is 2.
                businessLicenseTypeText = mboundView6.getResources().getString(licenseTypeTwo ? 2131887248 : 2131887247);
            } else {
                businessLicenseTypeText = null;
            }
            if ((dirtyFlags & 0x80009L) != 0L && bean != null) {
                businessLicenseUrl = bean.getBusiness_license_url();
            } else {
                businessLicenseUrl = null;
            }
            if ((dirtyFlags & 0x80021L) != 0L) {
                businessRegisterAddressText = "\u516c\u53f8\u6ce8\u518c\u5730\u5740\uff1a"
                        + (bean != null ? bean.getBusiness_register_address() : null);
            } else {
                businessRegisterAddressText = null;
            }
            if ((dirtyFlags & 0x80101L) != 0L && bean != null) {
                managerIdcardFrontUrl = bean.getManager_idcard_front_url();
            } else {
                managerIdcardFrontUrl = null;
            }
            if ((dirtyFlags & 0x80005L) != 0L) {
                String businessCreditCode;
                if (bean != null) {
                    businessCreditCode = bean.getBusiness_credit_code();
                } else {
                    businessCreditCode = null;
                }
                businessCreditCodeText = "\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801\uff1a" + businessCreditCode;
            } else {
                businessCreditCodeText = null;
            }
            long storeTypeDirty = dirtyFlags & 0x81001L;
            // Store type drives three results at once: the type text, the visibility of the brand
            // name and validity views, and the visibility of the certificate rows.
            if (storeTypeDirty != 0L) {
                if (bean != null) {
                    storeType = bean.getStore_type();
                } else {
                    storeType = 0;
                }
                boolean storeTypeAboveOne = storeType > 1;
                storeTypeExclusive = storeType == 2;
                if (storeTypeDirty != 0L) {
                    dirtyFlags |= storeTypeAboveOne ? 8388608L : 4194304L;
                }
                // Type 2 sets bits 25 and 41. Any other type sets bits 24 and 40, which start the
                // specialty and flagship checks in the second stage.
                if ((dirtyFlags & 0x81001L) != 0L) {
                    if (storeTypeExclusive) {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x20000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x10000000000L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, type 3 shows mboundView15 and
                // mboundView16, while type 1 hides them.
                if (storeTypeAboveOne) {
                    brandInfoVisibility = 0;
                } else {
                    brandInfoVisibility = 8;
                }
            } else {
                storeTypeExclusive = false;
                // These defaults are never written to views, because the setVisibility calls are
                // gated by the same 0x81001 mask.
                brandInfoVisibility = 0;
                storeType = 0;
            }
            if ((dirtyFlags & 0xa0001L) != 0L && bean != null) {
                storeBrandRegisterCertUrl = bean.getStore_brand_register_cert_url();
            } else {
                storeBrandRegisterCertUrl = null;
            }
            long idcardValidityDirty = dirtyFlags & 0x80801L;
            if (idcardValidityDirty != 0L) {
                if (bean != null) {
                    managerIdcardValidityEnd = bean.getManager_idcard_validity_end();
                } else {
                    managerIdcardValidityEnd = 0L;
                }
                // Sets bit 35 for a positive ID validity end, otherwise bit 34. This mirrors the
                // brand and business-term handling.
                managerIdcardValiditySet = managerIdcardValidityEnd > 0L;
                if (idcardValidityDirty != 0L) {
                    if (managerIdcardValiditySet) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                managerIdcardValiditySet = false;
                managerIdcardValidityEnd = 0L;
            }
            long attributionDirty = dirtyFlags & 0x80081L;
            // Attribution type 2 sets bit 29 and is resolved directly at the end. Any other value
            // sets bit 28, which starts the chain testing for types 3, 4 and 5.
            if (attributionDirty != 0L) {
                if (bean != null) {
                    managerAttributionType = bean.getManager_attribution_type();
                } else {
                    managerAttributionType = 0;
                }
                managerFromHongKong = managerAttributionType == 2;
                if (attributionDirty != 0L) {
                    if (managerFromHongKong) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                managerAttributionType = 0;
                managerFromHongKong = false;
            }
        } else {
            // With no input bit set, no derived bit can be set either, so every view write below
            // is skipped and these defaults only satisfy definite assignment.
            storeTypeExclusive = false;
            managerFromHongKong = false;
            brandInfoVisibility = 0;
            managerAttributionType = 0;
            storeBrandValiditySet = false;
            storeType = 0;
            businessTermEndSet = false;
            managerIdcardValiditySet = false;
            businessNameText = null;
            businessCreditCodeText = null;
            storeBrandRegisterCertUrl = null;
            managerNameText = null;
            businessLicenseUrl = null;
            storeBrandRegisterAuthUrl = null;
            storeBrandNameText = null;
            storeIcon = null;
            storeNameText = null;
            managerIdcardFrontUrl = null;
            businessLicenseTypeText = null;
            businessRegisterAddressText = null;
            managerIdcardBackUrl = null;
            storeBrandValidityEnd = 0L;
            businessTermEnd = 0L;
            managerIdcardValidityEnd = 0L;
        }

        String idcardValidityDateText;
        // The date text is built only when bit 35 is set, so formatDate never receives a zero or
        // negative end.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            idcardValidityDateText = "\u8bc1\u4ef6\u6709\u6548\u671f\uff1a" + DateUtils2.formatDate(managerIdcardValidityEnd);
        } else {
            idcardValidityDateText = null;
        }

        int flagshipVisibility;
        boolean storeTypeSpecialty;
        boolean managerFromTaiwan;
        // The second stage runs when bit 24 or 40 (store type not 2) or bit 28 (attribution type
        // not 2) was set in the first stage.
        if ((0x10011000000L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x10001000000L) != 0L) {
                if (bean != null) {
                    // Rereads the store type when the bean is non-null. With a null bean it keeps
                    // the value from the first stage, which is 0 if the first stage did not read
                    // it.
                    storeType = bean.getStore_type();
                }
                long specialtyDirty = dirtyFlags & 0x1000000L;
                if (specialtyDirty != 0L) {
                    // Type 3 sets bit 31, and any other type sets bit 30. Bit 30 later selects
                    // between the flagship text and the default text.
                    storeTypeSpecialty = storeType == 3;
                    if (specialtyDirty != 0L) {
                        if (storeTypeSpecialty) {
                            dirtyFlags |= 0x80000000L;
                        } else {
                            dirtyFlags |= 0x40000000L;
                        }
                    }
                } else {
                    storeTypeSpecialty = false;
                }
                if ((dirtyFlags & 0x10000000000L) != 0L) {
                    // Type 4 makes the certificate rows visible through flagshipVisibility. Any
                    // other non-2 type hides them.
                    boolean storeTypeFlagship = storeType == 4;
                    if ((dirtyFlags & 0x40000000L) != 0L) {
                        dirtyFlags |= storeTypeFlagship ? 134217728L : 67108864L;
                    }
                    if ((dirtyFlags & 0x10000000000L) != 0L) {
                        dirtyFlags |= storeTypeFlagship ? 8589934592L : 4294967296L;
                    }
                    if (storeTypeFlagship) {
                        flagshipVisibility = 0;
                    } else {
                        flagshipVisibility = 8;
                    }
                } else {
                    flagshipVisibility = 0;
                }
            } else {
                flagshipVisibility = 0;
                storeTypeSpecialty = false;
            }
            long taiwanDirty = dirtyFlags & 0x10000000L;
            if (taiwanDirty != 0L) {
                if (bean != null) {
                    managerAttributionType = bean.getManager_attribution_type();
                }
                // Type 3 sets bit 43 and ends the chain. Any other value sets bit 42, which sends
                // it on to the type 4 test.
                managerFromTaiwan = managerAttributionType == 3;
                if (taiwanDirty != 0L) {
                    if (managerFromTaiwan) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
            } else {
                managerFromTaiwan = false;
            }
        } else {
            managerFromTaiwan = false;
            storeTypeSpecialty = false;
            flagshipVisibility = 0;
        }

        String businessTermDateText;
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            businessTermDateText = "\u8425\u4e1a\u671f\u9650\uff1a" + DateUtils2.formatDate(businessTermEnd);
        } else {
            businessTermDateText = null;
        }
        String storeBrandValidityText;
        // Bit 37 is set only for a positive brand validity end, so the date is formatted only in
        // that case.
        if ((0x2000000000L & dirtyFlags) != 0L) {
            storeBrandValidityText = "\u54c1\u724c\u6709\u6548\u671f\uff1a" + DateUtils2.formatDate(storeBrandValidityEnd);
        } else {
            storeBrandValidityText = null;
        }
        // A missing or non-positive ID validity end shows a fixed label instead of a date. For
        // example, an end of 0 never reaches formatDate.
        String idcardValidityText = (dirtyFlags & 0x80801L) != 0L
                ? (!managerIdcardValiditySet ? "\u8bc1\u4ef6\u6709\u6548\u671f\uff1a\u957f\u671f" : idcardValidityDateText)
                : null;
        if ((dirtyFlags & 0x90001L) != 0L) {
            // Replaces the null left by the date step with the fixed label when no positive brand
            // validity end exists.
            if (!storeBrandValiditySet) {
                storeBrandValidityText = "\u54c1\u724c\u6709\u6548\u671f\uff1a\u957f\u671f";
            }
        } else {
            storeBrandValidityText = null;
        }
        int brandCertVisibility;
        if ((dirtyFlags & 0x81001L) != 0L) {
            // Type 2 shows mboundView17 and mboundView19. Otherwise the flagship result applies:
            // type 4 shows them, and types 0, 1 and 3 hide them.
            brandCertVisibility = storeTypeExclusive ? 0 : flagshipVisibility;
        } else {
            brandCertVisibility = 0;
        }
        // Same pattern as the ID validity: a positive end shows the formatted date, anything else
        // the fixed label.
        String businessTermText = (dirtyFlags & 0x80011L) != 0L
                ? (businessTermEndSet ? businessTermDateText : "\u8425\u4e1a\u671f\u9650\uff1a\u957f\u671f")
                : null;

        long macauDirty = dirtyFlags & 0x40000000000L;
        boolean managerFromMacau;
        // Attribution type 4 sets bit 39. Any other value sets bit 38, which sends it to the type
        // 5 test.
        if (macauDirty != 0L) {
            if (bean != null) {
                managerAttributionType = bean.getManager_attribution_type();
            }
            managerFromMacau = managerAttributionType == 4;
            if (macauDirty != 0L) {
                dirtyFlags |= managerFromMacau ? 549755813888L : 274877906944L;
            }
        } else {
            managerFromMacau = false;
        }

        long flagshipDirty = dirtyFlags & 0x40000000L;
        String storeTypeText;
        // Runs for any store type that is neither 2 nor 3. Type 4 gets the flagship text; others,
        // such as 0 or 1, get the default text.
        if (flagshipDirty != 0L) {
            boolean storeTypeFlagship = storeType == 4;
            if (flagshipDirty != 0L) {
                dirtyFlags |= storeTypeFlagship ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0x10000000000L) != 0L) {
                dirtyFlags |= storeTypeFlagship ? 8589934592L : 4294967296L;
            }
            storeTypeText = storeTypeFlagship ? "\u5e97\u94fa\u7c7b\u578b\uff1a\u65d7\u8230\u5e97"
                    : "\u5e97\u94fa\u7c7b\u578b\uff1a\u666e\u901a";
        } else {
            storeTypeText = null;
        }
        // Type 3 replaces the value with its own label. If bit 24 is clear (type 2), the text is
        // reset to null and the next step supplies the type-2 label.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (storeTypeSpecialty) {
                storeTypeText = "\u5e97\u94fa\u7c7b\u578b\uff1a\u4e13\u8425";
            }
        } else {
            storeTypeText = null;
        }
        // Final override for type 2. Traced for type 3: bits 24, 40 and 31 are set, the flagship
        // step is skipped, the specialty label is taken, and this step leaves it unchanged.
        if ((dirtyFlags & 0x81001L) != 0L) {
            if (storeTypeExclusive) {
                storeTypeText = "\u5e97\u94fa\u7c7b\u578b\uff1a\u4e13\u5356";
            }
        } else {
            storeTypeText = null;
        }

        long overseasDirty = dirtyFlags & 0x4000000000L;
        String managerAttributionText;
        // The end of the attribution chain: type 5 gets one label, and any other remaining value
        // gets the default label.
        if (overseasDirty != 0L) {
            boolean managerOverseas = managerAttributionType == 5;
            if (overseasDirty != 0L) {
                dirtyFlags |= managerOverseas ? 2097152L : 1048576L;
            }
            managerAttributionText = managerOverseas ? "\u6d77\u5916" : "\u4e2d\u56fd\u5927\u9646";
        } else {
            managerAttributionText = null;
        }
        // Each override applies in reverse chain order: type 4's label here, then type 3's below.
        // Each resets the text to null if its stage bit was not reached.
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            if (managerFromMacau) {
                managerAttributionText = "\u4e2d\u56fd\u6fb3\u95e8";
            }
        } else {
            managerAttributionText = null;
        }
        if ((dirtyFlags & 0x10000000L) != 0L) {
            if (managerFromTaiwan) {
                managerAttributionText = "\u4e2d\u56fd\u53f0\u6e7e";
            }
        } else {
            managerAttributionText = null;
        }
        long attributionTextDirty = 0x80081L & dirtyFlags;
        // Type 2 takes its own label here. Traced for type 1: bits 28, 42 and 38 are set, none of
        // the tests for 3, 4 or 5 match, and the default label reaches mboundView7.
        String attributionText = attributionTextDirty != 0L
                ? (managerFromHongKong ? "\u4e2d\u56fd\u9999\u6e2f" : managerAttributionText)
                : null;

        // Every view write is gated by the same mask used to compute its value, so an unrelated
        // property change leaves other views untouched.
        if ((0x80003L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, businessNameText);
        }
        if ((0x80401L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView10, managerNameText);
        }
        if ((dirtyFlags & 0x80801L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView11, idcardValidityText);
        }
        // All five store-type views update together, because the text and both visibility values
        // come from one store type read.
        if ((dirtyFlags & 0x81001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView12, storeTypeText);
            this.mboundView15.setVisibility(brandInfoVisibility);
            this.mboundView16.setVisibility(brandInfoVisibility);
            this.mboundView17.setVisibility(brandCertVisibility);
            this.mboundView19.setVisibility(brandCertVisibility);
        }
        if ((0x82001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView13, storeNameText);
        }
        if ((0x84001L & dirtyFlags) != 0L) {
            // The loading and error drawables are resolved from the target view's context on each
            // bind and passed to ImageLoader along with the URL.
            ImageLoader.loadImageWithPlaceholder(this.mboundView14, storeIcon,
                    AppCompatResources.getDrawable(this.mboundView14.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading),
                    AppCompatResources.getDrawable(this.mboundView14.getContext(), com.hyphenate.easeim.R.drawable.ic_im_error));
        }
        if ((0x88001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, storeBrandNameText);
        }
        if ((dirtyFlags & 0x90001L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView16, storeBrandValidityText);
        }
        if ((0xa0001L & dirtyFlags) != 0L) {
            ImageLoader.loadImageWithPlaceholder(this.mboundView18, storeBrandRegisterCertUrl,
                    AppCompatResources.getDrawable(this.mboundView18.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading),
                    AppCompatResources.getDrawable(this.mboundView18.getContext(), com.hyphenate.easeim.R.drawable.ic_im_error));
        }
        if ((0x80005L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, businessCreditCodeText);
        }
        if ((0xc0001L & dirtyFlags) != 0L) {
            // mboundView20 reloads only when bit 0x40000, the bean bit or the invalidateAll bit is
            // set.
            ImageLoader.loadImageWithPlaceholder(this.mboundView20, storeBrandRegisterAuthUrl,
                    AppCompatResources.getDrawable(this.mboundView20.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading),
                    AppCompatResources.getDrawable(this.mboundView20.getContext(), com.hyphenate.easeim.R.drawable.ic_im_error));
        }
        if ((0x80009L & dirtyFlags) != 0L) {
            ImageLoader.loadImageWithPlaceholder(this.mboundView3, businessLicenseUrl,
                    AppCompatResources.getDrawable(this.mboundView3.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading),
                    AppCompatResources.getDrawable(this.mboundView3.getContext(), com.hyphenate.easeim.R.drawable.ic_im_error));
        }
        if ((dirtyFlags & 0x80011L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, businessTermText);
        }
        if ((0x80021L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, businessRegisterAddressText);
        }
        if ((0x80041L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, businessLicenseTypeText);
        }
        if (attributionTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView7, attributionText);
        }
        if ((0x80101L & dirtyFlags) != 0L) {
            ImageLoader.loadImageWithPlaceholder(this.mboundView8, managerIdcardFrontUrl,
                    AppCompatResources.getDrawable(this.mboundView8.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading),
                    AppCompatResources.getDrawable(this.mboundView8.getContext(), com.hyphenate.easeim.R.drawable.ic_im_error));
        }
        // The last image, mboundView9, follows the same pattern, gated by bit 0x200 together with
        // the bean and invalidateAll bits.
        if ((dirtyFlags & 0x80201L) != 0L) {
            ImageLoader.loadImageWithPlaceholder(this.mboundView9, managerIdcardBackUrl,
                    AppCompatResources.getDrawable(this.mboundView9.getContext(), com.hyphenate.easeim.R.drawable.ic_im_loading),
                    AppCompatResources.getDrawable(this.mboundView9.getContext(), com.hyphenate.easeim.R.drawable.ic_im_error));
        }
    }
}
