/*
 * Binds one recharge list row to either a VIP item or a spec item, filling a price view, a title
 * view, a subtitle and an action button. setVip and setSpec store the item, raise a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock. It widens them with local bits that pick which derived values to compute, and writes all
 * five view properties. When vip is non-null its values are shown; otherwise spec's are, so
 * invalidateAll at construction makes the first pass write the views even before either item is
 * set.
 */
package com.brivolix.baselibary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivolix.baselibary.R;
import com.brivolix.baselibary.bean.ChangeSizeBean;
import com.brivolix.baselibary.utils.DecimalUtils;

import com.brivolix.baselibary.BR;

public class ItemRechargeBindingImpl extends ItemRechargeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; qmui_back is placed at slot 5 of the
        // bindings array, which the second constructor passes on as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qmui_back, 5);
    }
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 6 slots, one per tagged or id-listed
        // view, with the root layout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields: neither DTO is registered for change
        // callbacks, so only the setters trigger a rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared once mapBindings has read them, so the views keep no leftover layout
        // markers.
        this.rootLayout.setTag(null);
        // mboundView2 is held only in this class; executeBindings writes the chosen price string
        // into it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Starts with bit 0x4, so the first pass runs with both items null: hasVip is 0, the spec
        // discount reads 0.0, and the action button ends INVISIBLE (4) with the subtitle GONE (8).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x4 alone already passes every test on the
                // low three bits in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Any id other than vip or spec returns false, telling the caller the variable is not part
        // of this layout.
        if (BR.vip == variableId) {
            setVip((com.brivolix.baselibary.bean.ChangeSizeBean.VipListDTO) variable);
        }
        else if (BR.spec == variableId) {
            setSpec((com.brivolix.baselibary.bean.ChangeSizeBean.SpecListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVip(@Nullable com.brivolix.baselibary.bean.ChangeSizeBean.VipListDTO vip) {
        // The field is written before the bit is raised, so a pass that sees 0x1 also sees the new
        // item.
        this.mVip = vip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vip);
        super.requestRebind();
    }
    @Override
    public void setSpec(@Nullable com.brivolix.baselibary.bean.ChangeSizeBean.SpecListDTO spec) {
        this.mSpec = spec;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.spec);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter running during this pass
            // raises a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ChangeSizeBean.VipListDTO vip = mVip;
        ChangeSizeBean.SpecListDTO spec = mSpec;
        // Only 0x1, 0x2 and 0x4 are ever stored in mDirtyFlags; any of them means the whole row is
        // recomputed.
        long variablesDirty = dirtyFlags & 7L;
        int specHasDiscount = 1;
        int hasVip;
        if (variablesDirty != 0L) {
            if (vip != null) {
                hasVip = 1;
            } else {
                hasVip = 0;
            }
            if (variablesDirty != 0L) {
                if (hasVip != 0) {
                    // With a vip, request its derived values: discount text 0x10, subtitle
                    // visibility 0x40, price 0x400, title 0x1000, price per unit 0x10000 and
                    // action visibility 0x40000.
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x400L | 0x1000L | 0x10000L | 0x40000L;
                } else {
                    // Otherwise request the spec counterparts: discount text 8, subtitle
                    // visibility 0x20, price 0x200, title 0x800, original price 0x8000 and action
                    // visibility 0x20000. These bits live only in the local copy.
                    dirtyFlags = dirtyFlags | 8L | 0x20L | 0x200L | 0x800L | 0x8000L | 0x20000L;
                }
            }
        } else {
            hasVip = 0;
        }
        // GONE (8) and INVISIBLE (4) survive only when their spec bit is set and the spec has no
        // discount; every other path below resets them to 0.
        int specSubtitleVisibility = 8;
        int specActionVisibility = 4;
        int vipActionVisibility;
        int vipSubtitleVisibility;
        String vipDiscountText;
        // 0x40050 is the union of the three vip bits that depend on the discount; a null vip
        // counts as discount 0.
        if ((dirtyFlags & 0x40050L) != 0L) {
            int vipDiscount;
            if (vip != null) {
                vipDiscount = vip.getDiscount();
            } else {
                vipDiscount = 0;
            }
            if ((dirtyFlags & 0x40040L) != 0L) {
                int vipHasDiscount;
                if (vipDiscount > 0) {
                    vipHasDiscount = 1;
                } else {
                    vipHasDiscount = 0;
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    dirtyFlags |= vipHasDiscount != 0 ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x40L) != 0L) {
                    dirtyFlags |= vipHasDiscount != 0 ? 4194304L : 2097152L;
                }
                // The action button is INVISIBLE (4) without a vip discount and VISIBLE (0) with
                // one: discount 0 gives 4, discount 85 gives 0.
                vipActionVisibility = (dirtyFlags & 0x40000L) != 0L && vipHasDiscount == 0 ? 4 : 0;
                // The subtitle is GONE (8) when the vip discount is 0 or less.
                vipSubtitleVisibility = (dirtyFlags & 0x40L) != 0L && vipHasDiscount == 0 ? 8 : 0;
            } else {
                vipActionVisibility = 0;
                vipSubtitleVisibility = 0;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                // The integer discount is divided by 10.0 first, so 85 becomes the string 8.5,
                // which goes through DecimalUtils.trimTrailingZeros and gets a fixed prefix here
                // and a fixed suffix on the next line.
                String vipDiscountPrefix = "\u9650\u65f6" + DecimalUtils.trimTrailingZeros(String.valueOf(vipDiscount / 10.0));
                vipDiscountText = vipDiscountPrefix + "\u6298";
            } else {
                vipDiscountText = null;
            }
        } else {
            vipActionVisibility = 0;
            vipSubtitleVisibility = 0;
            vipDiscountText = null;
        }
        double defaultPricePerUnit = 0.0;
        String specDiscountText;
        String titleValue;
        String priceValue;
        String specOtPriceText;
        // 0x28a28 is the union of the six spec-side bits chosen above.
        if ((0x28a28L & dirtyFlags) != 0L) {
            if ((0x20028L & dirtyFlags) != 0L) {
                double specDiscount;
                if (spec != null) {
                    specDiscount = spec.getDiscount();
                } else {
                    specDiscount = 0.0;
                }
                if ((8L & dirtyFlags) != 0L) {
                    String specDiscountPrefix = "\u9650\u65f6" + DecimalUtils.trimTrailingZeros(String.valueOf(specDiscount / 10.0));
                    specDiscountText = specDiscountPrefix + "\u6298";
                } else {
                    specDiscountText = null;
                }
                if ((0x20020L & dirtyFlags) != 0L) {
                    // The negated test counts NaN as no discount, as well as zero and negatives.
                    if (!(specDiscount > 0.0)) {
                        specHasDiscount = 0;
                    }
                    if ((dirtyFlags & 0x20000L) != 0L) {
                        dirtyFlags |= specHasDiscount != 0 ? 256L : 128L;
                    }
                    if ((dirtyFlags & 0x20L) != 0L) {
                        dirtyFlags |= specHasDiscount != 0 ? 1048576L : 524288L;
                    }
                    if ((dirtyFlags & 0x20000L) == 0L || specHasDiscount != 0) {
                        specActionVisibility = 0;
                    }
                    if ((dirtyFlags & 0x20L) == 0L || specHasDiscount != 0) {
                        specSubtitleVisibility = 0;
                    }
                } else {
                    specSubtitleVisibility = 0;
                    specActionVisibility = 0;
                }
            } else {
                specSubtitleVisibility = 0;
                specActionVisibility = 0;
                specDiscountText = null;
            }
            // The spec's bean value becomes the title, null when spec is null.
            titleValue = (dirtyFlags & 0x800L) != 0L && spec != null ? spec.getBean() : null;
            if ((dirtyFlags & 0x200L) != 0L) {
                // Price text is a fixed prefix, the trimmed price and a fixed suffix.
                String specPricePrefix = "\u552e\u4ef7" + DecimalUtils.trimTrailingZeros(String.valueOf(spec != null ? spec.getPrice() : null));
                priceValue = specPricePrefix + "\u5143";
            } else {
                priceValue = null;
            }
            // The original price is only trimmed, with no prefix or suffix.
            specOtPriceText = (0x8000L & dirtyFlags) != 0L ? DecimalUtils.trimTrailingZeros(String.valueOf(spec != null ? spec.getOtPrice() : null)) : null;
        } else {
            specSubtitleVisibility = 0;
            specActionVisibility = 0;
            specOtPriceText = null;
            titleValue = null;
            priceValue = null;
            specDiscountText = null;
        }
        // The vip price gets a fixed prefix; a null vip formats 0.
        String vipPriceText = (dirtyFlags & 0x400L) != 0L ? "\u00a5" + DecimalUtils.trimTrailingZeros(String.valueOf(vip != null ? vip.getPrice() : 0)) : null;
        String vipTitle = (dirtyFlags & 0x1000L) != 0L && vip != null ? vip.getTitle() : null;
        String vipPricePerUnitText;
        if ((dirtyFlags & 0x10000L) != 0L) {
            // defaultPricePerUnit (0.0) stands in for a null vip, and a fixed suffix is appended
            // on the next line.
            String vipPricePerUnitPrefix = "\u00a5" + DecimalUtils.trimTrailingZeros(String.valueOf(vip != null ? vip.getPricePerUnit() : defaultPricePerUnit));
            vipPricePerUnitText = vipPricePerUnitPrefix + "/\u6708";
        } else {
            vipPricePerUnitText = null;
        }
        long bindDirty = dirtyFlags & 7L;
        String subtitleValue;
        int subtitleVisibility;
        int actionVisibility;
        String actionValue;
        // For example, with a vip present subtitleValue is the per-unit text and actionValue the
        // vip discount text; with only a spec they are the original price and the spec discount
        // text.
        if (bindDirty != 0L) {
            // a VIP item takes precedence over the spec item
            actionValue = hasVip != 0 ? vipDiscountText : specDiscountText;
            subtitleVisibility = hasVip != 0 ? vipSubtitleVisibility : specSubtitleVisibility;
            if (hasVip != 0) {
                // priceValue and titleValue already hold the spec results, so they are overwritten
                // only for a vip.
                priceValue = vipPriceText;
            }
            if (hasVip != 0) {
                titleValue = vipTitle;
            }
            subtitleValue = hasVip == 0 ? specOtPriceText : vipPricePerUnitText;
            actionVisibility = hasVip != 0 ? vipActionVisibility : specActionVisibility;
        } else {
            actionVisibility = 0;
            subtitleVisibility = 0;
            actionValue = null;
            subtitleValue = null;
            titleValue = null;
            priceValue = null;
        }
        // Views are written only after a variable change or invalidateAll; the price string goes
        // to mboundView2 and the title to priceText.
        if (bindDirty != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, priceValue);
            this.actionButton.setVisibility(actionVisibility);
            TextViewBindingAdapter.setText(this.actionButton, actionValue);
            this.subtitleText.setVisibility(subtitleVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
            TextViewBindingAdapter.setText(this.priceText, titleValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
