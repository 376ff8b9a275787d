/*
 * Shows the chat settings for one conversation partner, given by "uid", with an optional "cgid_hx"
 * group id and a preloaded ChatSetDataBean taken from the bundle. The passed bean is bound at
 * once, and initData2 then asks UserHomeViewModel.loadChatSet for fresh data. Each chatSet
 * emission replaces chatSetData, rebinds the layout and syncs the two switches. User changes to
 * the switches go to toggleFocus and updateBlack, and the name, share, report and home handlers
 * return early while chatSetData is null. LiveDataBus events on CHAT_INFO_CHANGE, or on
 * CHAT_REFRESH carrying this uid, trigger another load.
 */
package landanix.juju.com.ui.chat

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.hyphenate.easeim.R
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.bean.ChatSetDataBean
import com.brivolix.baselibary.bean.UserSharedReceiverBean
import com.brivolix.baselibary.bean.event.ChangeInfoEvent
import com.brivolix.baselibary.network.rx.LiveDataBus
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.utils.ImageLoader
import com.brivolix.baselibary.utils.CommonUtils
import app.constants.AppConstants
import app.dialog.ConfirmDialog
import app.dialog.InputDialog
import com.alibaba.android.arouter.launcher.ARouter
import storage.UserStorage
import landanix.juju.com.databinding.ActivityChatsetBinding
import landanix.juju.com.ui.report.ReportListActivity
import landanix.juju.com.ui.user.UserHomeViewModel

@Route(path = "/app/ChatSetActivity", extras = 110110)
class ChatSetActivity : BaseActivity<ActivityChatsetBinding, UserHomeViewModel>(){
    private var userStorage: UserStorage? = null
    private var chatSetData: ChatSetDataBean? = null
    /**
     * Stays -1 when "uid" is absent, and that value is still passed to loadChatSet, the bus filter
     * and every request.
     */
    private var targetUid = -1
    private var cgidHx = ""
    override fun getLayout(savedInstanceState: Bundle?): Any {
         return com.hyphenate.easeim.R.layout.activity_chatset

    }

    override fun getTitleText(): String = "聊天设置"

    override fun initData2(savedInstanceState: Bundle?) {
        viewModel?.loadChatSet(targetUid)
    }

    override fun getVariableId(): Int = 0

    override fun getTargetView(): View? = null

    override fun onResume() {
        super.onResume()
        // Because initView runs on every resume, its tracking event, the rebinding of chatSetData
        // and the bus subscriptions repeat each time the screen returns to the foreground.
        initView()
    }

    override fun initParams() {
        super.initParams()
        // A missing or null "bean" leaves chatSetData null, so the layout binds null and the click
        // handlers stay inactive until the first chatSet result arrives.
        chatSetData = rootBundle.getSerializable("bean") as ChatSetDataBean?//聊天中的相关数据
        targetUid = rootBundle.getInt("uid",-1)//聊天Id
        cgidHx = rootBundle.getString("cgid_hx","")//群聊Id
    }


