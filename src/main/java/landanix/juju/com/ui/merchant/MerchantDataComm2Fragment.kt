/*
 * Shows a merchant's order summary by status: a header with total price and count, a chart, and
 * one list row per status. `initData` asks the shared `MerchantViewModel` to load data for the tab
 * type and time range held in `MerchantDataComActivity`'s companion. The result arrives through
 * the `comData2` observer that `initView` registers. That observer fills the header, the chart and
 * the adapter. Tapping a row opens a web page chosen by the row's position.
 */
package landanix.juju.com.ui.merchant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.hyphenate.easeim.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DecimalUtils
import app.constants.AppConstants
import storage.UserStorage
import landanix.juju.com.bean.MerComData2Bean
import landanix.juju.com.databinding.FragmentMerchantdata2Binding
import landanix.juju.com.ui.ShopWebViewActivity

class MerchantDataComm2Fragment : BaseFragment<FragmentMerchantdata2Binding, MerchantViewModel>() {

    companion object {
        /**
         * Attaches an empty Bundle, so no query input travels with the fragment; everything is
         * read from the activity companion at load time.
         */
        fun newInstance(): MerchantDataComm2Fragment {
            val fragment = MerchantDataComm2Fragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    var userStorage: UserStorage? = null
    var adapter: ZBaseAdapter<MerComData2Bean.DetailsDTO>? = null
    /**
     * The order of these titles matches the position branches 0 to 6 in the row click handler.
     */
    var statusTitles = arrayListOf("待付款 ", "待拼单 ", "待发货 ", "待收货 ", "退款中", "已成功 ", "已关闭 ")
    var pageSize = 7
    var pageLimit = 7
    var pageNo = 1

    override fun getChildView(inflater: LayoutInflater): Any? {
        return R.layout.fragment_merchantdata2
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun isAddNetView(): View? {
        return null
    }

    override fun setViewByid(view: View) {
        super.setViewByid(view)
    }

    override fun initView() {
        // Taken from the application object, so all fragments share the same storage instance.
        userStorage = BaseApplication.getApplication().userStorage
        setupRecyclerView()
        // The host activity is the lifecycle owner, so every new `comData2` value is applied while
        // that activity is at least started.
        viewModel?.comData2?.observe(mActivity) {
            // Joins the formatted total price and the total count with a slash.
            binding?.headerText?.text = "${DecimalUtils.formatTwoDecimals(it.total_price)}/${it.totla_num}"
            val dateList = java.util.ArrayList<String>()
            val dataList = java.util.ArrayList<Float>()
            val extraDataList = java.util.ArrayList<Double>()
            // When `graph_x` is empty the range 0..-1 is empty and the chart gets three empty
            // lists. `graph_y_num` and `graph_y_price` are read at the same index, so each must be
            // at least as long as `graph_x`.
            for (index in 0..it.graph_x.size - 1) {
                // Passes through `Int` before `Float`, so the chart plots whole counts.
                dataList.add(it.graph_y_num[index].toInt().toFloat())
                dateList.add(it.graph_x[index])
                extraDataList.add(it.graph_y_price[index])
            }
            binding!!.chartView.setData(dateList,dataList,extraDataList)

            // Replaces the whole list with the new details rather than appending.
            adapter?.setNewInstance(it.details)
        }
    }

    /**
     * 初始化RecyclerView
     */
    fun setupRecyclerView() {
        // The converter binds each row; `setupRecyclerView` must run before the observer fires or
        // `adapter?.setNewInstance` does nothing.
        adapter = ZBaseAdapter<MerComData2Bean.DetailsDTO>(R.layout.item_merdata2)?.apply {
            setConverter { helper, itemx ->
                var item = itemx as MerComData2Bean.DetailsDTO
                helper!!.setText(R.id.tvTitle, item.title)
                helper.setText(R.id.tvPrice, "${DecimalUtils.formatTwoDecimals(item.price)}/${item.num}")
                // The listener is re-set on every bind and reads `layoutPosition` at click time.
                // The page therefore depends on the row's position, not its content. Positions 0
                // to 3 open the order page with `orderUrl(position + 1)`. Positions 4, 5 and 6
                // open the after-sale, trade-success and trade-closed pages. Any position from 7
                // on does nothing.
                helper.getView<LinearLayout>(com.hyphenate.easeui.R.id.ll_back).setOnClickListener {
                    when (helper.layoutPosition) {
                        0 -> { //待付款
                            ShopWebViewActivity.openPage(mActivity, "我的订单", AppConstants.orderUrl(1))
                        }

                        1 -> { //待拼单
                            ShopWebViewActivity.openPage(mActivity, "我的订单", AppConstants.orderUrl(2))
                        }

                        2 -> { //待发货
                            ShopWebViewActivity.openPage(mActivity, "我的订单", AppConstants.orderUrl(3))
                        }

                        3 -> { //待收货
                            ShopWebViewActivity.openPage(mActivity, "我的订单", AppConstants.orderUrl(4))
                        }

                        4 -> { //退款中
                            ShopWebViewActivity.openPage(mActivity, "售后", AppConstants.afterSaleUrl())
                        }

                        5 -> { //已成功
                            ShopWebViewActivity.openPage(mActivity, "卖家端交易成功", AppConstants.tradeSuccessUrl())
                        }

                        6 -> { //已关闭
                            ShopWebViewActivity.openPage(mActivity, "卖家端交易关闭", AppConstants.tradeClosedUrl())
                        }
                    }
                }
            }
        }
        // A colour int of -1 is opaque white (0xFFFFFFFF) in Android ARGB. The 5 dp divider height
        // is converted to pixels.
        binding!!.recyclerView.addItemDecoration(Divider.builder().color(-1).height(CommonUtils.dpToPx(5f)).build())
        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(context))
        NoEmpty(context).setImageDrawable(R.drawable.ic_baseline_blank_24)
        binding!!.recyclerView.adapter = adapter
    }

    /**
     * The companion statics are read at call time, so the activity must set the tab type and range
     * before this runs.
     */
    override fun initData() {
        viewModel?.loadComData2(
            MerchantDataComActivity.Companion.tabType,
            MerchantDataComActivity.Companion.startTime,
            MerchantDataComActivity.Companion.endTime
        )
    }

}
