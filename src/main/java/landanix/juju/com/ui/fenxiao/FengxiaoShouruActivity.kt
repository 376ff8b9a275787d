/*
 * Shows the withdrawable distribution income and lets the user withdraw it to a bound Alipay
 * account. initData2 asks the view model to load the withdraw info into withdrawInfoLiveData, and
 * the withdraw button reads the latest value from there. A withdrawal must pass three checks in
 * order: real-name state, a bound Alipay account, then the minimum amount. Binding runs
 * BindALiActivity through ActivityResultFragment; the returned account is written to the cached
 * user and to KvStore, and onResume uses that cached account to show or hide the bind row.
 */
package landanix.juju.com.ui.fenxiao

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.AliAuthResult
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.ActivityResultFragment
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DecimalUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore

import network.ApiClient
import network.ResponseObserver

import com.alibaba.android.arouter.launcher.ARouter

import com.trello.rxlifecycle3.android.ActivityEvent

import app.dialog.ConfirmDialog
import app.api.ApiService

import landanix.juju.com.BR
import landanix.juju.com.R
import landanix.juju.com.bean.FXWithDrarInfo
import landanix.juju.com.databinding.ActivityFenxiaoshouruBinding
import landanix.juju.com.ui.money.BindALiActivity
import landanix.juju.com.ui.money.WithDrawSuccessActivity

@Route(path = "/app/FengxiaoShouruActivity", extras = 110110)
class FengxiaoShouruActivity : BaseActivity<ActivityFenxiaoshouruBinding, FenXiaoViewModel>(), ActivityResultCallback<ActivityResult?> {
    override fun getTitleText(): String =
        "分销收入"

    override fun getTargetView(): View? =
        null

    override fun getVariableId(): Int =
        BR.FXwithDrawInfoVM

    override fun onActivityResult(result: ActivityResult?) {
        // The user is updated only when the result is RESULT_OK and the "alipay_account" extra is
        // non-empty. The in-memory user is changed first, and the whole user is then serialized to
        // KvStore under userInfo, so the stored copy matches what onResume reads.
        if (result?.resultCode == Activity.RESULT_OK) {
            val newAliAccount = result?.data?.getStringExtra("alipay_account")
            // 刷新支付宝账户信息
            if(!CommonUtils.isEmptyOrNull(newAliAccount)){
                BaseApplication.getApplication().userStorage?.getUser()?.apay_account = newAliAccount
                KvStore.getInstance().putString(KvStore.userInfo, GsonUtils.toJsonString(BaseApplication.getApplication().userStorage?.getUser()))
            }

        }

    }

    override fun getLayout(bundle: Bundle?): Any {
        return R.layout.activity_fenxiaoshouru
    }

    /**
     * The request is disposed when the activity is destroyed and shows a loading dialog while it
     * runs. On success it records the tracking event, returns RESULT_OK with the launching intent
     * to the caller, closes this screen and opens WithDrawSuccessActivity. On failure the base
     * observer's handling runs first, and then this screen is closed as well.
     */
    fun requestWithdraw(cny: String){
        ApiClient.getInstance().create(ApiService::class.java)
                .withdrawDistribution(cny)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(object : ResponseObserver<Any>() {
                    override fun onSuccess(response: Any) {
                        CommonUtils.trackEvent("25","\$withdrawal_success",1)
                        setResult(Activity.RESULT_OK, activity.intent)
                        activity.finish()
                        startActivity(Intent(context,WithDrawSuccessActivity::class.java))
                    }

                    override fun onFailing(t: Throwable?) {
                        super.onFailing(t)
                        finish()
                    }
                })
    }
    /**
     * The bundle argument is ignored, which is why onNewIntent can pass null.
     */
    override fun initData2(intent: Bundle?) {
        viewModel?.loadWithdrawInfo()
    }

    override fun initView() {
        getLayoutTop()!!.setTvEditText("账单明细")
        // The observer does nothing itself; the withdraw button reads withdrawInfoLiveData.value
        // directly when it is clicked.
        viewModel?.withdrawInfoLiveData!!.observe(this) {

        }
    }

    override fun initParams() {
        super.initParams()
    }

