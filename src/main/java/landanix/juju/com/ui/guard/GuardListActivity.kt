/*
 * Shows a map with the user's own position and one guarded person's position, a horizontal strip
 * of guarded people, and a vertical list of that person's stay points. initData2 asks the view
 * model for recent people. The recentPeopleLiveData observer copies them into peopleList, picks
 * selectedIndex, requests that person's detail, pads the strip with placeholder slots, then moves
 * the markers and the camera. The guardDetailLiveData observer fills the arrival and departure
 * fields, the notification switch and the stay-point list. Locations picked on the map screen come
 * back through onActivityResult with request codes 123 and 124. When nobody is guarded, demo data
 * fills the screen and map gestures are turned off.
 */
package landanix.juju.com.ui.guard

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hyphenate.easeim.R
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.hyphenate.easeui.ui.EaseBaiduMapActivity
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zrq.divider.Divider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.PeopleBean
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.NotificationHelper
import com.brivolix.baselibary.utils.PermissionPageJumper
import com.brivolix.baselibary.utils.SimpleTextWatcher
import com.brivolix.baselibary.widget.CircleImageView
import app.constants.AppConstants
import app.dialog.ConfirmDialog
import java.math.BigDecimal
import landanix.juju.com.bean.GuardDetailBean
import landanix.juju.com.databinding.ActivityGuardlistBinding
import landanix.juju.com.databinding.ItemGuardTravelBinding
import landanix.juju.com.popup.PopupwOpenMap

//我的守护
@Route(path = "/app/GuardListActivity", extras = 110110)
class GuardListActivity : BaseActivity<ActivityGuardlistBinding, GuardViewModel>() {
    /**
     * Index shared by peopleList and recentPeopleLiveData.value. Real people come first in both,
     * and placeholders are only appended after them, so the same index picks the same person in
     * both lists.
     */
    private var selectedIndex = 0
    /**
     * Read from the launch bundle. When it is above 0, the people observer selects the entry with
     * this uid. Tapping an avatar sets it back to 0, so later reloads keep the user's own choice.
     */
    @JvmField var userId = 0
    /**
     * Result of the view model's permission callback. refreshPersonInfo asks again only while this
     * is false and a check is pending.
     */
    private var hasPersonInfo = false
    private var gpsTextView: TextView? = null
    private var personTextView: TextView? = null
    /**
     * Both lateinit views are assigned in initView. Any code that runs before initView would throw
     * when it touches them.
     */
    private lateinit var viewGps: View
    private lateinit var viewPersion: View
    private lateinit var notificationManager: NotificationHelper

    override fun isGpsRequired(): Boolean = true

    override fun getLayout(savedInstanceState: Bundle?): Any = R.layout.activity_guardlist

    override fun getTitleText(): String = "我的守护对象"
    override fun getVariableId(): Int = 0

    override fun initParams() {
        super.initParams()
        // A default of 0 means no person is preselected.
        userId = rootBundle.getInt("userId", 0)
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // The result arrives through the recentPeopleLiveData observer registered in initEvent.
        // Pull-to-refresh and the refresh bus event call this method again.
        viewModel?.loadRecentPeople()
    }


    override fun getTargetView(): View? = null

