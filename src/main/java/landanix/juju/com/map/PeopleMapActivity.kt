/*
 * Shows a map around a passed-in location, loads nearby people for the visible area and keeps one
 * marker per user, plus a card describing the selected person. lat and lng are notNull delegates
 * read by initMap, so initParams must fill them from the launch bundle before the map is built. A
 * camera move reloads people for the new bounds only when isMapChangeEnabled is set. mapPeopleLive
 * adds markers only for users not yet shown. Marker clicks and list scrolls recentre the map, swap
 * the previous and selected icons, and load that person's card.
 */
package landanix.juju.com.map

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ColorUtils
import com.hyphenate.easeim.R
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.PeopleBean
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.widget.CircleImageView
import landanix.juju.com.bean.MapPeopleBean
import landanix.juju.com.databinding.ActivityPeoplemapBinding
import landanix.juju.com.popup.PopupwOpenMap
import landanix.juju.com.ui.homemap.HomeMapViewModel
import kotlin.properties.Delegates

@Route(path = "/app/PeopleMapActivity")
class PeopleMapActivity : BaseActivity<ActivityPeoplemapBinding, HomeMapViewModel>() {
    private lateinit var mapView: MapView
    private lateinit var baiduMap: BaiduMap
    /**
     * Inflated once by showInfoWindow and reused on later calls.
     */
    var popupview: View? = null
    private var infoWindow: InfoWindow? = null
    private var nearText: TextView? = null
    /**
     * Set by initMap from lat and lng; used for the first camera position and as the info window's
     * anchor.
     */
    private var centerLatLng: LatLng? = null
    /**
     * User markers in the order they were added; the view model's centerIndex, previousCenterIndex
     * and scroll positions are used as indices into it.
     */
    val markerList = java.util.ArrayList<Marker>()
    /**
     * Marker for the launching location; it is created once and never added to markerList.
     */
    var locationMarker: Marker? = null
    /**
     * Passed to loadMapPeople; stays true until the first mapPeopleLive response arrives.
     */
    var firstLoad = true
    /**
     * Passed to scrollToMarker; cleared after a marker click or card display, and set again when
     * new bounds or people arrive.
     */
    var needRefresh = true
    /**
     * Cleared before a camera move made by code, so the next onMapStatusChangeFinish skips
     * reloading people; that callback sets it back to true.
     */
    var isMapChangeEnabled = true
    var zoomLevel = 18.0f
    var address: String = ""
    /**
     * Cleared by the first marker click; after that, the near count text stops updating and camera
     * moves hide the location info window.
     */
    var isShowNearText = true
    private var userId = 0
    /**
     * Reading this or lng before it is assigned throws IllegalStateException.
     */
    var lat by Delegates.notNull<Double>()
    var lng by Delegates.notNull<Double>()
    /**
     * 0 shows the location marker and its info window in initData; any other value shows the
     * person card instead.
     */
    var fromType: Int = 0

    private fun initMap() {
        centerLatLng = LatLng(lat, lng)
        mapView.isLongClickable = true
        mapView.showScaleControl(false)
        mapView.showZoomControls(false)
        val uiSettings = baiduMap.uiSettings
        uiSettings.isOverlookingGesturesEnabled = false
        uiSettings.isRotateGesturesEnabled = false
        // The style file is copied from assets by the view model and applied unless the channel
        // equals the excluded value; path is null when viewModel is null.
        if (BaseApplication.getApplication().getAppVersionChannel() != "huawei") {
            val path = viewModel?.copyAssetToFile("custom_map_config_CX.sty")
            mapView.setMapCustomStylePath(path)
            mapView.setMapCustomStyleEnable(true)
        }
        // Only the second child is checked; if it is not an ImageView, its image is left
        // unchanged.
        val child = mapView.getChildAt(1)
        if (child is ImageView) {
            child.setImageResource(R.mipmap.logo_h)
        }
        mapView.setLogoPosition(LogoPosition.logoPostionleftTop)
        baiduMap.setOnMapLoadedCallback { }
    }

