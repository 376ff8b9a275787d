/*
 * Shows the user's VIP status and offers three actions: buy or renew VIP through a bottom popup,
 * claim a free trial, or go to withdrawal and customer-service chat. initView first fills the
 * screen from the cached user's is_vip and vip_level. initData2 then requests the status from the
 * server, writes those two fields back into the user bean, persists it as JSON in KvStore and
 * rebinds the views. The free-trial claim in fetchVipStatus does the same and also posts true on
 * the "appbyvip" LiveDataBus channel, so other observers reload. skipNextUpdate is set just before
 * that post so this screen's own observer ignores the echo once. A failed request of either kind
 * closes the screen.
 */
package landanix.juju.com.ui.money

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.api.ApiService
import app.dialog.ConfirmDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeim.R
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.hyphenate.easecallkit.R as CallR
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.FirstBean
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.DateUtils2
import com.brivolix.baselibary.utils.CommonUtils
import storage.UserStorage
import network.ApiClient
import network.ResponseObserver
import com.trello.rxlifecycle3.android.ActivityEvent
import com.alibaba.android.arouter.launcher.ARouter
import landanix.juju.com.bean.VipStatusBean
import landanix.juju.com.databinding.ActivityVipBinding
import landanix.juju.com.popup.PopupwVip

/**
 * Registered with ARouter under this path so other screens can open it by path string.
 */
@Route(path = "/app/VipActivity", extras = 110110)
class VipActivity : BaseActivity<ActivityVipBinding, BaseViewModel>() {

    var userStorage: UserStorage? = null

    private var popupWindow: PopupwVip? = null

    // Set when this screen posted the VIP update itself, so its own observer skips the reload
    private var skipNextUpdate = false;

    /**
     * Epoch seconds at construction, built by concatenating the millisecond division into a string
     * and parsing it back to Int.
     */
    internal var startTimeSeconds = ("" + System.currentTimeMillis() / 1000).toInt()

