/*
 * Shows the joining fee (a deposit per business category plus a fixed amount), takes payment
 * through Alipay and leaves the flow once payment is reported. The pay button requests an order
 * string from the server, and startPayment runs the blocking Alipay call on a new thread. The
 * result goes back to payHandler on the main thread, which maps the status to a Boolean on
 * LiveDataBus under AppConstants.payResultKey. The observer registered in initView on
 * payResultEvent then calls onPayResultReceived. The flow depends on startPayment setting the
 * global payResultKey to payResultEvent before the result is posted.
 */
package landanix.juju.com.ui.joinshop

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.FirstBean
import com.brivolix.baselibary.bean.WeiPaySignBean
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.AliPayResult
import com.brivolix.baselibary.utils.AppManager
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.alibaba.android.arouter.launcher.ARouter
import app.constants.AppConstants
import network.ApiClient
import app.api.ApiService
import network.ResponseObserver
import com.trello.rxlifecycle3.android.ActivityEvent
import landanix.juju.com.R
import landanix.juju.com.bean.JoinShopBean
import landanix.juju.com.bean.event.CategoryEvent
import landanix.juju.com.databinding.ActivityJoinshopgopayBinding

@Route(path = "/app/JoinShopGoPayActivity", extras = 110110)
class JoinShopGoPayActivity : BaseActivity<ActivityJoinshopgopayBinding, JoinShopViewModel>() {

    //缴纳费用成功
    private fun onPayResultReceived(result: Any?) {
        // Only a Boolean true moves on; false or any other value leaves the user on this page to
        // try again.
        if (result is Boolean && result) {
            // 显示成功提示
            ToastUtils.showShort("恭喜入驻距距商城")
            //入驻成功
            ARouter.getInstance().build("/app/JoinShopPaySuccessActivity").navigation()
            // Earlier screens of the joining flow are closed, so going back from the success page
            // does not return into the application steps.
            AppManager.getInstance().finishActivity(JoinShopResultActivity::class.java)
            AppManager.getInstance().finishActivity(JoinShopActivity::class.java)
            finish()
        }
    }

    /**
     * The handler is created while the activity is built on the main thread, so messages sent from
     * the payment thread are handled there, where posting to the bus is done.
     */
    private val payHandler = PayResultHandler()

    @SuppressLint("HandlerLeak")
    inner class PayResultHandler : Handler() {
        override fun handleMessage(msg: Message) {
            // 17 is the what value that doAlipayPay sets; any other message is ignored.
            if (msg.what == 17) {
                val payResult = AliPayResult(msg.obj as Map<String?, String?>).apply { parse() }
                val resultStatus = payResult.resultStatus
                when {
                    // "9000" and "8000" both post true, so a result still being confirmed is
                    // treated like success. Any other status, including null, posts false.
                    TextUtils.equals(resultStatus, "9000") -> {
                        ToastUtils.showShort("支付成功")
                        LiveDataBus.get().with(AppConstants.payResultKey).value = true
                    }
                    TextUtils.equals(resultStatus, "8000") -> {
                        LiveDataBus.get().with(AppConstants.payResultKey).value = true
                        ToastUtils.showShort("支付结果确认中")
                    }
                    else -> {
                        ToastUtils.showShort("支付失败")
                        LiveDataBus.get().with(AppConstants.payResultKey).value = false
                    }
                }
            }
        }
    }

    private fun doAlipayPay(orderInfo: String) {
        val payTask = PayTask(mActivity)
        // payV2 blocks until the Alipay flow returns its result map, which is why startPayment
        // calls this off the main thread.
        val result = payTask.payV2(orderInfo, true)
        payHandler.sendMessage(Message().apply {
            what = 17
            obj = result
        })
    }

    fun startPayment(orderInfo: String) {
        // The handler posts under payResultKey, so it must equal the payResultEvent that initView
        // observes when the result arrives.
        AppConstants.payResultKey = AppConstants.payResultEvent
        Thread { doAlipayPay(orderInfo) }.start()
    }

    //初始化数据
    private var joinShopBean: JoinShopBean? = null
    var userStorage = BaseApplication.getApplication().userStorage

    override fun getTitleText(): String {
        return "缴纳费用"
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_joinshopgopay
    }

    override fun initData2(savedInstanceState: Bundle?) {
    }

    private var categoryEvents:ArrayList<CategoryEvent>?=null
    override fun initView() {
        // The category list is parsed from the JSON in store_business_cate_id, and its size drives
        // both amounts below.
        categoryEvents = GsonUtils.fromJsonList(joinShopBean?.store_business_cate_id, CategoryEvent::class.java)
        binding?.descText?.text="保证金：${4000*categoryEvents!!.size}元"
        // For example, with 3 categories the deposit is 4000*3 = 12000 and the total is 1200 +
        // 12000 = 13200.
        binding?.titleText?.text="合计：${1200+4000*categoryEvents!!.size}元"

        // contentLayout is shown only for a positive business_license_type.
        if (joinShopBean?.business_license_type!! > 0) {
            binding?.contentLayout?.visibility=View.VISIBLE
        } else {
            binding?.contentLayout?.visibility=View.GONE
        }
        //缴纳费用成功
        LiveDataBus.get().with(AppConstants.payResultEvent).observe(this, Observer {
            onPayResultReceived(it)
        })
    }

    /**
     * 接受参数
     */
    override fun initParams() {
        super.initParams()
        joinShopBean = rootBundle.getSerializable("bean") as JoinShopBean? ?: JoinShopBean()
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTargetView(): View? = null

    override fun initEvent() {
        viewModel?.firstInfo?.observe(this, Observer<FirstBean> { data ->

            ImageLoader.loadImageOrDefault(data?.operator_user_info?.avatar,binding!!.iconTwo)

            // 绑定客服头像点击事件
            binding?.iconOne?.setOnClickListener {
                val firstBean = viewModel?.firstInfo?.value
                if (firstBean != null) {
                    ChatActivity.actionStart(mContext, firstBean.operator_user_info?.phone, 1)
                }
            }
        })
        // This button fetches the order string from the server and then hands it to the Alipay
        // flow.
        binding?.payButton?.setOnClickListener(this::onWeChatPayClick)
        binding?.cancelButton?.setOnClickListener(this::showPayDialog)

    }

    fun onWeChatPayClick(view: View) {
        // Taps that the base class counts as rapid repeats are dropped, so one tap sends one sign
        // request.
        if (!isFastDoubleClick()) {
            // The request is dropped on DESTROY and shows a loading dialog while it runs.
            ApiClient.getInstance().create(ApiService::class.java).getWechatPaySign(2)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(mContext)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(object : ResponseObserver<WeiPaySignBean>() {
                    override fun onSuccess(bean: WeiPaySignBean?) {
                        // A null response body starts no payment.
                        bean?.let {
                            startPayment(it.order_info)
                        }
                    }

                    override fun onFailing(e: Throwable) {
                        super.onFailing(e)
                    }
                })
        }
    }


    /**
     * Only the continue-pay button is wired, and it just dismisses. setOutCancel(false) keeps a
     * touch outside the dialog from closing it.
     */
    fun showPayDialog(view: View) {
        if (!isFastDoubleClick()) {
            NiceDialog.init()
                .setLayoutId(R.layout.nicedialog_cancel_pay)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        val tvContinuePay = holder.getView(R.id.tv_continue_pay) as TextView
                        tvContinuePay.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                })
                .setMargin(20)
                .setDimAmount(0.5f)
                .setOutCancel(false)
                .setGravity(Gravity.CENTER).show(supportFragmentManager)
        }
    }
}