    /**
     * Acts only when centerIndex is 0 or more and differs from previousCenterIndex. In that case
     * the previous marker's view is rebuilt unselected (false) and the current one selected
     * (true), with each callback swapping that marker's icon, and the camera is then animated to
     * lat/lng. centerIndex is used directly as a markerList index, while previousCenterIndex is
     * range-checked first.
     */
    private fun moveToLatLng(lat: Double, lng: Double) {
        val latLngSelect1 = LatLng(lat, lng)
        if (viewModel!!.centerIndex >= 0&&(viewModel!!.previousCenterIndex<0||viewModel!!.previousCenterIndex!=viewModel!!.centerIndex)){
            run {
                val marker = markerList[viewModel!!.centerIndex]
                if (viewModel!!.previousCenterIndex >= 0 && viewModel!!.previousCenterIndex < markerList.size) {
                    val previousMarker = markerList[viewModel!!.previousCenterIndex]
                    // Relies on the "bean" extra that addUserMarker stores; locationMarker lacks
                    // it, which is why it stays out of markerList.
                    viewModel?.createMarkerView(previousMarker.extraInfo.getSerializable("bean") as MapPeopleBean.UserListBean, PreviousMarkerIconCallback(previousMarker),false)
                }
                viewModel?.createMarkerView(marker.extraInfo.getSerializable("bean") as MapPeopleBean.UserListBean, SelectedMarkerIconCallback(marker),true)
            }
            val latLngSelect = LatLng(lat, lng)
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(latLngSelect))
        }
    }

    override fun getTitleText(): String {
        return getString(R.string.em_map_title)
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_peoplemap
    }

    override fun initView() {
        mapView = binding!!.bmapView
        baiduMap = mapView.map
        initMap()
        hideHolderView()
        viewModel?.setupRecyclerView(binding?.recyclerView)
        // Starts at zoom 17 on centerLatLng, which initMap has just set.
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(centerLatLng, 17f))
        // Centres the marker at the scrolled position; isMapChangeEnabled is cleared first so the
        // resulting camera move does not reload people for the new bounds.
        viewModel?.scrollPositionLive?.observe(this  ) { index ->
            val marker = markerList[index]
            isMapChangeEnabled = false
            marker.getExtraInfo()?.getInt("uid")
            moveToLatLng(marker.position.latitude, marker.position.longitude)
            marker.setToTop()
        }
        baiduMap.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(maker: Marker): Boolean {
                maker.isPerspective
                isShowNearText = false
                isMapChangeEnabled = false
                // Both user markers and locationMarker carry this tag; a click on any other type
                // does nothing, but it is still consumed.
                if ("titlepeopel" == maker.getExtraInfo()?.getString("type", "")) {
                    // The current needRefresh value goes to the view model and is cleared right
                    // after.
                    viewModel?.scrollToMarker(markerList,needRefresh,maker.getExtraInfo()?.getInt("uid")!!)

                    binding!!.holderPeople.root.visibility = View.VISIBLE
                    needRefresh = false
                    moveToLatLng(maker.position.latitude, maker.position.longitude)
                    maker.setToTop()
                    // Titles hold uids, so this matches the location marker or a user marker whose
                    // uid is the launching userId.
                    if (maker.title == userId.toString()) {
                        showInfoWindow()
                    }
                    // parseInt works because both marker kinds set a numeric uid as their title.
                    viewModel?.loadPeople(Integer.parseInt(maker.title))
                } else  if ("titlevuen" == maker.getExtraInfo()?.getString("type", "")) {
                }
                return true
            }
        })
        // Each result fills the card; nearText stays null until showInfoWindow inflates the popup,
        // so the count is only written after that.
        viewModel?.nearestPeopleLive?.observe(this  ) { bean ->
            if (isShowNearText) {
                nearText?.text = "附近有" + bean.near_num + "个距友"
            }
            showPeopleCard(bean)
        }
        baiduMap.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(mapStatus: MapStatus?, i: Int) {}
            // Once a marker has been clicked, every camera move hides the location marker's info
            // window.
            override fun onMapStatusChangeStart(mapStatus: MapStatus?) {
                if (!isShowNearText) {
                    locationMarker?.hideInfoWindow()
                }
            }

            // Only moves made by the user reload people for the new visible bounds; the reset
            // below means that clearing the flag suppresses just the next finished move.
            override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
                if (isMapChangeEnabled) {
                    val bound = mapStatus?.bound
                    viewModel?.loadMapPeople(bound?.southwest, bound?.northeast,firstLoad)
                }
                isMapChangeEnabled = true
            }

            override fun onMapStatusChange(mapStatus: MapStatus?) {}
        })

        // A zoom filter change removes every user marker from the map and the list; locationMarker
        // is kept because it is not in markerList.
        viewModel?.zoomFilterLive?.observe(this  ) { integer ->
            for (marker in markerList) {
                marker.remove()
            }
            markerList.clear()
        }
        // list[0] and list[1] are passed as the southwest and northeast corners, in the same order
        // onMapStatusChangeFinish uses.
        viewModel?.visibleBoundsLive?.observe(this  ) { list ->
            needRefresh = true
            viewModel?.loadMapPeople(list[0],list[1],firstLoad)
        }
        viewModel?.mapPeopleLive?.observe(this  ) { response ->
            firstLoad = false
            needRefresh = true
            // skip users that already have a marker
            var i = 0
            while (i < markerList.size) {
                var j = 0
                while (j < response.user_list.size) {
                    val userListBean = response.user_list[j]
                    if (markerList[i].title == "" + userListBean.uid) {
                        response.user_list.removeAt(j)
                        break
                    }
                    j++
                }
                i++
            }
            // keep the marker list bounded by dropping the oldest markers
            if (markerList.size > 100) {
                val num = markerList.size - 100
                if (num >= 0) for (k in 0..num) {
                    markerList[0].remove()
                    markerList.removeAt(0)
                }
            }
            // Each new user starts with the default avatar icon, which MarkerIconCallback replaces
            // once the custom view is built.
            for (item in response.user_list) {
                val bitmap = BitmapDescriptorFactory.fromResourceWithDpi(R.mipmap.default_avatar, 2)
                addUserMarker(bitmap, item)
            }
        }
    }

    /**
     * Missing keys give 0.0 for lat and lng, 0 for userId and fromType, and an empty address.
     */
    override fun initParams() {
        super.initParams()
        address = rootBundle.getString("address", "")
        lat = rootBundle.getDouble("lat")
        lng = rootBundle.getDouble("lng")
        userId = rootBundle.getInt("userId")
        fromType = rootBundle.getInt("fromType")
    }

    /**
     * centerLatLng!! relies on initMap having run first.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel?.loadPeople(userId)
        if (fromType == 0) {
            showLocationMarker(centerLatLng!!)
            showInfoWindow()
        } else {
            binding!!.holderPeople.root.visibility = View.VISIBLE
        }
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun initEvent() {
        binding?.imageView?.setOnClickListener { }
    }

    fun hideHolderView() {
        binding!!.holderPeople.root.visibility = View.GONE
    }

    override fun getTargetView(): View? {
        return null
    }

    /**
     * Binds the person to the card, then shows up to three placeholder heads for love_num with a
     * count label as the fourth item. For example, 2 gives two heads; 5 gives three heads and "5";
     * 150 gives three heads and "99+". With exactly 3 the loop ends after the third head, so no
     * label appears, and 0 leaves the layout empty.
     */
    fun showPeopleCard(bean: PeopleBean) {
        binding!!.holderPeople.setBean(bean)

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        params.setMargins(0, 0, 12, 0)
        // Clears the heads of the previously shown person.
        binding!!.holderPeople.infoLayout.removeAllViews()
        var i = 0
        var j = 0
        val size = bean.love_num
        while (i < size) {
            if (j < 3) {
                val imageView = CircleImageView(context)
                imageView.setImageResource(R.mipmap.icon_workerhead)
                imageView.layoutParams = params
                binding!!.holderPeople.infoLayout.addView(imageView)
                j++
            } else if (j == 3) {
                val textView = TextView(context)
                textView.text = if (bean.love_num > 99) "99+" else "" + bean.love_num
                textView.setTextColor(ColorUtils.getColor(R.color.red))
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.textSize = 13f
                textView.layoutParams = params
                binding!!.holderPeople.infoLayout.addView(textView)
                break
            } else {
                break
            }
            i++
        }
        binding!!.holderPeople.actionButton.text = bean.rel_info
        // The click handlers are rebound on each call so they capture the current bean.
        binding!!.holderPeople.sayHiView.setOnClickListener(View.OnClickListener {
            viewModel?.startChat(bean.uid,"")
        })
        binding!!.holderPeople.avatarView.setOnClickListener(View.OnClickListener {
                val bundle = Bundle().apply {
                    putString("titleName", bean.nickname)
                    putInt("userId", bean.uid)
                }
                ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation()
        })
        // The next marker click passes false to scrollToMarker until new people or bounds set
        // needRefresh again.
        needRefresh = false
    }

    /**
     * Creates the location marker once, tagged like a user marker with uid userId but drawn at
     * zIndex 11, above the user markers' 10, then animates to it at zoomLevel. Later calls only
     * move it.
     */
    fun showLocationMarker(latLng: LatLng) {
        if (locationMarker == null) {
            val bitmapDescriptor = BitmapDescriptorFactory
                    .fromResource(R.mipmap.icon_gcoding)

            val switchMarker = MarkerOptions().position(latLng)
                    .anchor(0.5f, 0.5f)
                    .icon(bitmapDescriptor)
                    .clickable(true)
                    .title(userId.toString())
                    .zIndex(11)
            locationMarker = baiduMap.addOverlay(switchMarker) as Marker?
            val bundle = Bundle()
            bundle.putInt("uid", userId)
            bundle.putString("type", "titlepeopel")
            locationMarker?.setExtraInfo(bundle)
            locationMarker?.title = userId.toString()
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, zoomLevel))
        } else {
            locationMarker!!.position = latLng
        }
    }

    /**
     * Builds the popup and InfoWindow only on the first call, so address and centerLatLng are
     * captured then. Every call shows the window on locationMarker, which has no visible effect
     * while that marker is null.
     */
    fun showInfoWindow() {
        if (popupview == null) {
            //创建InfoWindow展示的view
            popupview = LayoutInflater.from(context).inflate(R.layout.pop_switch, null, false)
            val tvAddress = popupview!!.findViewById<TextView>(com.hyphenate.easecallkit.R.id.tv_address)
            tvAddress!!.text = address
            nearText = popupview!!.findViewById<View>(R.id.near_text) as TextView
            //创建InfoWindow , 创建完后- 需要显示
            infoWindow = InfoWindow(popupview, centerLatLng, -47)
            val open_map = popupview!!.findViewById<QMUIRoundButton>(R.id.open_map)
            open_map!!.setOnClickListener {
                // The map-opening popup receives the launch coordinates, not those of the selected
                // marker.
                val popup = PopupwOpenMap(this@PeopleMapActivity.context, lat, lng)
                popup.setPopupGravity(Gravity.BOTTOM)
                        .setPopupGravity(Gravity.BOTTOM)
                popup.showPopupWindow()
            }
        }
        locationMarker?.showInfoWindow(infoWindow)
    }

    /**
     * Adds a draggable marker with the given icon, tags it with uid, type and the serialized bean,
     * and titles it with the uid used for duplicate checks and loadPeople. It then appends the
     * marker to markerList and requests its unselected custom view.
     */
    fun addUserMarker(bitmapDescriptor: BitmapDescriptor, bean: MapPeopleBean.UserListBean) {
        val latLng = LatLng(bean.user_lat.toDouble(), bean.user_lng.toDouble())
        val switchMarker = MarkerOptions().position(latLng)
                .icon(bitmapDescriptor)
                .anchor(0.5f, 0.5f)
                .zIndex(10)
                .draggable(true)
                .animateType(MarkerOptions.MarkerAnimateType.grow)
        val marker = baiduMap.addOverlay(switchMarker) as Marker
        val bundle = Bundle()
        bundle.putInt("uid", bean.uid)
        bundle.putString("type", "titlepeopel")
        bundle.putSerializable("bean", bean)
        marker.extraInfo = bundle
        marker.title = bean.uid.toString()
        markerList.add(marker)
        viewModel?.createMarkerView(bean, MarkerIconCallback(marker),false)
    }

    /**
     * Replaces the bound marker's icon with a snapshot of the generated view; the bitmap and item
     * arguments are ignored.
     */
    inner class MarkerIconCallback(private val marker: Marker) : HomeMapViewModel.MarkerViewCallback {
        override fun onMarkerViewCreated(bitmap: Bitmap, customView: View?, item: MapPeopleBean.UserListBean) {
            val bitmapDescriptor = BitmapDescriptorFactory.fromView(customView)
            marker.setIcon(bitmapDescriptor)
        }
    }

    /**
     * Same icon swap, bound to the marker that loses the selection in moveToLatLng.
     */
    inner class PreviousMarkerIconCallback(private val marker: Marker) : HomeMapViewModel.MarkerViewCallback {
        override fun onMarkerViewCreated(bitmap: Bitmap, customView: View?, item: MapPeopleBean.UserListBean) {
            val bitmapDescriptor = BitmapDescriptorFactory.fromView(customView)
            marker.setIcon(bitmapDescriptor)
        }
    }

    /**
     * Same icon swap, bound to the newly selected marker, whose view was requested with selected
     * set to true.
     */
    inner class SelectedMarkerIconCallback(private val marker: Marker) : HomeMapViewModel.MarkerViewCallback {
        override fun onMarkerViewCreated(bitmap: Bitmap, customView: View?, item: MapPeopleBean.UserListBean) {
            val bitmapDescriptor = BitmapDescriptorFactory.fromView(customView)
            marker.setIcon(bitmapDescriptor)
        }
    }
}
