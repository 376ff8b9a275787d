/*
 * Shows a paged, pull-to-refresh list of distribution products under a hand-built header row.
 * initView sets up the adapter's row binding and the refresh and load-more listeners, which all
 * call loadData to ask the view model for one page. Results come back through productListLiveData:
 * page 1 replaces the list and later pages are appended. The page and timestamp fields are shared
 * state, and setViewByid must assign refreshLayout before initView, which dereferences it with !!.
 */
package landanix.juju.com.ui.fenxiao

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeui.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.utils.CommonUtils

import app.constants.AppConstants

import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

import landanix.juju.com.bean.FXProductListBean
import landanix.juju.com.databinding.ItemDaihuoBinding
import landanix.juju.com.ui.ShopWebViewActivity

/**
 * 功能：社群数据统计列表
 */
@Suppress("UNREACHABLE_CODE", "LABEL_NAME_CLASH")
class DataComm2FragmentList : BaseFragment<LayoutRecycleBinding, FenXiaoViewModel>() {
    companion object Factory {
        /**
         * Builds the fragment with an empty arguments Bundle, so nothing is preset for rootBundle
         * to read.
         */
        fun create(): DataComm2FragmentList {
            val dataComm2FragmentList = DataComm2FragmentList()
            val args = Bundle()
            dataComm2FragmentList.arguments = args
            return dataComm2FragmentList
        }
    }

    var netLayout: View? = null
    var refreshLayout: SwipeRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var adapter: ZBaseAdapter<FXProductListBean>? = null
    var userId = 0
    var type = 0
    var pageSize = 10
    var page = 1
    /**
     * Unix time in seconds, converted to Int through a string; for example 1700000000123 ms
     * becomes 1700000000.
     */
    var timestamp = (System.currentTimeMillis() / 1000).toString().toInt()

    override fun getChildView(inflater: LayoutInflater): Any {
        return R.layout.layout_recycle
    }

    override fun initData() {
        loadData(timestamp)
    }

    override fun initVariableId(): Int {
        return 0
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        CommonUtils.setThemeColors(refreshLayout!!)
        // Both values fall back to 0 when the key is absent.
        userId = rootBundle.getInt("userId", 0)
        type = rootBundle.getInt("type")
        adapter = ZBaseAdapter(landanix.juju.com.R.layout.item_daihuo)
        adapter!!.setConverter { baseViewHolder, bean ->
            bean as FXProductListBean
            val binding = baseViewHolder.getBinding<ItemDaihuoBinding>()
            if (binding != null) {
                binding.product = bean
                // Re-evaluated on every bind, so the LiveDataBus observer below only needs
                // notifyDataSetChanged to show or hide every earn button.
                binding.earnButton.visibility = if (FenXiaoCommodityActivity.isLookPass()) View.VISIBLE else View.GONE
                binding.secondActionButton.setOnClickListener(View.OnClickListener { v: View? ->
                    ARouter.getInstance().build("/app/FenXiaoDetailActivity")
                        .withInt("product_id", bean.product_id)
                        .navigation()
                })
                binding.rootLayout.setOnClickListener(View.OnClickListener { v: View? ->
                    ShopWebViewActivity.openPage(mActivity, "商品详情", AppConstants.getProductDetailUrl(bean.product_id, "0/0/0"))
                })
                binding.showSwitch.setOnCheckedChangeListener { v, isChecked ->
                    if (v.isPressed) {
                        // Sends 1 for checked and 0 for unchecked, along with the adapter and the
                        // row's current position so the view model can refer back to that row.
                        viewModel?.setProductVisibility(bean.product_id, if (isChecked) 1 else 0, adapter, baseViewHolder.layoutPosition)
                    }
                }
            }
        }
        refreshLayout!!.setOnRefreshListener {
            // A refresh restarts at page 1 with a new timestamp, and the observer then replaces
            // the whole list.
            page = 1
            timestamp = (System.currentTimeMillis() / 1000).toString().toInt()
            loadData(timestamp)
        }
        adapter!!.loadMoreModule.setOnLoadMoreListener {
            // Load-more keeps the current timestamp, so every page after a refresh is requested
            // with the same value.
            page++
            adapter?.loadMoreModule?.isEnableLoadMore = true
            loadData(timestamp)
        }
        recyclerView?.addItemDecoration(Divider.builder().color(mContext.resources.getColor(com.hyphenate.easecallkit.R.color.transparent)).height(CommonUtils.dpToPx(10f)).build())
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
        // Starts with an empty list until the first response arrives.
        adapter?.setNewInstance(null)
        viewModel?.productListLiveData?.observe(
            this,
            object : Observer<ArrayList<FXProductListBean>?> {
                override fun onChanged(data: ArrayList<FXProductListBean>?) {
                    // On page 1 an empty or null result shows the placeholder, and the adapter
                    // list is replaced either way.
                    if (page == 1) {
                        if (CommonUtils.isListEmpty(data)) {
                            showEmptyView()
                        }
                        adapter?.setNewInstance(data)
                    } else {
                        // Later pages are appended, and data is assumed to be non-null here.
                        adapter?.addData(data!!)
                    }
                    // A full page (10 items with pageSize 10) may have more behind it, so loading
                    // stays enabled; a short page such as 7 items ends load-more.
                    if (data != null && data.size >= pageSize) {
                        adapter?.loadMoreModule?.loadMoreComplete()
                    } else {
                        adapter?.loadMoreModule?.loadMoreEnd()
                    }
                }
            })
        // Fires when the see-pass state changes and rebinds every row so the earn button
        // visibility updates.
        LiveDataBus.get().with(FenXiaoCommodityActivity.getSeePassKey()).observe(this) { o: Any? -> adapter?.notifyDataSetChanged() }
        addHeaderView()
    }

