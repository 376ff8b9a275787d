/*
 * Shows the settings menu. Each row opens another screen by Intent or router path, while logout
 * and rating first ask for confirmation. While the NOTIFICATION_SET flag is still true, opening
 * the screen checks whether system notifications are enabled and offers to open the system
 * settings; the flag is then cleared. Logout goes through DemoHelper. On success it finishes the
 * other activities and routes to the login screen; only after that navigation arrives are the
 * stored user data cleared and this screen finished. The invite, trend and user data rows react
 * only for a logged-in user.
 */
package landanix.juju.com.ui.set

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.EMCallBack
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.AppManager
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.KvStore
import com.brivolix.baselibary.utils.NotificationHelper
import app.dialog.ConfirmDialog
import landanix.juju.com.databinding.ActivitySetBinding
import landanix.juju.com.ui.List.BlackListActivity
import landanix.juju.com.ui.invite.InviteActivity

class SetActivity : BaseActivity<ActivitySetBinding, BaseViewModel>() {
    override fun getTitleText() = getString(R.string.settings)

    override fun getLayout(savedInstanceState: Bundle?) = com.hyphenate.easeim.R.layout.activity_set
    override fun initData2(savedInstanceState: Bundle?) {}
    override fun initView() {
        CommonUtils.trackEvent("40", "\$edit_page", 1)
        // Defaults to true, so the check runs on the first visit.
        val show = KvStore.getInstance().getBoolOrDefault(KvStore.NOTIFICATION_SET, true)
        if (show) {
            val notificationHelper = NotificationHelper(this)
            if (!notificationHelper.isNotificationEnabled()){
                ConfirmDialog(context, "是否为了不遗漏任何距友消息，请打开消息通知") {
                    notificationHelper.openNotificationSettings(context)
                }.show()
            }
            // Cleared whether or not the dialog appeared, so the prompt is not offered again
            // unless the flag is set back to true.
            KvStore.getInstance().putBool(KvStore.NOTIFICATION_SET, false)
        }
    }

    override fun getVariableId() = 0

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        // 退出
        binding!!.logoutItem.setOnClickListener {
            CommonUtils.trackEvent("43", "\$exit_button", 1)
            // The logout call is made only after the user confirms this dialog.
            DialogUtils.showConfirmDialog(context, context.getString(R.string.app_tip),
                    "是否确认退出登录", context.getString(com.hyphenate.easeui.R.string.ok)) { _, _ ->
                DemoHelper.getInstance().logout(true, object : EMCallBack {

                    override fun onSuccess() {
                        runOnUiThread {
                            CommonUtils.trackEvent("44", "\$exit_success", 1)
                            // This activity is passed in here and finished separately in
                            // onArrival, once the login screen has been reached.
                            AppManager.getInstance().finishOtherActivities(activity)
                            ARouter.getInstance().build("/app/LoginActivity").navigation(context, object : NavigationCallback {
                                override fun onFound(postcard: Postcard?) {
                                }

                                override fun onLost(postcard: Postcard?) {
                                }

                                // User storage is cleared and this screen finished only on
                                // arrival; if the route is lost or interrupted, both are left as
                                // they were.
                                override fun onArrival(postcard: Postcard?) {
                                    BaseApplication.getApplication()
                                            .userStorage.clear()
                                    this@SetActivity.finish()
                                }

                                override fun onInterrupt(postcard: Postcard?) {
                                }

                            })
                        }
                    }

                    override fun onProgress(progress: Int, status: String) {
                    }

                    override fun onError(code: Int, error: String) {
                        // A failed logout only shows the SDK's error text; nothing else changes on
                        // this screen.
                        ToastUtils.showShort(error)
                    }
                })
            }
        }
        binding!!.setNumberItem.setOnClickListener {
            ARouter.getInstance().build("/app/SetNubberActivity").navigation()
        }
        // 消息提醒
        binding!!.notificationItem.setOnClickListener {
            val intent = Intent(context, SetNotificationActivity::class.java)
            startActivity(intent)
        }
        // 黑名单
        binding!!.blacklistItem.setOnClickListener {
            val intent = Intent(context, BlackListActivity::class.java)
            startActivity(intent)
        }
        // 反馈
        binding!!.feedbackItem.setOnClickListener {
            val intent = Intent(context, FeedBackActivity::class.java)
            startActivity(intent)
        }
        // 点赞
        binding!!.rateItem.setOnClickListener {
            ConfirmDialog(context, "去应用商城为我们的App点赞吧~") {
                // Opens this package's store page through the market: scheme. If no app handles
                // it, startActivity throws, the exception is caught, and the tap does nothing.
                val uri = Uri.parse("market://details?id=landanix.juju.com")
                val localIntent = Intent(Intent.ACTION_VIEW, uri)
                // Starts the store page in its own task rather than on this activity's back stack.
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    startActivity(localIntent)
                } catch (ex: Exception) {
                }
            }.show()
        }
        // 邀请好友
        binding!!.inviteItem.setOnClickListener {
            // The tap has no effect when the user is not logged in.
            if (BaseApplication.getApplication().userStorage.isLogin())
                activity.startActivity(Intent(context, InviteActivity::class.java))
        }
        // 关于我们
        binding!!.aboutItem.setOnClickListener {
            val intent = Intent(context, AboutActivity::class.java)
            startActivity(intent)
        }
        binding?.trendItem?.setOnClickListener {
            openTrend()
        }
        binding?.userDataItem?.setOnClickListener {
            openUserData()
        }
    }

    private fun openTrend() {
        // Logs the tracking event and routes only for a logged-in user; otherwise the tap does
        // nothing.
        if (BaseApplication.getApplication().userStorage.isLogin()) {
            CommonUtils.trackEvent("15", "\$my_point", 1)
            ARouter.getInstance().build("/app/TrendActivity").navigation()
        }
    }

    private fun openUserData() {
        // Same login gate as openTrend, but with its own tracking event and route.
        if (BaseApplication.getApplication().userStorage.isLogin()) {
            CommonUtils.trackEvent("10", "\$edit", 1)
            ARouter.getInstance().build("/app/UserDataActivity").navigation()
        }
    }
}
