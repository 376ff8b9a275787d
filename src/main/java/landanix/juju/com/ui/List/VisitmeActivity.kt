/*
 * Shows a paged list of profile visitors, either the signed-in user's own or those of another user
 * whose id arrives in the launch bundle, together with today's and total visit counts. initView
 * builds the adapter, the refresh and load-more handlers and the row converter, then fetches the
 * counts. initData2 fetches one page using the shared pageNum, pageSize and requestTime fields;
 * its callbacks replace or append rows and tell the load-more footer whether more pages remain.
 * How rows and the empty view look and behave depends on the stored user's is_vip flag. A
 * LiveDataBus event flips that flag after a purchase and redraws both.
 */
package landanix.juju.com.ui.List

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DateUtils2
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.UnitFormatter
import storage.UserStorage
import network.ApiClient
import network.ResponseObserver
import loadmore.LoadMoreView
import com.trello.rxlifecycle3.android.ActivityEvent
import com.alibaba.android.arouter.launcher.ARouter
import app.api.ApiService
import org.json.JSONObject
import landanix.juju.com.bean.CommentBean
import landanix.juju.com.bean.VisitmeBean
import landanix.juju.com.databinding.ActivityVisitmemeBinding
import landanix.juju.com.databinding.ItemVisitmeBinding
import landanix.juju.com.popup.PopupwVip
import landanix.juju.com.ui.search.SearchlDetailViewModel

