/*
 * Lists refund orders that can be escalated to platform intervention, all fetched in one request.
 * Each row shows product image, name, price and quantity from the bean's cart_info. Its button
 * either shows the intervened state or calls applyIntervene. applyIntervene sends the order key
 * and cart id. On success, InterveneObserver sets is_intervened on the same bean the adapter holds
 * and redraws that row, so the converter re-renders the button as intervened. Tapping a row
 * elsewhere opens the shop page for that order in ShopWebViewActivity.
 */
package landanix.juju.com.ui.List

import android.graphics.Color
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hyphenate.easeim.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseRecyclerViewActivity
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DecimalUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.ImageLoader

import app.constants.AppConstants

import app.api.ApiService

import network.ApiClient
import network.ResponseObserver

import com.trello.rxlifecycle3.android.ActivityEvent

import landanix.juju.com.bean.TuiKuanBean
import landanix.juju.com.databinding.ItemTuikuanBinding
import landanix.juju.com.ui.ShopWebViewActivity

/**
 * 退款申诉
 */
@Route(extras = 110110, path = "/app/TuiKuanListActivity")
class TuiKuanListActivity : BaseRecyclerViewActivity<TuiKuanBean, BaseViewModel>() {
    override fun getTitleText(): String? = "退款申诉"

    /**
     * Unlike the default empty view, this one adds a tip saying no refund orders are eligible for
     * intervention.
     */
    override fun getEmptyView(): View {
        val empty = NoEmpty(context)
        empty.setImageDrawable(R.mipmap.default_empty_icon)
        empty.setTvTextTip("暂无可申请平台介入的退款订单")
        return empty
    }

    /**
     * getRefundAppeals takes no paging arguments, so every call loads the whole list.
     */
    override fun loadData(isRetry: Boolean) {
        var timestamp = 0
        if (pageIndex == 1) {
            timestamp = Integer.parseInt((System.currentTimeMillis() / 1000).toString() + "")
        }
        val api = ApiClient.getInstance().create(ApiService::class.java)
        api.getRefundAppeals()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans()).subscribe(object : ResponseObserver<ArrayList<TuiKuanBean>>() {
                // Keeps ResponseObserver's error handling, then stops the refresh spinner and
                // marks load-more failed so the list leaves its loading state.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (adapter != null) {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    refreshLayout.isRefreshing = false
                }

                override fun onSuccess(response: ArrayList<TuiKuanBean>) {
                    showData(response)
                }
            })
    }


    override fun isLoadMoreEnabled(): Boolean = false

    override fun isRefreshEnabled(): Boolean = true

    override fun getItemLayoutId(): Int = R.layout.item_tuikuan
    override fun getVariableId(): Int = 0

    override fun initListener() {
        // This 5dp divider is added alongside the 10dp one from initLayoutManager, and
        // RecyclerView combines the offsets of both.
        recyclerView.addItemDecoration(Divider.builder().height(CommonUtils.dpToPx(5f)).color(Color.WHITE).build())
        adapter.setConverter { holder, item ->
            val binding = holder.getBinding<ItemTuikuanBinding>()
            val bean = item as TuiKuanBean
            binding?.let {
                ImageLoader.loadImageOrDefault(bean.cart_info.product_info.image,binding.productImageView)
                it.productNameView.text = bean.cart_info.product_info.product_name
                // The price goes through DecimalUtils.formatTwoDecimals and gets a ¥ prefix.
                it.priceView.text = "￥"+DecimalUtils.formatTwoDecimals(bean.cart_info.price)
                it.countView.text = "x"+bean.cart_info.cart_num
                // For an intervened order the listener is cleared, so a recycled row cannot send
                // the request again. Otherwise a fresh listener is bound for this bean.
                if(bean.is_intervened==1){
                    it.applyButton.text = "平台已介入"
                    it.applyButton.setOnClickListener(null)
                }else{
                    it.applyButton.text = "申请平台介入"
                    it.applyButton.setOnClickListener{
                        // layoutPosition is read when the click happens rather than at bind time,
                        // so the row that gets redrawn is where the item sits now.
                        applyIntervene(holder.layoutPosition, bean)
                    }
                }

                //打开商家主页
                it.rootLayout.setOnClickListener{
                    // The shop link path is order_key, then "/", then cart_id: for example "K1/7".
                    ShopWebViewActivity.openPage(activity, "商家主页", AppConstants.shopUrl(bean.order_key + "/" + bean.cart_info.cart_id))
                }
            }
        }
    }
    /**
     * Lets the base class set the layout manager first, then pads the list on three sides and adds
     * a 10dp divider in the background colour.
     */
    override fun initLayoutManager() {
        super.initLayoutManager()
        recyclerView.setPadding(CommonUtils.dpToPx(15f), CommonUtils.dpToPx(15f), CommonUtils.dpToPx(15f), 0)
        recyclerView.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easeim.R.color.app_background))
        recyclerView?.addItemDecoration(
            Divider.builder()
                .color(ColorUtils.getColor(com.hyphenate.easeim.R.color.app_background))
                .height(CommonUtils.dpToPx(10f)).width(CommonUtils.dpToPx(10f)).build())
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

    }

    /**
     * Asks for platform intervention on one cart item. A loading dialog shows during the call, and
     * the subscription ends on DESTROY.
     */
    fun applyIntervene(position: Int,bean: TuiKuanBean) {
        val api = ApiClient.getInstance().create(ApiService::class.java)
        api.applyRefundIntervene(bean.order_key,bean.cart_info.cart_id)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans()).subscribe(InterveneObserver(bean,this,position))
    }
    /**
     * A nested class that is not an inner class, so it is given the bean, activity and row
     * position explicitly instead of capturing the activity.
     */
    internal class InterveneObserver(
        private val bean: TuiKuanBean,
        private val activity: TuiKuanListActivity,
        private val position: Int
    ) : ResponseObserver<Any>() {
        /**
         * Only the base error handling runs. The bean is left unchanged, so the button keeps
         * offering the request.
         */
        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onSuccess(response: Any) {
            ToastUtils.showShort("申请平台介入,请耐心等待")
            // The bean is the adapter's own item, so marking it here and notifying the row makes
            // the converter show the intervened text and remove the click listener.
            bean.is_intervened = 1
            activity.adapter?.notifyItemChanged(position)
        }
    }
    /**
     * The screen needs no parameters from its route.
     */
    override fun initParams() {}
}
