/*
 * Shows a merchant's income balance and lets the merchant withdraw the settled amount to a bound
 * Alipay account or to a corporate bank account. `initData2` asks the view model to load
 * `shopMoneyLiveData`, and the click handlers read its current value. Alipay withdrawal is gated
 * on real-name state, a bound account and a minimum amount; bank withdrawal checks only the
 * minimum. Confirm dialogs hand off to companion functions that post `withdrawMerFinance` with
 * type 1 (Alipay) or 2 (bank). The cached user in `BaseApplication`'s `userStorage` drives the
 * Alipay row, and `onActivityResult` writes a newly bound account back into it and into `KvStore`.
 */
package landanix.juju.com.ui.money

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.util.Linkify
import android.view.Gravity
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.AliAuthResult
import com.brivolix.baselibary.bean.FirstBean
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DecimalUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.ImageUtils
import com.brivolix.baselibary.utils.KvStore

import network.ApiClient
import network.ResponseObserver

import app.api.ApiService
import app.dialog.ConfirmDialog

import com.alibaba.android.arouter.launcher.ARouter

import com.trello.rxlifecycle3.android.ActivityEvent

import landanix.juju.com.R
import landanix.juju.com.databinding.ActivityShopmoneyBinding
import landanix.juju.com.ui.fenxiao.FenXiaoViewModel
import landanix.juju.com.ui.guard.AddGuardPhoneActivity

/**
 * 商家收入
 */
@Route(path = "/app/ShopMoneyActivity", extras = 110110)
class ShopMoneyActivity : BaseActivity<ActivityShopmoneyBinding, FenXiaoViewModel>() {

    override fun getTitleText(): String = "商家收入"

    override fun getLayout(savedInstanceState: Bundle?): Any? =  R.layout.activity_shopmoney

    /**
     * Only starts the balance load; `onNewIntent` and both successful withdrawal callbacks call it
     * again to refresh the amount.
     */
    override fun initData2(savedInstanceState: Bundle?) {
        viewModel?.loadShopMoney()
    }

    override fun getVariableId(): Int = 313

