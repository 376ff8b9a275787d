/*
 * Shows a paged list of topic tags that match the search text of the host SearchDetailActivity,
 * with the matched part of each title highlighted. initView wires pull-to-refresh, load-more, an
 * empty view and an observer on viewModel.tagResults. Every request goes through requestData,
 * which reads the keyword from the activity and calls searchTags with page, pageSize and
 * requestId. The page counter is shared state: refresh and SearchEvent reset it to 1, load-more
 * increments it, and the observer replaces the list on page 1 and appends on later pages. initView
 * dereferences refreshLayout with !!, so setViewByid must have assigned it first.
 */
package landanix.juju.com.ui.search.searchfragmen

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeim.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.KvStore
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.launcher.ARouter
import org.greenrobot.eventbus.ThreadMode
import landanix.juju.com.bean.TagHuaTiBean
import landanix.juju.com.bean.event.SearchEvent
import landanix.juju.com.databinding.ItemSearchtopicBinding
import landanix.juju.com.ui.search.SearchDetailActivity
import landanix.juju.com.ui.search.SearchlDetailViewModel

@Route(path = "/app/SearchTopicFragmentList")
class SearchTopicFragmentList : BaseFragment<LayoutRecycleBinding, SearchlDetailViewModel>() {


    private var location: LatLng? = null
    private var netLayout: View? = null

    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    private var adapter: ZBaseAdapter<TagHuaTiBean?>? = null
    var userId = 0
    var type = 0
    var keyword = ""
    var canLoadMore = true
    var pageSize = 10
    var page = 1
    //请求时间戳(秒)
    private var requestId = (System.currentTimeMillis() / 1000).toString().toInt()
    override fun getChildView(inflater: LayoutInflater): Any {
        return R.layout.layout_recycle
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {


        // Registration lets onEvnetMain receive SearchEvent posts.
        EventBus.getDefault().register(this)

        binding?.rootLayout?.setBackgroundColor(ColorUtils.getColor(R.color.white))


        CommonUtils.setThemeColors(refreshLayout!!)


        recyclerView?.setPadding(CommonUtils.dpToPx(15f), 0, CommonUtils.dpToPx(15f), 0)




        userId = rootBundle.getInt("userId", 0)
        type = rootBundle.getInt("type")
        // With the 0.0 default, location stays null when no latitude has been stored.
        val lat = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0.0)
        if (lat != 0.0) {

            var lng = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0.0)
            location = LatLng(lat, lng)
        }


        adapter = ZBaseAdapter(R.layout.item_searchtopic)
        // Each load-more bumps page and re-requests through initData with the current requestId.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            if (adapter?.data != null) {
                page++
                initData()
            }

        }
        adapter?.setConverter { holder, item ->
            val item = item as TagHuaTiBean?
            var mBinding = holder.getBinding() as ItemSearchtopicBinding?
            mBinding?.setTagTopic(item)
            mBinding?.itemLayout?.setOnClickListener {
                ARouter.getInstance().build("/app/TagHomeActivity")
                    .withInt("tid", item?.id!!)
                    .withString("titleName", item?.title)
                    .navigation()
            }
            var title = item?.title

            // The keyword is highlighted only where the title contains it. For example, title "abc
            // xyz" with keyword "xyz" gives start 4 and colours 4 to 7. When the keyword is
            // missing, setText is skipped and titleText keeps whatever the binding set.
            if (!CommonUtils.isEmptyOrNull(title)) {
                //创建一个SpannableString对象
                val sp = SpannableString(title)
                //获取title中的位置
                var start = title!!.indexOf(keyword)
                //根据位置判断是否存在并设置其状态
                if (start >= 0) {
                    sp.setSpan(
                        ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), start, start + keyword.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    mBinding?.titleText?.setText(sp)

                }
            }
        }


        // Refresh gets a fresh requestId and restarts from page 1, so the observer replaces the
        // list instead of appending.
        refreshLayout!!.setOnRefreshListener {
            requestId = (System.currentTimeMillis() / 1000).toString().toInt()

            page = 1
            requestData(requestId)
        }
        recyclerView?.addItemDecoration(
            Divider.builder()
                .color(mContext.resources.getColor(R.color.transparent))
                .height(CommonUtils.dpToPx(10f))
                .build()
        )
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter
        adapter?.setNewInstance(null)
        //内容视图
        val rootView = NoEmpty(mContext)
        //内容视图
        val rootViewParames = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        rootViewParames.setMargins(
            CommonUtils.dpToPx(15f),
            0,
            CommonUtils.dpToPx(15f),
            0
        ) //left, top, right, bottom

        // Side margins of 15dp match the RecyclerView padding set above.
        rootView.llRoot.setLayoutParams(rootViewParames)


        rootView!!.llRoot.setBackgroundColor(ColorUtils.getColor(R.color.white))
        rootView!!.setImageDrawable(R.mipmap.img_nosearch)
        rootView!!.setTvTextTip("小距什么也没搜到\n呜呜呜～")
        adapter?.setEmptyView(rootView)
        // On page 1 the result list replaces the data. On later pages it is appended.
        viewModel?.tagResults?.observe(this , Observer {
            if (this!!.page==1){

                adapter?.setNewInstance(it.second)
            }else{
                adapter?.addData(
                    it.second
                )
            }


            // A full page (10 or more items) keeps load-more open. A null or shorter result, for
            // example 7 items, ends paging.
            if (it.second!= null && (it.second as java.util.ArrayList<*>).size >= this!!.pageSize) {
                adapter?.loadMoreModule?.loadMoreComplete()
            } else {
                adapter?.loadMoreModule?.loadMoreEnd(false)
            }
        })
    }

    /**
     * The !! throws if the fragment is detached or its host is not a SearchDetailActivity. keyword
     * is refreshed here before each request, so the title highlighter uses the latest search text.
     * refreshLayout is handed to the view model.
     */
    fun requestData(requestId: Int) {
        var activity = activity as SearchDetailActivity?
        keyword = activity!!.getSearchText()

        viewModel?.searchTags(keyword,page,pageSize,requestId,refreshLayout)
    }


    override fun initData() {

        requestData(requestId )

    }

    override fun initVariableId(): Int {

        return 0;
    }

    /**
     * The base class receives the fra_net view as this fragment's network view.
     */
    override fun isAddNetView(): View? {
        return netLayout
    }

    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
        // These views are looked up by id, and layoutTop is hidden.
        netLayout = view.findViewById(R.id.fra_net)
        refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swip)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        binding?.layoutTop?.visibility= View.GONE

    }

    override fun onResume() {
        super.onResume()
    }
    /**
     * Delivered on the main thread. A new search restarts at page 1 with the stored requestId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvnetMain(event: SearchEvent) {
        page=1
        initData()

    }


    override fun onPause() {
        super.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * The argument Bundle is empty, so no userId or type is supplied through it.
         */
        fun newInstance(  ): SearchTopicFragmentList {
            val args = Bundle()

            val fragment = SearchTopicFragmentList()
            fragment.arguments = args
            return fragment
        }
    }
}