    override fun initView() {
        CommonUtils.trackEvent("106","\$chat_set",1)
        userStorage = BaseApplication.getApplication().userStorage
        binding?.setBean(chatSetData)
        LiveDataBus.get().with(AppConstants.CHAT_INFO_CHANGE, ChangeInfoEvent::class.java).observe(this){
            viewModel?.loadChatSet(targetUid)
        }
        LiveDataBus.get().with(AppConstants.CHAT_REFRESH).observe(this){
            it as Int
            // CHAT_REFRESH carries a uid, and only a value equal to targetUid triggers a reload;
            // for example, a refresh for uid 5 is ignored while viewing uid 7.
            if (it == targetUid){
                viewModel?.loadChatSet(targetUid)
            }
        }
    }
    override fun initEvent() {
        viewModel?.chatSet?.observe(this){
            chatSetData = it
            binding?.setBean(it)
            refreshViews()
        }
        binding!!.let {
            it.j.setOnCheckedChangeListener(   { btnView, checked ->
                if (!btnView.isPressed) return@setOnCheckedChangeListener
                viewModel?.toggleFocus(targetUid, if (checked) 1 else 0)
            })
            it.i.setOnCheckedChangeListener { btnView, checked ->
                if (!btnView.isPressed) return@setOnCheckedChangeListener
                // Checking the switch goes through a confirmation dialog first, while unchecking
                // calls updateBlack(0, …) directly.
                if (checked) {
                    ConfirmDialog(context, getString(com.hyphenate.easeim.R.string.em_friends_move_into_blacklist),
                        {confirmBlacklist(it)},{cancelBlacklist(it)}
                    ).show()
                } else {
                    viewModel?.updateBlack(0,targetUid)
                }
            }
            it.linearLayout2.setOnClickListener(this::onModifyNameClick)
            it.linearLayout3.setOnClickListener(this::onShareClick)
            it.linearLayout.setOnClickListener(this::onReportClick)
            it.rlBack.setOnClickListener(this::onUserHomeClick)
        }
    }
    /**
     * 刷新页面
     */
    private fun refreshViews() {
        chatSetData?.let { data ->
            ImageLoader.loadImageOrDefault(data.avatar, binding!!.a)
            // Only is_focus 1 checks this switch, and any other value unchecks it; is_black drives
            // the other switch the same way.
            binding!!.j.isChecked = data.is_focus == 1
            binding!!.i.isChecked = data.is_black == 1
        }
    }
 //确认拉入黑名单
    private fun confirmBlacklist(view: View) {
        viewModel?.updateBlack(1,targetUid)
    }

    private fun cancelBlacklist(view: View){
        // Resets the switch after the dialog is cancelled, and since this is not a press, the
        // listener sends no request.
        binding!!.i.isChecked = false
    }

    /**
     * 修改名称
     */
    private fun onModifyNameClick(view: View) {
        CommonUtils.trackEvent("107","\$modify_name",1)
        chatSetData ?: return
        val dialog = InputDialog(context)
        // Limits the alias to 12 characters before the dialog is shown.
        dialog.inputView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
        dialog.showInput("", BaseApplication.getContext().getString(R.string.em_friends_detail_note), 1)
        // Pre-fills the dialog with the name currently shown in view l, or an empty string when
        // that is empty.
        dialog.textView.setText(if(!CommonUtils.isEmptyOrNull(binding?.l?.text.toString())) binding?.l?.text.toString() else  "")
        dialog.setOnClickListener {
            //修改名称
            viewModel?.updateAlias(it,targetUid,cgidHx)
            dialog.dismiss()
        }
    }
   //举报
    private fun onReportClick(view: View) {
        chatSetData ?: return
        val intent = Intent(context, ReportListActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("uid", targetUid)
        // ReportListActivity receives the target uid together with a type value of 1.
        bundle.putInt("type", 1)
        intent.putExtras(bundle)
        startActivity(intent)
    }
   //进入主页
    private fun onUserHomeClick(view: View) {
        chatSetData ?: return
        ARouter
            .getInstance()
            .build("/app/UserHomeActivity")
            .with(Bundle().also { bundle ->
                bundle.putString("titleName", chatSetData?.nickname)
                bundle.putInt("userId", chatSetData?.uid!!)
            })
            .navigation()
    }

    // 给好友
    private fun onShareClick(@Suppress("UNUSED_PARAMETER") view: View?) {
        chatSetData ?: return
        // Builds the share payload from targetUid and the cached settings data; the !! reads on
        // fan_num and add_time rely on the null check just above.
        val bean = UserSharedReceiverBean()
        bean.user_uid = targetUid
        bean.user_nickname = chatSetData?.nickname
        bean.user_avatar = chatSetData?.avatar
        bean.user_fan = chatSetData!!.fan_num
        bean.user_time = chatSetData!!.add_time
        ARouter
            .getInstance()
            .build("/app/AddContactActivity")
            .with(Bundle().also { bundle ->
                bundle.putSerializable("bean", bean)
            })
            .navigation()
    }



}
