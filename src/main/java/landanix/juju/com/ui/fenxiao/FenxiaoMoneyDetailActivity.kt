/*
 * Shows a paged list of history records for one month, switching between two record kinds held in
 * type (1 or 2). initData2 sends the current type, year, page, pageSize and timestamp to the view
 * model. The historyLiveData observer then either replaces or appends the adapter's data depending
 * on page, and advances page. Tab clicks, the month picked through dateLiveData and the adapter's
 * load-more callback all set or reuse page before calling initData2, so page must be 1 before any
 * request that should start the list over. The adapter's converter reads type at bind time to
 * choose how each row looks.
 */
package landanix.juju.com.ui.fenxiao

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeui.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.DecimalUtils
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.DateUtils2
import loadmore.LoadMoreView

import landanix.juju.com.bean.CommentBean
import landanix.juju.com.bean.FXHistoryRecordBean
import landanix.juju.com.databinding.ActivityFenxiaomonedetailBinding
import landanix.juju.com.databinding.ItemFenxiaoindetailBinding

@Route(path = "/app/FenxiaoMoneyDetailActivity", extras = 110110)
class FenxiaoMoneyDetailActivity :
    BaseActivity<ActivityFenxiaomonedetailBinding, FenXiaoViewModel>() {

    private var adapter: ZBaseAdapter<FXHistoryRecordBean.HistoryRecordDOT>? = null


    private var year = 0
    private var phone = ""
    /**
     * Page size sent with each request, and also the threshold for deciding whether more pages
     * exist.
     */
    private var pageSize = 12
    /**
     * 1-based page of the next request; the history observer increments it after each response, so
     * it only returns to 1 when a reload starts over.
     */
    private var page = 1

    private val comments = java.util.ArrayList<CommentBean>()
    private var month = ""

    /**
     * Seconds since the epoch, fixed when the activity is created; every request from this screen
     * sends this same value.
     */
    private var timestamp = Integer.parseInt("" + System.currentTimeMillis() / 1000)

    /**
     * Either 1 or 2, taken from the launch bundle or set by clicks on h and j, and read both when
     * requesting and when binding rows.
     */
    var type = 1
    var userStorage = BaseApplication.getApplication().userStorage

    override fun initParams() {
        phone = rootBundle.getString("phone", "")
        type = rootBundle.getInt("type", 1)
    }

    override fun getVariableId() = 0

    override fun getLayout(bundle: Bundle?): Any {
        return landanix.juju.com.R.layout.activity_fenxiaomonedetail
    }

    override fun getTitleText() = "账单明细"

    override fun initData2(savedInstanceState: Bundle?) {
        // Every load goes through here using the field values at call time, so callers set page
        // and type first.
        viewModel?.loadHistoryRecord(type, year, page, pageSize, timestamp)
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initView() {

        var avatar =
            BaseApplication.getApplication().userStorage?.getUser()?.avatar
        ImageLoader.loadImageOrDefault(avatar, binding?.b)
        month = DateUtils2.formatYearMonth(System.currentTimeMillis() / 1000)
        // year is derived from the formatted month string, and the date observer below recomputes
        // both together so they stay in step.
        year = DateUtils2.parseYearMonthTimestamp(month).toInt()

        binding?.i?.text = month

        adapter = ZBaseAdapter<FXHistoryRecordBean.HistoryRecordDOT>(landanix.juju.com.R.layout.item_fenxiaoindetail)
            .apply {
                loadMoreModule.loadMoreView = LoadMoreView().apply { mEmptyText = "查看历史账单" }
                // With this off, a first page that does not fill the screen does not trigger
                // load-more by itself.
                loadMoreModule.isEnableLoadMoreIfNotFullPage = false

                // Reaching the end requests the next page; page was already advanced by the
                // previous response.
                loadMoreModule.setOnLoadMoreListener {
                    if (adapter?.data != null) {
                        initData2(null)
                    }
                }
                setConverter { holder, item ->
                    val binding = holder.getBinding<ViewDataBinding>()!!
                    binding as ItemFenxiaoindetailBinding
                    item as FXHistoryRecordBean.HistoryRecordDOT

                    // type is read when each row is bound rather than stored per item, so rows
                    // bound after a switch follow the current type.
                    if (type == 1) {
                        binding.h.text = "商品分销利润"
                        binding.c.visibility = View.VISIBLE
                        binding.b.visibility = View.VISIBLE
                        ImageLoader.loadImageOrDefault(
                            item.product_info.image,
                            binding.c
                        )

                        binding.f
                            .setTextColor(Color.parseColor("#FF4F16"))

                        binding.f.text =
                            "+${DecimalUtils.formatTwoDecimals(item.cny)}元"

                        binding.e.text =
                            "成交时间：${DateUtils2.formatChineseDateTime(item.add_time.toLong())}"
                        binding.g.text =
                            "订单编号：${item.no}"
                    } else {
                        binding.c.visibility = View.GONE
                        binding.b.visibility = View.GONE
                        binding.h.text =
                            "提现"
                        binding.f.setTextColor(ColorUtils.getColor(R.color.app_text_black))

                        binding.f.text =
                            "-${DecimalUtils.formatTwoDecimals(item.cny)}元"
                        binding.e.text =
                            "提现时间：${DateUtils2.formatChineseDateTime(item.add_time.toLong())}"
                        binding.g.text =
                            "提现流水号：${item.no}"
                    }

                }
                val view = NoEmpty(this@FenxiaoMoneyDetailActivity.context)
                view.setImageDrawable(com.hyphenate.easeim.R.mipmap.transparent)
                setEmptyView(view)
            }

        binding?.f?.addItemDecoration(
            Divider.builder().headerCount(1)
                .height(CommonUtils.dpToPx(8f))
                .color(Color.TRANSPARENT).build()
        )
        binding?.f?.layoutManager = LinearLayoutManager(context)
        binding?.f?.adapter = adapter
        // Starts with no data so the empty view shows until the first response arrives.
        adapter?.setNewInstance(null)
        viewModel?.dateLiveData?.observe(this) {
            month = it
            year = DateUtils2.parseYearMonthTimestamp(it).toInt()
            binding?.i?.text = month
            // Reset so the response replaces the list instead of appending to the previous month's
            // records.
            page = 1
            initData2(null)
        }
        updateTabBackground()
    }

    override fun initEvent() {
        binding?.i?.setOnClickListener { viewModel?.showDatePicker() }
        binding?.h?.setOnClickListener {
            // page is reset before the request so the observer treats the response as a fresh
            // list.
            type = 1
            page = 1
            updateTabBackground()
            initData2(null)
        }
        binding?.j?.setOnClickListener {
            type = 2
            page = 1
            updateTabBackground()
            initData2(null)
        }

        viewModel?.historyLiveData?.observe(this) {
            // Only the first page sets the total amount text and replaces the data; later pages
            // append.
            if (page == 1) {
                binding?.g?.text =
                    "¥${DecimalUtils.formatTwoDecimals(it?.total_cny)}"
                adapter?.setNewInstance(it.list)
            } else {
                adapter?.addData(it.list)
            }
            // A full page means more may follow: with pageSize 12, a response of 12 items keeps
            // load-more on, while 5 items, an empty list or a null list ends it.
            if (it != null && it.list != null && it.list.size >= pageSize) {
                adapter?.loadMoreModule?.loadMoreComplete()
            } else {
                adapter?.loadMoreModule?.loadMoreEnd()
            }
            // Advanced after every response: once the first page arrives page is 2, so the next
            // load-more asks for page 2.
            page++
        }
    }

    /**
     * 更新标签背景状态
     */
    private fun updateTabBackground() {
        // Exactly one of h and j gets the rounded background, and the other is cleared to
        // transparent.
        if (type == 1) {
            binding?.h?.setBackgroundResource(landanix.juju.com.R.drawable.white_radius_5)
            binding?.j?.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.transparent))
        } else {
            binding?.j?.setBackgroundResource(landanix.juju.com.R.drawable.white_radius_5)
            binding?.h?.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.transparent))
        }
    }
}
