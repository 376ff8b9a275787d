/*
 * Shows a paged grid of visit-history entries fetched through getRecentVisitHistory, grouped under
 * date header rows. initView builds the adapter, the three-column grid with its span lookup,
 * spacing, pull-to-refresh, load-more and the empty view. initData2 requests the current page and
 * flattens the response into header rows (type 1) and entry rows (type 2). The page counter is
 * shared state: resetAndLoad and onNewIntent set it to 1 so the next result replaces the list, and
 * each success advances it. onNewIntent runs setup again before reloading.
 */
package landanix.juju.com.ui.List

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.easeui.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.trello.rxlifecycle3.android.ActivityEvent
import network.ApiClient
import network.ResponseObserver
import landanix.juju.com.adapters.VisitHistoryMultipleItemQuickAdapter
import landanix.juju.com.bean.VisitHistoryBean
import landanix.juju.com.bean.VisitHistoryMultipleItem
import landanix.juju.com.ui.search.SearchlDetailViewModel

@Route(path = "/app/VisitHistoryGoodActivity")
class VisitHistoryGoodActivity : BaseActivity<LayoutRecycleBinding, SearchlDetailViewModel>() {
    /**
     * Created in initView and replaced each time initView runs again; the response callbacks use
     * whichever instance is current when they fire.
     */
    var adapter: VisitHistoryMultipleItemQuickAdapter? = null
    override fun getTargetView(): View? {
        return null
    }

    override fun getRootLayout(): Any {
        return R.layout.layout_recycle
    }

    override fun initEvent() {}
    override fun initParams() {}

    override fun getVariableId(): Int {
        return 0
    }

    override fun initView() {
        binding!!.rootLayout.setBackgroundColor(Color.WHITE)
        adapter = VisitHistoryMultipleItemQuickAdapter(null)
        // Three columns, so up to three entry rows sit side by side under one header.
        val gridLayoutManager = GridLayoutManager(this, 3)
        binding!!.recyclerView.layoutManager = gridLayoutManager
        // Date header rows span the whole grid width
        adapter!!.setGridSpanSizeLookup { gridLayoutManager, index, position ->
            val item = adapter!!.data[position] as VisitHistoryMultipleItem<*>
            // Type 1 rows return a span of 3 and take the whole row, while any other type takes
            // one of the three cells.
            if (item.itemType == 1) 3 else 1
        }
        binding!!.recyclerView.adapter = adapter
        // initView can run again from onNewIntent on the same RecyclerView, so the spacing divider
        // is added only the first time and gaps don't stack.
        if (binding!!.recyclerView.itemDecorationCount == 0) {
            binding?.recyclerView?.addItemDecoration(Divider.builder()!!.height(CommonUtils.dpToPx(15f))
                .color(Color.TRANSPARENT)!!.build()
            )
        }
        // Refresh goes through resetAndLoad, so its result replaces the rows instead of being
        // appended.
        binding!!.swipeRefresh.setOnRefreshListener { resetAndLoad() }
        // Load-more requests whatever page the counter holds, and the counter moves on only after
        // a successful response.
        adapter?.loadMoreModule?.setOnLoadMoreListener { loadMore() }
        val noEmpty = NoEmpty(mContext)
        noEmpty.setImageDrawable(R.drawable.icon_visit_history_no)
        noEmpty.tvTip.text = "暂无历史浏览"
        // Shown in place of the grid when the adapter has no rows, for example after a first page
        // with no entries.
        adapter?.setEmptyView(noEmpty)
    }

    private fun loadMore() {
        // Leaves the page unchanged, so after a failed request the same page is asked for again.
        initData2(null)
    }

    private fun resetAndLoad() {
        page = 1
        initData2(null)
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps the new intent's extras, or an empty Bundle when it has none, so rootBundle is
        // never null.
        rootBundle = if(intent?.extras!=null) intent.extras!! else Bundle()
        initParams()
        // Builds a new adapter and listeners, which drops the old rows before page 1 is loaded.
        initView()
        page = 1
        initData2(null)
    }

