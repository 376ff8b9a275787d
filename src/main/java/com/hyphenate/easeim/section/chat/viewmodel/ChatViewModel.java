/*
 * Runs the chat screen's social and paid actions: gifts, VIP gifts, guard invites, follow changes,
 * invitations and group loading. Each action calls the server through ApiService and, on success,
 * usually sends or updates an IM message through EMClient; results reach the screen only through
 * the LiveData fields. Gift sending is a chain: userData with type 2 stores sendTopeople and opens
 * PopUser, its commit button stores toUserPhone and calls initGift, which posts giftInit; PopGift
 * falls back to toUserPhone and calls sentGift. Receiving calls the server, may send a thank-you
 * message, then rewrites the original message's bean attribute. sendGuardMessage reads the popup
 * stored by popuwGuard, so popuwGuard must run first.
 */
package com.hyphenate.easeim.section.chat.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.db.entity.EmUserEntity;
import com.hyphenate.easeim.common.livedatas.LiveDataBus;
import com.hyphenate.easeim.common.livedatas.SingleSourceLiveData;
import com.hyphenate.easeim.common.net.Resource;
import com.hyphenate.easeim.common.repositories.EMChatRoomManagerRepository;
import com.hyphenate.easeim.section.chat.activity.ChatActivity;
import com.hyphenate.easeim.section.conversation.viewmodel.ConversationListViewModel;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.manager.EaseAtMessageHelper;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.CallBean;
import com.brivolix.baselibary.bean.ChangeSizeBean;
import com.brivolix.baselibary.bean.ChatGroupDataBean;
import com.brivolix.baselibary.bean.ChatSetDataBean;
import com.brivolix.baselibary.bean.GetGroupBean;
import com.brivolix.baselibary.bean.GiftReceiverBean;
import com.brivolix.baselibary.bean.GroupMsgTopBean;
import com.brivolix.baselibary.bean.GuardBean;
import com.brivolix.baselibary.bean.InitGiftBean;
import com.brivolix.baselibary.bean.JuDouBean;
import com.brivolix.baselibary.bean.PeopleBean;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.bean.VipReceiverBean;
import com.brivolix.baselibary.bean.event.ChangeInfoEvent;
import com.brivolix.baselibary.network.rx.RxSchedulers;
import com.brivolix.baselibary.receivers.JGPenetrateReciiver;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.DialogUtils;
import com.brivolix.baselibary.utils.UnitFormatter;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.KvStore;
import com.brivolix.baselibary.widget.dialog.DialogAnimation;
import com.brivolix.baselibary.widget.dialog.PopupwGuard;
import com.brivolix.baselibary.widget.dialog.PopupwInitGift;
import com.brivolix.baselibary.widget.dialog.PopupwRoomUser;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

import app.constants.AppConstants;
import app.dialog.ConfirmDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * Network callbacks publish with postValue, so observers get results on the main thread. setValue
 * is only used where the caller is already on the main thread.
 */
public class ChatViewModel extends ConversationListViewModel {
    public LiveDataBus messageChangeLiveData;
    /**
     * Posted by lookMoney with the server's reply for the requested amount.
     */
    public MutableLiveData<JuDouBean> canGoCall = new MutableLiveData<>();
    /**
     * Posted by initGift with the gift configuration, which the screen can pass to PopGift.
     */
    public MutableLiveData<InitGiftBean> giftInit = new MutableLiveData<>();
    /**
     * Posted true after a gift (sentGift), a VIP gift (sentVIP) or a guard invite
     * (sendGuardMessage) succeeds on the server and its IM message was handed to the SDK.
     */
    public MutableLiveData<Boolean> giftSendSuccess = new MutableLiveData<>();
    /**
     * Used by both receiverGift and receiverVIP, once the original message's stored bean has been
     * rewritten with the new status.
     */
    public MutableLiveData<Boolean> giftReceiveSuccess = new MutableLiveData<>();
    /**
     * Posted by receiverGuard after the thank-you is sent and the invite message is marked with
     * guard_type 2.
     */
    public MutableLiveData<Boolean> guardReceiveSuccess = new MutableLiveData<>();
    /**
     * Holds the popup from the latest popuwGuard call; sendGuardMessage's success path calls
     * updateCurBean on it.
     */
    private PopupwGuard popupwGuard;
    /**
     * Gets its source in loadChatRooms from the repository lookup.
     */
    public SingleSourceLiveData<Resource<EMChatRoom>> chatRoomObservable = new SingleSourceLiveData<>();
    private EMChatRoomManagerRepository mRepository;
    /**
     * The bus and the repository are created once per ViewModel and kept for its whole life.
     */
    public ChatViewModel(@NonNull Application application) {
        super(application);
        messageChangeLiveData = LiveDataBus.get();
        mRepository = new EMChatRoomManagerRepository();
    }
    /**
     * Receives a line of the form " 向 <nickname> 送出“<gift name>”" from sentGift, but only when
     * giftType is 3 and sendTopeople is set.
     */
    public MutableLiveData<String> roomSendGiftSuccess = new MutableLiveData<>();
    /**
     * Set after a group invitation in the chat was opened, so the chat redraws its rows.
     */
    public MutableLiveData<Boolean> addGroup = new MutableLiveData<>();
    /**
     * A group message that was to be pinned, handed back: "didYouPay" 1 means it is paid and is
     * sent, otherwise its text goes back into the input.
     */
    public MutableLiveData<EMMessage> groupTopMsg = new MutableLiveData<>();

