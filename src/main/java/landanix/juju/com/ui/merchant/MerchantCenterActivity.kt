/*
 * Hub screen for a merchant. Its title depends on the user's mer_type, and its click handlers open
 * the management, order, after-sale, notice and message screens through routes or web pages.
 * initData2 asks the view model for center data, and it runs again on pull-to-refresh, on each
 * event posted under AddCommondityViewModel.changeEventKey, and on return from the shop-info
 * screen with result data. centerData is observed only so that onCenterLoaded can end the refresh
 * spinner.
 */
package landanix.juju.com.ui.merchant

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.LayoutTop
import com.brivolix.baselibary.utils.CommonUtils
import config.AppConfig
import com.alibaba.android.arouter.launcher.ARouter
import com.hyphenate.easeim.R
import landanix.juju.com.bean.MerChantCenterBean
import landanix.juju.com.databinding.ActivityMerchantcenterBinding
import landanix.juju.com.ui.ShopWebViewActivity
import landanix.juju.com.ui.addcommodity.AddCommondityViewModel

@Route(path = "/app/MerchantCenterActivity", extras = 110110)
class MerchantCenterActivity : BaseActivity<ActivityMerchantcenterBinding, MerchantViewModel>() {
    var fragments = ArrayList<Fragment>()
    var userStorage = BaseApplication.getApplication().userStorage

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_merchantcenter
    }

    override fun getTitleText(): String {
        // Only mer_type 1 gets the personal-seller title. Any other value, or no stored user, gets
        // the merchant-center title.
        return if (userStorage?.getUser()?.mer_type == 1) {
            "个人卖家中心"
        } else {
            "商家中心"
        }
    }

    fun clickMerMsgSet(v: View) {
        ARouter.getInstance().build("/app/MerMsgSetListActivity").navigation()
    }

    fun clickMerchantCommodityManage(v: View) {
        // The view's tag chooses the starting tab: no tag gives 0, a tag of "2" gives 2, and a
        // non-numeric tag makes toInt throw NumberFormatException.
        val cur = if (v.tag == null) {
            0
        } else {
            v.tag.toString().toInt()
        }
        ARouter.getInstance().build("/app/MerchantCommodityManageActivity").withInt("cur", cur).navigation()
    }

    fun clickMerchantDataCom(v: View) {
        ARouter.getInstance().build("/app/MerchantDataComActivity").navigation()
    }

    /**
     * clickOrder1 to clickOrder3 open the same order page with status 1, 2 or 3. clickOrder4 opens
     * the after-sale page instead.
     */
    fun clickOrder1(v: View) {
        ShopWebViewActivity.openPage(activity, "商家端订单管理", AppConfig.merchantOrderUrl(1))
    }

    fun clickOrder2(v: View) {
        ShopWebViewActivity.openPage(activity, "商家端订单管理", AppConfig.merchantOrderUrl(2))
    }

    fun clickOrder3(v: View) {
        ShopWebViewActivity.openPage(activity, "商家端订单管理", AppConfig.merchantOrderUrl(3))
    }

    fun clickOrder4(v: View) {
        ShopWebViewActivity.openPage(activity, "商家端售后", AppConfig.afterSaleUrl())
    }

    fun clickShopInfo(v: View) {
        // Starts the screen for a result with request code 1100, which onActivityResult checks
        // before reloading the center.
        ARouter.getInstance().build("/app/MyShopinfoActivity").navigation(activity, 1100)

    }

    fun clickShopNotice(v: View) {
        ARouter.getInstance().build("/app/ShopNoticeListActivity").navigation()
    }

    fun clickchatMerMsg(v: View) {
        // An empty tag text sends page 0. Otherwise the tag is parsed, e.g. "1" gives page 1.
        val page =   if (CommonUtils.isEmptyOrNull(v.tag.toString())) 0 else v.tag.toString().toInt()
        ARouter.getInstance().build("/app/MerMsgListActivity")
            .withInt("page", page)
            .navigation()
    }

    fun clickchatlist(v: View) {
        // Only posts the value 5 under the KEY_SWITCH_TAB key. Whatever observes that key does the
        // switching.
        LiveDataBus.get().with(AppConfig.KEY_SWITCH_TAB).postValue(5)
    }



    override fun initData2(savedInstanceState: Bundle?) {
        viewModel?.loadCenterData()
    }

    override fun initView() {
        getLayoutTop()?.setRightEnable(true)
        getLayoutTop()?.setRightImageResource(R.mipmap.ic_fenxiaowhat)
        getLayoutTop()?.setRightOnClickListener(object : LayoutTop.RightClickListener {
            override fun onRightClick(v: View?) {
                ARouter.getInstance().build("/app/JoinProblemActivity").withString("from","shopCenter").navigation()
            }
        })
        // Observed here only to stop the refresh spinner when data arrives.
        viewModel?.centerData?.observe(this) { bean ->
            onCenterLoaded(bean)
        }

        // Any payload on this key triggers a full reload, and the value itself is ignored.
        LiveDataBus.get().with(AddCommondityViewModel.changeEventKey).observe(this) {
            reloadOnEvent(it)
        }
    }

    private fun reloadOnEvent(it: Any?) {
        initData2(null)
    }

    override fun getVariableId(): Int {
        return 5
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without a data Intent does not trigger a reload.
        if (requestCode == 1100&&data!=null) {
            initData2(null)
        }
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        binding?.apply {
            noticeView.setOnClickListener { v: View ->
                clickShopNotice(v)
            }
            shopHomeView.setOnClickListener { v: View ->
                ShopWebViewActivity.openPage(
                    activity,
                    "商家主页",
                    AppConfig.shopHomeUrl(BaseApplication.getApplication().userStorage.getUser().mer_id)
                )
            }
            shopHomeShortcut.setOnClickListener { v: View ->
               shopHomeView.performClick()
            }
            freightView.setOnClickListener { v: View ->
                ARouter.getInstance().build("/app/FreightManagementActivity").withInt("mType", 0).navigation()
            }
            addressView.setOnClickListener { v: View ->
                ARouter.getInstance().build("/app/AddressListActivity").navigation()
            }
            addCommodityView.setOnClickListener { v: View ->
                viewModel?.openAddCommodity()
            }
            userManageView.setOnClickListener { v: View ->
                ARouter.getInstance().build("/app/MerchantUserManageActivity").navigation()
            }
            assessView.setOnClickListener { v: View ->
                ARouter.getInstance().build("/app/MerAssessListActivity").navigation()
            }
            shopMoneyView.setOnClickListener { v: View ->
                ARouter.getInstance().build("/app/ShopMoneyActivity").navigation()
            }
            // Pull-to-refresh reloads the data. The spinner stays on until centerData emits and
            // onCenterLoaded clears it.
            refreshLayout.setOnRefreshListener { initData2(null) }
        }
    }

    private fun onCenterLoaded(bean: MerChantCenterBean?) {
        // The bean is not read, so any emission, null included, ends the refresh.
        binding?.refreshLayout?.isRefreshing = false
    }
}
