/*
 * Drives a two-mode screen chosen by the "type" extra. Mode 0 turns an entered bean count into a
 * cash amount and submits a withdrawal. Mode 1 turns VIP days into a bean cost and submits an
 * exchange. initParams reads the extras, initView styles the top bar and attaches two text
 * watchers, initEvent wires the buttons, and initData2 fetches exchange figures only when mode 1
 * arrives without a ratio. Network callbacks fill withdrawInfo, the exchange numbers and
 * amountText, and the watchers and click handlers read them; onNewIntent reruns the same steps
 * with new extras.
 */
package landanix.juju.com.ui.money

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.api.ApiService
import app.dialog.ConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easecallkit.R
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.AliAuthResult
import com.brivolix.baselibary.bean.FirstBean
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DecimalUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.SimpleTextWatcher
import com.alibaba.android.arouter.launcher.ARouter
import network.ApiClient
import network.ResponseObserver
import com.trello.rxlifecycle3.android.ActivityEvent
import java.math.BigDecimal
import landanix.juju.com.bean.JuDouDetailBean
import landanix.juju.com.bean.VipStatusBean
import landanix.juju.com.bean.WithdrawInfoBean
import landanix.juju.com.databinding.ActivityWhthdrawaBinding

@Route(extras = 110110, path = "/app/WithDrawActivity")
class WithDrawActivity : BaseActivity<ActivityWhthdrawaBinding, BaseViewModel>() {
    override fun getTitleText(): String {
        return "我的收益提现"
    }

    /**
     * Set only in loadWithdrawInfo's success callback; the mode-0 watcher and the withdraw click
     * read it with !!.
     */
    internal var withdrawInfo: WithdrawInfoBean? = null

    /**
     * 1 selects the exchange branch everywhere; any other value gets the withdrawal branch in
     * initView, but the c watcher only reacts to 0.
     */
    var type = 0

    // 距豆兑VIP比例
    var beanVipRatio = 0

    // 总距豆数
    var totalBean = 0

    // 可兑换VIP天数
    var exchangeableVip = 0
    override fun getLayout(savedInstanceState: Bundle?): Any {
        return landanix.juju.com.R.layout.activity_whthdrawa
    }

    override fun initParams() {
        super.initParams()

        val bundle = rootBundle
        // Missing extras default to 0, so a mode-1 launch without bean_vip_ratio leaves the ratio
        // at 0, which makes initData2 fetch it.
        type = bundle.getInt("type", 0)
        beanVipRatio = bundle.getInt("bean_vip_ratio", 0)
        totalBean = bundle.getInt("total_bean", 0)
        exchangeableVip = bundle.getInt("exchangeable_vip", 0)
    }

