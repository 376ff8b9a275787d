/*
 * Loads a list of friends from the server, lets the user tick some of them, name a group, and
 * create a group chat with them. initData2 fills datas and hands it to the adapter built in
 * initView. Each row click there toggles the bean's isSelect and keeps selectedCount in step, and
 * that count drives the button labels and the creation check. initEvent wires a name dialog that
 * sets GroupName and a create button that calls createGroup once both checks pass. On success,
 * createGroup stores a local notice, opens the chat, sends one invite message per selected friend
 * and closes the screen.
 */
package landanix.juju.com.ui.chat

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeim.section.chat.activity.ChatActivity
import com.brivolix.baselibary.base.BaseApplication
import com.brivolix.baselibary.base.ZBaseAdapter
import com.brivolix.baselibary.bean.ChatGroupDataBean
import com.brivolix.baselibary.interfaces.BaseViewModel
import com.brivolix.baselibary.network.rx.RxSchedulers
import com.brivolix.baselibary.ui.base.BaseActivity
import com.brivolix.baselibary.ui.view.NoEmpty
import com.brivolix.baselibary.utils.CommonUtils
import com.brivolix.baselibary.utils.DialogUtils
import com.brivolix.baselibary.utils.ImageLoader
import app.api.ApiService
import com.trello.rxlifecycle3.android.ActivityEvent
import network.ApiClient
import network.ResponseObserver
import app.dialog.InputDialog
import landanix.juju.com.R
import landanix.juju.com.bean.InteractiveListBean
import landanix.juju.com.bean.SelPeopleListBean
import landanix.juju.com.databinding.ActivitySelfriendBinding
import landanix.juju.com.databinding.ItemTitleselBinding

//选择好友或创建群聊
@Route(path = "/app/SelectFriendActivity", extras = 110110)
class SelectFriendActivity : BaseActivity<ActivitySelfriendBinding, BaseViewModel>()  {

    /**
     * Must be assigned in initView before initData2's success callback calls setNewInstance, since
     * reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ZBaseAdapter<SelPeopleListBean>
    /**
     * Stays null until the friend list arrives; createGroup and onSuccess read it with !!, so they
     * rely on that load having finished.
     */
    var datas: ArrayList<SelPeopleListBean>? = null
    /**
     * Mirrors how many beans in datas have isSelect true; only the row click listener changes it.
     */
    private var selectedCount: Int = 0
    /**
     * 0 replaces the title; 1 or 2 make updateConfirmButton write counted labels; any other value
     * leaves both untouched.
     */
    private var type: Int = 1
    override fun getTitleText(): String? {
        return "选择好友"
    }

    override fun initView() {
        // Logged on every view setup, before any attempt; the success event in createGroup uses a
        // different key.
        CommonUtils.trackEvent("62", "\$found_group_fail", 1)
        // With type 0 only the title changes, and updateConfirmButton would skip its labels
        // anyway.
        if (type == 0) {
            binding!!.layoutTop.setTitle("创建群聊")
        } else {
            updateConfirmButton()
        }
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = ZBaseAdapter(R.layout.item_titlesel)
        val empty = NoEmpty(context)
        empty.setImageDrawable(R.mipmap.icon_default_chatlog)
        empty.setTvTextTip("暂无互关好友，去关注可能认识的人吧")

        adapter.setEmptyView(empty)
        // Binds each row from its SelPeopleListBean; the closure captures that bean, so a click
        // changes the same object that sits in datas.
        adapter.setConverter { holder, item ->
            val bean = item as SelPeopleListBean
            val itemBinding = holder.getBinding<ItemTitleselBinding>()
            itemBinding?.setChecked(bean.isSelect)
            itemBinding?.setName(bean.nickname)
            ImageLoader.loadImageOrDefault(bean.avatar, itemBinding?.avatar)
            itemBinding?.avatar?.visibility = View.VISIBLE
            // The checkbox is made inert so taps land on contentLayout's listener; it only
            // displays bean.isSelect.
            itemBinding!!.checkBox.setEnabled(false)
            itemBinding!!.checkBox.setFocusable(false)
            itemBinding.checkBox.setClickable(false)
            itemBinding.checkBox.setFocusableInTouchMode(false)
            itemBinding.contentLayout.setOnClickListener { v ->
                bean.isSelect = !bean.isSelect
                if (bean.isSelect) {
                    if (selectedCount >= 199) {
                        ToastUtils.showShort("邀请人数不能超过200")
                        bean.isSelect = !bean.isSelect
                        return@setOnClickListener
                    } else {
                        selectedCount++
                        updateConfirmButton()
                    }
                } else {
                    selectedCount--
                    updateConfirmButton()
                }
                // Redraws only this row so its checkbox picks up the new isSelect.
                adapter.notifyItemChanged(holder.getLayoutPosition())
            }
        }
        binding!!.recyclerView.adapter = adapter

        // datas may still be null here; initData2's callback supplies the real list later.
        adapter.setNewInstance(datas)
    }

