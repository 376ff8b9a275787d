/*
 * Shows a paged list of distribution orders in a pull-to-refresh RecyclerView, where each row
 * gives the order number, a time picked by `type`, and a nested list of that order's cart items.
 * `initView` sets up the refresh listener, the row converter, load-more, and an observer on the
 * view model's `orderListLiveData`. `loadOrders` asks the view model for page `pageNum`, and the
 * observer then replaces or appends rows and moves `pageNum` forward. A refresh sets `pageNum`
 * back to 1 and takes a new `requestTime`, while load-more reuses the old one. A `LiveDataBus`
 * event redraws rows so that price and cost visibility follows `FenXiaoOrderActivity.passVisible`.
 */
package landanix.juju.com.ui.fenxiao

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.constants.AppConstants
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DateUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import landanix.juju.com.bean.FXOrderLisetBean
import landanix.juju.com.databinding.ItemFenxiaoorderBinding
import landanix.juju.com.databinding.ItemFenxiaoorderitmeBinding
import landanix.juju.com.ui.ShopWebViewActivity

class FengxiaoOrderFragmentList : BaseFragment<LayoutRecycleBinding, FenXiaoViewModel>() {

    private var netLayout: View? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: ZBaseAdapter<FXOrderLisetBean>? = null
    private var userId = 0
    private var type = 1//1 显示支付时间 2 显示发货时间 其他显示成交时间

    private var pageSize = 10
    private var pageNum = 1
    /**
     * Unix time in whole seconds, sent with every page request, so all pages of one listing share
     * the same timestamp until the next refresh.
     */
    private var requestTime = (System.currentTimeMillis() / 1000).toString()
        .toInt()

    override fun getChildView(inflater: LayoutInflater): Any {
        return R.layout.layout_recycle
    }

    override fun initData() {
        loadOrders(requestTime)
    }

    override fun initVariableId(): Int {
        return 0
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        CommonUtils.setThemeColors(refreshLayout!!)
        // `newInstance` puts only "type" into the arguments, so `userId` stays 0 unless something
        // else supplies it.
        userId = rootBundle.getInt("userId", 0)
        type = rootBundle.getInt("type")
        refreshLayout!!.setOnRefreshListener {
            // Going back to page 1 makes the observer replace the rows instead of appending to
            // them.
            pageNum = 1;
            requestTime = (System.currentTimeMillis() / 1000).toString().toInt()
            loadOrders(requestTime)
        }
        adapter = ZBaseAdapter<FXOrderLisetBean>(R.layout.item_fenxiaoorder)
        adapter!!.setConverter { holder: BaseViewHolder, itemObj: Any? ->

            val item = itemObj as FXOrderLisetBean
            val dataBind = holder.getBinding<ItemFenxiaoorderBinding>()

            dataBind?.run {
                priceText.text = "订单编号：" + item.order_no
                // Type 1 shows the pay time, but a positive `group_time` replaces it. For example,
                // `group_time` 0 keeps "支付时间", and any value above 0 shows "拼团时间" instead.
                if (type == 1) {

                    countText.text = "支付时间：" + DateUtils2.formatChineseDateTime(item.pay_time.toLong())
                    if (item.group_time > 0) {
                        countText.text =
                            "拼团时间：" + DateUtils2.formatChineseDateTime(item.group_time.toLong())
                    }

                } else if (type == 2) {
                    countText.text =
                        "发货时间：" + DateUtils2.formatChineseDateTime(item.delivery_send_time.toLong())
                } else {
                    countText.text =
                        "成交时间：" + DateUtils2.formatChineseDateTime(item.trade_finish_time.toLong())
                }
                // 设置商品列表
                productList.setLayoutManager(LinearLayoutManager(mContext))
                // Each bind builds a new inner adapter and fills it with this order's `cart_list`.
                val productAdapter = ZBaseAdapter<FXOrderLisetBean.CartListDTO>(R.layout.item_fenxiaoorderitme)
                productAdapter.setConverter { holder: BaseViewHolder, itemObj: Any? ->
                    val cartItem = itemObj as FXOrderLisetBean.CartListDTO
                    val itemBind = holder.getBinding<ItemFenxiaoorderitmeBinding>()!!
                    itemBind.setCartItem(cartItem)
                    itemBind.run {
                        // Price and cost rows read the activity-wide `passVisible` flag at bind
                        // time, which is why the bus observer below forces a rebind.
                        priceLayout.visibility =
                            if (FenXiaoOrderActivity.passVisible) View.VISIBLE else View.GONE
                        costLayout.visibility =
                            if (FenXiaoOrderActivity.passVisible) View.VISIBLE else View.GONE
                        // 自营标签取决于所属订单的商户
                        val mer_id = item.mer_info.mer_id
                        // Merchant id 1 marks the whole order as self-operated, so every cart item
                        // in it gets the tag and an indented name that leaves room for the tag.
                        if (mer_id == 1) {
                            selfSupportTag.visibility = View.VISIBLE
                            selfSupportTag.text = "自营"
                            productName.text = createIndentedText("自营", cartItem.product_info.product_name.toString())
                        } else {
                            selfSupportTag.visibility = View.GONE
                            productName.text = cartItem.product_info.product_name.toString()
                        }
                        // 拦截条目点击，不做处理
                        root.setOnClickListener { }

                    }
                }

                productList.setAdapter(productAdapter)
                productAdapter.setNewInstance(item.cart_list)
            }
        }


        // `pageNum` was already advanced by the observer, so this asks for the next page with the
        // same `requestTime`.
        adapter!!.loadMoreModule?.setOnLoadMoreListener {

            adapter?.loadMoreModule?.isEnableLoadMore = true;
            loadOrders(requestTime)

        }

        // 初始化 RecyclerView
        recyclerView?.run {
            addItemDecoration(
                Divider.builder()
                    .color(mContext.getResources().getColor(com.hyphenate.easecallkit.R.color.transparent)).height(
                        CommonUtils.dpToPx(10f)
                    ).build()
            )
            layoutManager =
                LinearLayoutManager(activity)
            adapter = this@FengxiaoOrderFragmentList.adapter
        }
        // Starts with no rows until the first result arrives.
        adapter?.setNewInstance(null)
        viewModel?.orderListLiveData?.observe(this) { result ->
            if (pageNum == 1) {
                adapter?.setNewInstance(result)
                if (CommonUtils.isListEmpty(result)) {
                    showEmptyView()
                }
            } else {
                adapter?.addData(result)
            }
            // A full page (10 or more with `pageSize` 10) keeps load-more open. For example, 7
            // items or a null result ends paging.
            if (result != null && result.size >= pageSize) {
                adapter?.loadMoreModule?.loadMoreComplete()
            } else {
                adapter?.loadMoreModule?.loadMoreEnd()
            }
            // This advances after every delivered result, even an empty or short one.
            pageNum++
        }

        // Any event on the activity's key rebinds all rows and reapplies the `passVisible`
        // visibility.
        LiveDataBus.get().with(FenXiaoOrderActivity.liveDataKey)
            .observe(this, { data: Any? ->
                adapter?.notifyDataSetChanged()
            })
        // Runs after the adapter is created, since `addSpacerHeader` works through the `adapter`
        // field.
        addSpacerHeader()


    }

