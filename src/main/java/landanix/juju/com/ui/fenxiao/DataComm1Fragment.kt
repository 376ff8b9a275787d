/*
 * Shows statistics for a distributed product by observing the view model's productLiveData. Each
 * emission renders three growth rates with arrows, a line chart of history points and a ring chart
 * of visitor-origin shares. A null emission shows an empty view instead. Three radio groups store
 * their choice in the fields channelType, periodDays, periodType and trendDays, then reload
 * through the view model with the current values. The first load comes from initData, independent
 * of the radio selections.
 */
package landanix.juju.com.ui.fenxiao

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.utils.DecimalUtils
import app.constants.AppConstants
import app.dialog.ConfirmDialog
import storage.UserStorage
import landanix.juju.com.BR
import landanix.juju.com.bean.FXProductBean
import landanix.juju.com.databinding.FragmentDatacom1Binding
import landanix.juju.com.ui.ShopWebViewActivity

@Route(path = "/app/DataComm1Fragment")
class DataComm1Fragment : BaseFragment<FragmentDatacom1Binding, FenXiaoViewModel>() {

    private var userStorage: UserStorage? = null
    /**
     * Passed unchanged to every load call made in this fragment.
     */
    var channelType = 0
    /**
     * Shared by the period group and the visitor-days group, so changing either one reloads
     * history with both current choices.
     */
    var periodDays = 7
    /**
     * Used only by the order-days group, which reloads origin data rather than history.
     */
    var trendDays = 7
    /**
     * Set from the period group: the date button gives 1, week gives 2 and month gives 3.
     */
    var periodType = 1
    private var tipDialog: ConfirmDialog? = null

    override fun initVariableId(): Int {
        return BR.FXproductVM
    }


    override fun initView() {
        userStorage = BaseApplication.getApplication().userStorage
        // The observer is bound to this fragment's lifecycle, and each emission redraws every
        // rate, chart and segment from scratch.
        viewModel?.productLiveData?.observe(this, Observer { fxProductBean: FXProductBean? ->
                if (fxProductBean == null) {
                    showEmptyView()
                    return@Observer
                }
                // movePointRight(2) multiplies by 100 and toInt truncates toward zero, so a
                // formatted 0.125 becomes 12 and -0.057 becomes -5.
                val visitRate = DecimalUtils.formatDouble(fxProductBean.getHistory().getDistribution_visit_inc_rate()).toBigDecimal().movePointRight(2).toInt()
                val visitorRate = DecimalUtils.formatDouble(fxProductBean.getHistory().getDistribution_visitor_inc_rate()).toBigDecimal().movePointRight(2).toInt()
                val orderRate = DecimalUtils.formatDouble(fxProductBean.getHistory().getDistribution_order_inc_rate()).toBigDecimal().movePointRight(2).toInt()
                if (visitRate > 0) {
                    binding!!.tvVisitRate.text = "↑" + visitRate + "%"
                } else if (visitRate < 0) {
                    binding!!.tvVisitRate.text = "↓" + Math.abs(visitRate) + "%"
                    // After the down-arrow text is set, a rate of exactly -200 overwrites it with
                    // "--".
                    if (visitRate == -200) binding!!.tvVisitRate.text = "--"
                } else {
                    // A zero rate is shown as "0%" with no arrow.
                    binding!!.tvVisitRate.text = visitRate.toString() + "%"
                }
                if (visitorRate > 0) {
                    binding!!.tvVisitorRate.text = "↑" + visitorRate + "%"
                } else if (visitorRate < 0) {
                    binding!!.tvVisitorRate.text = "↓" + Math.abs(visitorRate) + "%"
                    if (visitorRate == -200) binding!!.tvVisitorRate.text = "--"
                } else {
                    binding!!.tvVisitorRate.text = visitorRate.toString() + "%"
                }
                if (orderRate > 0) {
                    binding!!.tvOrderRate.text = "↑" + orderRate + "%"
                } else if (orderRate < 0) {
                    binding!!.tvOrderRate.text = "↓" + Math.abs(orderRate) + "%"
                    if (orderRate == -200) binding!!.tvOrderRate.text = "--"
                } else {
                    binding!!.tvOrderRate.text = orderRate.toString() + "%"
                }
                // The X labels and Y values are read as parallel lists. The Y loop walks graph_y's
                // indices, so its length sets the point count.
                val listX: MutableList<String?> = ArrayList()
                val listY = ArrayList<Float>()
                listX.addAll(fxProductBean.getHistory().getGraph_x())
                for (index in fxProductBean.getHistory().getGraph_y().indices) {
                    listY.add(fxProductBean.history.graph_y[index].toFloat())
                }
                binding!!.lineChart.setData(listX, listY)
                // Each segment is a two-element array holding the ratio text and the RGB colour
                // string. The order is fixed: five ring colours, then grey for the remaining
                // share.
                val percentages = ArrayList<Array<String>>()
                var values = arrayOf(fxProductBean.origin.origin_chat_page_ratio.toString(), ColorUtils.int2RgbString(ColorUtils.getColor(R.color.ring_color1)))
                percentages.add(values)
                values = arrayOf(fxProductBean.origin.origin_article_page_ratio.toString(), ColorUtils.int2RgbString(ColorUtils.getColor(R.color.ring_color2)))
                percentages.add(values)
                values = arrayOf(fxProductBean.origin.origin_wechat_ratio.toString(), ColorUtils.int2RgbString(ColorUtils.getColor(R.color.ring_color3)))
                percentages.add(values)
                values = arrayOf(fxProductBean.origin.origin_user_ratio.toString(), ColorUtils.int2RgbString(ColorUtils.getColor(R.color.ring_color4)))
                percentages.add(values)
                values = arrayOf(fxProductBean.origin.origin_dist_show_ratio.toString(), ColorUtils.int2RgbString(ColorUtils.getColor(R.color.ring_color5)))
                percentages.add(values)
                values = arrayOf(fxProductBean.origin.origin_other_ratio.toString(), ColorUtils.int2RgbString(ColorUtils.getColor(R.color.grey)))
                percentages.add(values)
                binding!!.ringChart.setSegments(false, percentages)
            })
        // The host activity is asked for its order size only when it is a
        // FenXiaoCommodityActivity, after the observer is in place.
        if (mActivity is FenXiaoCommodityActivity) {
            (mActivity as FenXiaoCommodityActivity).getOrderSize()
        }
    }