    override fun initParams() {
        super.initParams()
        // Bundle.getInt returns 0 when "type" is absent, which selects the title branch in
        // initView.
        type = rootBundle.getInt("type")
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun getLayout(savedInstanceState: Bundle?): Any {
        return R.layout.activity_selfriend
    }

    /**
     * Empty until the name dialog confirms non-empty text; the create button refuses to proceed
     * while it is empty.
     */
    var GroupName: String = ""

    override fun getTargetView(): View? {
        return null
    }

    override fun initEvent() {
        binding!!.roundTextView.setOnClickListener {
            if (CommonUtils.isEmptyOrNull(
                    GroupName
                )
            ) {
                ToastUtils.showShort("请输入群名")
                return@setOnClickListener
            }
            // Also guarantees createGroup finds at least one selected bean, so its trailing-comma
            // removal has a character to delete.
            if (selectedCount < 2) {
                ToastUtils.showShort("请选择至少两名好友")
                return@setOnClickListener
            }
            createGroup()
        }
        binding!!.roundTextView2.setOnClickListener {
            //输入群名
            var dialog: InputDialog = InputDialog(context)
            // Caps the group name at 12 characters.
            dialog!!.inputView.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
            dialog.showInput("", if (CommonUtils.isEmptyOrNull(GroupName)) "设置群名称" else GroupName, 1)
            dialog.setOnClickListener(object : InputDialog.OnClickListener {
                override fun onCenterClick(inputData: String?) {
                    // An empty confirmation neither stores a name nor dismisses the dialog.
                    if (!CommonUtils.isEmptyOrNull(inputData)) {
                        GroupName = inputData!!
                        binding!!.roundTextView2.setText(inputData)
                        dialog.dismiss()
                    }
                }
            })
        }
    }

    private fun createGroup() {
        // Builds a comma-separated uid list from the selected beans, in list order.
        var memberIds: StringBuffer = StringBuffer()
        for (bean in datas!!) {
            if (bean.isSelect) {
                memberIds.append(bean.uid.toString() + ",")
            }
        }
        // Strips the trailing comma: uids 5 and 9 give "5,9," then "5,9". With nothing selected,
        // delete(-1, 0) would throw StringIndexOutOfBoundsException.
        memberIds.delete(memberIds.length - 1, memberIds.length)
        // The request is tied to the DESTROY event and shows a loading dialog while it runs on the
        // io scheduler.
        ApiClient.getInstance().create(ApiService::class.java)
            .createChatGroup(
                BaseApplication.getApplication().userStorage.userId,
                memberIds.toString(),
                GroupName
            )
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<ChatGroupDataBean>() {

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSuccess(response: ChatGroupDataBean) {
                    CommonUtils.trackEvent("61", "\$found_group_success", 1)
                    // This notice is saved with status SUCCESS and the notification attribute but
                    // never sent, so it exists only in the creator's local history.
                    val invitationMsg: EMMessage = EMMessage.createTxtSendMessage(
                        "我创建了" + GroupName + "群聊", response.getCgid_hx()
                    )
                    invitationMsg.setChatType(EMMessage.ChatType.GroupChat)
                    invitationMsg.setStatus(EMMessage.Status.SUCCESS)
                    //标记为群聊通知消息
                    invitationMsg.setAttribute(
                        "em_notification_type",
                        true
                    )
                    //只保存到本地，不发送
                    EMClient.getInstance().chatManager().saveMessage(invitationMsg)
                    //进入聊天界面
                    ChatActivity.actionStart(
                        context, response.getCgid_hx(), 2,
                        BaseApplication.getApplication().userStorage.userId,response.name
                    )
                    // Sends one group message per friend still ticked, named by nickname, to the
                    // new group's chat id.
                    for (bean in datas!!) {
                        if (bean.isSelect) {
                            sendInviteMessage(
                                response.name,
                                response.getCgid_hx(), bean.nickname
                            )
                        }
                    }
                    // Closes the picker after the chat screen is started and the invites are
                    // handed to the SDK.
                    finish()
                }
            })
    }

