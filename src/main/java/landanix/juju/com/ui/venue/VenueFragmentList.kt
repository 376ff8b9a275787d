/*
 * Shows a paged, pull-to-refresh list of venues for the user id given in the fragment arguments.
 * Each row shows the venue, its distance from a cached location and the avatars of users who want
 * to go. initView reads the arguments and cached coordinates, builds the adapter and empty view,
 * and wires refresh and load-more; initData then sends the first request. requestVenues shares
 * page, pageSize and requestTime with onRefresh and onLoadMore: a refresh resets page to 1 and
 * takes a new timestamp, and load-more advances the page and reuses the timestamp. When the list
 * belongs to the logged-in user, a VENUE_REMOVED bus event removes the matching row.
 */
package landanix.juju.com.ui.venue

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeui.R
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.databinding.LayoutRecycleBinding
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.UnitFormatter
import de.hdodenhof.circleimageview.CircleImageView
import app.constants.AppConstants
import app.api.ApiService
import network.ApiClient
import network.ResponseObserver
import org.greenrobot.eventbus.EventBus
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.trello.rxlifecycle3.android.FragmentEvent
import com.alibaba.android.arouter.launcher.ARouter
import landanix.juju.com.bean.VenueBean
import landanix.juju.com.databinding.ItemSearchtandianBinding

@Route(path = "/app/VenueFragmentList")
class VenueFragmentList : BaseFragment<LayoutRecycleBinding, BaseViewModel>() {

    /**
     * Null when no cached latitude was found; rows then show an empty distance.
     */
    var location: LatLng? = null

    private var netErrorView: View? = null
    private var refreshLayout: SwipeRefreshLayout? = null

    private var recyclerView: RecyclerView? = null

    var adapter: ZBaseAdapter<VenueBean>? = null

    /**
     * 用户id
     */
    private var userId: Int = 0

    private var type: Int = 0
    private var firstPage = true
    private var pageSize = 10
    private var page: Int = 1
    /**
     * 请求时间戳（秒），刷新时更新
     */
    private var requestTime: Int = "${System.currentTimeMillis() / 1000}".toInt()

    override fun initVariableId(): Int {
        return 0
    }

    override fun getChildView(inflater: LayoutInflater): Any? {
        return R.layout.layout_recycle
    }

    override fun initData() {
        // The first request goes out with page 1 and the timestamp taken when the fragment was
        // created.
        requestVenues(requestTime)
    }