    override fun isAddNetView(): View? {
        return netLayout;
    }

    /**
     * Adds a 10dp transparent header so the first row sits below the top edge.
     */
    private fun addSpacerHeader() {
        val spacerView = View(mContext)
        val width = CommonUtils.dpToPx(10f)
        val height = CommonUtils.dpToPx(10f)
        spacerView.layoutParams = ViewGroup.LayoutParams(width, height)
        spacerView.setBackgroundColor(Color.TRANSPARENT)
        adapter?.addHeaderView(spacerView)
    }

    private fun loadOrders(requestTime: Int) {

        viewModel?.loadOrderList(pageNum, pageSize, requestTime, type, refreshLayout)


    }

    /**
     * The first-line indent is the label's character count times 14sp plus 10dp. For example, "自营"
     * gives 2 × 14sp + 10dp. The rest of the lines have no indent (0).
     */
    private fun createIndentedText(text: String, propertyName: String): SpannableString {
        val str = SpannableString(propertyName)
        if (!CommonUtils.isEmptyOrNull(text)) {
            // 缩进宽度约为标签文字宽度加间距
            val indentWidth =
                text.length * CommonUtils.spToPx(14f) + CommonUtils.dpToPx(10f)
            // The span covers the whole name, but `LeadingMarginSpan.Standard` with a second value
            // of 0 indents only the paragraph's first line.
            str.setSpan(LeadingMarginSpan.Standard(indentWidth, 0), 0, propertyName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        }


        return str
    }


    fun getType(): Int {
        return type
    }

    override fun setViewByid(view: View) {
        netLayout = view.findViewById<View>(com.hyphenate.easeim.R.id.fra_net);
        refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swip)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // Hides the shared layout's top bar for this list.
        binding?.layoutTop?.visibility = View.GONE


    }

    companion object {
        /**
         * The given type decides which time each row shows, as set out in the converter.
         */
        fun newInstance(types: Int): FengxiaoOrderFragmentList {
            val fragment = FengxiaoOrderFragmentList()
            val args = Bundle().apply {
                putInt("type", types)
            }
            fragment.arguments = args
            return fragment
        }
    }


    private fun showEmptyView(){
        // The button opens the distribution web page, then re-shows the empty view on the UI
        // thread about 500 ms later.
        showEmpty("暂无数据", R.drawable.empty_order, "立即分销赚钱") {
            ShopWebViewActivity.openPage(mActivity, "商品分销", AppConstants.getUrl())
            lifecycleScope.launch(Dispatchers.IO) {
                delay(500)
                mActivity.runOnUiThread {
                    showEmptyView()
                }
            }

        }
    }
}
