/*
 * Shows nearby people as markers on a Baidu map and keeps the map, the device location and a side
 * list in step. initView must run first: it assigns the lateinit map fields, configures the map,
 * registers every observer and listener, and starts a delayed location check and a five-minute
 * poll. A map move that finishes while isMapStable is true asks the view model for people inside
 * the visible bounds. The view model publishes the result on mapPeopleLive, and onMapPeopleChanged
 * turns it into markers whose icons are then replaced through MarkerViewCallback implementations.
 * markerList, isMapStable, isPairDialogShowing, isAutoCenter, isFirstSelect and the persisted
 * locationState are shared by all of these paths.
 */
package landanix.juju.com.ui.homemap

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextureMapView
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.hyphenate.easeim.section.chat.activity.CallRoomActivity
import com.hyphenate.easeim.section.contact.activity.ChatRoomContactManageActivity
import com.umeng.analytics.MobclickAgent
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.event.ReFreshLoginEvent
import com.brivolix.baselibary.interfaces.PermissionResult
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.receivers.JGPenetrateReciiver
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.base.BaseFragment
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.KvStore
import app.constants.AppConstants
import app.dialog.PermissionDialogs
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.Observable
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import landanix.juju.com.BR
import landanix.juju.com.R
import landanix.juju.com.bean.MapPeopleBean
import landanix.juju.com.bean.event.MapGoEvent
import landanix.juju.com.databinding.FragmentHomemapBinding
import landanix.juju.com.ui.MainActivity
import landanix.juju.com.ui.search.SearchActivity
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * Registers the fragment with the router under this path so it can be looked up by that string.
 */
@Route(path = "/app/HomeMapFragment")
class HomeMapFragment : BaseFragment<FragmentHomemapBinding, HomeMapViewModel>() {

    companion object {
        fun newInstance() = HomeMapFragment()
    }

    // ==================== Fields ====================

    // 地图
    private lateinit var mapView: TextureMapView
    /**
     * Taken from mapView.map in initView; every overlay, listener and camera call goes through it,
     * so none of them may run before initView.
     */
    private lateinit var baiduMap: BaiduMap
    /**
     * Built lazily by startLocation and torn down in onDestroyView, where it is unregistered,
     * stopped and nulled, so the next startLocation builds a fresh client.
     */
    private var locationClient: LocationClient? = null

    // 定位
    private var bdLocation: BDLocation? = null
    /**
     * Seeded in initMap from the stored coordinates when the saved latitude is non-zero, then
     * replaced on every successful fix in onLocation; used to place the own-position marker and to
     * recentre.
     */
    var currentLatLng: LatLng? = null

    // 地图Marker
    private var myMarker: Marker? = null
    /**
     * People markers in insertion order. Their indices are read as the same positions the view
     * model reports through scrollPositionLive, centerIndex and previousCenterIndex, and they also
     * feed the oldest-first trimming in onMapPeopleChanged.
     */
    private val markerList: ArrayList<Marker> = arrayListOf()

    // 地图状态
    var isMapStable = true              // 地图是否静止
    /**
     * Set to true by the locate button for filter values 0, 4 and 5. While it is true, the next
     * fix recentres at zoom, and the next people result clears the map and may zoom out. It is
     * also passed on with each people request. onMapPeopleChanged resets it to false unless it
     * returns early to zoom out.
     */
    var isPairDialogShowing = false
    /**
     * Passed to scrollToMarker; set back to true for every new people result or bounds change, and
     * cleared after a detail is shown.
     */
    private var isFirstSelect = true             // 是否第一次选择
    /**
     * While true, the first scrollPositionLive change only clears this flag and does not move the
     * map. It also lets onMapPeopleChanged open the detail for the first marker.
     */
    var isAutoCenter = true
    /**
     * Zoom used when centring on the own position. Each sparse result in onMapPeopleChanged lowers
     * it by 2, e.g. 18 → 16 → 14 → 12 → 10, and it stops once it is no longer above 10.
     */
    var zoom = 18f
        private set
    /**
     * 2 * 60 * 1000 = 120000 ms, passed to setScanSpan as the interval between location fixes.
     */
    private var scanSpan = 2 * 60 * 1000
    /**
     * "0" is the default before any decision, "1" is set once location is started, and "2" after
     * the GPS prompt listener runs or permission is denied. It is persisted under
     * HOMELOCATIONPERSION and reloaded in initView.
     */
    var locationState = "0"              // 定位状态

