/*
 * Shows per-product sales: a chart labelled by rank, and a list with image, name, completed-trade
 * count and price. Tapping a row opens a dialog with that product's total, group and
 * single-purchase breakdown. Two header cells act as sort toggles. `selectTab` cycles the shared
 * `tabSelection` state, highlights one of four indicator images, and sets `tabSelection_2` or
 * `tabSelection_3` for the request before reloading. `initView` clicks the first header. That
 * click only reaches `selectTab` if `setViewByid` has already attached the listeners.
 */
package landanix.juju.com.ui.merchant

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.DecimalUtils
import com.brivolix.baselibary.utils.ImageLoader
import storage.UserStorage
import app.dialog.ConfirmDialog
import landanix.juju.com.bean.MerComData3Bean
import landanix.juju.com.databinding.FragmentMerchantdata3Binding

class MerchantDataComm3Fragment : BaseFragment<FragmentMerchantdata3Binding, MerchantViewModel>() {

    companion object {
        /**
         * Attaches an empty Bundle; the query inputs come from the activity companion and this
         * fragment's sort fields.
         */
        fun newInstance(): MerchantDataComm3Fragment {
            val fragment = MerchantDataComm3Fragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    var adapter: ZBaseAdapter<MerComData3Bean.DetailsDTO>? = null
    var userStorage: UserStorage? = null
    /**
     * 0 means no column is chosen yet. 1 and 2 are the two states of the first column, 3 and 4
     * those of the second.
     */
    var tabSelection: Int = 0
    /**
     * Request value for the first column: 0 when that column is inactive, otherwise 1 or 2.
     * `tabSelection_3` works the same way for the second column.
     */
    var tabSelection_2 = 0
    var tabSelection_3 = 0
    var tipDialog: ConfirmDialog? = null
    var pageSize = 7
    var pageLimit = 7
    var pageNo = 1

    override fun getChildView(inflater: LayoutInflater): Any? {
        return R.layout.fragment_merchantdata3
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
        binding!!.relativeLayout2.setOnClickListener(View.OnClickListener {
            selectTab(2)
        })
        binding!!.relativeLayout1.setOnClickListener(View.OnClickListener {
            selectTab(1)
        })
    }

    override fun initView() {
        userStorage = BaseApplication.getApplication().userStorage
        setupRecyclerView()
        // Unlike the status view, no header text is set here; only the chart and the list are
        // updated.
        viewModel?.comData3?.observe(mActivity) {
            val dateList = java.util.ArrayList<String>()
            val dataList = java.util.ArrayList<Float>()
            val extraDataList = java.util.ArrayList<Double>()
            for (index in 0..it.graph_x.size - 1) {
                dataList.add(it.graph_y_num[index].toInt().toFloat())
                // Labels come from the position, not from `graph_x`, whose size only sets the
                // point count. With three points the labels are 商品1, 商品2 and 商品3.
                dateList.add("商品${index + 1}")
                extraDataList.add(it.graph_y_price[index])
            }
            binding!!.chartView.setData(dateList, dataList, extraDataList)
            adapter?.setNewInstance(it.details)
        }
        // With `tabSelection` at 0 this click moves it to 1. It sets `tabSelection_2` to 1,
        // selects `imageView4` and triggers the first load.
        binding?.relativeLayout1?.performClick()
    }

    /**
     * 初始化RecyclerView
     */
    fun setupRecyclerView() {
        adapter = ZBaseAdapter<MerComData3Bean.DetailsDTO>(R.layout.item_merdata3)?.apply {
            setConverter { helper, itemx ->
                var item = itemx as MerComData3Bean.DetailsDTO
                ImageLoader.loadImage(item.image, helper.getView<ImageView>(R.id.ivQiCode))
                helper.setText(R.id.tvTitle, item.product_name)
                helper.setText(R.id.tvOrderID2, "${item.trade_complete_num}")
                helper.setText(R.id.tvCNY, DecimalUtils.formatTwoDecimals(item.price))
                // The tip text uses the item captured when the row was bound. It reads the
                // completed totals, then the group figures, then the single-purchase figures.
                helper.getView<LinearLayout>(com.hyphenate.easeui.R.id.ll_back).setOnClickListener {
                    showTip(
                        "该商品成交额：¥${DecimalUtils.formatTwoDecimals(item.trade_complete_cny)}，成交笔数：${item.trade_complete_num} \n" +
                                " 拼单成交额：￥${DecimalUtils.formatTwoDecimals(item.group_trade_complete_cny)}，拼单笔数：${item.group_order_num}\n" +
                                " 单独购买成交额：￥${DecimalUtils.formatTwoDecimals(item.normal_trade_complete_cny)}，单独购买笔数：${item.normal_order_num}"
                    )
                }
            }
        }

        binding!!.recyclerView.setLayoutManager(LinearLayoutManager(context))
        NoEmpty(context).setImageDrawable(R.drawable.ic_baseline_blank_24)
        binding!!.recyclerView.adapter = adapter
    }

    /**
     * Creates a new dialog on each call and replaces the stored reference; the confirm callback
     * does nothing. The views are adjusted after `show()`. `contentView!!` throws if the dialog
     * has no content view. `Gravity.START` aligns the three-line text to the start edge.
     */
    fun showTip(tip: String) {
        tipDialog = ConfirmDialog(mContext, tip) { v: View? ->
        }
        tipDialog?.show()
        tipDialog?.disableCancel()
        tipDialog?.contentView!!.gravity = Gravity.START
        tipDialog?.confirmView?.text = "我知道了"
    }

    /**
     * Sends the current column values with the companion range. Exactly one of the two is non-zero
     * once a header has been clicked.
     */
    override fun initData() {
        viewModel?.loadComData3(
            MerchantDataComActivity.Companion.tabType,
            MerchantDataComActivity.Companion.startTime,
            MerchantDataComActivity.Companion.endTime,
            tabSelection_2,
            tabSelection_3
        )
    }

    /**
     * 切换所点列的两种状态，更新指示图标并重新加载
     */
    fun selectTab(tabType: Int) {
        // Repeated clicks on one column alternate its two states, e.g. 0 to 1, to 2, to 1.
        // Switching columns always starts at 1 or 3. Any other argument leaves `tabSelection`
        // unchanged.
        when (tabType) {
            1 -> {
                if (tabSelection == 1) {
                    tabSelection = 2
                } else {
                    tabSelection = 1
                }
            }

            2 -> {
                if (tabSelection == 3) {
                    tabSelection = 4
                } else {
                    tabSelection = 3
                }
            }
        }
        // Clearing all four first keeps at most one indicator selected.
        binding?.imageView1?.isSelected = false
        binding?.imageView2?.isSelected = false
        binding?.imageView3?.isSelected = false
        binding?.imageView4?.isSelected = false
        tabSelection_2 = 0
        tabSelection_3 = 0
        // The mapping is 1 to `imageView4`, 2 to `imageView3`, 3 to `imageView2` and 4 to
        // `imageView1`. If `tabSelection` is 0, nothing is selected and both values stay 0.
        when (tabSelection) {
            1 -> {
                binding?.imageView4?.isSelected = true
                tabSelection_2 = 1
            }

            2 -> {
                binding?.imageView3?.isSelected = true
                tabSelection_2 = 2
            }

            3 -> {
                binding?.imageView2?.isSelected = true
                tabSelection_3 = 1
            }

            4 -> {
                binding?.imageView1?.isSelected = true
                tabSelection_3 = 2
            }
        }
        // Every header click reloads the list with the new values.
        initData()
    }

}
