/*
 * Shows the user's bean balance screen. It fetches a JuDouDetailBean, stores it in detail and
 * hands it to the data-bound layout. The data is reloaded when the "appbyRechange" LiveDataBus key
 * posts true, and whenever any activity started from here returns RESULT_OK. The buttons open
 * customer-service chat, the full detail list, a recharge popup, the exchange or withdraw screen,
 * or VIP. The recharge and exchange handlers read the shared detail field, which stays null until
 * the first load succeeds.
 */
package landanix.juju.com.ui.money

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easeim.R
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.FirstBean
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.widget.dialog.PopupwRecharge
import app.api.ApiService
import network.ApiClient
import network.ResponseObserver
import com.trello.rxlifecycle3.android.ActivityEvent
import landanix.juju.com.bean.JuDouDetailBean
import landanix.juju.com.databinding.ActivityMymoenyBinding

@Route(path = "/app/MyMoneyActivity")
class MyMoneyActivity : BaseActivity<ActivityMymoenyBinding, BaseViewModel>() {
    /**
     * This is exposed as a plain field and also read through getDetail. It is replaced on every
     * successful load.
     */
    @JvmField
    var detail: JuDouDetailBean? = null

    public override fun getTitleText(): String {
        return "我的距豆"
    }

    public override fun getLayout(Bundle: Bundle?): Any {
        return R.layout.activity_mymoeny
    }

    /**
     * Besides the base class's initial call, this runs again on each recharge event and each
     * RESULT_OK. Every call shows a loading dialog and overwrites detail.
     */
    public override fun initData2(Bundle: Bundle?) {
        ApiClient.getInstance().create(ApiService::class.java).getBeanDetail()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(getContext())))
                .compose(RxSchedulers.normalTrans())
                .subscribe(object : ResponseObserver<JuDouDetailBean>() {
                    public override fun onSuccess(userbeanResponseBody: JuDouDetailBean) {
                        setDetail(userbeanResponseBody)
                        // The value is stored first and then passed to the binding, so the layout
                        // and the click handlers see the same object.
                        binding!!.setDetail(getDetail())
                    }
                })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToastRes(R.color.colorPrimary)
    }

    public override fun initView() {
        CommonUtils.trackEvent("18", "\$my_bean_page", 1)
        binding?.d!!.setLayoutTopBackground(R.color.colorPrimary)
        getLayoutTop()!!.setTitleColor(Color.WHITE)
        val drawable: Drawable? = ContextCompat.getDrawable(getContext(), R.mipmap.icon_home_backwhite)
        getLayoutTop()!!.setLeftImageResource(drawable)
        // Using the activity as the lifecycle owner stops the observer when this screen is
        // destroyed. Only a value equal to true triggers a reload; any other posted value is
        // ignored.
        LiveDataBus.get().with("appbyRechange").observe((getContext() as AppCompatActivity?)!!, object : Observer<Any?> {
            override fun onChanged(aBoolean: Any?) {
                if (aBoolean == true) {
                    initData2(null)
                }
            }
        })
    }

    public override fun getTargetView(): View? {
        return null
    }

    public override fun initEvent() {
        binding?.c?.setOnClickListener(View.OnClickListener { v: View? -> contactService() })
        binding?.r?.setOnClickListener(View.OnClickListener { v: View? -> contactService() })
        binding?.j?.setOnClickListener(View.OnClickListener { v: View? -> startActivity(Intent(getContext(), AllMoneyDetailActivity::class.java)) })
        binding?.k?.setOnClickListener(View.OnClickListener { v: View? ->
            CommonUtils.trackEvent("19", "\$recharge", 1)
            val recharge: PopupwRecharge = PopupwRecharge(getContext())
            // Before the first load finishes, the popup opens without a balance instead of being
            // blocked.
            if (detail != null) {
                recharge.setMyMoney(detail!!.getTotalBean())
            }
            recharge.setPopupGravity(Gravity.BOTTOM).showPopupWindow()
        })
        binding?.l?.setOnClickListener(View.OnClickListener { v: View? ->
            CommonUtils.trackEvent("27", "\$exchange", 1)
            val bundle: Bundle = Bundle()
            // This handler assumes detail has already loaded, because each value is unwrapped with
            // !!.
            bundle.putInt("bean_vip_ratio", detail?.getBean_vip_ratio()!!)
            bundle.putInt("total_bean", detail?.getTotalBean()!!)
            bundle.putInt("exchangeable_vip", detail?.getExchangeableVip()!!)
            // Type 1 marks the exchange launch, whereas the withdrawal launch below passes no
            // extras.
            bundle.putInt("type", 1)
            // Every screen is started with request code 0, and onActivityResult ignores the code,
            // so RESULT_OK from any of them reloads the balance.
            startActivityForResult(Intent(getContext(), WithDrawActivity::class.java).putExtras(bundle), 0)
        })
        binding?.s?.setOnClickListener(View.OnClickListener { v: View? ->
            CommonUtils.trackEvent("23", "\$withdrawal", 1)
            startActivityForResult(Intent(getContext(), WithDrawActivity::class.java), 0)
        })
        binding?.q?.setOnClickListener(View.OnClickListener { v: View? -> startActivityForResult(Intent(getContext(), VipActivity::class.java), 0) })
    }

    public override fun getVariableId(): Int {
        return 0
    }

    fun contactService() {
        // When the user is not logged in, the tap does nothing.
        if (BaseApplication.getApplication().getUserStorage().isLogin) {
            val firstConfig = KvStore.getInstance().getStringOrDefault(KvStore.firstConfig, "")

            //判断初始化参数打开客服窗口
            if (CommonUtils.isEmptyOrNull(firstConfig)) {
                ToastUtils.showShort("初始化参数未就绪")
                return
            }
            val firstBean: FirstBean = GsonUtils.fromJson(firstConfig, FirstBean::class.java) as FirstBean
            // The chat opens with the official user's phone taken from the parsed first config.
            ChatActivity.actionStart(getContext(), firstBean.getOfficial_user_info()?.getPhone(), 1)
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            initData2(null)
        }
    }

    fun getDetail(): JuDouDetailBean? {
        return detail
    }

    fun setDetail(detail: JuDouDetailBean?) {
        this.detail = detail
    }
}