    // ==================== BaseFragment 抽象方法 ====================

    override fun getChildView(inflater: LayoutInflater): Any = R.layout.fragment_homemap

    /**
     * Binding variable id under which the view model is handed to the layout.
     */
    override fun initVariableId(): Int = BR.viewModel

    override fun initData() = Unit

    override fun isAddNetView(): View? = null

    // ==================== Public Methods ====================

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMain(mapGoEvent: MapGoEvent) {
        // EventBus delivers on the main thread, so the 500 ms wait happens on a separate thread.
        // The animation then returns to the UI thread at zoom 16, with isMapStable true so that
        // the finished move reloads people for the new area.
        thread {
            Thread.sleep(500)
            mActivity.runOnUiThread {
                isMapStable = true
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(mapGoEvent.latLng, 16f))
            }
        }
    }

    override fun initView() {
        binding?.actionButton?.setOnClickListener { onCallClick(it) }
        // The root is non-null here; its whole view hierarchy is written to the log.
        val view = binding!!.root
        logViewTree(view)
        // Read before the delayed showDelayedLocation runs, which branches on this value.
        locationState = KvStore.getInstance().decodeString(KvStore.HOMELOCATIONPERSION, "0")
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it already happened.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Privacy consent is set before the map object is obtained and configured below.
        SDKInitializer.setAgreePrivacy(BaseApplication.getContext(), true)
        // Both lateinit map fields are assigned here; initMap and every listener below rely on
        // them.
        mapView = binding!!.bmapView
        baiduMap = mapView.map
        initMap()
        viewModel?.setupRecyclerView(binding?.listView)
        // Only the zoom changes to 15; the centre chosen in initMap stays.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15f))
        binding?.centerImage?.setOnClickListener { onLocationButtonClick(it) }
        binding?.leftFrame?.setOnClickListener { onNoop(it) }
        binding?.leftImage?.setOnClickListener { onFilterClick(it) }
        binding?.subtitleText?.setOnClickListener { onSearchClick(it) }
        viewModel?.userListLive?.observe(this) { onUserListLoaded(it) }
        viewModel?.scrollPositionLive?.observe(this) {
            onNowSelectChanged(it)
        }
        // Returning true consumes the click. Only markers that addMarker tagged "titlepeopel" open
        // the detail, and the own-position marker is created non-clickable. Setting isMapStable to
        // false keeps the camera move caused by the selection from reloading people.
        baiduMap.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(maker: Marker): Boolean {
                maker.isPerspective()
                isMapStable = false
                if ("titlepeopel" == maker.extraInfo?.getString("type", "")) {
                    //普通点的标记时的操作
                    showPeopleDetail(maker)
                } else if ("titlevuen" == (maker.extraInfo?.getString("type", "")
                        ?: "")
                ) {
                }
                return true
            }
        })
        baiduMap.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            /**
             * 手势操作地图，设置地图状态等操作导致地图状态开始改变。
             * @param status 地图状态改变开始时的地图状态
             */
            override fun onMapStatusChangeStart(status: MapStatus?) {}

            /**
             * 地图状态变化中
             * @param status 当前地图状态
             */
            override fun onMapStatusChange(status: MapStatus?) {}

            /**
             * 地图状态改变结束
             * @param status 地图状态改变结束后的地图状态
             */
            override fun onMapStatusChangeFinish(status: MapStatus?) {
                // Moves started by this class with isMapStable false skip one reload, then the
                // flag is reset. Otherwise the southwest and northeast corners of the visible
                // bounds are sent, together with isPairDialogShowing.
                if (isMapStable) {
                    val bound = status?.bound
                    viewModel?.loadMapPeople(bound?.southwest, bound?.northeast, isPairDialogShowing)
                }
                isMapStable = true
            }

            // This overload, which also receives a reason, hides the detail panel at the start of
            // a move, subject to the isMapStable guard inside hideRightFrame.
            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
                hideRightFrame()
            }
        })
        // Any change of the zoom filter removes all people markers; the emitted value itself is
        // not used.
        viewModel?.zoomFilterLive?.observe(this) { onClearMarkers(it) }
        viewModel?.visibleBoundsLive?.observe(this) {
            onVisibleBoundsChanged(it)
        }
        viewModel?.mapPeopleLive?.observe(this) { onMapPeopleChanged(it) }
        // Login refreshes reload user state and nearby users, and re-trigger location when it was
        // started before.
        LiveDataBus.get().with(AppConstants.REFRESH_LOGIN, ReFreshLoginEvent::class.java).observe(this) {
            onReFreshLogin(it)
        }
        LiveDataBus.get().with(JGPenetrateReciiver.refreshInfoKey).observe(this) { onLoginRefreshed(it) }
        LiveDataBus.get().with("appbyvip").observe(this) { onAppVipChanged(it) }
        LiveDataBus.get().with(AppConstants.GPS_STATE_CHANGED).observe(this) { onGpsChanged(it) }
        // Waits 1.5 s off the main thread, then runs the startup location logic on the UI thread.
        // lifecycleScope cancels it if the fragment's lifecycle ends first.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1500)
            mActivity.runOnUiThread { showDelayedLocation() }
        }
        // The first tick comes after 3 s and the next every 300 s. The poll stops when the host
        // activity is destroyed, so the cast requires a BaseActivity host.
        Observable.interval(3, 300, TimeUnit.SECONDS)
            .compose((mActivity as BaseActivity<*, *>).bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver())
            .subscribe { onPollTick(it) }
    }

    /**
     * With state "0", the permission dialog is shown (except for one app channel) and the locate
     * button is clicked. With "1", only the click happens. With "2", nothing happens, so a user
     * who declined is not prompted again on startup.
     */
    private fun showDelayedLocation() {
        binding?.leftFrame?.visibility = View.GONE
        if ("0" == locationState) {
            if (BaseApplication.getApplication().getAppVersionChannel() != "xiaomi") {
                PermissionDialogs.showLocationPermission(mContext)
            }
            binding?.centerImage?.performClick()
        }
        if ("1" == locationState) {
            binding?.centerImage?.performClick()
        }
    }

    /**
     * Starts and ends the same named analytics page as the fragment becomes visible or hidden, so
     * time spent on the map is measured.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            MobclickAgent.onPageStart("地图停留时长")
        } else {
            MobclickAgent.onPageEnd("地图停留时长")
        }
    }

    override fun onResume() {
        super.onResume()
        // mapView is only assigned in initView, so lifecycle forwarding is skipped until then.
        if (::mapView.isInitialized) {
            mapView.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (::mapView.isInitialized) {
            mapView.onPause()
        }
    }

    override fun onDestroyView() {
        // The listener is unregistered and the client stopped before the map view is destroyed, so
        // no fix arrives for a destroyed map.
        locationClient?.unRegisterLocationListener(locationListener)
        locationClient?.stop()
        locationClient = null
        if (::mapView.isInitialized) {
            mapView.onDestroy()
        }
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 865 re-runs the GPS and permission check.
        if (requestCode == 865) {
            checkLocationPermission()
        }
    }

    override fun onVisible() {
        super.onVisible()
        // The welcome tip appears only when GPS is on, on first load once prepared, and while the
        // stored shown flag is not true; the cast requires a MainActivity host.
        if ((mActivity as MainActivity).isGpsEnabled() && isFirstLoad && isPrepare && !KvStore.getInstance().getBoolOrDefault(KvStore.WELCOME_TIP_SHOWN, false)) {
            viewModel?.showWelTip()
        }
    }

    // ==================== Helpers ====================

    private fun onCallClick(v: View) {
        val intent = Intent(mContext, CallRoomActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Opens the contact management screen through its actionStart helper.
        ChatRoomContactManageActivity.actionStart(mContext)
    }

    private fun onLocationButtonClick(v: View) {
        CommonUtils.trackEvent("113", "\$location_button", 1)
        // For filter values 0, 4 and 5 the next fix recentres and the next people result is
        // treated as a fresh load; other values leave the flag unchanged.
        if (viewModel?.zoomFilterLive!!.value == 0 || viewModel?.zoomFilterLive!!.value == 4) {
            isPairDialogShowing = true
        } else if (viewModel?.zoomFilterLive!!.value == 5) {
            isPairDialogShowing = true
        }
        checkLocationPermission()
    }
    private fun onNoop(v: View) {}

    private fun onFilterClick(it: View) {
        hideRightFrame()
        viewModel?.onFilterClick(it)
    }

    private fun onSearchClick(v: View) {
        // Search is reachable only after checkLogin passes; otherwise the click does nothing
        // further.
        if (!BaseApplication.getApplication().getUserStorage().checkLogin()) return
        hideRightFrame()
        mActivity!!.startActivity(Intent(getActivity(), SearchActivity::class.java))
    }

    private fun onGpsChanged(it: Any?) {
        // Acts only when the GPS provider is enabled. It then reloads nearby users and, if
        // location was started before, requests a new fix through the locate button.
        if (((mActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER))) {
            viewModel?.loadNearbyUsers()
            if ("1" == locationState) {
                binding?.centerImage?.performClick()
            }
        }
    }

    private fun onReFreshLogin(it: ReFreshLoginEvent) {
        viewModel?.refreshUserState()
        viewModel?.loadNearbyUsers()
        if ("1" == locationState) {
            binding?.centerImage?.performClick()
        }
        // Only events of type 0 also trigger the first say-hi.
        if (it.type == 0) {
            viewModel?.showFirstSayHi()
        }
    }

    private fun onLoginRefreshed(it: Any?) {
        viewModel?.loadUserInfo()
    }

    private fun onAppVipChanged(it: Any?) {
        // Only a Boolean true reloads user info; any other payload is ignored.
        if (it is Boolean) {
            if (java.lang.Boolean.valueOf(it)) {
                viewModel?.loadUserInfo()
            }
        }
    }

    private fun onPollTick(aLong: Long?) {
        viewModel?.loadNearbyUsers()
    }

    private fun onUserListLoaded(userList: ArrayList<MapPeopleBean.UserListBean>?) {
        if (userList != null) {
            // A null list leaves the board unchanged.
            viewModel?.setupBoardAdapter(binding!!.pollRecyclerView, userList)
        }
    }

    /**
     * Removes every people marker from the map and empties markerList; the own-position marker is
     * not in the list and stays.
     */
    private fun onClearMarkers(zoom: Int) {
        val iterator = markerList.iterator()
        while (iterator.hasNext()) {
            iterator.next().remove()
        }
        markerList.clear()
    }

    private fun onNowSelectChanged(centerIndex: Int) {
        // Positions beyond the markers are ignored, e.g. with 3 markers, index 3 returns here.
        if (centerIndex >= markerList.size) return
        val nowMarker = markerList[centerIndex]
        // Cleared so the camera pan in updateSelectedMarker does not trigger a people reload when
        // it finishes.
        isMapStable = false
        if (isAutoCenter) {
            isAutoCenter = false
        } else {
            updateSelectedMarker(nowMarker.position.latitude, nowMarker.position.longitude)
            nowMarker.setToTop()
        }
    }

    /**
     * Index 0 is used as the southwest corner and index 1 as the northeast corner, matching the
     * argument order at the bounds reload; fewer than two elements would throw.
     */
    private fun onVisibleBoundsChanged(integerLatLngHashMap: List<LatLng>) {
        isFirstSelect = true
        viewModel?.loadMapPeople(integerLatLngHashMap[0],
            integerLatLngHashMap[1],
            isPairDialogShowing)
    }

    private lateinit var locationListener: BDLocationListener
    /**
     * Created once per instance so the same listener object can be registered in startLocation and
     * unregistered in onDestroyView.
     */
    init {
        locationListener = BDLocationListener { location -> onLocation(location) }
    }

    private fun onLocation(bdloc: BDLocation?) {
        bdloc?.let {
            val locTypeDescription = it.locTypeDescription
            // A fix counts as successful only when its type description contains "successful"; any
            // other fix is dropped without changing state.
            if (locTypeDescription.indexOf("successful") > -1) {
                LogUtils.i("errorCode:" + it.locType + " : " + it.locTypeDescription + it.latitude)
                bdLocation = it
                // The fix is stored so initMap can place the own-position marker immediately on
                // the next start.
                KvStore.getInstance().putDouble(KvStore.LATITUDE, bdLocation!!.latitude)
                KvStore.getInstance().putDouble(KvStore.LONGITUDE, bdLocation!!.longitude)
                currentLatLng = LatLng(it.latitude, it.longitude)
                viewModel?.myLocation?.set(currentLatLng)
                // currentLatLng was just assigned a new LatLng, so this branch runs only while
                // isPairDialogShowing is true.
                if (currentLatLng == null || isPairDialogShowing) {
                    viewModel?.mapPeopleField?.set(null)
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(currentLatLng, zoom))
                }
                viewModel?.uploadLocation(currentLatLng)
                updateMyMarker(currentLatLng!!)
                // Feeds the map's own location layer, using the fix's radius as accuracy.
                val locData = MyLocationData.Builder().accuracy(it.radius)
                    .latitude(it.latitude)
                    .longitude(it.longitude).build()
                baiduMap.setMyLocationData(locData)
            }
        }
    }

    /**
     * Turns off overlook and rotate gestures, applies styling and the approval text by app
     * channel, replaces the logo, and sets padding of 10 px left and 15 dp top. It then centres on
     * the stored position or a fixed fallback.
     */
    private fun initMap() {
        mapView.isLongClickable = true
        mapView.showScaleControl(false)
        mapView.showZoomControls(false)
        val uiSettings = baiduMap.uiSettings
        uiSettings.isOverlookingGesturesEnabled = false
        uiSettings.isRotateGesturesEnabled = false
        // On one channel, the style file is copied from assets and enabled and the title shows
        // fixed approval text; on the other, it shows the number reported by the map.
        if (BaseApplication.getApplication().getAppVersionChannel() != "huawei") {
            val path = viewModel?.copyAssetToFile("custom_map_config_CX.sty")
            mapView.setMapCustomStylePath(path)
            mapView.setMapCustomStyleEnable(true)
            val mapApprovalNumber = baiduMap.mapApprovalNumber
            binding?.titleText?.text = "审图号：GS(2022)460号"
            Log.i("initMap", "initMap: $mapApprovalNumber")
        } else {
            val mapApprovalNumber = baiduMap.mapApprovalNumber
            binding?.titleText?.text = "审图号：$mapApprovalNumber"
        }
        // Assumes the map view's second child is its logo image, and swaps it for the app logo
        // only when it is an ImageView.
        val childAt = mapView.getChildAt(1)
        if (childAt is ImageView) {
            childAt.setImageResource(com.hyphenate.easeim.R.mipmap.logo_h)
        }
        mapView.setLogoPosition(LogoPosition.logoPostionleftTop)
        mapView.map.setViewPadding(10, CommonUtils.dpToPx(15f), 0, 0)
        baiduMap.setOnMapLoadedCallback { onMapLoaded() }
        val latitude = KvStore.getInstance().getDoubleOrDefault(KvStore.LATITUDE, 0.0)
        // A stored latitude of exactly 0.0 is read as "no saved fix".
        if (latitude == 0.0) {
            val latLng = LatLng(39.90960456049752, 116.3972282409668)
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
            // With no saved fix, the visible bounds are handed to the view model 3 s later.
            Thread { delayInitMap() }.start()
        } else {
            val log = KvStore.getInstance().getDoubleOrDefault(KvStore.LONGITUDE, 0.0)
            currentLatLng = LatLng(latitude, log)
            viewModel?.myLocation?.set(currentLatLng)
            updateMyMarker(currentLatLng!!)
        }
    }

    private fun onMapLoaded() = Unit

    /**
     * Runs on a plain thread, so the 3 s sleep does not block the UI; the map work returns to the
     * UI thread.
     */
    private fun delayInitMap() {
        Thread.sleep(3000)
        mActivity.runOnUiThread { initMapStatus() }
    }

    private fun initMapStatus() {
        viewModel?.updateVisibleBounds(baiduMap)
    }

    /**
     * Null is ignored. A marker that exists and is not removed is just moved. Otherwise a new
     * non-clickable marker is added at zIndex 15, above the people markers at 10. The camera
     * animates only when no marker existed at all, not when recreating one after baiduMap.clear.
     */
    private fun updateMyMarker(currentLatLng: LatLng?) {
        if (currentLatLng == null) {
            return
        }
        if (myMarker != null) {
            if (!myMarker!!.isRemoved()) {
                if (myMarker == null) {
                    return
                }
                myMarker!!.setPosition(currentLatLng)
                return
            }
        }
        val mybitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_my_location)
        val markerOptions = MarkerOptions().position(currentLatLng)
            .anchor(0.5f, 0.5f)
            .icon(mybitmap)
            .clickable(false).zIndex(15)
        if (myMarker == null) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(currentLatLng, zoom))
        }
        myMarker = baiduMap.addOverlay(markerOptions) as Marker
    }

    /**
     * With GPS off, state "2" only shows a toast; otherwise the GPS prompt's listener records "2"
     * and posts GPS_TIP_CLOSED. With GPS on and fine location granted, location starts. Without
     * permission, state "2" shows a toast, and any other state requests permissions: a grant
     * starts location, a denial records "2".
     */
    private fun checkLocationPermission() {
        if (!(mActivity as MainActivity).isGpsEnabled()) {
            if ("2" == locationState) {
                ToastUtils.showShort("请打开定位")
                return
            }
            (mActivity as MainActivity).popGpsTip(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    locationState = "2"
                    KvStore.getInstance().putString(KvStore.HOMELOCATIONPERSION, "2")
                    LiveDataBus.get().with(AppConstants.GPS_TIP_CLOSED).postValue(1)
                }
            })
            return
        }
        var hasPermi = false
        val packageManager = mActivity.packageManager
        // Checks ACCESS_FINE_LOCATION for the app's own package; anything but PERMISSION_GRANTED
        // counts as missing.
        packageManager.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,
            Utils.getApp().packageName)
            .let {
                hasPermi = it == PackageManager.PERMISSION_GRANTED
            }
        if (!hasPermi) {
            if ("2" == locationState) {
                ToastUtils.showShort("请前往设置中开启定位权限")
                return
            }
        }
        if (hasPermi) {
            startLocation()
        } else {
            val permissionResult = object : PermissionResult {
                override fun onResult(flag: Boolean) {
                    PermissionDialogs.dismissDialog()
                    if (flag) {
                        startLocation()
                    } else {
                        ToastUtils.showShort("请去设置里开启相关权限")
                        locationState = "2"
                        KvStore.getInstance().putString(KvStore.HOMELOCATIONPERSION, "2")
                    }
                }
            }
            getPermisson(null, permissionResult, *AppConstants.LOCATION_PERMISSIONS)
        }
    }

    /**
     * Records state "1" before location starts. The client is configured once: GPS on, gcj02
     * coordinates, high accuracy, a scanSpan interval and setIgnoreKillProcess(true). An already
     * started client is restarted, so each locate press asks for a fresh fix.
     */
    private fun startLocation() {
        locationState = "1"
        KvStore.getInstance().putString(KvStore.HOMELOCATIONPERSION, "1")
        if (locationClient == null) {
            locationClient = LocationClient(mContext)
            locationClient!!.registerLocationListener(locationListener)
            val option = LocationClientOption()
            option.setOpenGps(true)
            option.setCoorType("gcj02")
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
            option.setScanSpan(scanSpan)
            option.setIgnoreKillProcess(true)
            locationClient?.setLocOption(option)
        }
        if (locationClient?.isStarted!!) {
            locationClient?.restart()
        } else {
            locationClient?.start()
        }
    }

    private fun updateSelectedMarker(latitude: Double, log: Double) {
        val currentLatLng = LatLng(latitude, log)
        // A negative centerIndex means nothing is selected.
        if (viewModel!!.centerIndex < 0) {
            return
        }
        // Reselecting the same marker does nothing.
        if (viewModel!!.previousCenterIndex >= 0
            && viewModel!!.previousCenterIndex == viewModel!!.centerIndex) {
            return
        }
        val nowMarker = markerList[viewModel!!.centerIndex]
        // The previous marker is redrawn unselected only when its index is still inside
        // markerList.
        if (viewModel!!.previousCenterIndex >= 0 && viewModel!!.previousCenterIndex < markerList.size) {
            val lastMarker = markerList[viewModel!!.previousCenterIndex]
            viewModel?.createMarkerView(lastMarker.extraInfo.getSerializable("bean") as MapPeopleBean.UserListBean,
                LastSelectUpdater(lastMarker),
                false)
        }
        viewModel?.createMarkerView(nowMarker.extraInfo.getSerializable("bean") as MapPeopleBean.UserListBean,
            NowSelectUpdater(nowMarker),
            true)
        // Pans to the selected marker without changing the zoom.
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(currentLatLng))
    }

    /**
     * Receives the view rendered for the previously selected marker and uses it as that marker's
     * icon.
     */
    class LastSelectUpdater(private val marker: Marker) :
        HomeMapViewModel.MarkerViewCallback {
        override fun onMarkerViewCreated(
            bitmap: Bitmap,
            view: View?,
            item: MapPeopleBean.UserListBean,
        ) {
            marker.icon = BitmapDescriptorFactory.fromView(view)
        }
    }

    /**
     * Receives the view rendered for the newly selected marker and uses it as that marker's icon.
     */
    class NowSelectUpdater(private val marker: Marker) :
        HomeMapViewModel.MarkerViewCallback {
        override fun onMarkerViewCreated(
            bitmap: Bitmap,
            view: View?,
            item: MapPeopleBean.UserListBean,
        ) {
            marker.icon = BitmapDescriptorFactory.fromView(view)
        }
    }

    /**
     * Replaces a new marker's placeholder avatar with the view rendered for its user.
     */
    class MarkerIconUpdater(private val marker: Marker) :
        HomeMapViewModel.MarkerViewCallback {
        override fun onMarkerViewCreated(
            bitmap: Bitmap,
            view: View?,
            item: MapPeopleBean.UserListBean,
        ) {
            val iconBitmap = BitmapDescriptorFactory.fromView(view)
            marker.icon = iconBitmap
        }
    }

    /**
     * A people result after a locate press clears the whole map, including the own marker, which
     * is then re-added. For filter 0 or 2, fewer than 5 users returns early after zooming out by
     * 2, e.g. 3 users at 18 → 16. The flag stays true, so if the finished move triggers a reload,
     * the next result is checked again.
     */
    private fun onMapPeopleChanged(bean: MapPeopleBean) {
        hideRightFrame()
        isFirstSelect = true
        if (isPairDialogShowing) {
            myMarker?.remove()
            baiduMap.clear()
            markerList.clear()
            updateMyMarker(currentLatLng)
            if (viewModel?.zoomFilterLive!!.value == 0 || viewModel?.zoomFilterLive!!.value == 2) {
                if (bean.user_list.size < 5 && zoom > 10f && currentLatLng != null) {
                    zoom -= 2
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(currentLatLng,
                        zoom))
                    return
                }
            }
        }
        // 进行点位过滤，防止重复添加
        for (marker in markerList) {
            // Drops incoming users whose uid equals an existing marker's title. deleteCount
            // offsets the index as the list shrinks: with existing "9" and incoming [5, 9, 12],
            // index 1 is removed at i = 1 and i = 2 reads index 1, leaving [5, 12].
            var deleteCount = 0
            for (i in 0 until bean.user_list.size) {
                if (marker.title.equals("" + bean.user_list[i - deleteCount].uid)) {
                    bean.user_list.removeAt(i - deleteCount)
                    deleteCount += 1
                }
            }
        }
        // 进行maker数量过滤
        if (markerList.size > 100) {
            // Removes the oldest count + 1 markers, e.g. 105 → count 5 → six removed, leaving 99.
            // This runs before new markers are added, so the total afterwards can exceed 100.
            val count = markerList.size - 100
            if (count >= 0) {
                for (j in 0..count) {
                    markerList[0].remove()
                    markerList.removeAt(0)
                }
            }
        }
        // 添加图钉
        bean.user_list.forEach {
            // Every new user starts with the default avatar; addMarker asks for the rendered icon.
            val bitmap =
                BitmapDescriptorFactory.fromResourceWithDpi(com.hyphenate.easeim.R.mipmap.default_avatar, 2)
            addMarker(bitmap, it)
        }
        //如果是自动居中时，
        if (isAutoCenter && !CommonUtils.isListEmpty(markerList) && isPairDialogShowing) {
            showPeopleDetail(markerList[0])
            isPairDialogShowing = false
        }
        isPairDialogShowing = false
    }

    private fun addMarker(mybitmap: BitmapDescriptor, item: MapPeopleBean.UserListBean) {
        // The marker goes at the user's reported latitude and longitude.
        val latLng = LatLng(item.user_lat.toDouble(), item.user_lng.toDouble())
        //构建MarkerOption，用于在地图上添加Marker
        val markerOptions =
            MarkerOptions().position(latLng).icon(mybitmap).anchor(0.5f, 0.5f).zIndex(10)
                .draggable(true)
                .animateType(MarkerOptions.MarkerAnimateType.grow)
        //在地图上添加Marker，并显示
        val marker: Marker = baiduMap.addOverlay(markerOptions) as Marker
        // The extras carry the uid for showPeopleDetail, the type tag for click routing, and the
        // bean for re-rendering in updateSelectedMarker.
        val bundle = Bundle()
        bundle.putInt("uid", item.uid)
        bundle.putString("type", "titlepeopel")
        bundle.putSerializable("bean", item)
        marker.extraInfo = bundle
        // The title holds the uid as text, which the duplicate filter in onMapPeopleChanged
        // compares against.
        marker.title = "" + item.uid
        markerList.add(marker)
        viewModel?.createMarkerView(item, MarkerIconUpdater(marker), false)
        // Users with a non-empty broadcast list are drawn above other markers.
        if (!CommonUtils.isListEmpty(item.broadcast_list)) {
            marker.setToTop()
        }
    }

    /**
     * Requires extraInfo with a uid, which addMarker always sets. It shows the panel, asks the
     * view model to scroll to that uid using the current isFirstSelect, and raises the marker.
     */
    fun showPeopleDetail(maker: Marker) {
        binding?.rightFrame?.visibility = View.VISIBLE
        val uid = maker.extraInfo?.getInt("uid")
        viewModel?.scrollToMarker(markerList, isFirstSelect, uid!!)
        maker.setToTop()
        isFirstSelect = false
    }

    private fun hideRightFrame() {
        // 如果当前地图正在移动，则不响应
        if (!isMapStable) return
        if (binding?.rightFrame?.visibility == View.VISIBLE) {
            // INVISIBLE keeps the panel's layout space; the alpha animation fades it from 1 to 0.
            binding?.rightFrame?.visibility = View.INVISIBLE
            val aa = AlphaAnimation(1.0f, 0.0f)
            binding?.rightFrame?.startAnimation(aa)
        }
    }

    /**
     * Walks the hierarchy depth-first with a LinkedList as a stack, logging each view's class and
     * id. Children are pushed in index order, so siblings are logged in reverse.
     */
    fun logViewTree(view: View) {
        val viewStack = LinkedList<View>()
        viewStack.push(view)
        while (!viewStack.isEmpty()) {
            val childAt = viewStack.pop()
            LogUtils.i("childName", "${childAt.javaClass.name}:${childAt.id}")
            if (childAt is ViewGroup) {
                for (i in 0 until childAt.childCount) {
                    viewStack.push(childAt.getChildAt(i))
                }
            }
        }
    }

}
