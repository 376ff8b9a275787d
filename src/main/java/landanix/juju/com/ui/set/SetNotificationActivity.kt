/*
 * Manages two groups of notification settings. Local message, sound and vibrate switches are read
 * from and written straight to DemoHelper's DemoModel. Server-backed push, sound and vibrate
 * switches are loaded from getNoticeSetting and fed through the noticeSetting binding variable.
 * Every change a user makes to a server switch sends all three current states to
 * editNoticeSetting; if the save fails, the last confirmed settings are bound again. onResume
 * checks whether the system allows notifications and shows either the option rows or a single
 * switch that leads to system settings.
 */
package landanix.juju.com.ui.set

import android.os.Bundle
import android.view.View
import com.hyphenate.easeim.DemoHelper
import com.hyphenate.easeim.common.model.DemoModel
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.NotificationHelper
import com.brivolix.baselibary.utils.PermissionPageJumper
import network.ResponseObserver
import network.ApiClient
import app.api.ApiService
import com.trello.rxlifecycle3.android.ActivityEvent
import com.hyphenate.easeim.R
import landanix.juju.com.bean.NoticeSettingBean
import landanix.juju.com.databinding.ActivitySetNotificationBinding

class SetNotificationActivity : BaseActivity<ActivitySetNotificationBinding, BaseViewModel>() {

    /**
     * Last settings confirmed by the server; a failed save binds this again to restore the
     * switches.
     */
    var noticeSetting: NoticeSettingBean? = null
    override fun getTitleText() = getString(R.string.set_notification)

    override fun getLayout(savedInstanceState: Bundle?) = R.layout.activity_set_notification
    override fun initData2(savedInstanceState: Bundle?) {
        val apiService = ApiClient.getInstance().create(ApiService::class.java)
        apiService.getNoticeSetting()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
                .compose(RxSchedulers.normalTrans<NoticeSettingBean>())
                .subscribe(object : ResponseObserver<NoticeSettingBean>() {
                    override fun onSuccess(t: NoticeSettingBean) {
                        noticeSetting = t
                        // Hands the fetched settings to the layout's binding variable.
                        binding?.noticeSetting = noticeSetting
                    }
                })
    }

    var demoModel: DemoModel? = null
    override fun initView() {
        // initEvent attaches listeners through demoModel?.apply, so it relies on this assignment
        // having run first.
        demoModel = DemoHelper.getInstance().model
        demoModel?.apply {
            // The initial states are set here, while no listeners from this class are attached
            // yet.
            binding!!.msgNotificationSwitch.apply { isChecked = getSettingMsgNotification() }
            binding!!.msgSoundSwitch.apply { isChecked = getSettingMsgSound() }
            binding!!.msgVibrateSwitch.apply { isChecked = getSettingMsgVibrate() }
        }
    }

    override fun getVariableId() = 0

    override fun onResume() {
        super.onResume()
        refreshSystemSwitch()
    }

    override fun getTargetView() = null

    override fun initEvent() {
        demoModel?.apply {
            // Each change is written to the model at once; no server call is involved.
            binding!!.msgNotificationSwitch.apply { setOnCheckedChangeListener { _, isChecked ->
                setSettingMsgNotification(isChecked) } }
            binding!!.msgSoundSwitch.apply { setOnCheckedChangeListener { _, isChecked ->
                setSettingMsgSound(isChecked) } }
            binding!!.msgVibrateSwitch.apply { setOnCheckedChangeListener { _, isChecked ->
                setSettingMsgVibrate(isChecked) } }
        }
        // 消息推送
        binding!!.messagePushSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // The isPressed guard skips changes that do not come from a press, such as a rebind,
            // so only a user's press sends. All three values go together, 1 for on and 0 for off,
            // with the other two read from their switches; turning push off while sound is on and
            // vibrate is off sends (0, 1, 0).
            saveNoticeSettings(if (isChecked) 1 else 0,
                    if (binding!!.soundSwitch.isChecked) 1 else 0,
                    if (binding!!.vibrateSwitch.isChecked) 1 else 0)
        }
        // 声音
        binding!!.soundSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            saveNoticeSettings(if (binding!!.messagePushSwitch.isChecked) 1 else 0,
                    if (isChecked) 1 else 0, if (binding!!.vibrateSwitch.isChecked) 1 else 0)
        }
        // 震动
        binding!!.vibrateSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            saveNoticeSettings(if (binding!!.messagePushSwitch.isChecked) 1 else 0,
                    if (binding!!.soundSwitch.isChecked) 1 else 0, if (isChecked) 1 else 0)
        }
        // 系统通知
        binding!!.systemNotificationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            // Turning the switch on only opens the system settings; refreshSystemSwitch sets its
            // real state when onResume runs on return.
            if (isChecked) { NotificationHelper(context).openNotificationSettings(context) }
        }

        // 打开系统权限设置界面
        binding?.notificationSettingsItem?.setOnClickListener {
            NotificationHelper(context).openNotificationSettings(context)
        }
        binding?.permissionSettingsItem?.setOnClickListener {
            // Sends the user to the permission page chosen by PermissionPageJumper.
            PermissionPageJumper(activity).jumpPermissionPage()
        }
    }

    /**
     * 0为屏蔽
     */
    private fun saveNoticeSettings(message: Int, promptly: Int, shake: Int) {
        // No loading dialog is passed in, so the save shows no loading dialog; the two trailing -1
        // arguments are fixed.
        val apiService = ApiClient.getInstance().create(ApiService::class.java)
        apiService.editNoticeSetting(message, promptly, shake, -1, -1)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans<NoticeSettingBean>())
                .subscribe(object : ResponseObserver<NoticeSettingBean>() {
                    override fun onSuccess(t: NoticeSettingBean) {
                        // Stores the reply as the new baseline without rebinding, since the
                        // switches already show the change.
                        noticeSetting = t
                    }

                    override fun onFailing(e: Throwable?) {
                        super.onFailing(e)
                        // Binding the last confirmed settings returns the switches to their
                        // earlier states; if no fetch has succeeded yet, null is bound.
                        binding?.noticeSetting = noticeSetting
                    }
                })
    }

    private fun refreshSystemSwitch() {
        // Without system permission, the options are hidden and only the unchecked system switch
        // is shown; once notifications are enabled, the options come back and that switch is
        // hidden and checked.
        if (!NotificationHelper(this).isNotificationEnabled()){
            binding?.noticeOptionsLayout?.visibility = View.GONE
            binding?.systemNotificationSwitch?.visibility = View.VISIBLE
            binding?.systemNotificationSwitch?.isChecked = false
        }else{
            binding?.noticeOptionsLayout?.visibility = View.VISIBLE
            binding?.systemNotificationSwitch?.visibility = View.GONE
            binding?.systemNotificationSwitch?.isChecked = true
        }
    }

}