    override fun isAddNetView(): View? {
        return netLayout
    }

    /**
     * 添加头部布局
     */
    fun addHeaderView() {
        // The header is built in code (label plus question icon) and added as an adapter header,
        // so it stays above the product rows.
        val headerView = LinearLayout(mContext)
        headerView.minimumHeight = CommonUtils.dpToPx(50f)
        headerView.setPadding(CommonUtils.dpToPx(10f), 0, 0, 0)
        headerView.orientation = LinearLayout.HORIZONTAL
        headerView.gravity = Gravity.CENTER_VERTICAL
        val textView = TextView(mContext)
        textView.text = "单个商品"
        textView.setTextColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.black))
        textView.textSize = 16f
        textView.setPadding(0, 0, CommonUtils.dpToPx(10f), 0)
        val questionView = ImageView(mContext)
        questionView.setImageResource(landanix.juju.com.R.mipmap.ic_question)
        headerView.addView(textView)
        headerView.addView(questionView)
        adapter?.addHeaderView(headerView)
        questionView.setOnClickListener {
            ARouter.getInstance().build("/app/FenXiaoWhatActivity").navigation()
        }
    }

    fun loadData(timestamp: Int) {
        if (viewModel != null) {
            // Sends the page field together with the given timestamp; nothing is requested while
            // viewModel is null.
            viewModel!!.loadProductList(page, pageSize, timestamp, refreshLayout)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("ResourceAsColor")
    override fun setViewByid(containView: View) {
        netLayout = containView.findViewById(com.hyphenate.easeim.R.id.fra_net)
        refreshLayout = containView.findViewById(R.id.swip)
        recyclerView = containView.findViewById(R.id.recycler_view)
        // Hides the top bar of the shared recycler layout.
        binding?.layoutTop?.visibility = View.GONE
    }

    fun showEmptyView() {
        // Empty-state placeholder whose action button opens the product distribution web page.
        showEmpty("暂无数据", landanix.juju.com.R.mipmap.zhanweitu_day_order, "立即分销赚钱") {
            showEmptyView()
            ShopWebViewActivity.openPage(mActivity, "商品分销", AppConstants.getDistributionUrl())
        }
    }
}
