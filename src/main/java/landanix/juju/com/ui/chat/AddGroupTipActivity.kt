/*
 * Shows a group introduction screen for the numeric group id passed as "cgid" and lets the user
 * join the group or dismiss it. initParams reads the id, and initData2 fetches the group info. On
 * success, the info is bound to the layout, the chat-side id cgidHx is stored, and the group's
 * name and avatar are registered with MyUserProvider. Joining requires a logged-in user, a loaded
 * cgidHx and id_state 2, and the server's error codes branch into chat, toast or dialog handling.
 * A successful join posts a notification message to the group and opens ChatActivity, while
 * dismissing broadcasts the id on JOIN_GROUP and closes the screen.
 */
package landanix.juju.com.ui.chat

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeim.R
import com.hyphenate.easeim.common.db.entity.EmUserEntity
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.hyphenate.easeui.provider.MyUserProvider
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.ChatGroupDataBean
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.ImageGridLoader
import com.brivolix.baselibary.utils.CommonUtils
import app.constants.AppConstants
import app.dialog.ConfirmDialog
import com.alibaba.android.arouter.launcher.ARouter
import network.ApiClient
import app.api.ApiService
import network.ResponseObserver
import landanix.juju.com.databinding.ActivityAddgrouptipBinding

@Route(path = "/app/AddGroupTipActivity")
class AddGroupTipActivity : BaseActivity<ActivityAddgrouptipBinding, BaseViewModel>() {

    /**
     * Stays 0 until initParams runs, and Bundle.getInt also yields 0 when "cgid" is absent, so 0
     * can still reach getGroupInfo and joinGroup.
     */
    private var groupId: Int = 0
    /**
     * Empty until loadGroupInfo succeeds; tryJoinGroup reads an empty value as "not loaded yet"
     * and refuses to join.
     */
    var cgidHx: String = ""

    /**
     * Ignores the requested value and always passes false to the base implementation.
     */
    override fun setStatusBarDark(dark: Boolean) {
        super.setStatusBarDark(false)
    }

    override fun getLayout(savedInstanceState: Bundle?): Any = com.hyphenate.easeim.R.layout.activity_addgrouptip