    private fun sendInviteMessage(name: String, groupid: String, inviteeName: String) {
        // The inviter is the stored user's nickname, or a fixed fallback name when userInfo is
        // null.
        var inviteText: String = (
            if (BaseApplication.getApplication().userStorage
                    .userInfo != null
            ) BaseApplication.getApplication().userStorage
                .userInfo.nickname else "距友"
        ) + "邀请 " + inviteeName + "加入群聊"
        val invitationMsg: EMMessage = EMMessage.createTxtSendMessage(inviteText, groupid)
        invitationMsg.setChatType(EMMessage.ChatType.GroupChat)
        invitationMsg.setStatus(EMMessage.Status.SUCCESS)
        //标记为群聊通知消息
        invitationMsg.setAttribute("em_notification_type", true)
        // Unlike the creation notice, this one goes through sendMessage, so other group members
        // receive it.
        EMClient.getInstance().chatManager().sendMessage(invitationMsg)
    }

    private fun updateConfirmButton() {
        // Shadows the nullable property with a cast local so the lines below need no !!.
        val binding = binding as ActivitySelfriendBinding
        // Example: with selectedCount 3, the labels read "确定（3）" and "创建群聊（3）"; at 0 they drop the
        // count.
        if (type == 1 || type == 2) {
            if (selectedCount > 0) {
                binding.layoutTop.setTvEditText("确定（" + selectedCount + "）")
                binding.roundTextView.setText("创建群聊（" + selectedCount + "）")
            } else {
                binding.layoutTop.setTvEditText("确定")
                binding.roundTextView.setText("创建群聊")
            }
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {
        // Fetches up to 200 entries in one page; the callback must run before any createGroup
        // call, which dereferences datas.
        ApiClient.getInstance().create(ApiService::class.java).getInteractiveList(2, 0, 200,0)
            .compose(
                bindUntilEvent(ActivityEvent.DESTROY)
            )
            .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(context)))
            .compose(RxSchedulers.normalTrans())
            .subscribe(object : ResponseObserver<ArrayList<InteractiveListBean>>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onSuccess(response: ArrayList<InteractiveListBean>?) {
                    // Rebuilds datas from scratch, copying only avatar, nickname, phone and uid
                    // from each response item.
                    datas = java.util.ArrayList()
                    for (itemdata in response!!) {
                        var datum: SelPeopleListBean = SelPeopleListBean()
                        datum.setAvatar(itemdata.avatar)
                        datum.setNickname(itemdata.nickname)
                        datum.setPhone(itemdata.phone)
                        datum.setUid(itemdata.uid)
                        // The alias field is given the phone number, not a separate alias.
                        datum.setAlias(itemdata.phone)
                        datas!!.add(datum)
                    }
                    // Replaces whatever list initView set, so the rows now bind to these new
                    // beans.
                    adapter.setNewInstance(datas)
                }
            })
    }

}