    @SuppressLint("ResourceAsColor")
    override fun initView() {
        // refreshLayout and recyclerView are looked up in setViewByid, so this relies on that
        // method having run first.
        CommonUtils.setThemeColors(refreshLayout!!)
        recyclerView?.setPadding(CommonUtils.dpToPx(15F), 0, CommonUtils.dpToPx(15F), 0)

        userId= rootBundle.getInt("userId",0)
        type = rootBundle.getInt("type")
        // 读取缓存的定位
        val latitude = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0.0)
        // A stored latitude of exactly 0.0 counts as no location, because 0.0 is also the default
        // when nothing is stored.
        if (latitude != 0.0) {
            val longitude = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0.0)
            location = LatLng(latitude, longitude)
        }
        adapter = ZBaseAdapter(landanix.juju.com.R.layout.item_searchtandian)
        adapter?.setConverter { holder, item -> bindItem(holder, item) }

        refreshLayout!!.setOnRefreshListener { onRefresh() }


        adapter!!.loadMoreModule.setOnLoadMoreListener { onLoadMore() }

        recyclerView?.addItemDecoration(Divider.builder().color(mContext.getResources().getColor(com.hyphenate.easeim.R.color.app_background))
            .height(CommonUtils.dpToPx(10F)).build())
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        recyclerView?.adapter = adapter

        // Starts with no data, so the empty view set below can show until a response fills the
        // list.
        adapter?.setNewInstance(null)
        val noEmpty = NoEmpty(mContext)
        noEmpty.llRoot.setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white))
        noEmpty.setImageDrawable(landanix.juju.com.R.mipmap.ic_empty_bg)
        noEmpty.setTvTextTip(getString(landanix.juju.com.R.string.empty_venue))
        adapter?.setEmptyView(noEmpty)

        // Removal events are only observed when the list shows the logged-in user's own venues; a
        // userId of 0 never subscribes.
        if (userId != 0 && BaseApplication.getApplication().userStorage.getUserId() ==userId){
            LiveDataBus.get().with(AppConstants.VENUE_REMOVED).observe(this, Observer { venueId ->
                removeVenueItem(venueId)
            })
        }

    }


    private fun bindItem(holder: BaseViewHolder, item: Any?) {
        val bind = holder.getBinding<ItemSearchtandianBinding>()
        if (bind != null) {
            val data = item as VenueBean
            bind.setBean(data)

            bind.itemLayout.setOnClickListener { onItemClick(data, it) }
            val current = location
            if (current != null) {
                // Straight-line distance between the cached location and the venue's coordinates,
                // formatted by UnitFormatter into the distance_you string.
                val distance: Double = DistanceUtil.getDistance(current, LatLng(data.venue_lat.toDouble(), data.venue_lng.toDouble()))
                bind.tvDistance.text = String.format(getString(landanix.juju.com.R.string.distance_you), UnitFormatter.formatDistance(distance))
            } else {
                // Cleared so that a recycled row does not keep another venue's distance.
                bind.tvDistance.text = ""
            }

            // 显示想去用户的头像
            // Clears earlier avatars so a rebound row does not pile them up; one LayoutParams
            // object is shared by every avatar.
            bind.llAvatars.removeAllViews()
            if (!CommonUtils.isListEmpty(data.expect_list) ) {
                val avatarParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                avatarParams.width = CommonUtils.dpToPx(18F)
                avatarParams.height = CommonUtils.dpToPx(18F)
                // Width and height go through dpToPx from 18 dp, while the right margin of 10 is
                // passed as raw pixels.
                avatarParams.setMargins(0, 0, 10, 0)
                bind.llAvatars.setVisibility(View.VISIBLE)
                data.expect_list.forEach { value ->
                    val img = CircleImageView(mContext)
                    ImageLoader.loadImageOrDefault(value.avatar, img)
                    img.layoutParams = avatarParams
                    bind.llAvatars.addView(img)
                }
            }
        }
    }


    private fun onItemClick(data: VenueBean, view: View) {
        // VenueDetailActivity reads this "vid" extra in its initParams.
        ARouter.getInstance().build("/app/VenueDetailActivity").withInt("vid", data.vid).navigation()
    }


    private fun requestVenues(timestamp: Int) {
        ApiClient.getInstance().create(ApiService::class.java)
            .getUserVenueList(userId,page, pageSize, timestamp)
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(activity)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<ArrayList<VenueBean>>() {
                override fun onSuccess(response: ArrayList<VenueBean>) {
                    refreshLayout?.setRefreshing(false)
                    // Page 1 (first load or refresh) replaces the list; later pages are appended.
                    if (page == 1) {
                        adapter?.setNewInstance(response)
                    } else {
                        adapter?.addData(response)
                    }

                    // With pageSize 10, a response of 7 marks the end of the data, while exactly
                    // 10 keeps load-more on, so a final full page costs one more request that
                    // returns fewer items.
                    if (response.size < pageSize) {
                        if (adapter != null) {
                            adapter?.loadMoreModule?.loadMoreEnd(false)
                        }
                    } else {
                        if (adapter != null) {
                            adapter?.loadMoreModule?.loadMoreComplete()
                        }
                    }
                }

                // The spinner stops and load-more is marked failed. The page number advanced in
                // onLoadMore is stepped back so a retry asks for the same page.
                override fun onFailing(e: Throwable) {
                    super.onFailing(e)
                    refreshLayout?.setRefreshing(false)
                    if (page > 1) {
                        page--
                    }
                    if (adapter != null) {
                        adapter?.loadMoreModule?.loadMoreFail()
                    }
                }
            })
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard skips unregistering when nothing registered this fragment with EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }

    @SuppressLint("ResourceAsColor")
    override fun setViewByid(view: View) {
        netErrorView = view.findViewById(com.hyphenate.easeim.R.id.fra_net)
        refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swip)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        // The shared recycle layout's top bar is hidden for this list.
        binding?.layoutTop?.setVisibility(View.GONE)


    }

    override fun isAddNetView(): View? {
        // Returns the view found in setViewByid; null if the layout has no such id.
        return netErrorView;
    }

    // 加载更多
    private fun onLoadMore() {
        // Advanced before the request; onFailing steps it back if the request fails.
        page++
        adapter?.loadMoreModule?.isEnableLoadMore = true
        // Every page after the first is requested with the timestamp of the last refresh, not a
        // new one.
        requestVenues(requestTime)

    }

    private fun removeVenueItem(venueId: Any?) {
        // Adapter positions count header views, so a data index is offset by headerLayoutCount;
        // with one header, a match at index 2 removes position 3.
        val headerSize = adapter!!.headerLayoutCount
        val alldata: List<VenueBean> = adapter!!.data

        // Payloads that are not Int are ignored, and only the first row with a matching vid is
        // removed.
        if (venueId is Int) {
            for (index in 0 until alldata.size) {
                if (venueId == alldata[index].vid) {
                    adapter?.removeAt(headerSize + index)
                    return
                }
            }
        }
    }

    /**
     * 下拉刷新
     */
    private fun onRefresh() {
        // A new timestamp together with page 1 makes the next response replace the whole list.
        requestTime = "${System.currentTimeMillis() / 1000}".toInt()
        page = 1
        requestVenues(requestTime)
    }

    companion object



}
