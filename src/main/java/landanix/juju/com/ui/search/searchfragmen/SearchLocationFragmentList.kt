/*
 * Shows address suggestions for the search text held by the hosting SearchDetailActivity in a
 * swipe-to-refresh list. initData reads that text and asks the view model for suggestions. Results
 * come back through the addressResults observer set up in initView, which fills the adapter.
 * bindItem draws each row with its distance from the saved device location and the keyword tinted
 * in the address. A pull to refresh or a SearchEvent restarts the request, and tapping a row posts
 * its coordinates to the map and closes both search screens.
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
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.AppManager
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.UnitFormatter
import app.constants.AppConstants
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import landanix.juju.com.bean.SearchAdressBean
import landanix.juju.com.bean.event.MapGoEvent
import landanix.juju.com.bean.event.SearchEvent
import landanix.juju.com.databinding.ItemSearchaddressBinding
import landanix.juju.com.ui.search.SearchActivity
import landanix.juju.com.ui.search.SearchDetailActivity
import landanix.juju.com.ui.search.SearchlDetailViewModel

/**
 * setViewByid must run before initView, because initView dereferences refreshLayout with !! and
 * that field is only assigned in setViewByid.
 */
class SearchLocationFragmentList : BaseFragment<LayoutRecycleBinding, SearchlDetailViewModel>() {

    private var netLayout: View? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null

    private var adapter: ZBaseAdapter<SearchAdressBean>? = null
    private var userId = 0
    private var type = 0
    /**
     * Search text copied from the host activity in initData; bindItem tints its first
     * case-sensitive occurrence in each address.
     */
    private var keyword = ""
    private var loadEnabled = true
    private var pageSize = 10
    /**
     * Every path that requests data here sets this to 1 and nothing increments it, so
     * onSearchResult always takes the replace branch.
     */
    private var page = 1
    /**
     * Current Unix time in whole seconds, held as an Int; onRefresh renews it.
     */
    private var timestamp = ((System.currentTimeMillis() / 1000).toString() + "").toInt()

    /**
     * Stays null when no latitude is saved, and then rows show no distance.
     */
    private var location: LatLng? = null