    /**
     * Next page to request, starting at 1; the value 1 also makes onSuccess replace the rows
     * instead of appending.
     */
    private var page = 1
    /**
     * Also the full-page threshold: a response shorter than this ends load-more.
     */
    private var pageSize = 15
    var requestTime = ((System.currentTimeMillis() / 1000).toString() + "").toInt()
    override fun initData2(data: Bundle?) {
        // Stays 0 for later pages; only page 1 sends the current time in seconds.
        var requestDate = 0
        if(page == 1){
            requestDate = ((System.currentTimeMillis() / 1000).toString() + "").toInt()
        }
        ApiClient.getInstance().create(ApiService::class.java).getRecentVisitHistory(page, pageSize,requestDate)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(mContext)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<ArrayList<VisitHistoryBean>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if(adapter!=null){
                        // Puts load-more into its failed state; page is not advanced, so a retry
                        // asks for the same page.
                        adapter!!.loadMoreModule.loadMoreFail()
                    }
                    // Stops the refresh spinner whether the request came from refresh or from
                    // load-more.
                    binding!!.swipeRefresh.isRefreshing = false
                }

                override fun onSuccess(response: ArrayList<VisitHistoryBean>) {
                    binding!!.swipeRefresh.isRefreshing = false
                    val oldData = adapter!!.data
                    var oldDate = 0
                    // On later pages, the date of the last row already shown lets a group that
                    // continues across the page boundary skip a second header; on page 1 oldDate
                    // stays 0, so the first entry gets a header unless its date is 0.
                    if (page != 1 && !CommonUtils.isListEmpty(oldData)) {
                        // The last row is always an entry, because each header is added together
                        // with the entry after it, so this cast holds.
                        val visitHistoryMultipleItem = oldData[oldData.size-1] as VisitHistoryMultipleItem<*>
                        oldDate = (visitHistoryMultipleItem.data as VisitHistoryBean).visit_date
                    }

                    val mutableList = mutableListOf<VisitHistoryMultipleItem<*>>()
                    if (!CommonUtils.isListEmpty(response)) response.apply {
                        // Example: oldDate 0 and dates [A, A, B] give header A, entry, entry,
                        // header B, entry, five rows in all; with oldDate A on a later page, the
                        // leading header A is left out.
                        for ((index, visitHistorys) in withIndex()) {
                            if (index == 0) {
                                if (visitHistorys.visit_date == oldDate) {
                                    mutableList.add(
                                        VisitHistoryMultipleItem<VisitHistoryBean>(
                                            2,
                                            visitHistorys
                                        )
                                    )
                                } else {
                                    mutableList.add(
                                        VisitHistoryMultipleItem<Int>(
                                            1,
                                            visitHistorys.visit_date
                                        )
                                    )
                                    mutableList.add(
                                        VisitHistoryMultipleItem<VisitHistoryBean>(
                                            2,
                                            visitHistorys
                                        )
                                    )
                                }
                            } else {
                                // Compares with the previous entry of this response, so a new
                                // header starts at every change of date; entries with equal dates
                                // that are not next to each other get separate headers.
                                if (visitHistorys.visit_date == get(index - 1).visit_date) {
                                    mutableList.add(
                                        VisitHistoryMultipleItem<VisitHistoryBean>(
                                            2,
                                            visitHistorys
                                        )
                                    )
                                } else {
                                    mutableList.add(
                                        VisitHistoryMultipleItem<Int>(
                                            1,
                                            visitHistorys.visit_date
                                        )
                                    )
                                    mutableList.add(
                                        VisitHistoryMultipleItem<VisitHistoryBean>(
                                            2,
                                            visitHistorys
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // Page 1 replaces all rows and other pages append, relying on the oldDate
                    // check to join a group split between pages.
                    if (page == 1) {
                        adapter?.setNewInstance(mutableList as MutableList<VisitHistoryMultipleItem<Any>>)
                    } else {
                        adapter?.addData(mutableList as MutableList<VisitHistoryMultipleItem<Any>>)
                    }

                    // Example: with pageSize 15, a response of 9 ends load-more, while 15 keeps it
                    // open for another request; an empty response also ends it.
                    if (response.size < pageSize) {
                        adapter?.loadMoreModule?.loadMoreEnd(false)
                    } else {
                        adapter?.loadMoreModule?.loadMoreComplete()
                    }
                    // Advanced only here, after the rows are applied, so a failed request never
                    // skips a page.
                    page++
                }
            })
    }

    override fun getTitleText(): String {
        return "历史浏览"
    }


}