    override fun initView() {
        // The GPS banner stub is inflated up front and kept hidden until the people observer finds
        // location services off.
        val view = binding?.viewGps?.viewStub!!.inflate()
        gpsTextView = view.findViewById<View>(R.id.button) as TextView?
        view.visibility = View.GONE
        viewGps = view
        val view2 = binding?.viewPersion?.viewStub!!.inflate()
        personTextView = view2.findViewById<View>(R.id.tv_go_persion) as TextView?
        view2.visibility = View.GONE
        viewPersion = view2

        KvStore.getInstance().putBool(KvStore.isJoinGuard, true)
        binding?.layoutTop!!.setLayoutTopBackground(com.hyphenate.easecallkit.R.color.transparent)
        binding?.layoutTop?.setHeadState(true)
        // mapView and baiduMap must be assigned before setupMap runs here and before initEvent
        // registers its map listeners.
        mapView = binding!!.bmapView
        baiduMap = mapView.map
        notificationManager = NotificationHelper(this)
        // The switch starts unchecked when system notifications are off, whatever the server later
        // says.
        if (!notificationManager.isEnabled) {
            binding?.toggleSwitch?.isChecked = false
        }
        // hasPeople is still false at this point, so the switch stays disabled and the arrival
        // field is not focusable until people arrive.
        updateInputState()
        setupMap()
        // Creates the stay-point adapter early. fillDemoStayPoints dereferences stayPointAdapter
        // with !!, so it relies on this call having run.
        showStayPoints(null)
        binding?.refreshLayout?.setOnRefreshListener {
            // Only a stored latitude above 0 replaces myLatLng. The 0.0 default keeps the previous
            // point.
            val latitude = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0.0)
            if (latitude > 0) {
                val longitude = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0.0)
                myLatLng = LatLng(latitude, longitude)
            }
            initData2(null)
        }
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mAdapter = ZBaseAdapter(R.layout.item_recyclerview)
        binding?.recyclerView?.addItemDecoration(
            Divider.builder().color(Color.WHITE).width(CommonUtils.dpToPx(10f)).build()
        )
        binding?.recyclerView?.adapter = mAdapter
        mAdapter.setNewInstance(null)
        // The position relative to peopleList.size picks one of three cell kinds. The last cell is
        // the manage slot, a blank-nickname cell just before it is the add slot, and every other
        // cell is a real person. Example: with one person, loadPeople produces [A, blank, blank].
        // Position 1 then opens AddGuardActivity and position 2 opens DelGuardActivity.
        mAdapter.setConverter { holder: BaseViewHolder, o: Any? ->
            val bean: PeopleBean = o as PeopleBean
            val circle_avatar: CircleImageView = holder.getView(R.id.circle_avatar)
            // The selected cell gets a theme-colored border and the greeting button. Other cells
            // get a transparent border and no button.
            if (holder.layoutPosition == selectedIndex) {
                circle_avatar.borderColor = ColorUtils.getColor(com.hyphenate.easecallkit.R.color.themecolor)
                (holder.getView<View>(R.id.tv_sayhi) as QMUIRoundButton).visibility = View.VISIBLE
            } else {
                circle_avatar.borderColor = ColorUtils.getColor(com.hyphenate.easecallkit.R.color.transparent)
                (holder.getView<View>(R.id.tv_sayhi) as QMUIRoundButton).visibility = View.GONE
            }
            if (holder.layoutPosition == peopleList.size - 1) {
                holder.setImageResource(R.id.circle_avatar, R.mipmap.add_s)
                (holder.getView<View>(R.id.tv_sayhi) as QMUIRoundButton).visibility = View.GONE
                holder.setText(R.id.tv_name, "")

                circle_avatar.setOnClickListener {
                    if (!hasPeople) {

                    } else {
                        val mBundle = Bundle()
                        // Passes the whole recent-people list, not only the selected person.
                        mBundle.putSerializable("bean", viewModel?.recentPeopleLiveData?.value)
                        val intent = Intent(context, DelGuardActivity::class.java).putExtras(mBundle)
                        startActivity(intent)
                    }
                }
            } else if (holder.layoutPosition == peopleList.size - 2 && CommonUtils.isEmptyOrNull(
                    bean.nickname
                )
            ) {
                // The add slot appears only when the second-to-last entry has no nickname. With
                // three or more real people, the last real person sits there and is drawn
                // normally.
                holder.setText(R.id.tv_name, "")
                holder.setImageResource(R.id.circle_avatar, R.mipmap.add_gray)
                circle_avatar.setOnClickListener {
                    val mBundle = Bundle()
                    mBundle.putSerializable("bean", viewModel?.recentPeopleLiveData?.value)
                    val intent = Intent(context, AddGuardActivity::class.java).putExtras(mBundle)
                    startActivity(intent)
                }
            } else {
                holder.setText(R.id.tv_name, bean.nickname)
                ImageLoader.loadImageOrDefault(bean.avatar, holder.getView<ImageView>(R.id.circle_avatar))
                circle_avatar.setOnClickListener {
                    if (!hasPeople) {

                    } else {
                        // Clearing userId keeps a later reload from jumping back to the
                        // preselected person.
                        userId = 0
                        selectedIndex = holder.layoutPosition
                        mAdapter.notifyDataSetChanged()
                        // The notifyDataSetChanged call moves the highlight. The detail load
                        // refreshes the fields and stay points through guardDetailLiveData. The
                        // marker update and zoom react at once, using this person's stored
                        // coordinates.
                        viewModel
                            ?.loadGuardDetail(
                                viewModel!!.recentPeopleLiveData.value!![selectedIndex].uid, 0
                            )
                        updateMarkers()
                        zoomToFitBounds()
                    }
                }
                holder.getView<View>(R.id.tv_sayhi).setOnClickListener {
                    if (!hasPeople) {

                    } else {
                        // Opens a chat keyed by the person's phone, not by uid.
                        ChatActivity.actionStart(context, o.phone, 1)
                    }
                }
            }
        }
    }

    override fun initEvent() {
        binding?.backButton?.setOnClickListener {
            // Records a tracking event before opening the add screen.
            CommonUtils.trackEvent("120", "\$unlock_now", 1)
            val mBundle = Bundle()
            mBundle.putSerializable("bean", viewModel?.recentPeopleLiveData?.value)
            val intent = Intent(context, AddGuardActivity::class.java).putExtras(mBundle)
            startActivity(intent)
        }
        binding?.searchIcon?.setOnClickListener {
            // Does nothing until a target marker exists. Otherwise the camera centers on the
            // target at zoom 17.
            if (null == targetMarker) {
                return@setOnClickListener
            }
            val builder = MapStatusUpdateFactory.newLatLngZoom(targetMarker!!.position, 17f)
            baiduMap.animateMapStatus(builder)
        }
        binding?.actionText?.setOnClickListener {
            if (!hasPeople) {

            } else {
                val mBundle = Bundle()
                // Passes only the selected person, unlike the add and manage screens, which
                // receive the whole list.
                mBundle.putSerializable("userbean", viewModel?.recentPeopleLiveData?.value!![selectedIndex])
                val intent = Intent(context, GuardAntiqueActivity::class.java).putExtras(mBundle)
                startActivity(intent)
            }
        }
        // Only the target marker opens the popup. Returning true consumes every marker click,
        // including clicks on the self marker.
        baiduMap.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker): Boolean {
                if (marker == targetMarker) {
                    val popup =
                        PopupwOpenMap(
                            context,
                            marker.position.latitude,
                            marker.position.longitude
                        )
                    popup.setPopupGravity(Gravity.BOTTOM)
                    popup.setPopupGravity(Gravity.BOTTOM)
                    popup.showPopupWindow()
                }
                return true
            }
        })
        binding?.inputView?.setOnClickListener {
            if (!hasPeople) {

            } else {
                // Opens the map picker at the target's position. Request code 123 sends its result
                // as the first address and coordinate pair, shown in this field. The departure
                // field below uses code 124 and the second pair.
                val target = targetMarker?.position ?: return@setOnClickListener
                EaseBaiduMapActivity.actionStart(activity, target.latitude, target.longitude, "", 123)
            }
        }
        binding?.keywordView?.setOnClickListener {
            if (!hasPeople) {

            } else {
                val target = targetMarker?.position ?: return@setOnClickListener
                EaseBaiduMapActivity.actionStart(activity, target.latitude, target.longitude, "", 124)
            }
        }
        //位置通知提醒
        binding?.toggleSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) {
                // Programmatic setChecked calls from the observers and onActivityResult leave
                // isPressed false. This return keeps them from sending a server update; only real
                // user taps get through.
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                // Turning the switch on needs notifications enabled. If they are off, a dialog is
                // shown, the switch reverts and nothing is sent. Otherwise the final argument is
                // 1, with null addresses and zero coordinates.
                if (!checkNotificationEnabled()) {
                    binding?.toggleSwitch?.isChecked = false
                } else {
                    viewModel
                        ?.updateGuardLocation(
                            viewModel!!.recentPeopleLiveData.value!![selectedIndex].uid,
                            null, null, .0, .0, .0, .0, if (isChecked) 1 else 0
                        )
                }
            } else {
                // Turning the switch off always sends the update, with 0 as the final argument.
                viewModel
                    ?.updateGuardLocation(
                        viewModel!!.recentPeopleLiveData.value!![selectedIndex].uid,
                        null, null, .0, .0, .0, .0, if (isChecked) 1 else 0
                    )
            }
        }

        // A refresh broadcast resets the selection to the first person and reloads.
        LiveDataBus.get().with(AppConstants.REFRESH_GUARD_LIST).observe(this, {
            selectedIndex = 0
            initData2(null)
        })
        viewModel?.recentPeopleLiveData!!.observe(this, { list ->
            binding?.refreshLayout?.isRefreshing = false
            peopleList.clear()
            peopleList.addAll(list)
            // With no people, the demo stay points, the disabled gestures and hasPeople = false
            // keep the screen inert except for the add button and the hint views.
            if (CommonUtils.isListEmpty(list)) {
                CommonUtils.trackEvent("119", "\$no_data_guard", 1)
                fillDemoStayPoints()
                baiduMap.uiSettings.isAllGesturesEnabled = false
                hasPeople = false
                updateInputState()
                binding?.filterContainer!!.visibility = View.VISIBLE
                binding?.valueText!!.visibility = View.VISIBLE
            } else {
                showStayPoints(null)
                baiduMap.uiSettings.isAllGesturesEnabled = true
                // If no uid matches, selectedIndex keeps its previous value unless it is past the end of the list.
                if (userId > 0) {
                    for (i in list.indices) {
                        if (list[i].uid == userId) {
                            selectedIndex = i
                            break
                        }
                    }
                }
                // Clamps a stale index. Example: index 3 from an earlier list of 4 becomes 0 when
                // the new list has 2 entries.
                if (selectedIndex >= list.size) {
                    selectedIndex = 0
                }
                hasPeople = true
                updateInputState()
                binding?.filterContainer!!.visibility = View.GONE
                binding?.valueText!!.visibility = View.GONE
                // The index chosen above always points into the non-empty list here.
                viewModel?.loadGuardDetail(
                    viewModel!!.recentPeopleLiveData.value!![selectedIndex].uid, 0
                )
                // With GPS off, only the banner is shown. With GPS on, the view model checks
                // permissions. On success, showWhiteTip(0) runs only while the firstWhite flag is
                // unset.
                if (!isGpsEnabled()) {
                    viewGps.visibility = View.VISIBLE
                    bindGpsClick()
                } else {
                    viewGps.visibility = View.GONE
                    viewModel?.requestPermissions(object : GuardViewModel.PermissionCallback {
                        override fun onResult(hasPersonInfo: Boolean) {
                            this@GuardListActivity.hasPersonInfo = hasPersonInfo
                            if (!this@GuardListActivity.hasPersonInfo) {
                                viewPersion.visibility = View.VISIBLE
                                bindPersonClick()
                            } else {
                                if (!KvStore.getInstance()
                                        .getBoolOrDefault(KvStore.firstWhite, false)
                                ) {
                                    viewModel?.showWhiteTip(0)
                                }
                            }
                        }
                    })
                }
            }
            // Must run after selectedIndex is settled. updateMarkers reads
            // peopleList[selectedIndex], and loadPeople is what inserts the demo person when the
            // list is empty.
            loadPeople()
            updateMarkers()
            zoomToFitBounds()
        })

        viewModel?.guardDetailLiveData!!.observe(this, { bean ->
            binding?.inputView?.hint = "请选择一个位置"
            binding?.keywordView?.hint = "请选择一个位置"
            binding?.setInputValue("")
            binding?.setKeywordValue("")
            if (!CommonUtils.isEmptyOrNull(viewModel?.guardDetailLiveData?.value!!.reachLoc)) {
                binding?.inputView?.hint = ""
                binding?.setInputValue(viewModel?.guardDetailLiveData?.value!!.reachLoc)
            }
            if (!CommonUtils.isEmptyOrNull(viewModel?.guardDetailLiveData?.value!!.leaveLoc)) {
                binding?.keywordView?.hint = ""
                binding?.setKeywordValue(viewModel?.guardDetailLiveData?.value!!.leaveLoc)
            }

            // Follows the server flag informOn == 1. The switch is forced off again if system
            // notifications are disabled, which also shows the dialog. These setChecked calls are
            // filtered out by the isPressed check in the listener.
            binding?.toggleSwitch?.isChecked = viewModel?.guardDetailLiveData?.value!!.informOn == 1
            if (viewModel?.guardDetailLiveData?.value!!.informOn == 1) {
                if (!checkNotificationEnabled()) {
                    binding?.toggleSwitch?.isChecked = false
                }
            }
            // Casts the detail's stay points to ArrayList before handing them to the adapter.
            showStayPoints(bean.stayPoint as java.util.ArrayList<GuardDetailBean.StayPointDTO>)

        })

    }

    fun bindGpsClick() {
        // Opens the system location settings with request code 865. onActivityResult then shows or
        // hides the banner according to the new GPS state.
        gpsTextView?.setOnClickListener {
            val inter = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(inter, 865)
        }
    }

    /**
     * Set when the user is sent to the permission page, so the next onResume asks the view model
     * once more.
     */
    private var pendingPersonCheck = false
    fun bindPersonClick() {
        personTextView?.setOnClickListener {
            PermissionPageJumper(activity).jumpPermissionPage()
            pendingPersonCheck = true
        }
    }

    private lateinit var mapView: MapView
    private lateinit var baiduMap: BaiduMap
    private var myLatLng: LatLng? = null
    private var targetLatLng: LatLng? = null
    private var selfMarker: Marker? = null
    private var targetMarker: Marker? = null
    private var hasPeople = false //判断没有守护选项，意味需要租假数据

    private lateinit var mAdapter: ZBaseAdapter<PeopleBean>
    /**
     * Created lazily by the first showStayPoints call and reused afterwards.
     */
    private var stayPointAdapter: ZBaseAdapter<GuardDetailBean.StayPointDTO>? = null
    /**
     * Holds the latest people list plus trailing blank PeopleBean placeholders added by
     * loadPeople.
     */
    private var peopleList = ArrayList<PeopleBean>()

    /**
     * 驻点显示
     */
    private fun fillDemoStayPoints() {
        // Builds four fixed sample stay points with durations 1800, 3300, 4800 and 300.
        // stayPointAdapter is asserted non-null and is set up by showStayPoints(null) in initView.
        val tempList = java.util.ArrayList<GuardDetailBean.StayPointDTO>()
        val stay1 = GuardDetailBean.StayPointDTO()
        val stay2 = GuardDetailBean.StayPointDTO()
        val stay3 = GuardDetailBean.StayPointDTO()
        val stay4 = GuardDetailBean.StayPointDTO()
        stay1.duration = 1800
        stay1.startTime = 1624238262
        stay1.loc = "深圳悦悦小区"
        stay2.duration = 3300
        stay2.startTime = 1624248262
        stay2.loc = "悦悦小学"
        stay3.duration = 4800
        stay3.startTime = 1624258262
        stay3.loc = "悦悦体育馆"
        stay4.duration = 300
        stay4.startTime = 1624278262
        stay4.loc = "悦悦中心城"
        tempList.add(stay1)
        tempList.add(stay2)
        tempList.add(stay3)
        tempList.add(stay4)
        stayPointAdapter!!.setNewInstance(tempList)
    }

    private fun zoomToFitBounds() {
        // The bounds cover both myLatLng and targetLatLng. The zoomBy(-0.8f) afterwards zooms out
        // a little, so both markers sit inside the edges instead of on them.
        val builder = LatLngBounds.Builder()
        builder.include(myLatLng)
        builder.include(targetLatLng)
        val update = MapStatusUpdateFactory.newLatLngBounds(builder.build())
        baiduMap.setMapStatus(update)
        val update2 = MapStatusUpdateFactory.zoomBy(-0.8f)
        baiduMap.setMapStatus(update2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After any returned activity, if the server flag is on, the switch is synced with the
        // current system notification state. The notification settings screen is one such return.
        if (viewModel?.guardDetailLiveData?.value != null) {
            if (viewModel?.guardDetailLiveData?.value!!.informOn == 1) {
                binding?.toggleSwitch?.isChecked = notificationManager.isEnabled
            }
        }
        // Code 123 fills the first address and coordinate pair and zeroes the second. Missing
        // extras become 0.0. The final argument is -1, whereas the switch sends 1 or 0.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            if (data != null) {
                val latitude = data.getDoubleExtra("latitude", 0.0)
                val longitude = data.getDoubleExtra("longitude", 0.0)
                val address = data.getStringExtra("address")
                val loc_img = data.getStringExtra("loc_img")
                viewModel
                    ?.updateGuardLocation(
                        viewModel!!.recentPeopleLiveData.value!![selectedIndex].uid,
                        address,
                        null,
                        latitude,
                        longitude,
                        .0, .0, -1
                    )
            }
        } else if (requestCode == 124 && resultCode == RESULT_OK) {
            // Code 124 mirrors code 123 but fills the second address and coordinate pair.
            if (data != null) {
                val latitude = data.getDoubleExtra("latitude", 0.0)
                val longitude = data.getDoubleExtra("longitude", 0.0)
                val address = data.getStringExtra("address")
                val loc_img = data.getStringExtra("loc_img")
                viewModel
                    ?.updateGuardLocation(
                        viewModel!!.recentPeopleLiveData.value!![selectedIndex].uid,
                        null,
                        address,
                        .0, .0,
                        latitude,
                        longitude, -1
                    )
            }
        } else if (requestCode == 865) {
            // Runs on return from the location settings screen opened by bindGpsClick.
            if (!isGpsEnabled()) {
                viewGps.visibility = View.VISIBLE
            } else {
                viewGps.visibility = View.GONE
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Returning from the permission or location settings screens lands here, so the banners
        // are rechecked.
        refreshPersonInfo()
    }

    private fun refreshPersonInfo() {
        // Only hides the GPS banner. Showing it is left to the people observer and to request code
        // 865.
        if (isGpsEnabled()) {
            viewGps.visibility = View.GONE
        }
        // Queries at most once per trip to the permission page, because the callback clears
        // pendingPersonCheck.
        if (!hasPersonInfo && pendingPersonCheck) {
            viewModel?.requestPermissions(object : GuardViewModel.PermissionCallback {
                override fun onResult(hasPersonInfo: Boolean) {
                    this@GuardListActivity.hasPersonInfo = hasPersonInfo
                    pendingPersonCheck = false
                    if (hasPersonInfo) {
                        viewPersion.visibility = View.GONE
                    }
                }
            })
        }
    }

    private fun updateInputState() {
        // Long-press and copy/paste are removed from both fields, so they act only as tap targets
        // for the map picker.
        binding?.inputView?.setOnLongClickListener(null)
        SimpleTextWatcher.disableCopyAndPaste(binding?.inputView)

        binding?.keywordView?.setOnLongClickListener(null)
        SimpleTextWatcher.disableCopyAndPaste(binding?.keywordView)
        // The switch and the arrival field's focusability follow hasPeople. The departure field is
        // never focusable.
        binding?.toggleSwitch?.isEnabled = hasPeople
        binding?.inputView?.isFocusable = hasPeople
        binding?.inputView?.setTextIsSelectable(false)
        binding?.keywordView?.isFocusable = false
        binding?.keywordView?.setTextIsSelectable(false)
    }

    private fun updateMarkers() {
        // The self marker is created once, at myLatLng. The camera animates to zoom 12, and the
        // view model later supplies a custom icon view (null person, flag true). Later calls only
        // move the marker.
        if (selfMarker == null) {
            val icon = BitmapDescriptorFactory.fromResource(R.mipmap.white_cicle)
            val options =
                MarkerOptions().position(myLatLng).icon(icon).clickable(true).zIndex(15)
            selfMarker = baiduMap.addOverlay(options) as Marker
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(myLatLng, 12f))
            viewModel?.loadMarkerView(null, null, object : GuardViewModel.MarkerLoadCallback {
                override fun onLoaded(bitmap: Bitmap?, view: View?, selected: PeopleBean?) {
                    val descriptor = BitmapDescriptorFactory.fromView(view)
                    selfMarker?.icon = descriptor
                }
            }, true)
        } else {
            selfMarker!!.position = myLatLng
        }
        // A person without user_lat returns here, leaving the previous targetLatLng and target
        // marker unchanged. When user_lat is present, user_lng is asserted non-null.
        if (peopleList[selectedIndex].user_lat == null) {
            return
        }
        targetLatLng = LatLng(peopleList[selectedIndex].user_lat!!.toDouble(),
            peopleList[selectedIndex].user_lng!!.toDouble())
        // The target marker is also created once and then only moved.
        if (targetMarker == null) {
            val icon = BitmapDescriptorFactory.fromResource(R.mipmap.white_cicle)
            val options =
                MarkerOptions().position(targetLatLng).icon(icon).clickable(true).zIndex(15)
            targetMarker = baiduMap.addOverlay(options) as Marker
        } else {
            targetMarker!!.position = targetLatLng
        }
        // The target icon is rebuilt on every call from the selected person and myLatLng (flag
        // false). It is applied when the view model's callback fires.
        viewModel?.loadMarkerView(peopleList[selectedIndex],  myLatLng, object : GuardViewModel.MarkerLoadCallback {
            override fun onLoaded(bitmap: Bitmap?, view: View?, selected: PeopleBean?) {
                val descriptor = BitmapDescriptorFactory.fromView(view)
                targetMarker?.icon = descriptor
            }
        }, false)
    }

    fun loadPeople() {
        // With no people, inserts one demo person with fixed coordinates and shows sample hint
        // texts in both fields.
        if (CommonUtils.isListEmpty(peopleList)) {
            val people1 = PeopleBean()
            people1.uid = 38341
            people1.nickname = "悦友"
            people1.avatar = "http://cdn.example/user_avatar/default_11.png"
            people1.user_lat = BigDecimal(22.562085)
            people1.user_lng = BigDecimal(113.953255)
            people1.user_loc ="悦悦办公大厦"
            peopleList.add(people1)
            binding?.inputView?.hint = "悦悦办公大厦"
            binding?.keywordView?.hint = "悦悦小区"
            binding?.setInputValue("")
            binding?.setKeywordValue("")
        }
        // Pads the list so that position and nickname mark the add and manage slots. 1 real person
        // gives [A, blank, blank]; 2 give [A, B, blank, blank]; 3 give [A, B, C, blank].
        if (CommonUtils.isListEmpty(peopleList) || peopleList.size < 3) {
            peopleList.add(PeopleBean())
        }
        peopleList.add(PeopleBean())
        // Hands the same list object to the adapter. Later changes to peopleList are therefore
        // seen by the adapter once it is notified.
        mAdapter.setNewInstance(peopleList)
        mAdapter.notifyDataSetChanged()
    }

    fun setupMap() {
        val latitude = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, .0)
        // A stored latitude of exactly 0.0 means no saved fix. The fixed default coordinates are
        // used and the camera is centered there. A stored fix only sets myLatLng; updateMarkers
        // moves the camera later.
        if (latitude == .0) {
            myLatLng = LatLng(39.90960456049752, 116.3972282409668)
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(myLatLng))
        } else {
            val longitude = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, .0)
            myLatLng = LatLng(latitude, longitude)
        }
        mapView.isLongClickable = true
        mapView.showScaleControl(false)
        mapView.showZoomControls(false)
        val dettings = baiduMap.uiSettings
        // Overlook and rotate gestures are disabled. Pan and zoom stay under the
        // isAllGesturesEnabled switching done in the people observer.
        dettings.isOverlookingGesturesEnabled = false
        dettings.isRotateGesturesEnabled = false
        //开发者自定义地图样式
        if (!BaseApplication.getApplication().appVersionChannel.equals("huawei")) {
            val path = viewModel?.copyAssetToFile("custom_map_config_CX.sty")
            mapView.setMapCustomStylePath(path)
            mapView.setMapCustomStyleEnable(true)
        }

        // Replaces the map view's child at index 1 with R.mipmap.logo_h when it is an ImageView.
        val logo = mapView.getChildAt(1)
        if (logo is ImageView) {
            logo.setImageResource(R.mipmap.logo_h)
        }
        mapView.setLogoPosition(LogoPosition.logoPostionleftTop)
        // Leaves 63dp of bottom padding so map controls and centering stay clear of content drawn
        // over the map's lower edge.
        mapView.map.setViewPadding(10, 0, 0, CommonUtils.dpToPx(63f))
        baiduMap.setOnMapTouchListener(object : BaiduMap.OnMapTouchListener {
            override fun onTouch(event: MotionEvent) {
                // While a finger is down and people exist, the scroll view is told not to
                // intercept, so drags pan the map. Lifting the finger releases it. Without people,
                // the scroll view always keeps the gesture.
                if (event.action == MotionEvent.ACTION_UP) {
                    binding?.scrollView?.requestDisallowInterceptTouchEvent(false)
                }else {
                    if (hasPeople) {
                        binding?.scrollView?.requestDisallowInterceptTouchEvent(true)
                    }else {
                        binding?.scrollView?.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        })
    }

    fun showStayPoints(list: ArrayList<GuardDetailBean.StayPointDTO>?) {
        // The first call sets up a vertical list, the item binder and a "no records" empty view.
        // Every call replaces the data, and a null list leaves the list empty.
        if (stayPointAdapter == null) {
            binding?.secondRecyclerView?.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            stayPointAdapter = ZBaseAdapter(R.layout.item_guard_travel)
            binding?.secondRecyclerView?.adapter = stayPointAdapter
            stayPointAdapter!!.setConverter { holder: BaseViewHolder, item: Any? ->
                val stayPoint = item as GuardDetailBean.StayPointDTO
                val itemBinding = holder.getBinding<ItemGuardTravelBinding>()!!
                itemBinding.setStayPoint(stayPoint)
                val mLineCount = itemBinding.locationView.lineCount
                // A location that wraps to more than one line gets 7dp of top padding on the
                // duration text. Single-line rows get none.
                if (mLineCount > 1) {
                    itemBinding.durationView.setPadding(0, CommonUtils.dpToPx(7f), 0, 0)
                } else {
                    itemBinding.durationView.setPadding(0, CommonUtils.dpToPx(0f), 0, 0)
                }
                // The last row hides its connector line, so the timeline ends at the final stay
                // point.
                if (holder.layoutPosition == stayPointAdapter?.data!!.size - 1) {
                    holder.getView<View>(R.id.view_line).visibility = View.GONE
                } else {
                    holder.getView<View>(R.id.view_line).visibility = View.VISIBLE
                }
            }
            val noEmpty = NoEmpty(context)
            noEmpty.setImageDrawable(R.mipmap.transparent)
            noEmpty.setTvTextTip("没有记录")
            stayPointAdapter!!.setEmptyView(noEmpty)
        }
        stayPointAdapter!!.setNewInstance(list)
    }

    private fun checkNotificationEnabled(): Boolean {
        // When notifications are off, shows a confirm dialog whose action opens the notification
        // settings. The method returns the state at call time, so callers revert the switch while
        // the dialog is up.
        if (!notificationManager.isEnabled) {
            ConfirmDialog(
                context,
                "是否为了不遗漏任何悦友消息，请打开消息通知"
            ) { notificationManager.openNotificationSettings(context) }.show()
        }
        return notificationManager.isEnabled
    }
}
