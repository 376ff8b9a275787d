/*
 * Shows the distribution center screen and routes each card tap to another screen. initData2 loads
 * the summary through the view model, both on start and on pull-to-refresh, and the loaded counts
 * are later passed to the order screen. Cards two and four first set tabIndex and then request a
 * product list. The productListLiveData observer, registered in initEvent, reads tabIndex when the
 * list arrives and picks either the empty page or the commodity screen. A persisted flag decides
 * whether the agreement container is shown, and accepting the agreement sets that flag.
 */
package landanix.juju.com.ui.fenxiao

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.webview.BaseWebViewActivity
import com.brivolix.baselibary.interfaces.MyClickableSpan
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.MMKVUtils
import com.brivolix.baselibary.utils.CommonUtils
import com.alibaba.android.arouter.launcher.ARouter
import app.constants.AppConstants
import com.hyphenate.easeim.R
import landanix.juju.com.BR
import landanix.juju.com.databinding.ActivityFenxiaocenterBinding
import landanix.juju.com.ui.ShopWebViewActivity

@Route(path = "/app/FenXiaoCenterActivity", extras = 110110)
class FenXiaoCenterActivity : BaseActivity<ActivityFenxiaocenterBinding, FenXiaoViewModel>() {
    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_fenxiaocenter
    }
    override fun getVariableId(): Int {
        return BR.FXcenterVM
    }
    override fun initView() {
        getLayoutTop()?.setRightEnable(true)
        getLayoutTop()?.setRightImageResource(R.mipmap.ic_fenxiaowhat)
        getLayoutTop()?.setRightOnClickListener {
            //跳转到分销常见问题页面
            ARouter.getInstance().build("/app/JoinProblemActivity")
                .withString("from", "fenxiao").navigation()
        }
        // The flag is written only by btnWithdraw below and is stored through MMKV rather than in
        // memory, so once it is true the container stays hidden on later visits.
        val isAgree = MMKVUtils.getInstance().decodeBool(MMKVUtils.AGGREFENXIAO)
        if (isAgree) {
            binding!!.containerLayout.visibility = View.GONE
        } else {
            binding!!.containerLayout.visibility = View.VISIBLE
        }
    }
    override fun getTitleText(): String {
        return "我的分销中心"
    }
    private var fragments = arrayListOf<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun getTargetView(): View? {
        return null
    }
    override fun initData2(savedInstanceState: Bundle?) {
        // The pull-to-refresh listener calls this method again with a null bundle, so the load
        // must not depend on savedInstanceState.
        viewModel?.loadCenter(binding!!.refreshLayout)
    }
    private var tabIndex = 0
    private var userStorage = BaseApplication.getApplication().userStorage
    override fun initEvent() {
        binding?.llCardOne?.setOnClickListener {
            ShopWebViewActivity.openPage(activity, "商品分销", AppConstants.sharedAppUrl())
        }
        binding?.tvSalesHeader?.setOnClickListener {
            binding?.llCardOne?.performClick()
        }
        binding?.llCardTwo?.setOnClickListener {
            tabIndex = 1
            loadData()
        }
        binding?.llCardSix?.setOnClickListener {
            ARouter.getInstance().build("/app/FengxiaoShouruActivity").navigation()
        }
        binding?.llCardFive?.setOnClickListener {
            // Counts come from the last loaded summary, and zero is sent for any count whose
            // summary or field is still null.
            val unsent = viewModel?.centerLiveData?.value?.delivery_unsent_num ?: 0
            val sent = viewModel?.centerLiveData?.value?.delivery_sent_num ?: 0
            val complete = viewModel?.centerLiveData?.value?.order_complete_num ?: 0
            ARouter.getInstance().build("/app/FenXiaoOrderActivity")
                .withInt("unsent_num", unsent)
                .withInt("sent_num", sent)
                .withInt("complete_num", complete)
                .navigation()
        }
        binding?.tvVisitHeader?.setOnClickListener {
            binding?.llCardTwo?.performClick()
        }
        binding?.llCardFour?.setOnClickListener {
            tabIndex = 0
            loadData()
        }
        // LinkMovementMethod is needed for the clickable span in the highlighted text to receive
        // taps; without it the terms link would show but do nothing.
        binding?.tvTotalIncomeHeader!!.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvTotalIncomeHeader!!.text = CommonUtils.highlightText(
            getString(R.string.fenxiao_agreement),
            "《示例商店分销功能服务条款》",
            object : MyClickableSpan() {
                override fun onClick(widget: View) {
                    //跳转网页
                    BaseWebViewActivity.start2(
                        activity,
                        "示例商店分销功能服务条款",
                        AppConstants.sharedAgreementFenxiao
                    )
                }
            }
        )
        binding!!.btnWithdraw.setOnClickListener {
            // The acceptance is saved before the container is hidden, so initView keeps it hidden
            // next time.
            MMKVUtils.getInstance().putBool(MMKVUtils.AGGREFENXIAO, true)
            binding!!.containerLayout.visibility = View.GONE
        }
        binding!!.refreshLayout.setOnRefreshListener {
            initData2(null)
        }
        viewModel?.productListLiveData?.observe(this, Observer {
            // tabIndex is read when the list arrives, not when it was requested, so the card
            // tapped last decides where the user goes. For example, an empty list after card two
            // (tabIndex 1) opens the empty page, but an empty list after card four (tabIndex 0)
            // still opens the commodity screen with orderSize 0.
            if (CommonUtils.isListEmpty(it) && tabIndex == 1) {
                ARouter.getInstance().build("/app/DaihuoEmptyActivity").navigation()
            } else {
                ARouter.getInstance().build("/app/FenXiaoCommodityActivity")
                    .withInt("cur", tabIndex)
                    .withInt("orderSize", if (CommonUtils.isListEmpty(it)) 0 else it.size)
                    .navigation()
            }
        })
    }
    private fun loadData() {
        // Requests with the literals 1 and 10 and the current time in whole seconds narrowed to
        // Int; for example, 12,345 ms becomes 12.
        viewModel?.loadProductList(1,10, (System.currentTimeMillis() / 1000).toInt(),null)
    }

}
