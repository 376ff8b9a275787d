/*
 * Shows the signed-in user's verification page and keeps the locally cached user in step with the
 * server's realness status. initView binds the cached user and subscribes to two LiveDataBus keys.
 * initData fetches the status and, when it differs from the cache, updates the user, saves it as
 * JSON in KvStore and posts CHANGE_INFO. This activity's own CHANGE_INFO observer then rebinds and
 * fetches again. The click handlers read id_state and realness_status from storage on every tap,
 * so they always act on the latest saved values.
 */
package landanix.juju.com.ui.real

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.api.ApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.UserBean
import com.brivolix.baselibary.bean.event.ChangeInfoEvent
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.GsonUtils
import com.brivolix.baselibary.utils.KvStore
import app.constants.AppConstants
import network.ApiClient
import network.ResponseObserver
import storage.UserStorage
import com.hyphenate.easeim.R
import landanix.juju.com.databinding.ActivityMyrealBinding

@Route(path = "/app/MyRealActivity", extras = 110110)
class MyRealActivity : BaseActivity<ActivityMyrealBinding, BaseViewModel>() {
    private var userStorage: UserStorage? = null
    var realnessUrl = ""
    var extraText = ""
    override fun getTitleText() = "我的认证页"

    override fun getVariableId() = 0

    override fun getLayout(savedInstanceState: Bundle?) = R.layout.activity_myreal

    override fun getTargetView(): View? = null

    override fun initData(savedInstanceState: Bundle?) {
        val service = ApiClient.getInstance().create(ApiService::class.java)
        service.realnessStatus
            .compose(this.bindToLifecycle())
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<UserBean>() {
                // Does nothing while userStorage is null, so it relies on initView having assigned
                // it before the response arrives.
                override fun onSuccess(userBean: UserBean) {
                    if (userStorage != null) {
                        val user = userStorage!!.user
                        if (user != null) {
                            // Stored on every success, even when the status is unchanged, because
                            // the bottom button passes it to RealResultActivity.
                            realnessUrl = userBean.realness_url
                            // Only a changed status causes a save and a broadcast, so the fetch
                            // started by the CHANGE_INFO observer stops after one round once the
                            // cache matches.
                            if (userBean.realness_status != user.realness_status) {
                                user.realness_status = userBean.realness_status
                                user.realness_avatar = userBean.realness_avatar
                                user.realness_url = userBean.realness_url
                                // The main avatar is replaced by the realness avatar only when the
                                // new status equals 2.
                                if (user.realness_status == 2) {
                                    user.avatar = userBean.realness_avatar
                                }
                                // The whole mutated user is serialized, so the KvStore copy
                                // matches the in-memory one after a restart.
                                val userJson = GsonUtils.toJsonString(userStorage!!.user)
                                KvStore.getInstance().putString(KvStore.userInfo, userJson)
                                LiveDataBus.get().with<ChangeInfoEvent>(AppConstants.CHANGE_INFO, ChangeInfoEvent::class.java)
                                    .postValue(ChangeInfoEvent())
                            }
                        }
                    }
                }
            })
    }

    override fun initView() {
        CommonUtils.trackEvent("37", "\$my_certification_page", 1)
        userStorage = BaseApplication.getApplication().getUserStorage()
        binding?.user = userStorage?.user

        // Only an Int payload triggers a rebind, and other payload types on REFRESH_USER are
        // ignored.
        LiveDataBus.get().with(AppConstants.REFRESH_USER).observe(this) { o: Any? ->
            if (o is Int) {
                userStorage = BaseApplication.getApplication().getUserStorage()
                binding?.user = userStorage?.user
            }
        }

        // Rebinding alone would show stale status, so initData(null) also fetches from the server
        // again.
        LiveDataBus.get().with<ChangeInfoEvent>(AppConstants.CHANGE_INFO, ChangeInfoEvent::class.java)
            .observe(this@MyRealActivity) { event: ChangeInfoEvent? ->
                userStorage = BaseApplication.getApplication().getUserStorage()
                binding?.user = userStorage?.user
                initData(null)
            }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun initEvent() {

        // Navigation happens only when id_state is neither 1 nor 2, which includes a missing user,
        // because the whole chain is null-safe.
        binding?.roundLayout?.setOnClickListener { view: View? ->
            CommonUtils.trackEvent("38", "\$authentication", 1)
            if (BaseApplication.getApplication()?.getUserStorage()?.getUser()?.getId_state() == 2) {

            } else if (BaseApplication.getApplication()?.getUserStorage()?.getUser()?.getId_state() == 1) {

            } else {
                ARouter.getInstance().build("/app/SetRealNameActivity").navigation()
            }

        }


        // Requires id_state equal to 2. Otherwise it shows a toast and returns before the realness
        // checks.
        binding?.bottomRoundLayout?.setOnClickListener { view: View? ->
            CommonUtils.trackEvent("39", "\$real_authentication", 1)
            if (BaseApplication.getApplication()?.getUserStorage()?.getUser()?.getId_state() == 2) {

            } else {
                ToastUtils.showShort("请先完成实名认证")
                return@setOnClickListener
            }
            // Routes by realness_status: 0 opens RealBeforeActivity, 3 opens RealResultActivity
            // with the URL, and 1 opens it with type 1 as well. Any other value, for example 2,
            // does nothing.
            if (BaseApplication.getApplication()?.getUserStorage()?.getUser()?.getRealness_status() == 0) {
                ARouter.getInstance().build("/app/RealBeforeActivity").navigation()

            } else if (BaseApplication.getApplication()?.getUserStorage()?.getUser()?.getRealness_status() == 3) {
                ARouter.getInstance().build("/app/RealResultActivity").withString("realness_url", realnessUrl)
                    .navigation()

            } else if (BaseApplication.getApplication()?.getUserStorage()?.getUser()?.getRealness_status() == 1) {
                ARouter.getInstance().build("/app/RealResultActivity").withInt("type", 1)
                    .withString("realness_url", realnessUrl)
                    .navigation()
            }
        }
    }
}
