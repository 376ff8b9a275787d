/*
 * Collects the user's place of residence during sign-up and forwards it with the sex and birthday
 * read from the incoming bundle. Two sources write the same `address` field, and each also enables
 * the next button: the view model's `cityText` LiveData, fed by the city picker, and a one-shot
 * device location fix delivered to `locationListener`. Location starts only after
 * `requestPermissionsFrom` grants the permissions in `AppConstants.persin`. The location client is
 * built once, on the first grant, and reused on later taps until onDestroy releases it. Tapping
 * next passes sex, birthday and address to LoginNickNameActivity.
 */
package landanix.juju.com.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.constants.AppConstants
import app.dialog.ConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.LogUtils
import com.brivolix.baselibary.interfaces.PermissionResult
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.PermissionPageJumper
import landanix.juju.com.R
import landanix.juju.com.databinding.ActivityLoginlocationBinding
import landanix.juju.com.ui.set.UserDataViewModel

@Route(path = "/app/LoginLocationActivity")
class LoginLocationActivity : BaseActivity<ActivityLoginlocationBinding, UserDataViewModel>() {

    /**
     * Null until the first granted permission request, then created once; it becomes null again
     * only in onDestroy.
     */
    var locationClient: LocationClient? = null
    /**
     * Written by the location listener on each successful fix; nothing else in this class reads
     * it.
     */
    var latLng: LatLng? = null

    var sex: Int = -1
    var birthday: Int = -1
    /**
     * Stays empty until a city is picked or a location fix succeeds; whichever of the two arrives
     * last is the value forwarded.
     */
    var address: String = ""

    override fun setStatusBarDark(isDark: Boolean) {
        super.setStatusBarDark(false)
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        // 动态获取Layout文件
        return R.layout.activity_loginlocation
    }

    override fun initData2(savedInstanceState: Bundle?) {

    }

    override fun isGpsRequired(): Boolean {
        return true
    }

    override fun initParams() {
        super.initParams()
        // Bundle.getInt without a default returns 0 for a missing key, so the -1 initial values
        // are replaced by 0 when the extras are absent.
        sex = rootBundle.getInt("sex")
        birthday = rootBundle.getInt("birthday")
    }

    override fun initView() {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        layoutTop!!.isHeadState = true
        layoutTop?.setLayoutTopBackground(Color.TRANSPARENT)
        // A city chosen in the picker overwrites any address from an earlier location fix, and a
        // later fix overwrites the picked city in turn.
        viewModel?.cityText?.observe(this, Observer {
            address = it
            binding?.addressText!!.text = address
            binding?.button?.isEnabled = true
        })
        viewModel?.valuePicker?.show()
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun getTargetView(): View? {

        return null
    }

    override fun initEvent() {
        binding?.frameLayout?.setOnClickListener {
            CommonUtils.trackEvent("192", "\$fast_location", 1)
            showMapWithLocationClient()
        }
        binding?.button?.setOnClickListener {
            CommonUtils.trackEvent("194", "\$residence_next", 1)
            startActivity(Intent(mContext, LoginNickNameActivity::class.java)
                .putExtra("sex", sex)
                .putExtra("birthday", birthday)
                .putExtra("address", address))
        }
        binding?.infoText?.setOnClickListener {
            CommonUtils.trackEvent("193", "\$region_select", 1)
            viewModel?.cityPicker?.showCityPicker()
        }
    }

    fun showMapWithLocationClient() {
        // When GPS is off the tip is shown, but execution does not stop here and the permission
        // request below still runs.
        if (!isGpsEnabled()) {
            popGpsTip {

            }
        }
        val permissionResult = object : PermissionResult {
            override fun onResult(isGrant: Boolean) {
                if (isGrant) {
                    if (locationClient == null) {
                        locationClient = LocationClient(mContext)
                        locationClient?.registerLocationListener(locationListener)
                        val option = LocationClientOption()
                        option.isOpenGps = true
                        // The listener stores these coordinates unchanged in KvStore, so the saved
                        // latitude and longitude are in this coordinate type.
                        option.setCoorType("gcj02")
                        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
                        // A scan span of 0 asks for a single fix per start rather than periodic
                        // updates, so each tap produces one new result.
                        option.setScanSpan(0)
                        // The listener builds the address from province, city and district, so
                        // address data must be requested here.
                        option.setIsNeedAddress(true)
                        option.setIsNeedLocationDescribe(true)
                        option.setAddrType("all")
                        option.setIgnoreKillProcess(true)
                        locationClient?.locOption = option
                    }

                    // A client that is already running is restarted so that a repeated tap still
                    // issues a new request.
                    if (locationClient?.isStarted!!) {
                        locationClient?.restart()
                    } else {
                        locationClient?.start()
                    }
                } else {
                    // On denial, the dialog offers a jump to the system permission page; when an
                    // activity result with request code 865 comes back, onActivityResult calls
                    // this method again.
                    ConfirmDialog(mContext, "请您在设置页面重新给予定位权限") {
                        PermissionPageJumper(activity).jumpPermissionPage()
                    }.show()
                }
            }
        }
        requestPermissionsFrom(null, permissionResult, *AppConstants.persin)
    }

    /**
     * A fix is accepted only when its type description contains "successful". A null location or
     * any other result is dropped silently and leaves the address and the button unchanged. On
     * success the address is province, city and district joined by single spaces, so the parts
     * "P", "C" and "D" give "P C D".
     */
    var locationListener = BDLocationListener { bdLocation ->
        if (bdLocation != null) {
            val successIndex = bdLocation.locTypeDescription.indexOf("successful", 0)
            if (successIndex > -1) {
                LogUtils.i("errorCode:" + bdLocation.locType.toString() + " : " + bdLocation.locTypeDescription + bdLocation.latitude)
                KvStore.getInstance().putDouble(KvStore.latitude, bdLocation.latitude)
                KvStore.getInstance().putDouble(KvStore.longitude, bdLocation.longitude)
                latLng = LatLng(bdLocation.latitude, bdLocation.longitude)

                address = bdLocation.address.province + " " + bdLocation.address.city + " " + bdLocation.address.district
                binding?.addressText!!.text = address
                binding?.button?.isEnabled = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the client, removes the listener and drops the reference.
        locationClient?.unRegisterLocationListener(locationListener)
        locationClient?.stop()
        locationClient = null
    }

    override fun getVariableId(): Int {
        return 197
    }

    override fun checkGpsTip() {
        super.checkGpsTip()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The resultCode is not checked, so any return with this request code retries the
        // permission and location flow.
        if (requestCode == 865) {
            showMapWithLocationClient()
        }
    }
}
