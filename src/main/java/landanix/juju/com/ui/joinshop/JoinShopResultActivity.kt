/*
 * Shows the fee summary before payment in the shop-joining flow. initParams loads the JoinShopBean
 * from the "bean" extra, and initView derives the deposit from how many categories the stored JSON
 * holds. initEvent wires the pay button, the agreement link and three fee-info dialogs. Payment
 * can go ahead only after the agreement checkbox is ticked, and the same bean is then passed on to
 * the pay screen.
 */
package landanix.juju.com.ui.joinshop

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.webview.BaseWebViewActivity
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.GsonUtils
import app.constants.AppConstants
import app.dialog.ConfirmDialog
import com.alibaba.android.arouter.launcher.ARouter
import storage.UserStorage
import landanix.juju.com.R
import landanix.juju.com.bean.JoinShopBean
import landanix.juju.com.bean.event.CategoryEvent
import landanix.juju.com.databinding.ActivityJoinshopresultBinding

@Route(
    path = "/app/JoinShopResultActivity",
    extras = 110110
)
class JoinShopResultActivity : BaseActivity<ActivityJoinshopresultBinding, JoinShopViewModel>() {
    private var categories: java.util.ArrayList<CategoryEvent>? = null
    /**
     * Set in initParams; a missing extra becomes an empty JoinShopBean, so initView can read it
     * without a null check on the bean itself.
     */
    private var shopInfo: JoinShopBean? = null
    var userStorage: UserStorage? = BaseApplication.getApplication().getUserStorage()

    override fun getTitleText(): String {
        return "平台审核";
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_joinshopresult
    }

    override fun initData2(bundle: Bundle?) {}

    override fun initView() {
        // The deposit is 4000 yuan per decoded category, so two categories show "保证金：8000元".
        categories =
            GsonUtils.fromJsonList(shopInfo?.store_business_cate_id, CategoryEvent::class.java);
        // 保证金按类目数量计算
        binding?.depositText?.text = "保证金：${categories!!.size * 4000}元"

    }

    override fun initParams() {
        super.initParams()
        shopInfo =
            rootBundle.getSerializable("bean") as JoinShopBean?
        if (shopInfo == null) {
            shopInfo = JoinShopBean()
        }

    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initEvent() {
        binding?.payButton?.setOnClickListener {
            goPayOrToast(it)
        }

        binding?.agreementText?.setOnClickListener {
            showAgreement(it)
        }

        binding?.annualFeeView?.setOnClickListener {
            showAnnualFeeDialog(it)
        }
        binding?.depositView?.setOnClickListener {
            showDepositDialog(it)
        }

        binding?.techFeeView?.setOnClickListener {
            showTechFeeDialog(it)
        }


    }


    /**
     * The checkbox state is read when the button is tapped. Only a ticked box routes to
     * /app/JoinShopGoPayActivity with the bean. Otherwise a short toast asks the user to tick the
     * agreement first.
     */
    private fun goPayOrToast(view: View) {
        val checked = binding!!.agreementCheckBox.isChecked
        if (checked) {
            ARouter.getInstance().build("/app/JoinShopGoPayActivity")
                .withSerializable("bean", shopInfo)
                .navigation()
        } else {
            ToastUtils.showShort("请先勾选协议")
        }

    }

    /**
     * Each fee dialog shows a fixed title and explanation. Cancel is disabled and the confirm
     * button is labelled "我知道了". The confirm listener does nothing beyond what ConfirmDialog
     * itself does.
     */
    private fun showTechFeeDialog(view: View) {
        val protocolDialog =
            ConfirmDialog(
                context,
                "技术服务费",
                "是以订单总额为结算依据，订单交易成功即收费。",
                View.OnClickListener { })
        protocolDialog.show()
        protocolDialog.disableCancel()
        protocolDialog.confirmView.text = "我知道了"
    }

    private fun showDepositDialog(view: View) {
        val protocolDialog =
            ConfirmDialog(
                context,
                "保证金",
                "是指商家/个人向平台缴纳，用以保证平台规则和平台协议的履行以及对商品和服务质量进行担保的款项，按商品类目数量收费，最多支持3个类目。",
                View.OnClickListener { })
        protocolDialog.show()
        protocolDialog.disableCancel()
        protocolDialog.confirmView.text = "我知道了"
    }

    private fun showAnnualFeeDialog(view: View) {
        val protocolDialog =
            ConfirmDialog(
                context,
                "年费",
                "是指商家/个人向平台缴纳的一年经营宣传服务费用，包含不定期的目标用户短信推送、APP站内系统消息推送、商城首页推荐等宣传。",
                View.OnClickListener { })
        protocolDialog.show()
        protocolDialog.disableCancel()
        protocolDialog.confirmView.text = "我知道了"
    }

    /**
     * Opens the join agreement in the base web view, using the URL from AppConstants.
     */
    private fun showAgreement(view: View) {
        BaseWebViewActivity.start2(
            activity,
            "示例商家/个人入驻协议",
            AppConstants.joinAgreementUrl
        )
    }

    override fun getTargetView(): View? {
        return null;
    }

}
