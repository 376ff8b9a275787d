/*
 * Binds a ProductDetailBean and an int delivery type to three text views: group, productInput and
 * deliveryText. Each setter stores its value, sets a dirty bit (0x1 for the product, 0x2 for the
 * delivery type), notifies the property and requests a rebind. executeBindings snapshots and
 * clears the flags under the lock and recomputes only the texts whose inputs changed. It also ORs
 * extra bits into its local copy to record which side of each comparison was taken, and later
 * steps read those bits to pick strings. Bit 0x4, set by invalidateAll, forces every expression to
 * run.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hyphenate.easeui.R;

import landanix.juju.com.bean.ProductDetailBean;

public class ActivityAddcommodityBindingImpl extends ActivityAddcommodityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 3 have no entry here: they are the root and the three views whose text this
        // binding sets, and the constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tops, 4);
        sViewsWithIds.put(2131297742, 5);
        sViewsWithIds.put(2131297618, 6);
        sViewsWithIds.put(2131298851, 7);
        sViewsWithIds.put(2131297982, 8);
        sViewsWithIds.put(2131298426, 9);
        sViewsWithIds.put(2131296918, 10);
        sViewsWithIds.put(2131298416, 11);
        sViewsWithIds.put(2131298768, 12);
        sViewsWithIds.put(2131298385, 13);
        sViewsWithIds.put(2131297979, 14);
        sViewsWithIds.put(2131298861, 15);
        sViewsWithIds.put(2131297983, 16);
        sViewsWithIds.put(2131298438, 17);
        sViewsWithIds.put(com.hyphenate.easeim.R.id.tv_commit, 18);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x4 before
     * any binding runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAddcommodityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root at 0, the three expression views at 1 to 3, and the fifteen id
        // entries at 4 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivityAddcommodityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[4]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
        );
        this.group.setTag(null);
        this.productInput.setTag(null);
        // rootLayout is declared in this class, not in the base, so it is read from slot 0 after
        // super returns.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deliveryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks used in executeBindings, 0x5 and 0x6, so a full refresh
            // recomputes every text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 76 and 121 are the only ids accepted; any other id changes nothing and returns false.
        if (76 == variableId) {
            setProductDetail((ProductDetailBean) variable);
        } else if (121 == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException and a value
            // of another type throws ClassCastException.
            setDeliveryType((int) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductDetail(@Nullable ProductDetailBean ProductDetail) {
        // No observer is registered on the bean, and onFieldChange always returns false, so later
        // changes inside the bean do not redraw; only calling this setter again does.
        this.mProductDetail = ProductDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding of the new value, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setDeliveryType(int DeliveryType) {
        this.mDeliveryType = DeliveryType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits, which the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetailBean productDetail = mProductDetail;
        int deliveryType = mDeliveryType;
        // 0x5 is the product bit 0x1 plus the full-refresh bit 0x4.
        long productDetailFlags = dirtyFlags & 0x5L;
        String deliveryTypeText = null;
        int productDetailDeliveryPlanSendHour;
        String productDetailProductName;
        boolean productDetailDeliveryPlanSendHourInt0;
        if (productDetailFlags != 0) {
            if (productDetail != null) {
                // read productDetail.delivery_plan_send_hour
                productDetailDeliveryPlanSendHour = productDetail.getDelivery_plan_send_hour();
                // read productDetail.product_name
                productDetailProductName = productDetail.getProduct_name();
            } else {
                // A null bean gives a null name and hour 0, which then follows the same path as a
                // real hour of 0.
                productDetailProductName = null;
                productDetailDeliveryPlanSendHour = 0;
            }
            // read productDetail.delivery_plan_send_hour == 0
            productDetailDeliveryPlanSendHourInt0 = productDetailDeliveryPlanSendHour == 0;
            if (productDetailFlags != 0) {
                if (productDetailDeliveryPlanSendHourInt0) {
                    // 0x1000 records that the hour is 0 and 0x800 that it is nonzero; these branch
                    // bits exist only in the local copy and never reach mDirtyFlags.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            productDetailProductName = null;
            productDetailDeliveryPlanSendHour = 0;
            productDetailDeliveryPlanSendHourInt0 = false;
        }
        // 0x6 is the delivery-type bit 0x2 plus the full-refresh bit 0x4.
        long deliveryTypeFlags = dirtyFlags & 0x6L;
        boolean deliveryTypeInt1;
        if (deliveryTypeFlags != 0) {
            // read deliveryType == 1
            deliveryTypeInt1 = deliveryType == 1;
            if (deliveryTypeFlags != 0) {
                if (deliveryTypeInt1) {
                    // 0x10 marks type 1 and 0x8 any other type; the tests for types 2, 3 and 4 run
                    // only behind 0x8, forming an if-else chain.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            deliveryTypeInt1 = false;
        }
        // Example: hour 5 sets 0x800 and gives "5"; hour 0 sets 0x1000 and leaves null here, which
        // the check below turns into an empty string.
        String drrStringTime = (dirtyFlags & 0x800L) != 0 ? "" + productDetailDeliveryPlanSendHour : null;
        long deliveryTypeNot1Flags = dirtyFlags & 0x8L;
        boolean deliveryTypeInt2;
        if (deliveryTypeNot1Flags != 0) {
            // read deliveryType == 2
            deliveryTypeInt2 = deliveryType == 2;
            if (deliveryTypeNot1Flags != 0) {
                if (deliveryTypeInt2) {
                    // 0x40 marks type 2, and 0x20 marks the types left after 1 and 2.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            deliveryTypeInt2 = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if (productDetailDeliveryPlanSendHourInt0) {
                drrStringTime = "";
            }
        } else {
            drrStringTime = null;
        }
        long deliveryTypeNot2Flags = dirtyFlags & 0x20L;
        boolean deliveryTypeInt3;
        if (deliveryTypeNot2Flags != 0) {
            // read deliveryType == 3
            deliveryTypeInt3 = deliveryType == 3;
            if (deliveryTypeNot2Flags != 0) {
                if (deliveryTypeInt3) {
                    // 0x100 marks type 3, and 0x80 anything remaining after 3.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            deliveryTypeInt3 = false;
        }
        long deliveryTypeNot3Flags = dirtyFlags & 0x80L;
        String shippingText;
        if (deliveryTypeNot3Flags != 0) {
            // read deliveryType == 4
            boolean deliveryTypeInt4 = deliveryType == 4;
            if (deliveryTypeNot3Flags != 0) {
                dirtyFlags |= deliveryTypeInt4 ? 0x400L : 0x200L;
            }
            // Type 4 gets its own fixed label; any other remaining value, such as 0 or 5, gets an
            // empty string.
            shippingText = deliveryTypeInt4 ? "\u4e0d\u5305\u90ae" : "";
        } else {
            shippingText = null;
        }
        // These three blocks walk back out of the chain: each keeps the deeper result unless its
        // own test matched, when its fixed label replaces that result; if its branch was never
        // reached, the text becomes null.
        if ((dirtyFlags & 0x20L) != 0) {
            if (deliveryTypeInt3) {
                shippingText = "\u6c5f\u6d59\u6caa\u5305\u90ae";
            }
        } else {
            shippingText = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (deliveryTypeInt2) {
                shippingText = "\u5168\u56fd\u5305\u90ae(\u504f\u8fdc\u5730\u533a\u9664\u5916)";
            }
        } else {
            shippingText = null;
        }
        // Example: type 3 sets 0x8, 0x20 and 0x100, so the type-3 label survives the 0x8 check and
        // becomes deliveryTypeText; type 1 skips the chain and uses its own label.
        long deliveryTextFlags = dirtyFlags & 0x6L;
        if (deliveryTextFlags != 0) {
            deliveryTypeText = deliveryTypeInt1 ? "\u5168\u56fd\u5305\u90ae" : shippingText;
        }
        // Views are written only for inputs that changed: a delivery-type change alone leaves
        // group and productInput untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.group, drrStringTime);
            TextViewBindingAdapter.setText(this.productInput, productDetailProductName);
        }
        if (deliveryTextFlags != 0) {
            TextViewBindingAdapter.setText(this.deliveryText, deliveryTypeText);
        }
    }
}