    /**
     * Opens the group of an invitation message to join it.
     */
    public void addGroup(Activity activity, EMMessage message, String toChatUsername) {
        // The invite payload is read as JSON from the groupinvite_bean attribute, and an absent
        // attribute is read as an empty string. The check below stops when no bean comes out or
        // its cgid is 0 or negative.
        GetGroupBean.RecGroupBean bean = GsonUtils.fromJson(message.getStringAttribute("groupinvite_bean", ""), GetGroupBean.RecGroupBean.class);
        if (bean == null || bean.getCgid() <= 0) {
            return;
        }
        // The route gets the cgid as an int extra and uses the activity as the navigation context.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/AddGroupTipActivity")
                .withInt("cgid", bean.getCgid())
                .navigation(activity);
        // Set only when navigation was started. A rejected payload returns above without touching
        // addGroup.
        addGroup.setValue(true);
    }

    /**
     * Pinning a group message is paid for on the server; there is no call for it, so the message is
     * handed back unpaid and its text returns to the input.
     */
    public void sendGroupTopMessage(String groupId, EMMessage message, Activity activity) {
        // The toast says that pinning is not available for now. No server call is made.
        ToastUtils.showShort("置顶消息暂不可用");
        // Any value other than 1 makes the groupTopMsg observer treat the message as unpaid, so
        // the text goes back into the input instead of being sent.
        message.setAttribute("didYouPay", 2);
        groupTopMsg.setValue(message);
    }

    /**
     * Opens the album to pick up to maxSelectable pictures.
     */
    public void openLocal(androidx.fragment.app.Fragment fragment, int requestCode, int maxSelectable) {
        // Shows images only, numbers each picked item, and caps the pick at maxSelectable. The
        // result comes back to the fragment under requestCode.
        com.zhihu.matisse.Matisse.from(fragment)
                .choose(com.zhihu.matisse.MimeType.ofImage())
                .showSingleMediaType(true)
                .countable(true)
                .maxSelectable(maxSelectable)
                .forResult(requestCode);
    }

    /**
     * Replaced with a new dialog on every showGiftAnim call.
     */
    private DialogAnimation dialogAnimation;
    /**
     * The group's pinned message from the latest getGroupData reply. It is overwritten each time,
     * and with null when the reply has none.
     */
    public GroupMsgTopBean groupMsgTopBean = null;
    /**
     * Counts invitations sent by tipAbout over this ViewModel's life. Any value above zero blocks
     * further invites.
     */
    public int tipNum = 0;
    /**
     * @param username
     * 用于@时记录被@人的username，会话页面使用
     */

    public void inputAtUsername(String username){
        if(EMClient.getInstance().getCurrentUser().equals(username)){
            return;
        }
        EaseAtMessageHelper.get().addAtUser(username);
        EaseUser user = EaseUserUtils.getUserInfo(username);
        if(user != null){
            user.getNickname();
        }
    }
    /**
     * Starts empty. It is set by PopUser's commit button and read by PopGift when its toPhone
     * argument is empty.
     */
    private String toUserPhone = "";

