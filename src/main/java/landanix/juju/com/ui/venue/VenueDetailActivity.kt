/*
 * Shows a venue's detail screen, opened by route or by a link that carries a "vid" query
 * parameter. initParams works out the venue id from the bundle or the link, and initData2 asks the
 * view model to load it. initEvent observes the loaded detail so that bindDetail can set up the
 * expect list, the banner and the map and like-list popups. The want-go and share buttons pass the
 * same venueId to the view model. onNewIntent replaces rootBundle and reruns the parameter, view
 * and data steps, so a reused instance shows the newly requested venue.
 */
package landanix.juju.com.ui.venue

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.ui.base.BaseActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import landanix.juju.com.BR
import landanix.juju.com.R
import landanix.juju.com.bean.VenueDetailBean
import landanix.juju.com.databinding.ActivityVenuedetailBinding
import landanix.juju.com.popup.PopupwLike
import landanix.juju.com.popup.PopupwOpenMap

/**
 * 场馆详情页面
 */
@Route(path = "/app/VenueDetailActivity")
class VenueDetailActivity : BaseActivity<ActivityVenuedetailBinding, VenueDetailViewModel>() {

    /**
     * 场馆id
     */
    var venueId: Int = 0

    override fun isGpsRequired(): Boolean {
        return true
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // venueId has to be set by initParams before this runs; 0 is passed when neither the
        // bundle nor the link supplies an id.
        viewModel!!.loadVenueDetail(venueId)
    }

    /**
     * A "vid" query parameter on the launching link that parses as a decimal integer overrides the
     * bundle value.
     */
    override fun initParams() {
        venueId = rootBundle.getInt("vid", 0)
        // 通过链接打开时，从链接参数中读取场馆id
        val uri = intent.data
        if (uri != null) {
            val vid = uri.getQueryParameter("vid")
            // A non-numeric value such as "abc" gives null, so the bundle value is kept.
            venueId = vid?.toIntOrNull() ?: venueId
        }
    }

    override fun getTitleText(): String? {
        return ""

    }

    override fun getLayout(bundle: Bundle?): Any? {
        return R.layout.activity_venuedetail

    }

    override fun getConfigValue(): Int {
        return BR.vunueDVm
    }

    override fun initEvent() {
        // Each emitted detail calls bindDetail again, which replaces the click listeners there
        // rather than adding more.
        viewModel?.detail?.observe(this) { bindDetail(it) }


        binding!!.rlWantGo.setOnClickListener { onWantGoClick(it) }
        binding!!.rlShare.setOnClickListener { onShareClick(it) }
    }


    override fun initView() {
    }

    private fun bindDetail(detail: VenueDetailBean) {

        viewModel?.initExpectList(binding!!.expectList)
        viewModel?.initBanner(binding?.banner, detail.image_list)

        // 选择地图打开场馆位置
        binding!!.addressLayout.setOnClickListener {

            var openMap = PopupwOpenMap(mContext, detail.venue_lat, detail.venue_lng)

            openMap.setPopupGravity(Gravity.BOTTOM)
                ?.setPopupGravity(Gravity.BOTTOM)
            openMap.showPopupWindow()
        }

        binding!!.expectLayout.setOnClickListener {
            // Reads the LiveData value at click time rather than the captured detail, so the popup
            // uses the latest loaded data.
            var data = viewModel?.detail?.value
            if (data != null) {
                val popw = PopupwLike(data.vid, 1, mContext)
                popw.setPopupGravity(Gravity.BOTTOM)
                    .setOutSideDismiss(true)
                popw.showPopupWindow()
                popw.titleView.setText(String.format( mContext.getResources().getString(R.string.wantgo_size), data.expect_num))
            }
        }
    }

    /**
     * 切换想去状态
     */
    private fun onWantGoClick(view: View) {
        // Uses venueId from the parameters, not the vid of the loaded detail.
        viewModel?.toggleExpect(venueId)
    }

    /**
     * 分享场馆
     */
    private fun onShareClick(view: View) {
       // Sharing needs a logged-in user and a loaded detail; while the detail value is null the
       // let block is skipped.
       if (BaseApplication.getApplication().userStorage.isLogin()) {

        var user = BaseApplication.getApplication().userStorage.getUser()
            viewModel?.detail?.value?.let {

                viewModel?.share(user?.nickname,it.title,venueId,it.thumbnail)
            }
        }
    }

    override fun getTargetView(): View? {
        return null
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val rootBundle: Bundle

        // Falls back to an empty Bundle, so initParams gets 0 for "vid" unless the link supplies
        // one.
        rootBundle = if (intent?.extras == null) {
            Bundle()
        } else {
            intent.extras!!
        }
        // Has to be replaced before initParams, which reads rootBundle.
        this.rootBundle = rootBundle
        initParams()
        initView()
        initData2(null)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
        // Pauses video held by the GSY manager while the screen is hidden; onDestroy releases it.
        GSYVideoManager.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

}
