/*
 * Lists people matching the search text of the hosting SearchDetailActivity, page by page, in a
 * swipe-to-refresh list with load-more. loadData reads that text and calls searchPeopleByLocation
 * with page, pageSize and timestamp. Results come back through the peopleResults observer into
 * onSearchResult, which replaces or appends rows and decides whether more pages remain. Refresh,
 * load-more and SearchEvent each set page before calling loadData, and only refresh also renews
 * the timestamp. bindItem draws each person with a verification icon, location with distance and a
 * tinted nickname, and wires taps to chat, home page and map.
 */
package landanix.juju.com.ui.search.searchfragmen

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.PeopleBean
import com.brivolix.baselibary.databinding.ItemSearchpeople2Binding
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.UnitFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.android.arouter.launcher.ARouter
import landanix.juju.com.bean.event.SearchEvent
import landanix.juju.com.ui.search.SearchDetailActivity
import landanix.juju.com.ui.search.SearchlDetailViewModel

//会员搜索结果
class SearchPeopleFragmentList : BaseFragment<LayoutRecycleBinding, SearchlDetailViewModel>() {

    private var netLayout: View? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    private var adapter: ZBaseAdapter<PeopleBean>? = null
    private var userId = 0
    private var type = 0
    private var keyword = ""
    private var loadEnabled = true
    /**
     * Rows asked for per request; a reply shorter than this ends load-more.
     */
    private var pageSize = 10
    /**
     * 1-based page number. onLoadMore increments it, onRefresh and SearchEvent reset it to 1, and
     * onSearchResult reads it to choose replace or append.
     */
    private var page = 1
    /**
     * Whole Unix seconds as an Int, sent with every request. Only onRefresh renews it, so
     * load-more pages and SearchEvent reloads reuse the value from the last refresh or from
     * creation.
     */
    private var timestamp = ((System.currentTimeMillis() / 1000).toString() + "").toInt()

    /**
     * Null when the saved latitude is 0.0, the default returned when nothing is stored; rows then
     * show no distance.
     */
    private var location: LatLng? = null

    override fun getChildView(inflater: LayoutInflater): Any {
        return com.hyphenate.easeui.R.layout.layout_recycle
    }