    /**
     * Cash amount last computed by the mode-0 watcher; the withdraw click compares it with the
     * minimum, and empty means nothing entered.
     */
    var amountText = ""
    /**
     * Stops the watchers from being added twice when onNewIntent calls initView again; they read
     * type and the other fields at call time, so new values still apply.
     */
    private var watchersAdded = false
    override fun initView() {
        if (type == 0) {
            CommonUtils.trackEvent("24", "\$my_withdrawal", 1)
        } else if (type == 1) {
            CommonUtils.trackEvent("28", "\$exchange_page", 1)
        }

        // Top-right text; its click opens AllMoneyDetailActivity, wired in initEvent.
        getLayoutTop()!!.setTvEditText("明细")
        getLayoutTop()!!.setTvEditTextColor(ColorUtils.getColor(R.color.white))
        binding?.h!!.setLayoutTopBackground(com.hyphenate.easeim.R.color.colorPrimary)
        getLayoutTop()!!.setTitleColor(Color.WHITE)
        val drawable: Drawable? =
                ContextCompat.getDrawable(context, com.hyphenate.easeim.R.mipmap.icon_home_backwhite)
        getLayoutTop()!!.setLeftImageResource(drawable)

        binding?.setWithdrawType(type)
        if (type == 1) {
            // 兑换页面
            updateExchangeView()
        } else {
            // In withdrawal mode d is filled by the c watcher, so selection, long press, focus and
            // copy-paste are turned off on it.
            binding?.d?.setTextIsSelectable(false)
            binding?.d?.setOnLongClickListener(null)
            binding?.d?.isFocusable = false
            SimpleTextWatcher.disableCopyAndPaste(binding?.d)
            loadWithdrawInfo()
        }

        if (watchersAdded) {
            return
        }
        watchersAdded = true
        // Mode 0 only: rejects a lone "0", caps the count at maxFlexibleBean, then writes count ×
        // ratio into amountText and d. Example: ratio 0.1 and text "35" give a product of 3.5
        // before DecimalUtils formats it.
        binding?.c?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val content = s.toString()
                val length = s.toString().length
                // 首位输入0时
                if (type == 0) {
                    if (length == 1 && content == "0") {
                        s.clear()
                        ToastUtils.showShort("输入数量不能为0")
                        binding?.d?.setText("")
                        return
                    }
                    // 小于可提现距豆
                    if (!CommonUtils.isEmptyOrNull(content)) {
                        val number = Integer.parseInt(content)
                        // Deleting the last character fires this watcher again with the shorter
                        // text, which then passes and recomputes d. Example: max 50, typing 5 then
                        // 8 makes 58, which is cut back to 5.
                        if (number > withdrawInfo!!.maxFlexibleBean) {
                            s.delete(s.length - 1, s.length)
                            ToastUtils.showShort("可提现距豆超过不能超过" + withdrawInfo!!.maxFlexibleBean)
                        }
                    }
                    // 设置转换过后的值
                    if (CommonUtils.isEmptyOrNull(s.toString())) {
                        amountText = ""
                        binding?.d?.setText(amountText)
                    } else {
                        amountText = DecimalUtils.formatDouble(
                            BigDecimal(s.toString()).multiply(
                                BigDecimal(withdrawInfo!!.ratio)
                            ).toDouble()
                        )
                        binding?.d?.setText(amountText)
                    }
                }
            }
        })

        // Mode 1 only: rejects a lone "0", caps the days at exchangeableVip, then writes days ×
        // beanVipRatio into c.
        binding?.d?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val content = s.toString()
                val length = s.toString().length
                // 首位输入0时
                if (type == 1) {
                    if (length == 1 && content == "0") {
                        s.clear()
                        ToastUtils.showShort("输入数量不能为0")
                        binding?.c?.setText("")
                        return
                    }
                    // 不超过可兑换VIP天数
                    if (!CommonUtils.isEmptyOrNull(content)) {
                        val days = content.toInt()
                        // Same trim-and-refire pattern as the c watcher. Example: exchangeableVip
                        // 30, typing 3 then 5 makes 35, which is cut back to 3.
                        if (days > exchangeableVip) {
                            s.delete(s.length - 1, s.length)
                            ToastUtils.showShort("可兑换VIP天数不能超过" + exchangeableVip + "天")
                        }
                    }
                    // 设置转换过后的值
                    if (CommonUtils.isEmptyOrNull(s.toString())) {
                        binding?.c?.setText("")
                    } else {
                        // Integer multiply, so no rounding. Example: 7 days at ratio 100 writes
                        // 700.
                        binding?.c?.setText((s.toString().toInt() * beanVipRatio).toString())
                    }
                }
            }
        })
    }

    // 兑换VIP
    fun submitExchange() {
        // Returns quietly when d is empty or exactly "0"; otherwise d's text is sent as the day
        // count.
        if (CommonUtils.isEmptyOrNull(binding?.d!!.text.toString()) || binding?.d!!.text.toString()
                .equals("0")
        ) {
            return
        }
        // The same chain is used by every request here: tie the call to the destroy event, run it
        // through RxSchedulers with a loading dialog, apply normalTrans, then deliver onSuccess or
        // onFailing.
        ApiClient.getInstance().create(ApiService::class.java).exchangeVip(binding?.d!!.text.toString())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<VipStatusBean>() {
                override fun onSuccess(response: VipStatusBean) {
                    // Copies the new vip flag and level into the cached user and re-saves the
                    // whole user as JSON under KvStore.userInfo, so later reads of the stored user
                    // agree.
                    val userStorage = BaseApplication.getApplication().userStorage
                    userStorage.getUserBean()!!.setIs_vip(response.isVip)
                    userStorage.getUserBean()!!.vip_level = response.vipLevel
                    val json = GsonUtils.toJsonString(userStorage.getUserBean())
                    KvStore.getInstance().putString(KvStore.userInfo, json)
                    // Returns RESULT_OK with the launching intent and posts true on the "appbyvip"
                    // channel before closing.
                    setResult(Activity.RESULT_OK, activity.intent)
                    LiveDataBus.get().with("appbyvip").postValue(true)
                    finish()
                    ToastUtils.showShort("兑换成功")
                }

                // Any failure closes the screen after the base handling.
                override fun onFailing(error: Throwable) {
                    super.onFailing(error)
                    finish()
                }
            })
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // Runs only in mode 1 when no ratio came with the extras; fills the three exchange fields
        // from beanDetail and redraws through updateExchangeView.
        if (beanVipRatio == 0 && type == 1) {
            ApiClient.getInstance()
                .create(ApiService::class.java)
                .beanDetail
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(object : ResponseObserver<JuDouDetailBean>() {
                    override fun onSuccess(response: JuDouDetailBean) {
                        beanVipRatio = response.bean_vip_ratio
                        totalBean = response.totalBean
                        exchangeableVip = response.exchangeableVip
                        updateExchangeView()
                    }
                })
        }
    }

    // 加载提现金额信息
    fun loadWithdrawInfo() {
        ApiClient.getInstance()
            .create(ApiService::class.java)
            .beanWithdrawInfo
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<WithdrawInfoBean>() {
                override fun onSuccess(response: WithdrawInfoBean) {
                    // Shows the value of 10 beans; with ratio 0.1 the middle number is 10 × 0.1.
                    binding?.r!!.text = "10距豆可提现" + 10 * response.ratio + "元"
                    // Assigned before the hints below read it; the watchers and withdraw checks
                    // use it from then on.
                    withdrawInfo = response
                    binding?.n?.text = withdrawInfo?.flexibleBean.toString()
                    binding?.c?.hint = "最多" + withdrawInfo?.maxFlexibleBean
                    binding?.d?.hint = "最低" + withdrawInfo?.minWithdrawableCny
                }

                override fun onFailing(error: Throwable) {
                    super.onFailing(error)
                    // Closes the screen when the withdraw info can't be loaded.
                    finish()
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToastRes(com.hyphenate.easeim.R.color.colorPrimary)

    }

    // 处理支付宝授权结果
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                11 -> {
                    val aliAuthResult = AliAuthResult(msg.obj as Map<String?, String?>?, true)
                    if (TextUtils.equals(aliAuthResult.resultStatus, "9000") && TextUtils.equals(
                            aliAuthResult.resultCode,
                            "200"
                        )
                    ) {
                        showPaySuccess(true)
                    } else {
                        showPaySuccess(false)
                    }
                }
            }
        }
    }

    fun showPaySuccess(isSuccess: Boolean) {
        // Empty confirm callback; the dialog only informs.
        ConfirmDialog(context, if (isSuccess) "支付宝授权成功" else "支付宝授权失败", { }).show()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getTargetView(): View? = null

    override fun getVariableId(): Int = 0

    // 若重新授权,则更新绑定支付宝信息
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code with RESULT_OK is handled here; both startActivityForResult calls in
        // this class use 0. A non-empty alipay_account is saved into the stored user, and
        // onResume, which runs next, then displays it.
        if (resultCode == RESULT_OK) {
            val aliAccount = data?.getStringExtra("alipay_account")
            if (!CommonUtils.isEmptyOrNull(aliAccount)) {
                val userStorage = BaseApplication.getApplication().userStorage
                userStorage?.getUserBean()?.setApay_account(aliAccount!!)
                val json = GsonUtils.toJsonString(userStorage?.getUserBean())
                KvStore.getInstance().putString(KvStore.userInfo, json)
            }
        }
    }

    // 以新的参数重新初始化页面
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Null extras become an empty Bundle, so every param falls back to 0 and the screen
        // reopens in withdrawal mode.
        val bundle = if (intent.extras == null) {
            Bundle()
        } else {
            intent.extras!!
        }
        rootBundle = bundle
        // Params must be read before initView because initView branches on type; initData2 comes
        // last so it sees the new ratio and type.
        initParams()
        initView()
        initEvent()
        initData2(null)
    }

    /**
     * 支付宝提现
     */
    fun submitWithdraw() {
        // Sends c's raw text as the amount, not amountText; on success it tracks, returns
        // RESULT_OK, finishes and opens WithDrawSuccessActivity.
        ApiClient.getInstance()
            .create(ApiService::class.java)
            .withdrawBean(binding?.c?.text.toString())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<Any>() {
                override fun onFailing(error: Throwable) {
                    super.onFailing(error)
                    finish()
                }

                override fun onSuccess(response: Any) {
                    CommonUtils.trackEvent("25", "\$withdrawal_success", 1)
                    setResult(Activity.RESULT_OK, activity.intent)
                    activity.finish()
                    startActivity(Intent(context, WithDrawSuccessActivity::class.java))
                }
            })
    }

    override fun initEvent() {
        // 佣金明细
        binding?.q?.setOnClickListener(View.OnClickListener {
            // Opens the route and then closes this screen.
            ARouter.getInstance().build("/app/MyMoneyActivity").navigation()
            finish()
        })

        // 联系客服
        binding?.s?.setOnClickListener(View.OnClickListener {
            contactService()
        })

        // 兑换Vip
        binding?.u?.setOnClickListener(View.OnClickListener {
            submitExchange()
        })
        // 绑定支付宝
        binding?.b?.setOnClickListener(View.OnClickListener { bindAlipay() })
        // 提现
        binding?.t?.setOnClickListener(View.OnClickListener {
            CommonUtils.trackEvent("26", "\$withdrawal_button", 1)
            // Checks run in order: id_state must equal 2, then a stored account must exist, then
            // amountText must reach minWithdrawableCny. Example: with a minimum of 10, "9.5" shows
            // the toast and "10" submits.
            if (BaseApplication.getApplication().userStorage.getUserBean()!!.getId_state() != 2) {
                val dialog = ConfirmDialog(
                    context, "您暂未实名认证", "实名认证后可提现"
                ) { ARouter.getInstance().build("/app/SetRealNameActivity").navigation() }
                dialog.show()
                dialog.confirmView.text = "去认证"
            } else {
                if (CommonUtils.isEmptyOrNull(
                        BaseApplication.getApplication().userStorage.getUserBean()!!.getApay_account()
                    )
                ) {
                    val dialog = ConfirmDialog(
                        context,
                        "支付宝绑定",
                        "提现需要绑定支付宝"
                    ) {
                        // Request code 0 sends the bound account back through onActivityResult.
                        startActivityForResult(
                            Intent(context, BindALiActivity::class.java),
                            0
                        )
                    }
                    dialog.show()
                    dialog.confirmView.text = "去绑定"
                } else {
                    val yuan = amountText
                    if (!CommonUtils.isEmptyOrNull(yuan)) {
                        val num = yuan.toDouble()
                        if (num >= withdrawInfo!!.minWithdrawableCny) {
                            submitWithdraw()
                            return@OnClickListener
                        }
                    }
                    // Also reached when amountText is empty, so nothing entered gets the same
                    // minimum-amount toast.
                    ToastUtils.showShort("可提现金额最低" + withdrawInfo!!.minWithdrawableCny + "元")
                }
            }
        })
        getLayoutTop()!!.setTvEditOnClickListener {
            startActivity(
                Intent(
                    context,
                    AllMoneyDetailActivity::class.java
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so an account bound elsewhere shows up. Without an
        // account, b is shown and m gets prompt text; otherwise b is hidden and m shows the
        // account.
        if (null != BaseApplication.getApplication().userStorage.getUserBean()) {
            val zfb = BaseApplication.getApplication().userStorage.getUserBean()!!.getApay_account()
            if (CommonUtils.isEmptyOrNull(zfb)) {
                binding?.b?.visibility = View.VISIBLE
                binding?.m?.text = "需与实名认证信息一致"
            } else {
                binding?.b?.visibility = View.GONE
                binding?.m?.text = zfb
            }
        }
    }

    /**
     * 绑定支付宝
     */
    fun bindAlipay() {
        // Same identity gate as the withdraw button; only a user with id_state 2 reaches
        // BindALiActivity.
        if (BaseApplication.getApplication().userStorage.getUserBean()!!.getId_state() != 2) {
            val dialog = ConfirmDialog(
                context, "您暂未实名认证", "实名认证后可绑定"
            ) { ARouter.getInstance().build("/app/SetRealNameActivity").navigation() }
            dialog.show()
            dialog.confirmView.text = "去认证"
        } else {
            startActivityForResult(Intent(context, BindALiActivity::class.java), 0)
        }
    }

    /**
     * 联系客服
     */
    fun contactService() {
        // Does nothing when logged out. The firstConfig JSON must already be cached in KvStore, or
        // it toasts and returns; the chat opens with the official user's phone.
        if (BaseApplication.getApplication().userStorage.isLoggedIn()) {
            val firstJson = KvStore.getInstance()
                .getStringOrDefault(KvStore.firstConfig, "")
            if (CommonUtils.isEmptyOrNull(firstJson)) {
                ToastUtils.showShort("初始化参数未就绪")
                return
            }
            val config = GsonUtils.fromJson<FirstBean>(
                firstJson,
                FirstBean::class.java
            )
            ChatActivity.actionStart(context, config.official_user_info?.phone, 1)
        }
    }

    // 切换为兑换模式
    fun updateExchangeView() {
        // Called by initView in mode 1 and again after beanDetail loads. It locks c the way d is
        // locked in mode 0 and prefills d with the maximum days and c with their bean cost.
        // Example: 30 days at ratio 100 gives 3000.
        getLayoutTop()?.setTitle("距豆兑换VIP")
        binding?.c?.setTextIsSelectable(false)
        binding?.c?.setOnLongClickListener(null)
        binding?.c?.isFocusable = false
        SimpleTextWatcher.disableCopyAndPaste(binding?.c)

        binding?.d?.inputType = InputType.TYPE_CLASS_NUMBER
        binding?.n!!.text = totalBean.toString()
        // Once the d watcher is attached (the first call from initView runs before it is), this
        // setText fires it. With exchangeableVip 0 the watcher then clears d and c and shows the
        // zero-amount toast.
        binding?.d?.setText(exchangeableVip.toString())
        binding?.c?.setText((exchangeableVip * beanVipRatio).toString())
        binding?.d?.hint = "最多可兑换$exchangeableVip"
        binding?.c?.hint = "最多可兑换" + (exchangeableVip * beanVipRatio)
        binding?.d?.setTextColor(ColorUtils.getColor(com.hyphenate.easeui.R.color.app_text_black))
        binding?.r!!.text =
            beanVipRatio.toString() + "距豆可兑换1天VIP"
    }
}
