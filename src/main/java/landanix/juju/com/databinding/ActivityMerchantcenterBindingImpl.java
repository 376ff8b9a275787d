/*
 * Binds the merchant center screen to a MerchantViewModel. It observes the view model's centerData
 * LiveData, the MerChantCenterBean that LiveData holds, and that bean's five nested info objects.
 * From these it writes the store icon, store details, order, business, unread-message and product
 * counts into seventeen text views. Change callbacks set bits in mDirtyFlags, and executeBindings
 * later snapshots and clears those bits, then recomputes and writes only the values whose mask
 * intersects them. Each view's mask combines its own field bit, its parent object's bit, the
 * LiveData bit 0x4, the bean bit 0x20, the view model bit 0x80 and the full-invalidate bit
 * 0x8000000.
 */
package landanix.juju.com.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hyphenate.easeui.R;

public class ActivityMerchantcenterBindingImpl extends ActivityMerchantcenterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to bindings slots 19 to 30, which mapBindings fills. The constructor passes
     * those views to the superclass with casts that must match each view's type.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_tops, 19);
        sViewsWithIds.put(R.id.swip, 20);
        sViewsWithIds.put(R.id.order_cons_layout, 21);
        sViewsWithIds.put(R.id.order_message_layout, 22);
        sViewsWithIds.put(R.id.product_manager_layout, 23);
        sViewsWithIds.put(R.id.over_order_layout, 24);
        sViewsWithIds.put(R.id.ed, 25);
        sViewsWithIds.put(R.id.product_sale_count_text, 26);
        sViewsWithIds.put(R.id.product_stock_count_text, 27);
        sViewsWithIds.put(R.id.trade_msg_count_text, 28);
        sViewsWithIds.put(R.id.store_msg_count_text, 29);
        sViewsWithIds.put(R.id.today_order_count_text, 30);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout containerLayout;
    /**
     * The text views declared from here on are written only in executeBindings. They take slots 2
     * to 18; the id-registered count views in slots 26 to 30 go only to the superclass.
     */
    @NonNull
    public final android.widget.TextView todayOrderCountText;
    @NonNull
    public final android.widget.TextView todayTradeAmountText;
    @NonNull
    public final android.widget.TextView yesterdayVisitorCountText;
    @NonNull
    public final android.widget.TextView yesterdayOrderCountText;
    @NonNull
    public final android.widget.TextView yesterdayTradeAmountText;
    @NonNull
    public final android.widget.TextView productSaleCountText;
    @NonNull
    public final android.widget.TextView productStockCountText;
    @NonNull
    public final android.widget.TextView tradeMsgCountText;
    @NonNull
    public final android.widget.TextView storeMsgCountText;
    @NonNull
    public final android.widget.TextView storeNameText;
    @NonNull
    public final android.widget.TextView focusProductText;
    @NonNull
    public final android.widget.TextView noticeText;
    @NonNull
    public final android.widget.TextView unpaidCountText;
    @NonNull
    public final android.widget.TextView ungroupCountText;
    @NonNull
    public final android.widget.TextView deliveryUnsentCountText;
    @NonNull
    public final android.widget.TextView refundCountText;
    @NonNull
    public final android.widget.TextView todayVisitorCountText;

    public ActivityMerchantcenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots in all: the root in slot 0, the views assigned below in 1 to 18, and the
        // id-registered views in 19 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ActivityMerchantcenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed objects, matching local ids 0 to 6 as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[25]
            , (com.brivolix.baselibary.widget.CircleImageView) bindings[1]
            , (com.brivolix.baselibary.ui.view.LayoutTop) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            );
        // avatarView reaches this class through the superclass from slot 1; like the other bound
        // views, its tag is cleared once mapped.
        this.avatarView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.todayOrderCountText = (android.widget.TextView) bindings[10];
        this.todayOrderCountText.setTag(null);
        this.todayTradeAmountText = (android.widget.TextView) bindings[11];
        this.todayTradeAmountText.setTag(null);
        this.yesterdayVisitorCountText = (android.widget.TextView) bindings[12];
        this.yesterdayVisitorCountText.setTag(null);
        this.yesterdayOrderCountText = (android.widget.TextView) bindings[13];
        this.yesterdayOrderCountText.setTag(null);
        this.yesterdayTradeAmountText = (android.widget.TextView) bindings[14];
        this.yesterdayTradeAmountText.setTag(null);
        this.productSaleCountText = (android.widget.TextView) bindings[15];
        // These four count views receive fixed string tags instead of null.
        this.productSaleCountText.setTag("0");
        this.productStockCountText = (android.widget.TextView) bindings[16];
        this.productStockCountText.setTag("2");
        this.tradeMsgCountText = (android.widget.TextView) bindings[17];
        this.tradeMsgCountText.setTag("0");
        this.storeMsgCountText = (android.widget.TextView) bindings[18];
        this.storeMsgCountText.setTag("1");
        this.storeNameText = (android.widget.TextView) bindings[2];
        this.storeNameText.setTag(null);
        this.focusProductText = (android.widget.TextView) bindings[3];
        this.focusProductText.setTag(null);
        this.noticeText = (android.widget.TextView) bindings[4];
        this.noticeText.setTag(null);
        this.unpaidCountText = (android.widget.TextView) bindings[5];
        this.unpaidCountText.setTag(null);
        this.ungroupCountText = (android.widget.TextView) bindings[6];
        this.ungroupCountText.setTag(null);
        this.deliveryUnsentCountText = (android.widget.TextView) bindings[7];
        this.deliveryUnsentCountText.setTag(null);
        this.refundCountText = (android.widget.TextView) bindings[8];
        this.refundCountText.setTag(null);
        this.todayVisitorCountText = (android.widget.TextView) bindings[9];
        this.todayVisitorCountText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which runs with only the invalidate bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000000 is the highest of the 28 bits in use and appears in every mask in
                // executeBindings, so a full invalidation recomputes every value and rewrites
                // every view. This assignment also replaces the all-ones initial value.
                mDirtyFlags = 0x8000000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any callback sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 5 is accepted, cast to MerchantViewModel; any other id returns
            // false.
            if (5 == variableId) {
                setViewModel((landanix.juju.com.ui.merchant.MerchantViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable landanix.juju.com.ui.merchant.MerchantViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every view's mask, so setting a new model, or null, refreshes the
            // icon and all seventeen text views on the next pass.
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of property 5, the same id that setVariable accepts, and then
        // schedules the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 merInfo, 1 orderInfo, 2 the centerData LiveData, 3 bizInfo, 4
        // unreadMsgInfo, 5 the bean, 6 productInfo. A true result means a bit was set; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMerInfo((landanix.juju.com.bean.MerChantCenterBean.MerInfoDTO) object, fieldId);
            case 1 :
                return onChangeOrderInfo((landanix.juju.com.bean.MerChantCenterBean.OrderInfoDTO) object, fieldId);
            case 2 :
                return onChangeCenterLiveData((androidx.lifecycle.MutableLiveData<landanix.juju.com.bean.MerChantCenterBean>) object, fieldId);
            case 3 :
                return onChangeBizInfo((landanix.juju.com.bean.MerChantCenterBean.BizInfoDTO) object, fieldId);
            case 4 :
                return onChangeUnreadMsgInfo((landanix.juju.com.bean.MerChantCenterBean.UnreadMsgInfoDTO) object, fieldId);
            case 5 :
                return onChangeCenterBean((landanix.juju.com.bean.MerChantCenterBean) object, fieldId);
            case 6 :
                return onChangeProductInfo((landanix.juju.com.bean.MerChantCenterBean.ProductInfoDTO) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, the merInfo bit shared by the store name, the icon and the focus line.
     * 334 sets 0x100, in the icon mask only, and 336 sets 0x200, in the store-name mask only. 116
     * and 273 set bits found only in the focus line's mask. Other ids change nothing and return
     * false.
     */
    public final boolean onChangeMerInfo(landanix.juju.com.bean.MerChantCenterBean.MerInfoDTO MerInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 334) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 336) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, the orderInfo bit in all four order-count masks. 376, 375, 82 and 285
     * each dirty one count: unpaid, ungroup, delivery unsent and refund, in that order.
     */
    public final boolean onChangeOrderInfo(landanix.juju.com.bean.MerChantCenterBean.OrderInfoDTO OrderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 376) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 375) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 285) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x4, which every mask contains, so a new LiveData value refreshes everything.
     * The other ids set the same bits as the matching bean ids in onChangeCenterBean: 217 merInfo,
     * 241 orderInfo, 37 bizInfo, 270 productInfo, 377 unreadMsgInfo.
     */
    public final boolean onChangeCenterLiveData(androidx.lifecycle.MutableLiveData<landanix.juju.com.bean.MerChantCenterBean> CenterLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 377) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x8, shared by all six business texts. Each other id dirties one text: 356
     * today visitors, 354 today orders, 355 today amount, 406 yesterday visitors, 404 yesterday
     * orders, 405 yesterday amount.
     */
    public final boolean onChangeBizInfo(landanix.juju.com.bean.MerChantCenterBean.BizInfoDTO BizInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 356) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 354) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 355) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 406) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 404) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 405) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x10 for both message counts. 368 dirties the trade-message count with
     * 0x400000, and 335 dirties the store-message count with 0x800000.
     */
    public final boolean onChangeUnreadMsgInfo(landanix.juju.com.bean.MerChantCenterBean.UnreadMsgInfoDTO UnreadMsgInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 368) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 335) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x20, which is in every mask. 240 sets 0x1000000, which only the notice mask
     * 0x90000a4 contains. The remaining ids reuse each nested object's bit, so swapping one nested
     * object refreshes every text built from it.
     */
    public final boolean onChangeCenterBean(landanix.juju.com.bean.MerChantCenterBean CenterBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 217) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 377) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x40 for both product counts; 295 dirties the sale count and 337 the stock
     * count.
     */
    public final boolean onChangeProductInfo(landanix.juju.com.bean.MerChantCenterBean.ProductInfoDTO ProductInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 337) {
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
        // The flags are copied and cleared under the lock, so a bit set by a callback after this
        // point stays pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one view model.
        landanix.juju.com.ui.merchant.MerchantViewModel viewModel = mViewModel;
        java.lang.String noText = null;
        java.lang.String merInfoStoreIcon;
        java.lang.String unpaidNumText;
        java.lang.String ungroupNumText;
        java.lang.String todayVisitorNumText;
        java.lang.String deliveryUnsentNumText;
        java.lang.String refundNumText;
        java.lang.String todayOrderNumText;
        java.lang.String storeNumText;
        java.lang.String yesterdayOrderNumText;
        java.lang.String saleNumText;
        java.lang.String yesterdayTradeCnyText;
        java.lang.String todayTradeCnyText;
        java.lang.String tradeMsgNumText;
        java.lang.String yesterdayVisitorNumText;
        java.lang.String noticeInfoText;
        java.lang.String focusProductNumText;
        java.lang.String storeNameValue;
        java.lang.String storeMsgNumText;

        // 0xfffffff covers all 28 flag bits, so this branch runs whenever any bit is set. The else
        // branch nulls every value when nothing is dirty.
        if ((dirtyFlags & 0xfffffffL) != 0) {
            androidx.lifecycle.LiveData centerLiveData;
            if (viewModel != null) {
                centerLiveData = viewModel.centerData;
            } else {
                centerLiveData = null;
            }
            // The LiveData is re-registered under slot 2 on each pass so its updates reach
            // onChangeCenterLiveData. A null view model leaves centerLiveData and the bean null,
            // so the strings fall back to "null" or the counts to 0.
            updateLiveDataRegistration(2, centerLiveData);
            landanix.juju.com.bean.MerChantCenterBean centerBean;
            if (centerLiveData != null) {
                centerBean = (landanix.juju.com.bean.MerChantCenterBean) centerLiveData.getValue();
            } else {
                centerBean = null;
            }
            // The current bean is registered under slot 5 on each pass, so a bean newly delivered
            // by the LiveData replaces the old one as the object whose field changes are tracked.
            updateRegistration(5, centerBean);
            // 0x90000a4 is invalidate 0x8000000 + notice 0x1000000 + view model 0x80 + bean 0x20 +
            // LiveData 0x4. String concatenation turns a null notice, or a missing bean, into the
            // text "null".
            if ((dirtyFlags & 0x90000a4L) != 0) {
                noticeInfoText = "" + (centerBean != null ? centerBean.getNotice_info() : null);
            } else {
                noticeInfoText = null;
            }
            // Group mask for everything read from merInfo: 0xf00 holds its four field bits, and
            // 0xa5 holds the merInfo, bean, view model and LiveData bits.
            if ((dirtyFlags & 0x8000fa5L) != 0) {
                landanix.juju.com.bean.MerChantCenterBean.MerInfoDTO merInfo;
                if (centerBean != null) {
                    merInfo = centerBean.getMer_info();
                } else {
                    merInfo = null;
                }
                updateRegistration(0, merInfo);
                if ((dirtyFlags & 0x80002a5L) != 0) {
                    // As with the notice, a null store name or a null merInfo yields the text
                    // "null".
                    storeNameValue = "" + (merInfo != null ? merInfo.getStore_name() : null);
                } else {
                    storeNameValue = null;
                }
                if ((dirtyFlags & 0x8000ca5L) != 0) {
                    int merInfoFocusNum;
                    int merInfoProductNum;
                    if (merInfo != null) {
                        merInfoFocusNum = merInfo.getFocus_num();
                        merInfoProductNum = merInfo.getProduct_num();
                    } else {
                        merInfoFocusNum = 0;
                        merInfoProductNum = 0;
                    }
                    // With focus_num 12 and product_num 5, the three steps give "12人关注     5款商品";
                    // with no merInfo, both numbers are 0.
                    java.lang.String focusNumText = merInfoFocusNum + "人关注     ";
                    java.lang.String focusAndProductNumText = focusNumText + merInfoProductNum;
                    focusProductNumText = focusAndProductNumText + "款商品";
                } else {
                    focusProductNumText = null;
                }
                // The icon URL is read only when its mask 0x80001a5 is dirty; otherwise it stays
                // null and the icon is not rewritten.
                merInfoStoreIcon = (dirtyFlags & 0x80001a5L) != 0 && merInfo != null ? merInfo.getStore_icon() : null;
            } else {
                focusProductNumText = null;
                merInfoStoreIcon = null;
                storeNameValue = null;
            }
            // Order group: 0xf000 holds the four order-count bits, and 0xa6 holds the orderInfo,
            // bean, view model and LiveData bits.
            if ((dirtyFlags & 0x800f0a6L) != 0) {
                landanix.juju.com.bean.MerChantCenterBean.OrderInfoDTO orderInfo;
                if (centerBean != null) {
                    orderInfo = centerBean.getOrder_info();
                } else {
                    orderInfo = null;
                }
                updateRegistration(1, orderInfo);
                if ((dirtyFlags & 0x80040a6L) != 0) {
                    // Each order count falls back to 0 when orderInfo is null, so a missing
                    // section shows "0".
                    deliveryUnsentNumText = "" + (orderInfo != null ? orderInfo.getDelivery_unsent_num() : 0);
                } else {
                    deliveryUnsentNumText = null;
                }
                if ((dirtyFlags & 0x80080a6L) != 0) {
                    refundNumText = "" + (orderInfo != null ? orderInfo.getRefund_num() : 0);
                } else {
                    refundNumText = null;
                }
                if ((dirtyFlags & 0x80010a6L) != 0) {
                    unpaidNumText = "" + (orderInfo != null ? orderInfo.getUnpaid_num() : 0);
                } else {
                    unpaidNumText = null;
                }
                if ((dirtyFlags & 0x80020a6L) != 0) {
                    ungroupNumText = "" + (orderInfo != null ? orderInfo.getUngroup_num() : 0);
                } else {
                    ungroupNumText = null;
                }
            } else {
                unpaidNumText = null;
                ungroupNumText = null;
                deliveryUnsentNumText = null;
                refundNumText = null;
            }
            // Business group: 0x3f0000 holds the six business bits, and 0xac holds the bizInfo,
            // bean, view model and LiveData bits.
            if ((dirtyFlags & 0x83f00acL) != 0) {
                landanix.juju.com.bean.MerChantCenterBean.BizInfoDTO bizInfo;
                if (centerBean != null) {
                    bizInfo = centerBean.getBiz_info();
                } else {
                    bizInfo = null;
                }
                updateRegistration(3, bizInfo);
                if ((dirtyFlags & 0x80200acL) != 0) {
                    todayOrderNumText = "" + (bizInfo != null ? bizInfo.getToday_order_num() : 0);
                } else {
                    todayOrderNumText = null;
                }
                if ((dirtyFlags & 0x82000acL) != 0) {
                    // Amounts fall back to 0.0 and are passed through
                    // DecimalUtils.formatTwoDecimals. Yesterday's amount is prefixed with "昨日¥",
                    // and today's amount below with "¥".
                    yesterdayTradeCnyText = "昨日¥"
                            + com.brivolix.baselibary.utils.DecimalUtils.formatTwoDecimals(bizInfo != null ? bizInfo.getYesterday_trade_complete_cny() : 0.0);
                } else {
                    yesterdayTradeCnyText = null;
                }
                if ((dirtyFlags & 0x80400acL) != 0) {
                    java.lang.String todayCnyText = "¥" + com.brivolix.baselibary.utils.DecimalUtils.formatTwoDecimals(bizInfo != null ? bizInfo.getToday_trade_complete_cny() : 0.0);
                    todayTradeCnyText = "" + todayCnyText;
                } else {
                    todayTradeCnyText = null;
                }
                if ((dirtyFlags & 0x81000acL) != 0) {
                    // Yesterday counts carry the "昨日" prefix and today counts carry none; for
                    // example, yesterday_order_num 8 gives "昨日8".
                    yesterdayOrderNumText = "昨日" + (bizInfo != null ? bizInfo.getYesterday_order_num() : 0);
                } else {
                    yesterdayOrderNumText = null;
                }
                if ((dirtyFlags & 0x80800acL) != 0) {
                    yesterdayVisitorNumText = "昨日" + (bizInfo != null ? bizInfo.getYesterday_visitor_num() : 0);
                } else {
                    yesterdayVisitorNumText = null;
                }
                if ((dirtyFlags & 0x80100acL) != 0) {
                    todayVisitorNumText = "" + (bizInfo != null ? bizInfo.getToday_visitor_num() : 0);
                } else {
                    todayVisitorNumText = null;
                }
            } else {
                todayOrderNumText = null;
                yesterdayVisitorNumText = null;
                todayVisitorNumText = null;
                yesterdayTradeCnyText = null;
                todayTradeCnyText = null;
                yesterdayOrderNumText = null;
            }
            // Unread-message group: 0xc00000 holds the two message bits, and 0xb4 holds the
            // unreadMsgInfo, bean, view model and LiveData bits.
            if ((dirtyFlags & 0x8c000b4L) != 0) {
                landanix.juju.com.bean.MerChantCenterBean.UnreadMsgInfoDTO unreadMsgInfo;
                if (centerBean != null) {
                    unreadMsgInfo = centerBean.getUnread_msg_info();
                } else {
                    unreadMsgInfo = null;
                }
                updateRegistration(4, unreadMsgInfo);
                if ((dirtyFlags & 0x88000b4L) != 0) {
                    int unreadMsgInfoStoreMsgNum;
                    if (unreadMsgInfo != null) {
                        unreadMsgInfoStoreMsgNum = unreadMsgInfo.getStore_msg_num();
                    } else {
                        unreadMsgInfoStoreMsgNum = 0;
                    }
                    storeMsgNumText = "" + unreadMsgInfoStoreMsgNum;
                } else {
                    storeMsgNumText = null;
                }
                tradeMsgNumText = (dirtyFlags & 0x84000b4L) != 0 ? "" + (unreadMsgInfo != null ? unreadMsgInfo.getTrade_msg_num() : 0)
                        : null;
            } else {
                storeMsgNumText = null;
                tradeMsgNumText = null;
            }
            // Product group: 0x6000000 holds the sale and stock bits, 0xe4 holds the productInfo,
            // bean, view model and LiveData bits, and 0x8000000 is the invalidate bit.
            if ((dirtyFlags & 0xe0000e4L) != 0) {
                landanix.juju.com.bean.MerChantCenterBean.ProductInfoDTO productInfo;
                if (centerBean != null) {
                    productInfo = centerBean.getProduct_info();
                } else {
                    productInfo = null;
                }
                updateRegistration(6, productInfo);
                if ((dirtyFlags & 0xa0000e4L) != 0) {
                    int productInfoSaleNum;
                    if (productInfo != null) {
                        productInfoSaleNum = productInfo.getSale_num();
                    } else {
                        productInfoSaleNum = 0;
                    }
                    saleNumText = "" + productInfoSaleNum;
                } else {
                    saleNumText = null;
                }
                // noText is null and never reassigned, so the stock text is null when its mask is
                // clean, like the other values.
                storeNumText = (dirtyFlags & 0xc0000e4L) != 0 ? "" + (productInfo != null ? productInfo.getStore_num() : 0) : noText;
            } else {
                saleNumText = null;
                storeNumText = null;
            }
        } else {
            // Nothing is dirty: every value is nulled, and because each view write below is gated
            // by a mask that is also clean, no view changes.
            todayOrderNumText = null;
            todayTradeCnyText = null;
            yesterdayVisitorNumText = null;
            yesterdayOrderNumText = null;
            yesterdayTradeCnyText = null;
            merInfoStoreIcon = null;
            saleNumText = null;
            storeNumText = null;
            tradeMsgNumText = null;
            storeMsgNumText = null;
            storeNameValue = null;
            focusProductNumText = null;
            noticeInfoText = null;
            unpaidNumText = null;
            ungroupNumText = null;
            deliveryUnsentNumText = null;
            refundNumText = null;
            todayVisitorNumText = null;
        }
        // Each view write uses the same mask as its value computation, so a view is written only
        // when its value was just recomputed, and a null from a skipped branch never reaches a
        // view.
        if ((dirtyFlags & 0x80001a5L) != 0) {
            // store icon with grey placeholder and error drawables
            com.brivolix.baselibary.utils.ImageLoader.setImageWithErrorDrawable(this.avatarView, merInfoStoreIcon,
                    androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(avatarView, com.hyphenate.easeim.R.color.grey)),
                    androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.avatarView, com.hyphenate.easeim.R.color.grey)));
        }
        if ((dirtyFlags & 0x80200acL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayOrderCountText, todayOrderNumText);
        }
        if ((dirtyFlags & 0x80400acL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayTradeAmountText, todayTradeCnyText);
        }
        if ((dirtyFlags & 0x80800acL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayVisitorCountText, yesterdayVisitorNumText);
        }
        if ((dirtyFlags & 0x81000acL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayOrderCountText, yesterdayOrderNumText);
        }
        if ((dirtyFlags & 0x82000acL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayTradeAmountText, yesterdayTradeCnyText);
        }
        if ((dirtyFlags & 0xa0000e4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productSaleCountText, saleNumText);
        }
        if ((dirtyFlags & 0xc0000e4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productStockCountText, storeNumText);
        }
        if ((dirtyFlags & 0x84000b4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tradeMsgCountText, tradeMsgNumText);
        }
        if ((dirtyFlags & 0x88000b4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeMsgCountText, storeMsgNumText);
        }
        if ((dirtyFlags & 0x80002a5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeNameText, storeNameValue);
        }
        if ((dirtyFlags & 0x8000ca5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusProductText, focusProductNumText);
        }
        if ((dirtyFlags & 0x90000a4L) != 0) {
            // The notice is the only text refreshed by bit 0x1000000, which onChangeCenterBean
            // sets for field 240.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, noticeInfoText);
        }
        if ((dirtyFlags & 0x80010a6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unpaidCountText, unpaidNumText);
        }
        if ((dirtyFlags & 0x80020a6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ungroupCountText, ungroupNumText);
        }
        if ((dirtyFlags & 0x80040a6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryUnsentCountText, deliveryUnsentNumText);
        }
        if ((dirtyFlags & 0x80080a6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundCountText, refundNumText);
        }
        if ((dirtyFlags & 0x80100acL) != 0) {
            // After this final write the pass is done, and hasPendingBindings returns false unless
            // a callback set bits during the pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayVisitorCountText, todayVisitorNumText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