    override fun initVariableId(): Int {
        return 0
    }

    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
        netLayout = view.findViewById(R.id.fra_net);
        refreshLayout = view.findViewById(com.hyphenate.easeui.R.id.swip)
        recyclerView = view.findViewById(com.hyphenate.easeui.R.id.recycler_view)
        binding?.layoutTop?.visibility = View.GONE
    }

    override fun isAddNetView(): View? {
        return netLayout
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        EventBus.getDefault().register(this)
        // refreshLayout is assigned in setViewByid, which must therefore run before initView.
        CommonUtils.setThemeColors(refreshLayout!!)
        binding?.rootLayout?.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white))
        userId = rootBundle.getInt("userId", 0)
        type = rootBundle.getInt("type")

        val lat = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0.0)
        if (lat != 0.0) {
            val lng = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0.0)
            location = LatLng(lat, lng)
        }

        adapter = ZBaseAdapter<PeopleBean>(R.layout.item_searchpeople2)
        adapter!!.setConverter { helper, item -> bindItem(helper, item) }

        refreshLayout!!.setOnRefreshListener { onRefresh() }
        // The adapter's load-more module calls onLoadMore when the list scrolls to its end while
        // loading is still enabled.
        adapter!!.loadMoreModule.setOnLoadMoreListener { onLoadMore() }

        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter

        // An empty starting list lets the empty view below show until the first page arrives.
        adapter?.setNewInstance(null)
        val noEmpty = NoEmpty(mContext)
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.setMargins(CommonUtils.dpToPx(15f), 0, CommonUtils.dpToPx(15f), 0)
        noEmpty.getLlRoot().setLayoutParams(layoutParams);
        noEmpty.llRoot.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white))
        noEmpty.setImageDrawable(R.mipmap.img_nosearch)
        noEmpty.setTvTextTip("小距什么也没搜到\n呜呜呜～")
        adapter?.setEmptyView(noEmpty)

        // Results for searchPeopleByLocation are delivered here, tied to this fragment's
        // lifecycle.
        viewModel?.peopleResults?.observe(this) { pair -> onSearchResult(pair) }

    }

    /**
     * A new timestamp plus page 1 starts a fresh listing.
     */
    private fun onRefresh() {
        timestamp = ((System.currentTimeMillis() / 1000).toString() + "").toInt()
        this.page = 1
        loadData(timestamp)
    }

    /**
     * Keeps the current timestamp so every page of one listing sends the same value. Example:
     * after the first page, page goes from 1 to 2 and the next 10 rows are requested.
     */
    private fun onLoadMore() {
        this.page++
        this.adapter?.loadMoreModule?.isEnableLoadMore = true
        loadData(this.timestamp)
    }

    /**
     * Page 1 replaces the list, later pages append. A reply of at least pageSize rows calls
     * loadMoreComplete so the next page can load; a shorter one calls loadMoreEnd. Example: page 3
     * returns 4 rows, so they are appended and, since 4 < 10, loading ends. Exactly 10 rows keeps
     * load-more open, so the next request may return an empty page.
     */
    private fun onSearchResult(pair: Pair<*, *>?) {

        if (this.page == 1) {
            this.adapter?.setNewInstance(pair!!.second as MutableList<PeopleBean>?)
        } else {
            this.adapter?.addData(pair!!.second as Collection<PeopleBean>)
        }

        if (pair != null && (pair.second as ArrayList<*>).size >= pageSize) {
            this.adapter?.loadMoreModule?.loadMoreComplete()
        } else {
            this.adapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    private fun bindItem(helper: BaseViewHolder, item: Any?) {

        helper.getBinding<ItemSearchpeople2Binding>()?.let {

            it.setBean(item as PeopleBean?)
            // is_real equal to 1 picks the certification icon; any other value, or a null item,
            // picks icon_realsmallsel.
            if (item?.is_real == 1) {
                helper.setImageResource(R.id.img_real, R.mipmap.icon_certifitionsmallsel)
            } else {
                helper.setImageResource(R.id.img_real, R.mipmap.icon_realsmallsel)
            }

            location?.let { loc ->
                if (!CommonUtils.isEmptyOrNull(item?.user_loc)) {
                    val fifference = UnitFormatter.formatDistance(
                        DistanceUtil.getDistance(
                            LatLng(item?.user_lat!!.toDouble(), item?.user_lng!!.toDouble()),
                            loc
                        )
                    )

                    it.tvLocation.text = item?.user_loc + "   " + fifference
                }
            }

            // The handlers are set again on every bind so a recycled row acts on its current
            // person.
            it.btnFollow.setOnClickListener { v -> followUser(item, v) }
            it.layoutUser.setOnClickListener { v -> openUserHome(item, v) }
            it.tvLocation.setOnClickListener { v -> openPeopleMap(item, v) }

            val name = item?.nickname
            if (!CommonUtils.isEmptyOrNull(name)) {
                val spannableString = SpannableString(name)
                // The match is case-sensitive and only the first occurrence is tinted; on a miss
                // tvNickname keeps the text from data binding. Example: nickname "LunaStar",
                // keyword "Star" gives a span from 4 to 8.
                val forkeyIndex = name!!.indexOf(keyword, ignoreCase = false).takeIf { it >= 0 }
                forkeyIndex?.let { start ->
                    spannableString.setSpan(
                        ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)), start,
                        start + keyword.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                    it.tvNickname.text = spannableString
                }
            }
        }
    }

    private fun followUser(item: Any?, view: View) {
        // Starts a chat with the person's uid through the view model; nothing happens when
        // viewModel is null.
        this.viewModel?.let {
            val peopleItem = item as PeopleBean?
            val userId = peopleItem?.uid
            it.startChat(userId!!)
        }
    }

    private fun openUserHome(item: Any?, view: View) {
        // Routes through ARouter to /app/UserHomeActivity with the nickname as titleName and uid
        // as userId.
        val bundle = Bundle()
        val peopleItem = item as PeopleBean?
        bundle.putString("titleName", peopleItem?.nickname)
        val userId = peopleItem?.uid
        bundle.putInt("userId", userId!!)
        ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
    }

    //进入地图，并且展示搜索人群在地图的位置
    private fun openPeopleMap(item: Any?, view: View) {
        // The bundle carries lat and lng converted to Double, uid, user_loc as address, and
        // fromType 1.
        val bundle = Bundle()
        val peopleItem = item as PeopleBean?
        bundle.putDouble("lat", peopleItem?.user_lat!!.toDouble())
        bundle.putDouble("lng", peopleItem?.user_lng!!.toDouble())
        bundle.putInt("userId", peopleItem?.uid!!)
        bundle.putString("address", peopleItem?.user_loc)
        bundle.putInt("fromType", 1)
        ARouter.getInstance().build("/app/PeopleMapActivity").with(bundle).navigation()
    }

    /**
     * Reads the search text from the host on every call, so the host must be a
     * SearchDetailActivity. The timestamp argument, not the field, is what is sent.
     */
    private fun loadData(timestamp: Int) {
        val activity = activity as SearchDetailActivity?
        keyword = activity!!.searchText
        viewModel?.searchPeopleByLocation(keyword, this.page, pageSize, timestamp, refreshLayout)
    }

    override fun initData() {
        // Uses the stored timestamp without renewing it.
        loadData(this.timestamp)
    }

    override fun onResume() {
        super.onResume()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvnetMain(event: SearchEvent) {

        // Resets to page 1 but keeps the existing timestamp, unlike onRefresh.
        this.page = 1
        initData()
    }

    companion object {

        /**
         * The attached arguments Bundle is empty; no userId or type is put into it.
         */
        fun newInstance(): SearchPeopleFragmentList {
            val fragment = SearchPeopleFragmentList()
            fragment.arguments = Bundle()
            return fragment
        }
    }


}