    override fun getCustomView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * When the activity instance is reused, the whole setup runs again with the new extras in the
     * order params, view, events, data. Null extras become an empty `Bundle`, so `rootBundle` is
     * never assigned null here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val bundle = if (intent.extras == null) {
            Bundle()
        } else {
            intent.extras!!
        }
        rootBundle = bundle
        initParams()
        initView()
        initEvent()
        initData2(null)
    }

    /**
     * Re-reads the cached user each time the screen returns, so an account stored by
     * `onActivityResult` shows up. Android delivers `onActivityResult` before `onResume`. An empty
     * `apay_account` shows the bind button and a hint in place of the account.
     */
    override fun onResume() {
        super.onResume()
        if (BaseApplication.getApplication().userStorage.getUser() != null) {
            val apay_account = BaseApplication.getApplication().userStorage.getUser().apay_account
            if (CommonUtils.isEmptyOrNull(apay_account)) {
                binding?.bindAlipay?.setVisibility(View.VISIBLE)
                binding?.alipayAccount?.setText("需与实名认证信息一致")
            } else {
                binding?.bindAlipay?.setVisibility(View.GONE)
                binding?.alipayAccount?.setText(apay_account)
            }
        }
    }

    /**
     * Any request code is accepted; both places that open `BindALiActivity` use request code 0.
     * Only `RESULT_OK` with a non-empty `alipay_account` extra changes anything.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            val alipayAccount = data?.getStringExtra("alipay_account")
            if (!CommonUtils.isEmptyOrNull(alipayAccount)) {
                // 更新本地用户信息中的支付宝账号并保存
                BaseApplication.getApplication().userStorage?.getUser()?.apay_account = alipayAccount
                // The in-memory user is updated first and then serialized, so the JSON stored
                // under `KvStore.userInfo` already holds the new account.
                val userJson = GsonUtils.toJsonString(BaseApplication.getApplication().userStorage?.getUser())
                KvStore.getInstance().putString(KvStore.userInfo, userJson)
            }
        }
    }

    override fun initView() {
        getLayoutTop()?.setRightEnable(true)
        getLayoutTop()?.setRightImageResource(R.mipmap.img_mer_mykehu)
        viewModel?.shopMoneyLiveData!!.observe(this) { binding }
        // A missing application, storage or user falls back to 0. Only `mer_type` 3 hides
        // `merTypeLayout`; every other value, including the fallback, shows it.
        val mer_type = BaseApplication.getApplication()?.userStorage?.getUser()?.mer_type ?: 0
        if(mer_type == 3){
            binding?.merTypeLayout?.setVisibility(View.GONE);
        }else{
            binding?.merTypeLayout?.setVisibility(View.VISIBLE);
        }
        if(binding != null){
            // Binds the cached user object to the layout, so fields shown from it reflect whatever
            // that object holds at this moment.
            binding?.setUser(BaseApplication.getApplication().userStorage.getUser())
        }
    }

    override fun initEvent() {
        binding?.bindAlipay?.setOnClickListener {
            // 先校验实名认证，再跳转绑定支付宝
            checkRealNameThenBind()
        }

        // 支付宝提现
        binding?.alipayWithdraw?.setOnClickListener{
            // Checks run in a fixed order: real-name state first (only `id_state` 2 passes), then
            // a bound Alipay account, then the amount. Each failed check shows its own dialog and
            // returns early.
            if(BaseApplication.getApplication().userStorage.getUser().id_state != 2){
                val confirmDialog = ConfirmDialog(
                    context,
                    "您暂未实名认证",
                    "实名认证后可提现",
                    { openRealNameAuth(it) }
                )
                confirmDialog.show()
                // The confirm button label is replaced after `show()`, overriding whatever text
                // the dialog sets itself.
                confirmDialog.confirmView.text = "去认证"
                return@setOnClickListener
            }else{
                if(CommonUtils.isEmptyOrNull(BaseApplication.getApplication().userStorage.getUser().apay_account)){
                    val confirmDialog = ConfirmDialog(
                        context,
                        "支付宝绑定",
                        "提现需要绑定支付宝",
                        { startBindAlipay(this@ShopMoneyActivity, it) }
                    )
                    confirmDialog.show()
                    confirmDialog.confirmView.text = "去绑定"
                    return@setOnClickListener
                }
            }
            // If the balance has not loaded yet, the live data value is null and the click does
            // nothing.
            viewModel?.shopMoneyLiveData?.value?.let { bean ->
                // 待提现金额不低于 5 元才可提现
                var moneyStr = bean.settled_cny.toDouble()
                // The limit is compared on the parsed number, so "4.99" shows the toast while "5"
                // and "12.5" go on to confirmation.
                if(moneyStr < 5){
                    ToastUtils.showShort("单笔提现金额不低于5元")
                }else{
                    // The formatted string, not the raw field, becomes both the dialog text and
                    // the amount sent to the server.
                    var s = DecimalUtils.formatDouble(bean.settled_cny)
                    showConfirmWithdraw(s)
                    return@setOnClickListener
                }
            }
        }
        // 对公账号提现
        binding?.bankWithdraw?.setOnClickListener{
            // Bank withdrawal skips the real-name and Alipay checks and applies only the 5
            // minimum.
            viewModel?.shopMoneyLiveData?.value?.let {
                // 待提现金额不低于 5 元才可提现
                var moneyStr = it.settled_cny.toDouble()
                if(moneyStr < 5){
                    ToastUtils.showShort("单笔提现金额不低于5元")
                }else{
                    var s = DecimalUtils.formatDouble(it.settled_cny)
                    showWithdrawDetailDialog(s)
                }
            }
        }
        getLayoutTop()?.setRightOnClickListener {
            ARouter.getInstance().build("/app/ShopProblemActivity")
                .navigation()
        }
        // Income and expense details open the same screen, told apart by `type` 0 and 1.
        binding!!.incomeDetail.setOnClickListener {
            ARouter.getInstance().build("/app/ShopMoneyDetailActivity")
                .withInt("type", 0)
                .navigation()
        }
        binding!!.expenseDetail.setOnClickListener {
            ARouter.getInstance().build("/app/ShopMoneyDetailActivity")
                .withInt("type", 1)
                .navigation()
        }

    }

    /**
     * Same real-name gate as the Alipay withdrawal. When it passes, the bind screen opens with
     * request code 0, and its result is handled by `onActivityResult`.
     */
    fun checkRealNameThenBind() {
        val userStorage = BaseApplication.getApplication().userStorage
        if (userStorage.getUser().id_state != 2) {
            ConfirmDialog(context, "您暂未实名认证", "实名认证后可绑定") { openRealNameAuth(it) }.apply {
                show()
                confirmView.text = "去认证"
            }
        } else {
            startActivityForResult(Intent(context, BindALiActivity::class.java), 0)
        }
    }

    override fun initParams() {
        super.initParams()
    }

    // ---------- 业务 ----------

    /** 支付宝提现确认 */
    fun showConfirmWithdraw(moneyStr: String) {
        // The question goes in the title, and `setContent("")` clears the body after `show()`, so
        // the dialog shows only the title and the confirm button.
        val content = "确定提现"+moneyStr+"元吗？"
        ConfirmDialog(
            context,
            content,
            "",
            { withdrawToAlipay(moneyStr,this@ShopMoneyActivity, it) }
        ).apply {
            show()
            setContent("")
            confirmView.text = "确认提现"
            titleView.setTextColor(Color.BLACK)
        }
    }
    /**
     * 显示到对公账号提现的弹框
     */
    fun showWithdrawDetailDialog(moneyStr: String, ) {
        val title = "确定提现"+moneyStr+"元吗？"
        // Uses `!!`. The only caller runs inside a `let` on this same value, so it is non-null
        // there.
        val value = viewModel?.shopMoneyLiveData!!.value
        // 收款账号为 Base64 编码，解码后按 "_" 拆分
        val accountStr1 = value!!.business_account
        // The decoded text is split on "_", and only the second piece is shown. For example "A_B"
        // shows "B". A decoded value without "_" has no `idList[1]`, and indexing it throws.
        val account1 = ImageUtils.base64ToString(accountStr1)
        // 拆分成一个list
        val idList: List<String> = account1.split("_")
        val content = "将打款至您申请主体缴纳费用时使用的对公账户，如不满足请使用支付宝提现或联系【示例平台运营】" +
                "\n" +
                "\n收款名称：${viewModel?.shopMoneyLiveData!!.value!!.business_real_name}" +
                "\n收款账号：${idList[1]}" +
                "\n开户行：${viewModel?.shopMoneyLiveData!!.value!!.business_bank}"
        ConfirmDialog(
            context,
            title,
            content,
            { withdrawToBank(moneyStr,this@ShopMoneyActivity, it) }
        ).apply {
            show()
            setContent(content)
            contentView.gravity = Gravity.LEFT
            confirmView.text = "账号无误，确认提现"
            titleView.setTextColor(Color.BLACK)
            val builder = SpannableString(content)
            // 运营入口可点击，收款信息部分使用较小字号
            val fenxiaopromise: Int = content.lastIndexOf("示例平台运营")
            // From "收款名称" to the end of the text, the payee details are drawn at 13sp, smaller
            // than the intro sentence.
            val fenxiaopromisetitle: Int = content.indexOf("收款名称")
            if(fenxiaopromisetitle >= 0){
                // Both spans live on `builder`, which reaches the view only through the `setText`
                // inside the operator-phrase branch below.
                builder.setSpan(
                    AbsoluteSizeSpan(CommonUtils.spToPx(13f)),
                    fenxiaopromisetitle,
                    content.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            if (fenxiaopromise >= 0) {
                builder.setSpan(object : AddGuardPhoneActivity.ThemeColorSpan() {
                    override fun onClick(widget: View) {
                        // 打开与运营人员的聊天
                        val kuaishuxiangxi: String = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "")
                        if(!CommonUtils.isEmptyOrNull(kuaishuxiangxi)){
                            var configure: FirstBean = GsonUtils.fromJson(kuaishuxiangxi, FirstBean::class.java) as FirstBean
                            ChatActivity.actionStart(context, configure.operator_user_info?.phone, 1)
                        }
                    }
                }, fenxiaopromise, fenxiaopromise + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                this.contentView.setText(builder)
                this.contentView.setAutoLinkMask(Linkify.WEB_URLS)
                // `LinkMovementMethod` is what makes a `TextView` dispatch touches to clickable
                // spans; without it `onClick` never fires.
                this.contentView.setMovementMethod(LinkMovementMethod.getInstance())
            }
        }
    }

    /**
     * The no-argument `Handler()` binds to the looper of the thread that creates the activity, so
     * `handleMessage` runs on that thread and can show a dialog. Only `what` 11 is handled; other
     * messages are ignored.
     */
    var payResultHandler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                11 -> {
                    // `msg.obj` must be a map of string keys to string values. The cast is
                    // unchecked, so other key or value types are not caught at this line.
                    val aliAuthResult = AliAuthResult(msg.obj as MutableMap<String, String>, true)
                    val resultStatus = aliAuthResult.getResultStatus()
                    // resultStatus 为“9000”且 resultCode 为“200”时视为授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            aliAuthResult.getResultCode(),
                            "200"
                        )
                    ) {
                        showPaySuccess(true)
                    } else {
                        // 其他状态值则为授权失败
                        showPaySuccess(false)
                    }
                }
            }
        }
    }
    /** 支付宝授权成功提示 */
    fun showPaySuccess(isSuccess: Boolean) {
        // The confirm action is an empty lambda, so the dialog only informs the user.
        ConfirmDialog(context, if (isSuccess) "支付宝授权成功" else "支付宝授权失败") { }.show()
    }

    /**
     * These functions receive the activity explicitly because companion members have no activity
     * instance of their own.
     */
    companion object{

        private fun startBindAlipay(activity: ShopMoneyActivity, view: View?) {
            // 跳转绑定支付宝
            activity.startActivityForResult(Intent(activity.context, BindALiActivity::class.java), 0)
        }

        /** 去实名认证 */
        private fun openRealNameAuth(view: View?) {
            ARouter.getInstance().build("/app/SetRealNameActivity").navigation()
        }

        /**
         * 支付宝提现
         */
        private fun withdrawToAlipay(moneyStr: String, activity: ShopMoneyActivity, view: View?){
            // Posts the amount with type 1. Binding to `ActivityEvent.DESTROY` ends the
            // subscription when the activity is destroyed. The observer composed here shows a
            // loading dialog on this activity's context while the call runs.
            ApiClient.getInstance()
                .create(ApiService::class.java)
                .withdrawMerFinance( moneyStr, 1)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(
                    RxSchedulers.ioObserver(
                        DialogUtils.showLoading(
                            activity.context
                        )
                    )
                )
                .compose(RxSchedulers.normalTrans())
                .subscribe(object : ResponseObserver<Any>() {
                    override fun onFailing(error: Throwable) {
                        super.onFailing(error)
                        // A failed request closes the income screen, after the base observer's own
                        // failure handling.
                        activity.finish()
                    }
                    override fun onSuccess(response: Any) {
                        // 刷新余额
                        activity.initData2(null)
                        // The result is set before `finish()` so that the screen that opened this
                        // one receives `RESULT_OK`. The success screen is then started from the
                        // finishing activity.
                        activity.setResult(Activity.RESULT_OK, activity.getActivity().getIntent())
                        activity.getActivity().finish()
                        activity.startActivity(Intent(activity.context, WithDrawSuccessActivity::class.java))
                    }
                })
        }

        /**
         * 对公账户提现
         */
        private fun withdrawToBank(moneyStr: String, activity: ShopMoneyActivity, view: View?){
            // Same request chain as `withdrawToAlipay`, but with type 2. On success the user stays
            // on this screen rather than moving to a success page.
            ApiClient.getInstance()
                .create(ApiService::class.java)
                .withdrawMerFinance( moneyStr, 2)
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(
                    RxSchedulers.ioObserver(
                        DialogUtils.showLoading(
                            activity.context
                        )
                    )
                )
                .compose(RxSchedulers.normalTrans())
                .subscribe(object : ResponseObserver<Any>() {
                    override fun onFailing(error: Throwable) {
                        super.onFailing(error)
                        // As with Alipay, a failed request closes the screen after the base
                        // handling.
                        activity.finish()
                    }

                    override fun onSuccess(response: Any) {
                        // 刷新余额
                        activity.initData2(null)
                        // The balance reload is started before this notice, so the amount can
                        // update behind the dialog.
                        ConfirmDialog(
                            activity.context,
                            "提现申请成功",
                            "7个工作日内将打款至您申请主体的对公账户",
                            { { } },
                        ).apply {
                            show()
                            setContent("7个工作日内将打款至您申请主体的对公账户")
                            // Cancel is disabled, so "我知道了" is the dialog's only button.
                            disableCancel()
                            confirmView.text = "我知道了"
                            titleView.setTextColor(Color.BLACK)
                        }
                    }
                })
        }
    }

}