    /**
     * Message 11 carries the auth result as a string map. Success is shown only when resultStatus
     * is "9000" and resultCode is "200" together; any other pair shows the failure dialog. Other
     * message codes are ignored.
     */
    val alipayHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // 11: 支付宝授权结果
                11 ->{
                    val aliAuthResult = AliAuthResult(msg.obj as MutableMap<String,String>, true)
                    if (TextUtils.equals("9000", aliAuthResult.resultStatus) && TextUtils.equals("200", aliAuthResult.resultCode)) {
                        showPaySuccess(true)
                    } else {
                        showPaySuccess(false)
                    }
                }
            }
        }
    }
    fun bindAlipay(){
            // Binding requires id_state == 2. Otherwise a dialog offers the real-name screen, and
            // its confirm text is set after show().
            if(BaseApplication.getApplication().userStorage.getUser().id_state != 2){
                ConfirmDialog(context,"您暂未实名认证","实名认证后可绑定"){
                    ARouter.getInstance().build("/app/SetRealNameActivity").navigation()
                }.apply {
                    show()
                    confirmView.text = "去认证"

                }
                return
            }
        ActivityResultFragment.launch(supportFragmentManager, this@FengxiaoShouruActivity, Intent(context,BindALiActivity::class.java))
    }

    fun showPaySuccess(isSuccess: Boolean) {
        ConfirmDialog(context, if (isSuccess) "支付宝授权成功" else "支付宝授权失败") {
        }.show()
    }
    override fun initEvent() {
        binding?.let { binding ->
            binding.constraintLayout.setOnClickListener {
                bindAlipay()
            }
            binding.roundButton.setOnClickListener{
                CommonUtils.trackEvent("26", "\$withdrawal_button", 1)
                // Real-name state is checked before the Alipay account, so an unverified user is
                // never sent to the binding screen from this button.
                if(BaseApplication.getApplication().userStorage.getUser().id_state != 2){
                    ConfirmDialog(context,"您暂未实名认证","实名认证后可提现"){
                        ARouter.getInstance().build("/app/SetRealNameActivity").navigation()
                    }.apply {
                        show()
                        confirmView.text = "去认证"
                    }
                } else if(CommonUtils.isEmptyOrNull(BaseApplication.getApplication().userStorage.getUser().apay_account)){
                    ConfirmDialog(context,"支付宝绑定","提现需要绑定支付宝"){
                        ActivityResultFragment.launch(supportFragmentManager, this@FengxiaoShouruActivity, Intent(context,BindALiActivity::class.java))
                    }.apply {
                        show()
                        confirmView.text = "去绑定"
                    }
                } else {

                    // If no withdraw info has loaded yet, the value is null and the click does
                    // nothing. For example, 4.99 is rejected with a toast, while 5 passes and is
                    // formatted by DecimalUtils.formatDouble before it is sent.
                    viewModel?.withdrawInfoLiveData?.value?.let { withdrawInfo ->
                        if(withdrawInfo.withdrawable_cny < 5){
                            ToastUtils.showShort("最低提现金额5元")
                            return@setOnClickListener
                        }
                        requestWithdraw(DecimalUtils.formatDouble(withdrawInfo.withdrawable_cny))
                    }
                }
            }
        }
        getLayoutTop()!!.setTvEditOnClickListener{
            startActivity(Intent(context,FenxiaoMoneyDetailActivity::class.java))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An incoming intent without extras resets the root bundle to an empty one; otherwise the
        // bundle is read from the incoming intent.
        val bundle = intent.extras ?: Bundle()
        // Replaces rootBundle before initParams runs, so the init steps read the new intent's
        // extras.
        rootBundle = bundle
        // Reruns the full init sequence for the new intent. setOnClickListener replaces the
        // earlier listeners instead of adding to them, and initData2 reloads the withdraw info.
        initParams()
        initView()
        initEvent()
        initData2(null)
    }

    override fun onResume() {
        super.onResume()
        // This is skipped when there is no user. An empty account shows the bind row with the
        // verification hint; otherwise the row is hidden and the bound account is displayed.
        if(BaseApplication.getApplication().userStorage.getUser() != null){
                if(CommonUtils.isEmptyOrNull(BaseApplication.getApplication().userStorage.getUser().apay_account)){
                    binding?.constraintLayout?.visibility = View.VISIBLE
                    binding?.firstTextView?.text = "需与实名认证信息一致"
                }else{
                    binding?.constraintLayout?.visibility = View.GONE
                    binding?.firstTextView?.text = BaseApplication.getApplication().userStorage.getUser().apay_account
                }
        }
    }
}