    /**
     * Sends uid and type to updateFans and, on success, broadcasts a ChangeInfoEvent whose
     * is_focus is the same type. It does nothing when nobody is logged in or when uid is the
     * user's own.
     */
    public void oncAbout(RxAppCompatActivity mContext, int uid, int type) {
        if(!BaseApplication.getApplication().getUserStorage().isLogin()){
            return;
        }
        if(BaseApplication.getApplication().getUserStorage().getUid() ==  uid){
            return;
        }
        // The same chain is used below: the subscription is bound to the activity until DESTROY,
        // then ioObserver gets a loading dialog or null, then normalTrans runs. A null loading
        // dialog means this call shows no loading indicator.
        ApiClient.getInstance().create(ApiService.class)
                .updateFans(uid,type)
                .compose(mContext.bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Other screens listening on CHANGE_INFO_EVENT learn the new state for
                        // this uid without refetching it.
                        ChangeInfoEvent  event = new ChangeInfoEvent();
                        event.setUid(uid);
                        event.setIs_focus(type);
                        com.brivolix.baselibary.network.rx.LiveDataBus.get().with(AppConstants.CHANGE_INFO_EVENT).postValue(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends at most one invitation per ViewModel. Because tipNum is raised before the send, a
     * failed send still blocks later attempts, and each later call only shows the "已邀请" toast.
     */
    public void tipAbout(String id, Activity mContext) {
        if(tipNum > 0){
            ToastUtils.showShort("已邀请");
            return;
        }
        tipNum++;

            // The invitation text comes from a string resource and goes as a one-to-one text
            // message to the id.
            final EMMessage msg =
                    EMMessage.createTxtSendMessage(BaseApplication.getContext().getString(com.brivolix.baselibary.R.string.my_tipAbout),
                            id);
            msg.setChatType(EMMessage.ChatType.Chat);
            // The sender's uid rides along in the MSG_ATTR_UID attribute, and em_notification_type
            // is set true on the message.
            msg.setAttribute(AppConstants.MSG_ATTR_UID,BaseApplication.getApplication().getUserStorage().getUid());
            msg.setAttribute("em_notification_type",true);
            // The error path switches to the UI thread with runOnUiThread before showing a dialog,
            // so this callback does not assume it is on the main thread.
            msg.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    ToastUtils.showShort("已邀请");
                    // remove the invitation from the local conversation shortly after it was sent
                    Observable.timer(1, TimeUnit.SECONDS)
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                // The message is removed by its id from the conversation keyed by
                                // the same id, one second after the send succeeded, on the main
                                // thread.
                                EMClient.getInstance().chatManager()
                                        .getConversation(id).removeMessage(msg.getMsgId());

                            });

                }

                @Override
                public void onError(int code, String error) {

                    LogUtils.i("当前线程",Looper.getMainLooper().toString());
                    // Only a permission-denied error gets a dialog, whose text says you were
                    // blocked by the other side. All other error codes end silently.
                    if(code == EMError.USER_PERMISSION_DENIED){
                        // With a null activity no dialog can be built, so the blocked case is only
                        // logged.
                        if(mContext != null){
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    new ConfirmDialog(mContext,"你已被对方拉黑", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                                }
                            });

                        }
                    }

                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
            EMClient.getInstance().chatManager().sendMessage(msg);


    }

    /**
     * Shows the tapped user's card with three actions. The commit button leads to gifting, the
     * chat button opens a one-to-one chat with the phone, and the home button opens the user's
     * home page with the nickname and uid from userInfo.
     */
    public void PopUser(RxAppCompatActivity mContext, String phone, ChatSetDataBean userInfo){
        PopupwRoomUser popupwRoomUser = new PopupwRoomUser(mContext);
        popupwRoomUser.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        popupwRoomUser.setUserInfo(userInfo);

        popupwRoomUser.getTvCommit().setOnClickListener(v -> {
            // The phone is stored before initGift runs, so when the gift list arrives and PopGift
            // is opened with an empty toPhone, the gift goes to this user.
            this.toUserPhone = phone;
            initGift(mContext);
            popupwRoomUser.dismiss();
        });

        popupwRoomUser.getTvChat().setOnClickListener(v -> {
            popupwRoomUser.dismiss();
            ChatActivity.actionStart(mContext,phone,1);
        });

        popupwRoomUser.getTvHome().setOnClickListener(v -> {
            popupwRoomUser.dismiss();
            goUserHome(userInfo.getNickname(),userInfo.getUid());
        });
    }
    /**
     * The title and user id are packed into a Bundle for the routed page. navigation() is called
     * without a context.
     */
    public void goUserHome(String nickname,int id){
        Bundle bundle = new Bundle();
        bundle.putString("titleName",nickname);
        bundle.putInt("userId",id);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/UserHomeActivity")
                    .with(bundle)
                .navigation();
    }

    /**
     * The user fetched by userData with type 2. sentGift uses its nickname for the giftType 3
     * announcement; getCallinfo takes its own parameter of the same name instead.
     */
    private ChatSetDataBean sendTopeople;

    /**
     * Fetches chat settings for the phone, with 0 as the first argument. Type 2 stores the reply
     * in sendTopeople and opens PopUser. Type 1 and any other value leave the reply unused.
     */
    public void userData(RxAppCompatActivity mContext, String phone,int type){
        ApiClient.getInstance().create(ApiService.class)
                .getChatSetData(0,phone)
                .compose(mContext.bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(mContext)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ChatSetDataBean>() {
                    @Override
                    public void onSuccess(ChatSetDataBean userInfo) {
                        if(type == 1){

                        }else if(type == 2){
                            //送礼物
                            sendTopeople = userInfo;
                            PopUser(mContext,phone,userInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * Fetches the gift catalogue behind a loading dialog. On success the result is only posted to
     * giftInit; the popup is opened elsewhere.
     */
    public void initGift(RxAppCompatActivity mContext){
        ApiClient.getInstance().create(ApiService.class)
                .getGiftConfig()
                .compose(mContext.bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(mContext)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<InitGiftBean>() {
                    @Override
                    public void onSuccess(InitGiftBean data) {
                        giftInit.postValue(data);
                    }
                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                    }
                });
    }



    /**
     * Loads group data for the phone, with -1 as the first argument. On success it registers the
     * group's display name and avatar, saves the group row, and publishes the pinned message. On
     * any error the chat activity is finished.
     */
    public void getGroupData(RxAppCompatActivity mContext, String phone) {
        ApiClient.getInstance().create(ApiService.class)
                .getGroupInfo(-1,phone)
                .compose(mContext.bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<ChatGroupDataBean>() {
                    @Override
                    public void onSuccess(ChatGroupDataBean groupData) {
                        // The group is registered as a user keyed by its IM id. When icon is empty
                        // or null, member_avatar is used as the avatar instead.
                        EaseUser easeUser = new EmUserEntity(groupData.getCgid_hx());
                        easeUser.setAvatar(CommonUtils.isEmptyOrNull(groupData.getIcon())?groupData.getMember_avatar():groupData.getIcon());
                        easeUser.setNickname(groupData.getName());
                        MyUserProvider.getInstance().setUser(easeUser);

                        // The stored row is read before the insert so its isNewNoti flag can be
                        // copied onto the row built from the server reply. That keeps the local
                        // setting from being lost when the row is written again.
                        ChatGroupDataBean dataBean = DemoDbHelper.getInstance(BaseApplication.getContext()).getAppGroupDao()
                                .loadUserById(phone);
                        ChatGroupDataBean groupRow = ChatGroupDataBean.parseParent(groupData);
                        if(dataBean != null ){
                            groupRow.setIsNewNoti(dataBean.getIsNewNoti());
                        }
                        DemoDbHelper.getInstance(BaseApplication.getContext()).getAppGroupDao().insert(groupRow);
                        // The pinned message is stamped with the group's cgid before it is
                        // broadcast, so receivers on GROUP_TOP_MSG_EVENT know which group it
                        // belongs to.
                        if(groupData.getTop_msg() != null){
                            groupData.getTop_msg().setCgid(groupData.getCgid());
                            com.brivolix.baselibary.network.rx.LiveDataBus.get()
                                    .with(AppConstants.GROUP_TOP_MSG_EVENT)
                                    .postValue(groupData.getTop_msg());
                        }
                        // Runs whether or not top_msg is null, so a group with no pinned message
                        // clears the earlier value.
                        groupMsgTopBean = groupData.getTop_msg();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onFailing(e);
                        // Any failure to load group data closes the chat screen.
                        mContext.finish();
                    }
                });
    }

    /**
     * The repository's LiveData for roomId becomes the source behind chatRoomObservable.
     */
    public void loadChatRooms(String roomId){
        chatRoomObservable.setSource(mRepository.getChatRoomById(roomId));
    }

    /**
     * Sends the amount to getMoney behind a loading dialog and posts the JuDouBean reply to
     * canGoCall. Errors only reach the observer's default handling.
     */
    public void lookMoney(RxAppCompatActivity mContext,int money) {
        ApiClient.getInstance().create(ApiService.class)
                .getMoney(money)
                .compose(mContext.bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(mContext)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<JuDouBean>() {
                    @Override
                    public void onSuccess(JuDouBean data) {
                        canGoCall.postValue(data);
                    }
                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                    }
                });
    }
    /**
     * 普通礼物
     * @param toPhone
     * @param toName
     * @param giftType
     */
    public void PopGift(RxAppCompatActivity mContext, String toPhone, String toName, int giftType, InitGiftBean sendbean) {
        // An empty or null toPhone falls back to toUserPhone. For example, after PopUser's commit
        // button stored a phone, PopGift(ctx, "", ...) sends to that stored phone.
        String phone = CommonUtils.isEmptyOrNull(toPhone)?this.toUserPhone:toPhone;
        PopupwInitGift popupwInitGift =  new PopupwInitGift(mContext);
        popupwInitGift.setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
        popupwInitGift.setDataBean(sendbean);

        // Picking a gift closes the popup and calls sentGift with a null target, which is the
        // one-to-one path. The phone is then both the receiver and the message's recipient.
        popupwInitGift.setClickListener(dto -> {
            popupwInitGift.dismiss();
            sentGift(mContext,null,dto,phone,giftType);
        });
    }
    public void popuwGuard(RxAppCompatActivity mContext, String phone) {
        // A new popup and click listener are created on each call, so the listener uses the phone
        // and mContext of this call.
        PopupwGuard guard = new PopupwGuard(mContext);
        // The guard's demand value is passed on as the amount string.
        guard.setClickListener(curBean -> {
            guard.dismiss();
            sendGuardMessage(mContext,phone, ""+curBean.getDemand());
        });
        // Stored so sendGuardMessage can refresh this popup with the server's current bean after
        // the invite succeeds.
        popupwGuard = guard;
        popupwGuard.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }
    /**
     * 发送守护消息
     * @param toChatUsername
     */
    public void sendGuardMessage(RxAppCompatActivity mContext,String toChatUsername, String amount){
        // Bound with bindToLifecycle rather than until DESTROY, unlike the other calls here. The
        // IM message is sent only after the server returns a GuardBean.
        ApiClient.getInstance().create(ApiService.class)
                .getGuard(toChatUsername)
                .compose(mContext.bindToLifecycle())
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(mContext)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<GuardBean>() {
                    @Override
                    public void onSuccess(GuardBean data) {
                        // The custom message carries the amount, the expiry time and the
                        // defend_receive_id as string fields. The receiving side needs
                        // defend_receive_id to accept the guard.
                        Map<String,String> map =  new HashMap<>();
                        map.put("amount",""+amount);
                        map.put("expire_time",""+data.getExpireTime());
                        map.put("defend_receive_id",""+data.getDefendReceiveId());
                        EMMessage guardSendMessage = EaseCommonUtils.createCusMessage(BaseApplication.getContext().getString(R.string.custommsg_guard), map,
                                toChatUsername,EMMessage.ChatType.Chat);
                        // A guard_type of 1 marks a sent invite; receiverGuard sets it to 2 on the
                        // receiving side's copy.
                        guardSendMessage.setAttribute("guard_type",1);
                        guardSendMessage.setAttribute("is_guard",true);
                        EMClient.getInstance().chatManager().sendMessage(guardSendMessage);

                        // The dialog says the invite was sent and is waiting for the other side.
                        // If it is not accepted, the beans are refunded in full.
                        ConfirmDialog confirmDialog = new ConfirmDialog(mContext,"邀请已发送，等待对方接受…"+
                                "\n如对方未接受，距豆将全额退还", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                        confirmDialog.show();
                        // The button text is set after show(), once the dialog's view exists.
                        confirmDialog.getConfirmView().setText("确定");
                        // popupwGuard must already be set by popuwGuard. Calling sendGuardMessage
                        // without it fails here after the message was already sent.
                        popupwGuard.updateCurBean(data.getCurBean());
                        giftSendSuccess.postValue(true);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
    /**
     * Builds a new centred animation dialog each time, dimmed to 0.5 and closable by tapping
     * outside, then plays the local animation for giftId.
     */
    public void showGiftAnim(RxAppCompatActivity mContext, int giftId){


        dialogAnimation = new DialogAnimation(mContext);
        dialogAnimation.setMargin(0).setDimAmount(0.5f).setOutCancel(true).setGravity(Gravity.CENTER);
        if(!dialogAnimation.isVisible())
            dialogAnimation.show(mContext.getSupportFragmentManager());
        dialogAnimation.playLocalAnimation(giftId);

    }


    /**
     * 个人赠送VIP
     * @param bean
     */
    public void sentVIP(RxAppCompatActivity mContext, PeopleBean targetId, ChangeSizeBean.VIPSentDTO bean,String toPhone){
        // With a target, the VIP goes to the target's phone and toPhone is passed as the second
        // argument. Without one, toPhone is the receiver and the second argument is empty. For
        // example, targetId with phone P in group G sends (P, G); a null target with toPhone U
        // sends (U, "").
        String toUser = targetId!=null?targetId.getPhone():toPhone;
        ApiClient.getInstance().create(ApiService.class)
                .sendVip(toUser,
                        targetId==null?"":toPhone,bean.getMonth())
                .compose(mContext.bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(mContext)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<VipReceiverBean>() {
                    @Override
                    public void onSuccess(VipReceiverBean vipReceiverBean) {
                        // A fresh bean is built for the message instead of forwarding the reply.
                        // Only expire_time and vip_receive_id come from the server; receiver name
                        // and id are filled only for a group target.
                        VipReceiverBean vipBean = new VipReceiverBean();
                        EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
                        if(targetId!= null){
                            chatType = EMMessage.ChatType.GroupChat;
                            vipBean.setTouserName(targetId.getNickname());
                            vipBean.setTouserId(targetId.getUid());
                        }
                        vipBean.setSenduserId(BaseApplication.getApplication().getUserStorage().getUid());
                        vipBean.setSenduserName(BaseApplication.getApplication().getUserStorage().getUser().getNickname());
                        vipBean.setStatus(1);
                        vipBean.setExpire_time(vipReceiverBean.getExpire_time());
                        vipBean.setVip_receive_id(vipReceiverBean.getVip_receive_id());
                        vipBean.setMonth(bean.getMonth());
                        // The message always goes to toPhone, which in the group case is the group
                        // conversation, with the chat type chosen above.
                        EMMessage sendSuccess = EaseCommonUtils.createCusMessage(BaseApplication.getContext().getString(com.hyphenate.easeim.R.string.custommsg_vip), null,
                                toPhone,chatType);
                        sendSuccess.setAttribute("is_sendvip",true);
                        sendSuccess.setAttribute("vip_bean",GsonUtils.toJsonString(vipBean));
                        if(targetId != null){
                            // Only group messages get the exclusive-VIP label, since anyone in the
                            // group could otherwise see it as general.
                            sendSuccess.setAttribute("is_exclusive","[专属VIP]");
                        }
                        EMClient.getInstance().chatManager().sendMessage(sendSuccess);

                        giftSendSuccess.postValue(true);
                    }

                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                    }
                });
    }

    /**
     * @param mContext
     * @param targetId 收礼物人
     * @param bean
     * @param toPhone
     */
    public void sentGift(RxAppCompatActivity mContext, PeopleBean targetId, InitGiftBean.GiftListDTO bean, String toPhone, int giftType) {
        // The receiver and second argument are chosen as in sentVIP: the target's phone plus
        // toPhone for a group target, toPhone plus an empty string otherwise.
        String toUser = targetId!=null?targetId.getPhone():toPhone;
        ApiClient.getInstance().create(ApiService.class)
                .sendGift(toUser,targetId==null?"":toPhone,bean.getGiftId())
                .compose(mContext.bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(DialogUtils.showLoading(mContext)))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<GiftReceiverBean>() {
                    @Override
                    public void onSuccess(GiftReceiverBean giftReceiverBean) {
                        // Unlike sentVIP, sender and receiver fields are filled only for a group
                        // target. A one-to-one gift bean has no touserId, which receiverGift uses
                        // to tell the two apart.
                        GiftReceiverBean giftBean = new GiftReceiverBean();
                        EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
                        if(targetId!= null){
                            chatType = EMMessage.ChatType.GroupChat;
                            giftBean.setSenduserId(BaseApplication.getApplication().getUserStorage().getUid());
                            giftBean.setSenduserName(BaseApplication.getApplication().getUserStorage().getUser().getNickname());
                            giftBean.setTouserId(targetId.getUid());
                            giftBean.setTouserName(targetId.getNickname());
                        }
                        giftBean.setStatus(1);
                        giftBean.setExpire_time(giftReceiverBean.getExpire_time());
                        giftBean.setGift_receive_id(giftReceiverBean.getGift_receive_id());
                        giftBean.setDemand(bean.getDemand());
                        giftBean.setIcon(bean.getIcon());
                        giftBean.setName(bean.getName());
                        giftBean.setGift_id(bean.getGiftId());

                        String msg = BaseApplication.getContext().getString(com.hyphenate.easeim.R.string.custommsg_gift);
                        EMMessage sendSuccess = EaseCommonUtils.createCusMessage(msg, null, toPhone,chatType);

                        sendSuccess.setAttribute("is_gift_msg",true);
                        sendSuccess.setAttribute("gift_bean",GsonUtils.toJsonString(giftBean));
                        if(targetId != null){
                            sendSuccess.setAttribute("is_exclusive","[专属礼物]");
                        }
                        // The message is sent first, then observers are told, then the local
                        // animation plays for the same gift id.
                        EMClient.getInstance().chatManager().sendMessage(sendSuccess);
                        giftSendSuccess.postValue(true);
                        showGiftAnim(mContext,bean.getGiftId());
                        // giftType 3 with sendTopeople set produces the announcement, for example
                        // " 向 Ann 送出“Rose”". setValue needs the main thread.
                        if(giftType == 3){
                            if(sendTopeople != null){
                                String mGiftName = " 向 "+sendTopeople.getNickname()+" 送出“"+bean.getName()+"”";
                                roomSendGiftSuccess.setValue(mGiftName);
                            }
                        }
                    }

                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                    }
                });
    }

    /**
     * 接收礼物
     *
     * @param mContext
     */
    public void receiverGift(RxAppCompatActivity mContext, String type, int id,
                             int giftid, String growid, EMMessage message, GiftReceiverBean receiverBean) {
        ApiClient.getInstance().create(ApiService.class)
                .receiveGift(type, id)
                .compose(mContext.bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<GiftReceiverBean>() {
                    @Override
                    public void onSuccess(GiftReceiverBean bean) {
                        EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
                        String msg = "谢谢你的礼物哟";
                        // A touserId above 0 exists only on beans built by sentGift's group path,
                        // so it selects a group reply that @-mentions the sender.
                        if(receiverBean.getTouserId() > 0){
                            chatType = EMMessage.ChatType.GroupChat;
                            msg = "谢谢你的礼物哟"+"@"+receiverBean.getSenduserName();
                            // The sender is added to the @ list before em_at_list is built from
                            // the text below.
                            inputAtUsername(message.getFrom()+"");
                        }
                        EMMessage thanks = EaseCommonUtils.createTextMessage(growid, msg
                                ,chatType);
                        if(BaseApplication.getApplication().getUserStorage() != null){
                            thanks.setAttribute(AppConstants.MSG_ATTR_UID,BaseApplication.getApplication().getUserStorage().getUid());
                        }

                        if(receiverBean.getTouserId() > 0){
                            thanks.setAttribute("em_at_list",
                                    EaseAtMessageHelper.get().atListToJsonArray(EaseAtMessageHelper.get().getAtMessageUsernames(msg)));
                        }
                        // A thank-you is sent only when the server returns status 2. Other
                        // statuses still update the stored message below.
                        if(bean.getStatus() == 2){
                            EMClient.getInstance().chatManager().sendMessage(thanks);
                        }

                        if(receiverBean!= null){
                            // The new status is written back into the message's JSON and the
                            // message is updated locally, so the gift bubble shows the new state.
                            receiverBean.setStatus(bean.getStatus());
                            message.setAttribute("gift_bean",GsonUtils.toJsonString(receiverBean));
                            EMClient.getInstance().chatManager().updateMessage(message);
                            giftReceiveSuccess.postValue(true);
                        }

                    }

                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                    }
                });
    }
    /**
     * 接收会员
     *
     * @param mContext
     */
    public void receiverVIP(RxAppCompatActivity mContext,String userid,String growid,
                            EMMessage message,VipReceiverBean receiverBean) {
        ApiClient.getInstance().create(ApiService.class)
                .receiveVip(receiverBean.getVip_receive_id(),userid)
                .compose(mContext.bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<VipReceiverBean>() {
                    @Override
                    public void onSuccess(VipReceiverBean bean) {
                        com.brivolix.baselibary.network.rx.LiveDataBus.get()
                                .with(JGPenetrateReciiver.refreshInfoKey)
                                .postValue("");
                        EMMessage.ChatType chatType = EMMessage.ChatType.Chat;
                        String msg = "谢谢你为我开通会员哟";
                        // The chat type comes from the length of growid. An 11-character id stays
                        // a one-to-one chat; a 15-character id becomes a group chat with an @ to
                        // the sender.
                        if(growid.length() > 11){
                            chatType = EMMessage.ChatType.GroupChat;
                            msg = "谢谢你为我开通会员哟"+"@"+receiverBean.getSenduserName();
                            inputAtUsername(message.getFrom()+"");
                        }
                        EMMessage thanks = EaseCommonUtils.createTextMessage(growid, msg
                                ,chatType);

                        if(BaseApplication.getApplication().getUserStorage() != null){
                            thanks.setAttribute(AppConstants.MSG_ATTR_UID,BaseApplication.getApplication().getUserStorage().getUid());
                        }



                        // em_at_list is added whenever growid is non-empty, so one-to-one
                        // thank-yous carry it too.
                        if(growid.length() > 0){
                            thanks.setAttribute("em_at_list",
                                    EaseAtMessageHelper.get().atListToJsonArray(EaseAtMessageHelper.get().getAtMessageUsernames(msg)));
                        }
                        // As with gifts, the thank-you goes out only for status 2, while the
                        // stored message always takes the returned status.
                        if(bean.getStatus() == 2){
                            EMClient.getInstance().chatManager().sendMessage(thanks);
                        }

                        if(receiverBean!= null){
                            receiverBean.setStatus(bean.getStatus());
                            message.setAttribute("vip_bean",GsonUtils.toJsonString(receiverBean));
                            EMClient.getInstance().chatManager().updateMessage(message);
                            giftReceiveSuccess.postValue(true);
                        }

                    }

                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                    }
                });
    }

    /**
     * 接收守护
     *
     * @param mContext
     */
    public void receiverGuard(RxAppCompatActivity mContext, String type, String defend_receive_id,
                              String growid, EMMessage message) {
        // Accepts the guard invite by defend_receive_id. On success it always sends a one-to-one
        // thank-you to the message's sender, whatever the reply holds, then marks the invite with
        // guard_type 2 and updates it locally.
        ApiClient.getInstance().create(ApiService.class)
                .receiveGuard(type,defend_receive_id)
                .compose(mContext.bindUntilEvent(com.trello.rxlifecycle3.android.ActivityEvent.DESTROY))
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<GuardBean>() {
                    @Override
                    public void onSuccess(GuardBean data) {

                        EMMessage thanks = EMMessage.createTxtSendMessage("谢谢你的守护",message.getFrom());
                        if(BaseApplication.getApplication().getUserStorage() != null){
                            thanks.setAttribute(AppConstants.MSG_ATTR_UID,BaseApplication.getApplication().getUserStorage().getUid());
                        }
                        thanks.setChatType(EMMessage.ChatType.Chat);
                        EMClient.getInstance().chatManager().sendMessage(thanks);
                        message.setAttribute("guard_type",2);
                        EMClient.getInstance().chatManager().updateMessage(message);
                        guardReceiveSuccess.postValue(true);
                    }

                    @Override
                    public void onFailing(Throwable e) {
                        super.onFailing(e);
                    }
                });
    }

    /**
     * Builds call info with the caller taken from the logged-in user and the callee taken from the
     * given data. Both DTOs are attached before the null check, so the result is never null; with
     * null inputs its DTOs are simply left empty.
     */
    public CallBean getCallinfo(ChatSetDataBean sendTopeople) {
        UserBean userBean = BaseApplication.getApplication().getUserStorage().getUser();

        CallBean callBean = new CallBean();
        CallBean.Rtc_CallerDTO callerinfo= new CallBean.Rtc_CallerDTO();
        CallBean.Rtc_ChatDTO chatterinfo= new CallBean.Rtc_ChatDTO();
        callBean.setXH_Rtc_Caller(callerinfo);
        callBean.setXH_Rtc_Chatter(chatterinfo);
        if(sendTopeople!= null && userBean != null){
            // A missing stored location reads as 0.0, which the check below treats as unknown.
            double longitude = KvStore.getInstance().getDoubleOrDefault(KvStore.longitude, 0.0);
            double latitude = KvStore.getInstance().getDoubleOrDefault(KvStore.latitude, 0.0);
            // A distance is added only when the own longitude and the peer's latitude are above 0.
            // For example, a stored longitude of 0.0 skips it, and both sides are left without a
            // distance.
            if(longitude > 0 && sendTopeople.getUser_lat().doubleValue() > 0){
                // The straight-line distance between the peer's point and the stored own point is
                // formatted once, and the same text is set on both the caller and the callee.
                String uer_loc = UnitFormatter.formatDistance(
                        DistanceUtil.getDistance(new LatLng(sendTopeople.getUser_lat().doubleValue(), sendTopeople.getUser_lng().doubleValue()),
                                new LatLng(latitude,longitude)));
                chatterinfo.setDistance(uer_loc);
                callerinfo.setDistance(uer_loc);
            }

            //呼叫方
            callerinfo.setUid(userBean.getUid());
            callerinfo.setNickname(userBean.getNickname());
            // The caller's alias comes from the peer's data (from_alias), while the caller's name,
            // avatar, sex and location come from the logged-in user.
            callerinfo.setAlias(sendTopeople.getFrom_alias());
            callerinfo.setAvatar(userBean.getAvatar());
            callerinfo.setSex(userBean.getSex());
            callerinfo.setUser_loc(userBean.getUser_loc());
            //被呼叫方
            chatterinfo.setUid(sendTopeople.getUid());
            chatterinfo.setNickname(sendTopeople.getNickname());
            chatterinfo.setAlias(sendTopeople.getTo_alias());
            chatterinfo.setAvatar(sendTopeople.getAvatar());
            chatterinfo.setSex(sendTopeople.getSex());
            chatterinfo.setUser_loc(sendTopeople.getUser_loc());
        }
        return callBean;
    }
}