    override fun initData() {
        // The first load always requests detail with 0; the radio defaults are not consulted here.
        viewModel?.loadProductDetail(0)
    }

    override fun getChildView(inflater: LayoutInflater): Any {
        return R.layout.fragment_datacom1
    }

    override fun isAddNetView(): View? {
        return binding?.netContainer
    }

    override fun setViewByid(view: View) {
        super.setViewByid(view)
        binding!!.dataTip.setOnClickListener { v: View -> onBrowseTipClick(v) }
        binding!!.sourceTip.setOnClickListener { v: View -> onVisitorTipClick(v) }
        // The default buttons are checked before any listener is attached, so these calls do not
        // start extra loads.
        binding!!.rgPeriod.check(R.id.rb_data_com_date)
        binding!!.rgVisitorDays.check(R.id.rb_data_com_visitor_7d)
        binding!!.rgOrderDays.check(R.id.rb_data_com_order_7d)
        // Every branch updates periodType and then reloads history with channelType, periodDays
        // and the new type.
        binding!!.rgPeriod.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.rb_data_com_date -> {
                    periodType = 1
                    viewModel?.loadProductHistory(channelType, periodDays, periodType)
                }
                R.id.rb_data_com_month -> {
                    periodType = 3
                    viewModel?.loadProductHistory(channelType, periodDays, periodType)
                }
                R.id.rb_data_com_week -> {
                    periodType = 2
                    viewModel?.loadProductHistory(channelType, periodDays, periodType)
                }
            }
        }
        // Switching between 30 and 7 days keeps the current periodType when history is reloaded.
        binding!!.rgVisitorDays.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.rb_data_com_visitor_30d -> {
                    periodDays = 30
                    viewModel?.loadProductHistory(channelType, periodDays, periodType)
                }
                R.id.rb_data_com_visitor_7d -> {
                    periodDays = 7
                    viewModel?.loadProductHistory(channelType, periodDays, periodType)
                }
            }
        }
        // This group reloads origin data with trendDays, leaving periodDays and history untouched.
        binding!!.rgOrderDays.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
            when (checkedId) {
                R.id.rb_data_com_order_7d -> {
                    trendDays = 7
                    viewModel?.loadProductOrigin(channelType, trendDays)
                }
                R.id.rb_data_com_order_30d -> {
                    trendDays = 30
                    viewModel?.loadProductOrigin(channelType, trendDays)
                }
            }
        }
    }

    private fun onBrowseTipClick(v: View) {
        showTip("1.浏览：指你的分销商品链接被浏览了多少次；\n2.访客：指你的分销商品链接被多少人访问过； \n3.下单：指你的分销商品链接被用户创建（不含取消或退款）了多少笔订单")
    }

    private fun onVisitorTipClick(v: View) {
        showTip("访客来源，指用户通过那些页面发现并浏览了你的分销商品")
    }

    /**
     * A new dialog is built on each call and replaces the previous reference. The cancel option is
     * disabled and the confirm label is changed after show() is called.
     */
    private fun showTip(showText: String) {
        tipDialog = ConfirmDialog(mContext, showText) { v -> onPopupDismiss(v) }
        tipDialog!!.show()
        tipDialog?.disableCancel()
        tipDialog?.confirmView?.text = "我知道了"
    }

    private fun onPopupDismiss(v: View) {}

    private fun showEmptyView() {
        showEmpty("暂无数据", R.drawable.ic_cartempty_placeholder, "立即分销赚钱") {
            onEmptyActionClick()
        }
    }

    /**
     * Opens the distribution page in a web view, then shows the empty view again so it stays in
     * place on return.
     */
    private fun onEmptyActionClick() {
        ShopWebViewActivity.openPage(mActivity, "商品分销", AppConstants.getDistributionUrl())
        showEmptyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        /**
         * The fragment gets an empty Bundle as its arguments, so none of its fields are set from
         * arguments.
         */
        fun createFragment(): DataComm1Fragment {
            val fragment = DataComm1Fragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}
