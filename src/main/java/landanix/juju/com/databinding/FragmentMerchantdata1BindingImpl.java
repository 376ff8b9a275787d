/*
 * Binds the fields of a MerComDAta1Bean to twenty TextViews as text and refreshes only the views
 * whose data changed. setBean puts the bean on observable slot 0, and each executeBindings pass
 * reads the bean's five info sub-objects and puts them on slots 1 to 5. Their property changes
 * arrive in onFieldChange, which routes by slot to an onChange method; that method ORs one bit
 * into mDirtyFlags and returns true. executeBindings takes and clears that mask, then rebuilds and
 * sets only the texts whose mask overlaps it. The view model is stored but feeds no view.
 */
package landanix.juju.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brivolix.baselibary.utils.DecimalUtils;

import landanix.juju.com.R;
import landanix.juju.com.bean.MerComDAta1Bean;
import landanix.juju.com.ui.fenxiao.FenXiaoViewModel;

public class FragmentMerchantdata1BindingImpl extends FragmentMerchantdata1Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No included layouts; the two image views are found by id and placed at indices 21 and 22
        // of the bindings array, while the root and TextViews take indices 0 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_second, 21);
        sViewsWithIds.put(R.id.image_first, 22);
    }

    /**
     * One bit per pending change: 0x1 is the bean itself, 0x2 to 0x20 are the five sub-objects
     * (traffic, delivery-send, sale, order, other) as whole objects, 0x80 to 0x4000000 are single
     * sub-object properties with one per TextView, and 0x8000000 is a full refresh. Every read and
     * write in the methods below holds synchronized(this).
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tradeCompleteCny;
    @NonNull
    public final TextView groupTradeCompleteCny;
    @NonNull
    public final TextView groupOrderNum;
    @NonNull
    public final TextView groupCustomerNum;
    @NonNull
    public final TextView visitNum;
    @NonNull
    public final TextView visitorNum;
    @NonNull
    public final TextView shareNum;
    @NonNull
    public final TextView sentOrderNum;
    @NonNull
    public final TextView totalPostage;
    @NonNull
    public final TextView commentedOrderNum;
    @NonNull
    public final TextView smsSendNum;
    @NonNull
    public final TextView orderNum;
    @NonNull
    public final TextView smsSendTargetNum;
    @NonNull
    public final TextView tradeCustomerNum;
    @NonNull
    public final TextView soldProductNum;
    @NonNull
    public final TextView pricePerCustomer;
    @NonNull
    public final TextView pricePerOrder;
    @NonNull
    public final TextView normalTradeCompleteCny;
    @NonNull
    public final TextView normalOrderNum;
    @NonNull
    public final TextView normalCustomerNum;

    public FragmentMerchantdata1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // 23 is the size of the array mapBindings returns: the root at 0, the TextViews at 1
            // to 20 and the image views at 21 and 22.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));

    }
    public FragmentMerchantdata1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 reserves observable slots 0 to 5, the bean and its five sub-objects, which are the
        // cases onFieldChange handles.
        super(bindingComponent, root, 6
                , (ImageView) bindings[21]
                , (ImageView) bindings[22]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding; each bound TextView below
        // gets the same treatment.
        this.rootLayout.setTag(null);
        this.tradeCompleteCny = (TextView) bindings[1];
        this.tradeCompleteCny.setTag(null);
        this.groupTradeCompleteCny = (TextView) bindings[10];
        this.groupTradeCompleteCny.setTag(null);
        this.groupOrderNum = (TextView) bindings[11];
        this.groupOrderNum.setTag(null);
        this.groupCustomerNum = (TextView) bindings[12];
        this.groupCustomerNum.setTag(null);
        this.visitNum = (TextView) bindings[13];
        this.visitNum.setTag(null);
        this.visitorNum = (TextView) bindings[14];
        this.visitorNum.setTag(null);
        this.shareNum = (TextView) bindings[15];
        this.shareNum.setTag(null);
        this.sentOrderNum = (TextView) bindings[16];
        this.sentOrderNum.setTag(null);
        this.totalPostage = (TextView) bindings[17];
        this.totalPostage.setTag(null);
        this.commentedOrderNum = (TextView) bindings[18];
        this.commentedOrderNum.setTag(null);
        this.smsSendNum = (TextView) bindings[19];
        this.smsSendNum.setTag(null);
        this.orderNum = (TextView) bindings[2];
        this.orderNum.setTag(null);
        this.smsSendTargetNum = (TextView) bindings[20];
        this.smsSendTargetNum.setTag(null);
        this.tradeCustomerNum = (TextView) bindings[3];
        this.tradeCustomerNum.setTag(null);
        this.soldProductNum = (TextView) bindings[4];
        this.soldProductNum.setTag(null);
        this.pricePerCustomer = (TextView) bindings[5];
        this.pricePerCustomer.setTag(null);
        this.pricePerOrder = (TextView) bindings[6];
        this.pricePerOrder.setTag(null);
        this.normalTradeCompleteCny = (TextView) bindings[7];
        this.normalTradeCompleteCny.setTag(null);
        this.normalOrderNum = (TextView) bindings[8];
        this.normalOrderNum.setTag(null);
        this.normalCustomerNum = (TextView) bindings[9];
        this.normalCustomerNum.setTag(null);
        // Ties the root to this binding, then invalidateAll schedules the first pass, which fills
        // every TextView.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8000000 is part of every text mask in
                // executeBindings, so any bits overwritten here are refreshed anyway.
                mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or any change notice until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 selects the bean and 3 the view model, each cast to its type; any other id changes
        // nothing and returns false.
        if (75 == variableId) {
            setBean((MerComDAta1Bean) variable);
        }
        else if (3 == variableId) {
            setViewModel((FenXiaoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FenXiaoViewModel ViewModel) {
        // Stores only: it sets no dirty bit, sends no notification and requests no rebind, so
        // setting the view model alone never refreshes the views.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setBean(@Nullable MerComDAta1Bean Bean) {
        // Moves observable slot 0 to the new bean so that its property changes reach onChangeBean.
        // Bit 0x1 is in all twenty text masks, so the next pass rewrites every TextView.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 75 changed before the pass is
        // scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 bean, 1 traffic, 2 delivery-send, 3 sale, 4
        // order, 5 other. The cast relies on each slot holding the type registered there. An
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((MerComDAta1Bean) object, fieldId);
            case 1 :
                return onChangeTrafficBizInfo((MerComDAta1Bean.StoreTrafficBizInfoDTO) object, fieldId);
            case 2 :
                return onChangeDeliverySendBizInfo((MerComDAta1Bean.StoreDeliverySendBizInfoDTO) object, fieldId);
            case 3 :
                return onChangeSaleBizInfo((MerComDAta1Bean.StoreSaleBizInfoDTO) object, fieldId);
            case 4 :
                return onChangeOrderBizInfo((MerComDAta1Bean.StoreOrderBizInfoDTO) object, fieldId);
            case 5 :
                return onChangeOtherBizInfo((MerComDAta1Bean.StoreOtherBizInfoDTO) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(MerComDAta1Bean Bean, int fieldId) {
        // fieldId 0 means the whole bean changed, and bit 0x1 marks every view. Each other id
        // marks one sub-object bit (341 sale 0x8, 338 order 0x10, 344 traffic 0x2, 333
        // delivery-send 0x4, 339 other 0x20), so the next pass rereads that sub-object,
        // re-registers it and refreshes its TextViews. Unknown ids mark nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 341) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 338) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTrafficBizInfo(MerComDAta1Bean.StoreTrafficBizInfoDTO StoreTrafficBizInfo, int fieldId) {
        // 0 is a change of the whole traffic object and marks 0x2, which covers all three traffic
        // views; 397, 398 and 309 mark only visitNum, visitorNum and shareNum, through 0x80, 0x100
        // and 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 398) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 309) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDeliverySendBizInfo(MerComDAta1Bean.StoreDeliverySendBizInfoDTO StoreDeliverySendBizInfo, int fieldId) {
        // 0 marks both delivery views through 0x4; 304 marks only sentOrderNum (0x400) and 363
        // only totalPostage (0x800).
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 363) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSaleBizInfo(MerComDAta1Bean.StoreSaleBizInfoDTO StoreSaleBizInfo, int fieldId) {
        // 0 marks all six sale views through 0x8; 364 tradeCompleteCny, 243 orderNum, 365
        // tradeCustomerNum, 317 soldProductNum, 265 pricePerCustomer and 266 pricePerOrder each
        // set their own bit, 0x1000 to 0x20000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 364) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 266) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrderBizInfo(MerComDAta1Bean.StoreOrderBizInfoDTO StoreOrderBizInfo, int fieldId) {
        // 0 marks all six order views through 0x10; 238, 237 and 236 mark the normal trade amount,
        // order count and customer count, and 136, 133 and 130 mark the group ones, through bits
        // 0x40000 to 0x800000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 236) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOtherBizInfo(MerComDAta1Bean.StoreOtherBizInfoDTO StoreOtherBizInfo, int fieldId) {
        // 0 marks all three views through 0x20; 63 marks commentedOrderNum, 315 smsSendNum and 316
        // smsSendTargetNum.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 315) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 316) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock, so a change reported while the views are
        // being written sets a fresh bit and is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visitorNumStr = null;
        java.lang.String shareNumStr = null;
        java.lang.String visitNumStr = null;
        java.lang.String sentOrderNumStr = null;
        java.lang.String totalPostageStr = null;
        java.lang.String orderNumStr = null;
        java.lang.String tradeCompleteCnyStr = null;
        java.lang.String soldProductNumStr = null;
        java.lang.String tradeCustomerNumStr = null;
        java.lang.String pricePerCustomerStr = null;
        java.lang.String pricePerOrderStr = null;
        java.lang.String groupCustomerNumStr = null;
        java.lang.String normalCustomerNumStr = null;
        java.lang.String groupTradeCompleteCnyStr = null;
        java.lang.String normalTradeCompleteCnyStr = null;
        java.lang.String groupOrderNumStr = null;
        java.lang.String normalOrderNumStr = null;
        java.lang.String smsSendTargetNumStr = null;
        java.lang.String smsSendNumStr = null;
        java.lang.String commentedOrderNumStr = null;
        // Read once into a local, so the whole pass works from a single bean reference.
        landanix.juju.com.bean.MerComDAta1Bean bean = mBean;

        // This mask is the union of the five group masks below, so the block is skipped only when
        // no bit that feeds a text value is set.
        if ((dirtyFlags & 0xfffffbfL) != 0) {

            // Each group mask combines full refresh, bean, the sub-object bit and that group's
            // per-view bits, e.g. 0x8000383 = 0x8000000 | 0x200 | 0x100 | 0x80 | 0x2 | 0x1.
            if ((dirtyFlags & 0x8000383L) != 0) {
                landanix.juju.com.bean.MerComDAta1Bean.StoreTrafficBizInfoDTO trafficBizInfo = null;
                if (bean != null) {
                    // read bean.store_traffic_biz_info
                    trafficBizInfo = bean.getStore_traffic_biz_info();
                }
                // Registering again on every pass moves slot 1 to whichever traffic object the
                // bean holds now, so a replaced sub-object is observed instead of the old one.
                updateRegistration(1, trafficBizInfo);
                // Example: a traffic object reporting field 398 leaves only 0x100 set. 0x100 &
                // 0x8000383 enters this block and 0x100 & 0x8000103 builds visitorNumStr, while
                // the visit and share checks give 0 and their texts stay as they are.
                if ((dirtyFlags & 0x8000103L) != 0) {
                    // Missing data shows as "0": with no bean or no traffic object the int
                    // fallback 0 is concatenated into "0".
                    visitorNumStr = "" + (trafficBizInfo != null ? trafficBizInfo.getVisitor_num() : 0);
                }
                if ((dirtyFlags & 0x8000203L) != 0) {
                    shareNumStr = "" + (trafficBizInfo != null ? trafficBizInfo.getShare_num() : 0);
                }
                if ((dirtyFlags & 0x8000083L) != 0) {
                    visitNumStr = "" + (trafficBizInfo != null ? trafficBizInfo.getVisit_num() : 0);
                }
            }
            if ((dirtyFlags & 0x8000c05L) != 0) {
                landanix.juju.com.bean.MerComDAta1Bean.StoreDeliverySendBizInfoDTO deliverySendBizInfo = null;
                if (bean != null) {
                    // read bean.store_delivery_send_biz_info
                    deliverySendBizInfo = bean.getStore_delivery_send_biz_info();
                }
                // Slot 2 follows the current delivery-send object the same way slot 1 follows the
                // traffic one.
                updateRegistration(2, deliverySendBizInfo);
                if ((dirtyFlags & 0x8000405L) != 0) {
                    sentOrderNumStr = "" + (deliverySendBizInfo != null ? deliverySendBizInfo.getSent_order_num() : 0);
                }
                if ((dirtyFlags & 0x8000805L) != 0) {
                    // Amounts go through DecimalUtils.format instead of plain concatenation; a
                    // missing object passes null to it.
                    totalPostageStr = "" + DecimalUtils.format(deliverySendBizInfo != null
                            ? deliverySendBizInfo.getTotal_postage() : null);
                }
            }
            // 0x803f009 = full refresh, bean, sale object bit 0x8 and the six per-view bits 0x1000
            // to 0x20000.
            if ((dirtyFlags & 0x803f009L) != 0) {
                landanix.juju.com.bean.MerComDAta1Bean.StoreSaleBizInfoDTO saleBizInfo = null;
                if (bean != null) {
                    // read bean.store_sale_biz_info
                    saleBizInfo = bean.getStore_sale_biz_info();
                }
                // Slot 3 is re-pointed to the current sale object on each pass that reaches here.
                updateRegistration(3, saleBizInfo);
                if ((dirtyFlags & 0x8002009L) != 0) {
                    orderNumStr = "" + (saleBizInfo != null ? saleBizInfo.getOrder_num() : 0);
                }
                if ((dirtyFlags & 0x8001009L) != 0) {
                    tradeCompleteCnyStr = DecimalUtils.format(saleBizInfo != null ? saleBizInfo.getTrade_complete_cny() : null);
                }
                if ((dirtyFlags & 0x8008009L) != 0) {
                    soldProductNumStr = "" + (saleBizInfo != null ? saleBizInfo.getSold_product_num() : 0);
                }
                if ((dirtyFlags & 0x8004009L) != 0) {
                    tradeCustomerNumStr = "" + (saleBizInfo != null ? saleBizInfo.getTrade_complete_customer_num() : 0);
                }
                if ((dirtyFlags & 0x8010009L) != 0) {
                    pricePerCustomerStr = "" + DecimalUtils.format(saleBizInfo != null ? saleBizInfo.getPrice_per_customer() : null);
                }
                if ((dirtyFlags & 0x8020009L) != 0) {
                    pricePerOrderStr = "" + DecimalUtils.format(saleBizInfo != null ? saleBizInfo.getPrice_per_order() : null);
                }
            }
            // 0x8fc0011 = full refresh, bean, order object bit 0x10 and per-view bits 0x40000 to
            // 0x800000.
            if ((dirtyFlags & 0x8fc0011L) != 0) {
                landanix.juju.com.bean.MerComDAta1Bean.StoreOrderBizInfoDTO orderBizInfo = null;
                if (bean != null) {
                    // read bean.store_order_biz_info
                    orderBizInfo = bean.getStore_order_biz_info();
                }
                // Slot 4 tracks the current order object.
                updateRegistration(4, orderBizInfo);
                if ((dirtyFlags & 0x8800011L) != 0) {
                    int groupCustomerNumValue = 0;
                    if (orderBizInfo != null) {
                        groupCustomerNumValue = orderBizInfo.getGroup_customer_num();
                    }
                    // Both concatenations yield the plain decimal int; a count of 12 becomes "12".
                    groupCustomerNumStr = "" + ("" + groupCustomerNumValue);
                }
                if ((dirtyFlags & 0x8100011L) != 0) {
                    normalCustomerNumStr = "" + (orderBizInfo != null ? orderBizInfo.getNormal_customer_num() : 0);
                }
                if ((dirtyFlags & 0x8200011L) != 0) {
                    groupTradeCompleteCnyStr = "" + ("" + DecimalUtils.format(orderBizInfo != null
                            ? orderBizInfo.getGroup_trade_complete_cny() : null));
                }
                if ((dirtyFlags & 0x8040011L) != 0) {
                    normalTradeCompleteCnyStr = "" + DecimalUtils.format(orderBizInfo != null
                            ? orderBizInfo.getNormal_trade_complete_cny() : null);
                }
                if ((dirtyFlags & 0x8400011L) != 0) {
                    groupOrderNumStr = "" + ("" + (orderBizInfo != null ? orderBizInfo.getGroup_order_num() : 0));
                }
                if ((dirtyFlags & 0x8080011L) != 0) {
                    normalOrderNumStr = "" + (orderBizInfo != null ? orderBizInfo.getNormal_order_num() : 0);
                }
            }
            // 0xf000021 = full refresh, bean, other object bit 0x20 and per-view bits 0x1000000 to
            // 0x4000000.
            if ((dirtyFlags & 0xf000021L) != 0) {
                landanix.juju.com.bean.MerComDAta1Bean.StoreOtherBizInfoDTO otherBizInfo = null;
                if (bean != null) {
                    // read bean.store_other_biz_info
                    otherBizInfo = bean.getStore_other_biz_info();
                }
                // Slot 5 tracks the current other-info object.
                updateRegistration(5, otherBizInfo);
                if ((dirtyFlags & 0xc000021L) != 0) {
                    smsSendTargetNumStr = "" + (otherBizInfo != null ? otherBizInfo.getSms_send_target_num() : 0);
                }
                if ((dirtyFlags & 0xa000021L) != 0) {
                    smsSendNumStr = "" + (otherBizInfo != null ? otherBizInfo.getSms_send_num() : 0);
                }
                if ((dirtyFlags & 0x9000021L) != 0) {
                    commentedOrderNumStr = "" + (otherBizInfo != null ? otherBizInfo.getCommented_order_num() : 0);
                }
            }
        }

        // Each setText tests the same mask as the branch that built its string, so a view is
        // written only when its string was rebuilt in this pass; the other views keep their
        // current text.
        if ((dirtyFlags & 0x8001009L) != 0) {
            TextViewBindingAdapter.setText(this.tradeCompleteCny, tradeCompleteCnyStr);
        }
        if ((dirtyFlags & 0x8200011L) != 0) {
            TextViewBindingAdapter.setText(this.groupTradeCompleteCny, groupTradeCompleteCnyStr);
        }
        if ((dirtyFlags & 0x8400011L) != 0) {
            TextViewBindingAdapter.setText(this.groupOrderNum, groupOrderNumStr);
        }
        if ((dirtyFlags & 0x8800011L) != 0) {
            TextViewBindingAdapter.setText(this.groupCustomerNum, groupCustomerNumStr);
        }
        if ((dirtyFlags & 0x8000083L) != 0) {
            TextViewBindingAdapter.setText(this.visitNum, visitNumStr);
        }
        if ((dirtyFlags & 0x8000103L) != 0) {
            TextViewBindingAdapter.setText(this.visitorNum, visitorNumStr);
        }
        if ((dirtyFlags & 0x8000203L) != 0) {
            TextViewBindingAdapter.setText(this.shareNum, shareNumStr);
        }
        if ((dirtyFlags & 0x8000405L) != 0) {
            TextViewBindingAdapter.setText(this.sentOrderNum, sentOrderNumStr);
        }
        if ((dirtyFlags & 0x8000805L) != 0) {
            TextViewBindingAdapter.setText(this.totalPostage, totalPostageStr);
        }
        // The three other-info masks 0x9000021, 0xa000021 and 0xc000021 differ only in their
        // per-view bits 0x1000000, 0x2000000 and 0x4000000.
        if ((dirtyFlags & 0x9000021L) != 0) {
            TextViewBindingAdapter.setText(this.commentedOrderNum, commentedOrderNumStr);
        }
        if ((dirtyFlags & 0xa000021L) != 0) {
            TextViewBindingAdapter.setText(this.smsSendNum, smsSendNumStr);
        }
        if ((dirtyFlags & 0x8002009L) != 0) {
            TextViewBindingAdapter.setText(this.orderNum, orderNumStr);
        }
        if ((dirtyFlags & 0xc000021L) != 0) {
            TextViewBindingAdapter.setText(this.smsSendTargetNum, smsSendTargetNumStr);
        }
        if ((dirtyFlags & 0x8004009L) != 0) {
            TextViewBindingAdapter.setText(this.tradeCustomerNum, tradeCustomerNumStr);
        }
        if ((dirtyFlags & 0x8008009L) != 0) {
            TextViewBindingAdapter.setText(this.soldProductNum, soldProductNumStr);
        }
        if ((dirtyFlags & 0x8010009L) != 0) {
            TextViewBindingAdapter.setText(this.pricePerCustomer, pricePerCustomerStr);
        }
        if ((dirtyFlags & 0x8020009L) != 0) {
            TextViewBindingAdapter.setText(this.pricePerOrder, pricePerOrderStr);
        }
        if ((dirtyFlags & 0x8040011L) != 0) {
            TextViewBindingAdapter.setText(this.normalTradeCompleteCny, normalTradeCompleteCnyStr);
        }
        if ((dirtyFlags & 0x8080011L) != 0) {
            TextViewBindingAdapter.setText(this.normalOrderNum, normalOrderNumStr);
        }
        // After setBean only 0x1 is set, and 0x1 is in all twenty masks, so every TextView is
        // written, this last one included.
        if ((dirtyFlags & 0x8100011L) != 0) {
            TextViewBindingAdapter.setText(this.normalCustomerNum, normalCustomerNumStr);
        }
    }
}