@Route(path = "/app/VisitmeActivity")
class VisitmeActivity :
     BaseActivity<ActivityVisitmemeBinding, SearchlDetailViewModel>(){
    /**
     * Created by the first showVipPopup call and reused on later calls.
     */
    var vipPopup: PopupwVip? = null
    /**
     * Stays null unless a nonzero latitude was saved; the row converter passes it to DistanceUtil
     * as it is.
     */
    var userLocation: LatLng? = null
    var adapter: ZBaseAdapter<VisitmeBean>? = null
    /**
     * Assigned only by showEmptyState, which is why the purchase observer checks isInitialized
     * before using it.
     */
    lateinit var noEmpy: View
    private var phone: String = ""
    /**
     * Also marks the end of paging: a page returning fewer than this many items stops load-more.
     */
    private var pageSize = 12
    /**
     * One-based; page 1 replaces the list, while higher pages append to it.
     */
    private var pageNum = 1
    private var comments: ArrayList<CommentBean> = ArrayList<CommentBean>()
    /**
     * Seconds since the epoch, sent with every page request. It is reset in initView and on pull
     * to refresh, and stays fixed while further pages load.
     */
    private var requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
    val userStorage: UserStorage = BaseApplication.getApplication().userStorage
    /**
     * 0 means the signed-in user's own visitors; a positive id switches the title and empty text
     * to the TA wording.
     */
    var targetUserId = 0
    override fun getTitleText() = "我的访客"

    /**
     * Requests the visit counts behind a loading dialog and writes today_num into subtitleView and
     * total_num into titleView. Keys missing from the response become 0 through optInt, and a
     * response that fails to parse leaves both views unchanged. Called when the screen opens and
     * on every pull to refresh.
     */
    fun loadVisitStats() {
        ApiClient.getInstance().create(ApiService::class.java)
                .getVisitorCount()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getContext())))
                .compose(RxSchedulers.normalTrans<Any>())
                .subscribe(object : ResponseObserver<Any>() {
                    override fun onFailing(e: Throwable) {
                        super.onFailing(e)
                    }

                    override fun onSuccess(o: Any) {
                        try {
                            // The response object is turned back into text so that it can be read
                            // as JSON.
                            val json = JSONObject(o.toString())
                            val todayNum = json.optInt("today_num")
                            val totalNum = json.optInt("total_num")
                            binding?.subtitleView?.setText("" + todayNum)
                            binding?.titleView?.setText("" + totalNum)
                        } catch (e: Exception) {
                        }
                    }
                })

    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_visitmeme
    }

    /**
     * Builds the empty view for a first page with no visitors: a nickname greeting, a zero-count
     * line and the user's avatar. Stored in noEmpy so that the purchase observer can reload the
     * avatar later.
     */
    fun showEmptyState() {
        val inflate: View = layoutInflater.inflate(R.layout.layout_no_custom_empty_user, null)
        noEmpy = inflate
        val tv = inflate.findViewById<TextView>(R.id.tv_tip1)!!
        tv.setText("Hi," + userStorage.getUserInfo().nickname)
        var text = SpannableString("有0人来看过你")
        if (targetUserId > 0) {
            text = SpannableString("有0人来看过TA")
        }
        // Span 1..3 (end exclusive) covers the characters at indices 1 and 2. In "有0人来看过你" that is
        // "0人", which is coloured colorPrimary.
        text.setSpan(
            ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)),
            1, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val tv2 = inflate.findViewById<TextView>(R.id.tv_tip2)!!
        tv2.setText(text)
        // VIP users get the plain avatar load; everyone else gets the rounded load with radius 10.
        if (userStorage.getUserInfo().is_vip == 1) {
            ImageLoader.loadImageOrDefault(
                BaseApplication.getApplication().userStorage.getUserInfo().avatar,
                inflate.findViewById<View>(R.id.img_empty) as ImageView
            )
        } else {
            ImageLoader.loadRoundedImage(
                BaseApplication.getApplication().userStorage.getUserInfo().avatar,
                inflate.findViewById<View>(R.id.img_empty) as ImageView, 10
            )
        }
        // Replaces the NoEmpty placeholder that initView installed.
        adapter?.setEmptyView(inflate)
    }

    fun showVipPopup() {
        if (vipPopup == null) vipPopup = PopupwVip(getContext())
        vipPopup?.setPopupGravity(Gravity.BOTTOM)!!.showPopupWindow()
    }

    /**
     * Loads page pageNum of targetUserId's visitors for the fixed requestTime. The bundle argument
     * is not read, so the refresh and load-more handlers pass null. Both callbacks stop the
     * pull-to-refresh spinner.
     */
    override fun initData2(bundle: Bundle?) {
        ApiClient.getInstance().create(ApiService::class.java)
                .getVisitors(targetUserId, pageNum, pageSize, requestTime)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getContext())))
                .compose(RxSchedulers.normalTrans<ArrayList<VisitmeBean>>())
                .subscribe(object : ResponseObserver<ArrayList<VisitmeBean>>() {
                    override fun onFailing(e: Throwable) {
                        super.onFailing(e)
                        binding!!.swipeRefreshLayout.isRefreshing = false
                        // A failed later page rolls the page number back so a retry asks for the
                        // same page, and the footer offers the retry.
                        if (pageNum > 1) {
                            pageNum--
                            adapter?.loadMoreModule?.loadMoreFail()
                        }
                    }

                    override fun onSuccess(data: ArrayList<VisitmeBean>) {
                        binding!!.swipeRefreshLayout.isRefreshing = false
                        // A first page replaces all rows, so a refresh drops any pages loaded
                        // earlier.
                        if (pageNum == 1) {
                            adapter?.setNewInstance(data)
                            if (CommonUtils.isListEmpty(data)) {
                                showEmptyState()
                            }
                        } else {
                            adapter?.addData(data)

                        }
                        // With pageSize 12, a page of 12 items calls loadMoreComplete and paging
                        // continues. A page of 7 calls loadMoreEnd and no further pages are
                        // requested.
                        if (data?.size!! < pageSize) {
                            adapter?.loadMoreModule?.loadMoreEnd(false)
                        } else {
                            adapter?.loadMoreModule?.loadMoreComplete()
                        }
                    }
                })
    }

    override fun initView() {
        // Sends an analytics event when the page opens.
        CommonUtils.trackEvent("33", "\$my_visitor_page", 1)
        findViewById<View>(com.hyphenate.easecallkit.R.id.rl_back)!!
            .setBackgroundColor(ColorUtils.getColor(com.hyphenate.easecallkit.R.color.white))
        // Taken here as well, so the first page is tied to the moment the screen was built.
        requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
        if (targetUserId > 0) {
            getLayoutTop()?.setTitle("TA的访客")
        }
        // the stored position is only used once a latitude has been saved
        val latitude = KvStore.getInstance().getDouble(KvStore.KEY_LATITUDE, 0.0)
        if (latitude != 0.0) {
            val longitude = KvStore.getInstance().getDouble(KvStore.KEY_LONGITUDE, 0.0)
            userLocation = LatLng(latitude, longitude)
        }
        if (userStorage.getUserInfo().is_vip == 1) {
            (binding as ActivityVisitmemeBinding?)?.roundTextView?.setText("VIP续费")
        } else {
            (binding as ActivityVisitmemeBinding?)?.roundTextView?.setText("开通VIP会员  解锁访客信息")
        }
        adapter = ZBaseAdapter<VisitmeBean>(R.layout.item_visitme)
        adapter!!.loadMoreModule?.loadMoreView = LoadMoreView()
        // Keeps the footer from requesting page 2 while the rows loaded so far do not fill the
        // screen.
        adapter!!.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        adapter!!.loadMoreModule?.setOnLoadMoreListener {
            val data = adapter?.data
            if (data != null) {
                // The page number is raised before the request; onFailing lowers it again when a
                // page above 1 fails.
                pageNum++
                initData2(null)
            }
        }
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            // Refresh takes a new requestTime, goes back to page 1 and reloads the counts
            // alongside the list.
            requestTime = ("" + System.currentTimeMillis() / 1000).toInt()
            pageNum = 1
            initData2(null)
            loadVisitStats()
        }
        // Runs for every bound row and fills it from the VisitmeBean, reading the VIP flag at bind
        // time.
        adapter?.setConverter { holder, item ->
            var binding = holder.getBinding<ItemVisitmeBinding>()
            if (binding != null) {
                var data = item as VisitmeBean
                binding!!.setBean(data)
                binding!!.setIsVip(userStorage.getUserInfo().is_vip)
                // The visitor's lat and lng are parsed from their stored values; a null value
                // throws at the !! operator. The result is passed to UnitFormatter.formatDistance
                // below.
                val distance = DistanceUtil.getDistance(
                    userLocation,
                    LatLng(data.getLat()!!.toDouble(), data.getLng()!!.toDouble())
                )

                if (userStorage.getUserInfo().is_vip == 1) {
                    ImageLoader.loadImageOrDefault(data?.avatar, binding?.img)
                } else {
                    ImageLoader.loadRoundedImage(data?.avatar, binding?.img, 10)
                }
                // Shows the age in years computed from the birthday timestamp, then 岁, a
                // full-width comma and the formatted distance.
                binding?.valueTextView?.setText(
                    "" + DateUtils2.getAgeYears(
                        data.birthday.toLong()
                    ) + "岁" + "，" + UnitFormatter.formatDistance(distance)
                )

                // add_time is treated as a timestamp and shown as a relative time after the 最近访问
                // label.
                binding?.tvTime?.setText("最近访问：" + DateUtils2.formatRelativeTime(data.add_time.toLong()))
                val binding2 = binding
                // The VIP check runs when the row is tapped, not when it is bound. VIP users open
                // the visitor's home page with nickname and uid; other users get the VIP popup.
                binding2.itemLayout.setOnClickListener(View.OnClickListener { view ->
                    var data = data as VisitmeBean

                    if(userStorage.getUserInfo().is_vip == 1){
                        val bundle = Bundle()
                        bundle.putString("titleName", data?.nickname)
                        bundle.putInt("userId", data.uid)
                        ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
                    }else{
                        showVipPopup()
                    }
                })
            }
        }
        val inflateEm = layoutInflater.inflate(R.layout.layout_no_custom_empty, null)
        val tv2 = inflateEm.findViewById<TextView>(R.id.tv_tip2)!!
        tv2.setText(getString(R.string.txt_nonetwork));
        inflateEm.findViewById<ImageView>(R.id.img_empty)!!.setImageResource(R.mipmap.ic_nonetwork)

        // Placeholder shown until a first page arrives; showEmptyState swaps it when that page is
        // empty.
        adapter?.setEmptyView(NoEmpty(getContext()))
        binding?.recyclerView?.layoutManager = LinearLayoutManager(getContext())
        binding?.recyclerView?.adapter = adapter

        // Fades the list's edges over a length of 150.
        binding?.recyclerView?.setFadingEdgeLength(150)
        binding?.recyclerView?.setHorizontalFadingEdgeEnabled(true)

        // Loads the counts once when the screen opens; refresh reloads them later.
        loadVisitStats()
    }


    /**
     * Reads the launch extras. A missing userId leaves targetUserId at 0, which means the
     * signed-in user's own visitors.
     */
    override fun initParams() {
        phone = rootBundle.getString("phone", "")
        targetUserId = rootBundle.getInt("userId", 0)
    }

    override fun getVariableId(): Int {
        return 0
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

    override fun getTargetView(): View? {
        return null
    }


    override fun initEvent() {
        // The info icon explains that today's count covers visitors between 0:00 and 24:00 of the
        // current day.
        binding?.imageView?.setOnClickListener(View.OnClickListener { view ->
            ToastUtils.showLong(
                "今日0-24点访问过你的主页的用户"
            )
        })
        // The bottom button logs an event and opens the VIP popup whether or not the user is
        // already VIP.
        binding?.roundTextView?.setOnClickListener(View.OnClickListener { view ->
            CommonUtils.trackEvent("34", "\$visitor_page_bottom", 1)

            showVipPopup()
        })
        // Listens on the appbyvip channel; the observer follows this activity's lifecycle.
        LiveDataBus.get()
            .with("appbyvip")
            .observe(getContext() as AppCompatActivity, object : Observer<Any> {
                override fun onChanged(aBoolean: Any) {
                    // Only a Boolean true payload counts; any other value is ignored.
                    if ((aBoolean is Boolean) && aBoolean == true) {
                        // Writes the flag straight into the stored user info. notifyDataSetChanged
                        // then reruns the converter, so rows switch their avatar loading and tap
                        // behaviour.
                        userStorage.getUserInfo().is_vip = 1

                        adapter?.notifyDataSetChanged()
                        (binding as ActivityVisitmemeBinding?)?.roundTextView?.setText("VIP续费")
                        // the custom empty view only exists after an empty first page was shown
                        if (::noEmpy.isInitialized) {
                            if (userStorage.getUserInfo().is_vip == 1) {
                                ImageLoader.loadImageOrDefault(
                                    BaseApplication.getApplication().userStorage.getUserInfo().avatar,
                                    noEmpy.findViewById<ImageView>(R.id.img_empty)
                                )
                            } else {
                                ImageLoader.loadRoundedImage(
                                    BaseApplication.getApplication().userStorage.getUserInfo().avatar,
                                    noEmpy.findViewById<ImageView>(R.id.img_empty), 10
                                )
                            }
                        }
                    }
                }

            })
    }


}