    /**
     * Must be assigned through setVipStatus before any read; initView assigns it before
     * initEvent's click handlers can run.
     */
    private lateinit var vipstatusbean :VipStatusBean

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_vip
    }

    override fun initView() {

        CommonUtils.trackEvent("32","\$vip_privilege_page",1)
        binding?.layoutTop?.setHeadState(true)
        binding!!.layoutTop.setLayoutTopBackground(CallR.color.transparent)
        userStorage = BaseApplication.getApplication().userStorage
        var imgUrl = userStorage!!.userBean.avatar
        ImageLoader.loadImageOrDefault(imgUrl,binding?.ivAvatar)

        // Bound to this activity's lifecycle; a true value triggers a fresh server fetch unless
        // the skip flag is set, in which case the flag is consumed and cleared.
        LiveDataBus.get().with("appbyvip").observe(mContext as AppCompatActivity, Observer {
            if (isSkipNextUpdate()) {
                setSkipNextUpdate(false)
                return@Observer
            }
            if (it == true) {
                initData2(null)
            }
        })

        // A fresh bean gets only isVip and vipLevel from the cache, so its expiry and free-access
        // fields start at their defaults until the server response replaces it.
        setVipStatus(VipStatusBean())

        vipstatusbean?.let {
            vipstatusbean.isVip = userStorage!!.userBean.is_vip
            vipstatusbean.vipLevel =  userStorage!!.userBean.vip_level
            bindVipStatus(vipstatusbean)
        }

    }


    override fun initEvent() {

        binding?.let {

            it.tvOpenVip.setOnClickListener {

                // The purchase popup opens for existing VIPs or when no free trial is offered;
                // only isVip != 1 with vipFreeAccess == 1 takes the trial path (e.g. isVip=0,
                // vipFreeAccess=0 shows the popup).
                if(vipstatusbean.isVip == 1 || vipstatusbean.vipFreeAccess != 1 ){
                    // The popup is created lazily on first use and reused on later clicks.
                    if(popupWindow == null){
                        popupWindow = PopupwVip(mContext)
                    }
                    popupWindow!!.setPopupGravity(Gravity.BOTTOM).showPopupWindow()

                }else{

                    // Only id_state == 2 counts as verified here; any other value, or a missing
                    // user, leads to the verification prompt.
                    val isAuth = userStorage != null  && userStorage!!.userBean != null && userStorage!!.userBean.id_state == 2

                    if(isAuth){
                        fetchVipStatus()
                    }else{
                        var confirmDialog:ConfirmDialog? = null

                        // Confirming navigates to the real-name screen by ARouter path.
                        confirmDialog = ConfirmDialog(mContext, "您暂未实名认证", "实名认证后可享受限时VIP3天免费") {
                            ARouter.getInstance().build("/app/SetRealNameActivity").navigation()

                        }
                        confirmDialog?.show()
                        confirmDialog?.confirmView?.text = "去认证"
                        confirmDialog?.cancelView?.text = "放弃福利"
                        // Declining dismisses the dialog and falls back to the paid-VIP popup, so
                        // the user still gets a purchase option.
                        confirmDialog?.cancelView?.setOnClickListener {
                            confirmDialog!!.dismiss()
                            if(popupWindow == null){
                                popupWindow = PopupwVip(mContext)
                            }
                            popupWindow!!.setPopupGravity(Gravity.BOTTOM).showPopupWindow()
                        }
                    }

                }

            }

            it.btnWithdraw.setOnClickListener {
                val bundle = Bundle()
                // WithDrawActivity receives type = 1 in its extras.
                bundle.putInt("type",1)
                val intent = Intent(mContext,WithDrawActivity::class.java).putExtras(bundle)
                startActivity(intent)
            }

            it.btnService.setOnClickListener {
                openServiceChat()
            }

        }

    }

    /**
     * Claims the free trial by calling exchangeVipForFree(0) with a loading dialog; the
     * subscription is disposed when the activity is destroyed.
     */
    fun fetchVipStatus(){
        ApiClient.getInstance().create(ApiService::class.java).exchangeVipForFree(0)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(mContext)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<VipStatusBean>() {
                override fun onSuccess(response: VipStatusBean) {

                    // Must come before postValue: the flag makes this activity's own "appbyvip"
                    // observer swallow the post instead of issuing a redundant getVipStatus
                    // request.
                    setSkipNextUpdate(true)

                    userStorage!!.userBean.is_vip  =   response.isVip
                    userStorage!!.userBean.vip_level = response.vipLevel
                    val userStr = GsonUtils.toJsonString(userStorage?.getUserBean())
                    KvStore.getInstance().putString(KvStore.userInfo,userStr)

                    // Observers of "appbyvip" elsewhere receive true and may refresh their VIP
                    // display.
                    LiveDataBus.get().with("appbyvip").postValue(true)

                    setVipStatus(response)
                    bindVipStatus(vipstatusbean)
                }

                override fun onFailing(error: Throwable) {
                    super.onFailing(error)
                    // A failed claim closes the screen rather than leaving stale state shown.
                    finish()
                }
            })
    }

    /**
     * Does nothing for logged-out users; otherwise it opens a chat (mode 1) with the official
     * account's phone taken from the cached first-launch config.
     */
    fun openServiceChat(){
        if(BaseApplication.getApplication().userStorage.isLogin){

            val jsonString = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig,"")
            // Without cached config there is no official account to chat with, so a toast is shown
            // and the method stops.
            if(CommonUtils.isEmptyOrNull(jsonString)){
                ToastUtils.showShort("初始化参数未就绪")
                return

            }
            val firstConfig = GsonUtils.fromJson(jsonString,FirstBean::class.java) as FirstBean


            ChatActivity.actionStart(mContext,firstConfig?.official_user_info?.phone, 1)
        }

    }

    public fun setSkipNextUpdate(skipNextUpdate: Boolean) {
        this.skipNextUpdate = skipNextUpdate
    }

    public fun isSkipNextUpdate(): Boolean {
        return skipNextUpdate
    }

    public fun getVipStatus(): VipStatusBean {
        return vipstatusbean
    }

    public fun setVipStatus(vipStatus: VipStatusBean) {
        this.vipstatusbean = vipStatus
    }

    /**
     * The user storage reference is re-read on every resume so later reads use the application's
     * current instance.
     */
    override fun onResume() {
        super.onResume()

        userStorage = BaseApplication.getApplication().userStorage
    }

    /**
     * Loads the current status with a loading dialog and, unlike fetchVipStatus, persists it
     * without posting to the bus, so it cannot retrigger its own observer.
     */
    override fun initData2(savedInstanceState: Bundle?) {

        ApiClient.getInstance().create(ApiService::class.java).getVipStatus()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(mContext)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<VipStatusBean>() {
                override fun onSuccess(response: VipStatusBean) {
                    userStorage!!.userBean.is_vip  =   response.isVip
                    userStorage!!.userBean.vip_level = response.vipLevel
                    val userStr = GsonUtils.toJsonString(userStorage?.getUserBean())
                    KvStore.getInstance().putString(KvStore.userInfo,userStr)

                    setVipStatus(response)
                    bindVipStatus(vipstatusbean)
                }

                override fun onFailing(error: Throwable) {
                    super.onFailing(error)
                    finish()
                }
            })

    }

    /**
     * Fills the texts in layers: non-VIP defaults first, then overrides (e.g. isVip=0,
     * vipExpireTime>0, vipFreeAccess=1 shows days since expiry and the 3-day free button). In the
     * VIP branch tvVipDesc is set only when vipExpireTime > 0, otherwise it keeps its earlier
     * text.
     */
    public fun bindVipStatus(vipstatus:VipStatusBean){
        if (vipstatus.isVip != 1){
            binding?.let { it.tvVipState.text = "您暂未开通距距VIP" }
            binding?.let { it.tvVipDesc.text = "开通VIP尊享5项VIP特权" }
            binding?.let { it.tvOpenVip.text = "开通VIP 尊享所有特权"  }
            if(vipstatus.vipExpireTime>0){
                binding?.let { it.tvVipDesc.text = "VIP已过期"+DateUtils2.daysSince(vipstatus.vipExpireTime.toLong())+"天"  }

            }

            if(vipstatus.vipFreeAccess == 1){
                binding?.let { it.tvOpenVip.text = "限时VIP 3天免费"  }
            }

        }else{
            binding?.let { it.tvVipState.text = "您已开通距距VIP" }
            if(vipstatus.vipExpireTime>0) {
                binding?.let { it.tvVipDesc.text = "VIP有效期至" + DateUtils2.formatDate(vipstatus.vipExpireTime.toLong()) }
            }
            binding?.let { it.tvOpenVip.text = "VIP续费"  }

            var drawable = mContext.resources.getDrawable(R.mipmap.icon_vipsel,null)
            // setCompoundDrawables does not size the drawable, so bounds are set from its
            // intrinsic minimum size or it would not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())


            // The VIP icon appears to the right of the status text.
            binding?.let { it.tvVipState.setCompoundDrawables(null,null,drawable,null) }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getTargetView(): View? {
        return null
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getTitleText(): String {
        return "VIP特权"
    }

    override fun isGpsRequired(): Boolean {
        return true
    }



}