    override fun initParams() {
        super.initParams()
        groupId = rootBundle.getInt("cgid")
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun getVariableId(): Int = 0

    override fun isGpsRequired(): Boolean {
        return true
    }

    override fun initView() {
        CommonUtils.trackEvent("67","\$group_introduce",1)
        binding?.c?.setHeadState(true)
        binding?.c?.setLayoutTopBackgroundForColor(Color.TRANSPARENT)
    }

    override fun initData2(savedInstanceState: Bundle?) {
        loadGroupInfo(groupId)
    }

    override fun getTargetView(): View? = null

    override fun initEvent() {
        binding?.i?.setOnClickListener(this::onJoinButtonClick)
        binding?.h?.setOnClickListener(this::onNotInterestedClick)
    }

    private fun loadGroupInfo(cgid: Int) {
        // A loading dialog covers the request, and any failure closes the screen after the base
        // observer's handling, so there is no retry path here.
        ApiClient.getInstance().create(ApiService::class.java).getGroupInfo(cgid, "")
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<ChatGroupDataBean>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    finish()
                }

                override fun onSuccess(response: ChatGroupDataBean) {
                    binding?.setChatGroupData(response)
                    // Setting this is what unlocks tryJoinGroup; until this runs, a tap on the
                    // join view only shows the reload toast.
                    cgidHx = response.cgid_hx
                    ImageGridLoader.loadImageGrid(binding?.a, response.member_avatar)

                    val emUserEntity = EmUserEntity(response.cgid_hx)
                    emUserEntity.avatar =
                        if (!CommonUtils.isEmptyOrNull(response.icon)) response.icon else response.member_avatar
                    emUserEntity.nickname = response.name
                    MyUserProvider.getInstance().setUser(emUserEntity)
                }
            })
    }

    private fun onJoinButtonClick(view: View) {
        tryJoinGroup()
    }

    private fun tryJoinGroup() {
        // The checks run in a fixed order: login first, then loaded data, then id_state, so a
        // logged-out user never sees the real-name dialog.
        if (!BaseApplication.getApplication().userStorage.isLogin()) {
            ToastUtils.showShort(BaseApplication.getContext().getString(R.string.please_login))
            return
        }

        when {
            CommonUtils.isEmptyOrNull(cgidHx) -> {
                ToastUtils.showShort("数据加载失败，请重新加载该页面")
            }
            // Only id_state 2 proceeds to the join request; any other value, for example 0 or 1,
            // opens the real-name dialog instead.
            BaseApplication.getApplication().userStorage.userInfo.id_state == 2 -> {
                joinGroup(groupId, cgidHx)
            }
            else -> {
                showRealNameDialog()
            }
        }
    }

    private fun joinGroup(cgid: Int, cgidHx: String) {
        ApiClient.getInstance().create(ApiService::class.java).joinGroup(cgid, cgidHx)
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<ChatGroupDataBean>() {
                override fun onError(e: Throwable) {
                    // Server error codes arrive as the exception message, and the four known codes
                    // are handled here without calling super.onError, so only unknown codes get
                    // the base observer's default handling.
                    when (e.message) {
                        "forbidden_op" -> {
                            // For "forbidden_op" the chat is opened anyway with the group's
                            // cgidHx, without the user id and name arguments that onSuccess
                            // passes.
                            ChatActivity.actionStart(this@AddGroupTipActivity.context, cgidHx,
                                2)
                        }
                        "exceed_limit" -> {
                            ToastUtils.showShort("群人数已满")
                        }
                        "no_verification" -> {
                            ToastUtils.showShort("未实名认证")
                        }
                        "only_one_group" -> {
                            val dialog = ConfirmDialog(this@AddGroupTipActivity.context,
                                "每个用户暂时支持进1个距距官方群噢~请先退出其他官方群或点击右上角+号自主创建群噢~") { onAcknowledgeClick(it) }
                            dialog.show()
                            // The button text and cancel state are changed after show(), so the
                            // dialog is shown with its defaults and then altered.
                            dialog.confirmView.text = "知道了"
                            dialog.disableCancel()
                        }
                        else -> {
                            super.onError(e)
                        }
                    }
                }

                override fun onSuccess(response: ChatGroupDataBean) {
                    // The join notice is sent before the chat opens, and both use the cgid_hx
                    // returned by the join response rather than the cached field.
                    sendEmNotification(response.name, response.cgid_hx)
                    ChatActivity.actionStart(this@AddGroupTipActivity.context,
                        response.cgid_hx, 2,
                        BaseApplication.getApplication().userStorage.getUserId(), response.name)
                }

                private fun onAcknowledgeClick(view: View) {

                }
            })
    }

    private fun onNotInterestedClick(view: View) {
        ConfirmDialog(context,
            "确定对该群不感兴趣吗？\n关闭后不再为您推荐"
        ) { onNotInterestedConfirm(it) }.show()
    }

    private fun onNotInterestedConfirm(view: View) {
        // Posts the numeric groupId on the JOIN_GROUP bus before finishing, so observers on that
        // key receive the dismissed group's id.
        LiveDataBus.get().with(AppConstants.JOIN_GROUP).postValue(groupId)
        finish()
    }

    private fun showRealNameDialog() {
        // Event 69 is tracked each time the dialog is shown, and event 68 only when the user
        // confirms and is routed to SetRealNameActivity.
        CommonUtils.trackEvent("69","\$authentication_notgo",1)
        val confirmDialog = ConfirmDialog(context, "实名认证",
            "实名认证后可加入群 是否前往认证？"
        ) { onRealNameClick(it) }
        confirmDialog.show()
        confirmDialog.confirmView.text = "去认证"
    }

    private fun onRealNameClick(view: View) {
        CommonUtils.trackEvent("68","\$authentication_go",1)
        ARouter.getInstance().build("/app/SetRealNameActivity").navigation()
    }

    private fun sendEmNotification(groupName: String, cgidHx: String) {
        // The text is the user's nickname, or the fallback when userInfo is null, followed by the
        // em_public_group_add string, and it is addressed to cgidHx.
        val message = EMMessage.createTxtSendMessage(
            (if (BaseApplication.getApplication().userStorage.userInfo != null) BaseApplication.getApplication().userStorage.userInfo.nickname else "距友")
                    + BaseApplication.getContext().getString(R.string.em_public_group_add),
            cgidHx
        )

        message.chatType = EMMessage.ChatType.GroupChat
        // The em_notification_type attribute set to true marks this group text as a notification;
        // no callback is set, so the send result is not observed.
        message.setAttribute("em_notification_type", true)
        EMClient.getInstance().chatManager().sendMessage(message)
    }

}