    override fun initVariableId(): Int {
        return 0
    }


    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
        // isAddNetView hands this view to BaseFragment.
        netLayout = view.findViewById(R.id.fra_net);
        refreshLayout = view.findViewById(com.hyphenate.easeui.R.id.swip)
        recyclerView = view.findViewById(com.hyphenate.easeui.R.id.recycler_view)
        binding?.layoutTop?.visibility = View.GONE
    }

    override fun getChildView(inflater: LayoutInflater): Any {
        return com.hyphenate.easeui.R.layout.layout_recycle
    }

    override fun isAddNetView(): View? {
        return netLayout
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        binding?.rootLayout?.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white))
        EventBus.getDefault().register(this)
        CommonUtils.setThemeColors(refreshLayout!!)
        recyclerView?.setPadding(CommonUtils.dpToPx(15f), 0, CommonUtils.dpToPx(15f), 0)
        userId = rootBundle.getInt("userId", 0)
        type = rootBundle.getInt("type")
        // getDoubleOrDefault returns 0.0 when nothing is stored, so a latitude of exactly 0.0 is
        // treated as no saved position.
        val lat = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0.0)
        if (lat != 0.0) {
            val lng = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0.0)
            location = LatLng(lat, lng)
        }

        refreshLayout!!.setOnRefreshListener { onRefresh() }

        adapter = ZBaseAdapter<SearchAdressBean>(R.layout.item_searchaddress)
        // Each row is bound by bindItem, which receives the item untyped and casts it.
        adapter!!.setConverter { helper, item -> bindItem(helper, item) }


        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter

        // Starting with an empty list lets the empty view set below show until the first result
        // arrives.
        adapter?.setNewInstance(null)
        val noEmpty = NoEmpty(mContext)

        // The 15dp side margins match the recycler's side padding, so the empty view lines up
        // with the rows.
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams.setMargins(CommonUtils.dpToPx(15f), 0, CommonUtils.dpToPx(15f), 0)
        noEmpty.getLlRoot().setLayoutParams(layoutParams);
        noEmpty.llRoot.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white))

        noEmpty.setImageDrawable(R.mipmap.img_nosearch)
        noEmpty.setTvTextTip("小距什么也没搜到\n呜呜呜～")
        adapter?.setEmptyView(noEmpty)

        // Results for requestSuggestion are delivered here; the observer follows this fragment's
        // lifecycle.
        viewModel?.addressResults?.observe(this) { pair -> onSearchResult(pair) }

    }


    /**
     * Renews the timestamp and restarts from page 1, then requests through initData.
     */
    private fun onRefresh() {
        timestamp = ((System.currentTimeMillis() / 1000).toString() + "").toInt()
        this.page = 1
        initData()
    }

    /**
     * Page 1 replaces the whole list, any later page appends. loadMoreEnd(true) asks the adapter
     * library to hide its end-of-list footer.
     */
    private fun onSearchResult(pair: Pair<*, *>?) {

        if (this.page == 1) {
            this.adapter?.setNewInstance(pair!!.second as MutableList<SearchAdressBean>?)
        } else {
            this.adapter?.addData(pair!!.second as Collection<SearchAdressBean>)
        }

        this.adapter?.loadMoreModule?.loadMoreEnd(true)
        this.adapter?.loadMoreModule?.loadMoreComplete()
    }

    /**
     * Distance comes from Baidu DistanceUtil between the saved location and the row's coordinates,
     * formatted by UnitFormatter and put into the distance_you string.
     */
    private fun bindItem(helper: BaseViewHolder, item: Any?) {

        helper.getBinding<ItemSearchaddressBinding>()?.let {
            val bean = item as SearchAdressBean
            it.setBean(bean)
            location?.let { loc ->
                val distance = DistanceUtil.getDistance(loc, LatLng(bean.latitude, bean.longitude))
                it.tvDistance.text = String.format(getString(R.string.distance_you), UnitFormatter.formatDistance(distance))
            }

            val addressName = bean.key
            if (!CommonUtils.isEmptyOrNull(addressName)) {
                val spannableString = SpannableString(addressName)
                // The search is case-sensitive and finds the first match; -1 becomes null through
                // takeIf, so on a miss no span is set and tvAddress keeps the text the data
                // binding gave it. Example: key "Central Park", keyword "Park" gives start 8 and a
                // tinted span from 8 to 12.
                val forkeyIndex = addressName?.indexOf(keyword, ignoreCase = false)?.takeIf { it >= 0 }
                forkeyIndex?.let { start ->
                    spannableString.setSpan(
                        ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)),
                        start,
                        start + keyword.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    );
                    it.tvAddress.text = spannableString
                }
            }
            // The listener is set again on every bind so a recycled row always opens its current
            // bean.
            it.layoutItem.setOnClickListener { v -> onItemClick(bean, v) }
        }

    }

    /**
     * Posts 4 on CHANGE_TAB through LiveDataBus and a MapGoEvent with the row's coordinates
     * through EventBus. It then finishes SearchActivity through AppManager and this fragment's own
     * activity, so both posts are sent before either screen closes.
     */
    private fun onItemClick(item: SearchAdressBean,view: View){
        val location = LatLng(item.latitude, item.longitude)
        LiveDataBus.get().with(AppConstants.CHANGE_TAB)
            .postValue(4)
        EventBus.getDefault().post(MapGoEvent(location))
        AppManager.getInstance().finishActivity(SearchActivity::class.java)
        mActivity.finish()
    }

    /**
     * The host must be a SearchDetailActivity, otherwise the !! throws. The refresh spinner is
     * stopped right after the request is sent, not when results arrive.
     */
    override fun initData() {
        val activity = activity as SearchDetailActivity?
        keyword = activity!!.searchText
        viewModel?.requestSuggestion(this.keyword)
        refreshLayout?.isRefreshing = false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Runs on the main thread for each SearchEvent received while registered, and queries again
     * with the host's current search text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvnetMain(event: SearchEvent) {

        this.page = 1
        initData()
    }

    companion object {

        /**
         * The attached arguments Bundle is empty; no userId or type is put into it.
         */
        fun newInstance(): SearchLocationFragmentList {
            val fragment = SearchLocationFragmentList()
            fragment.arguments = Bundle()
            return fragment
        }
    }


}
