/*
 * Receives JPush broadcasts. For custom messages it switches on the message type string, updates
 * shared counters in AppConstants and posts events on LiveDataBus keys. The EXTRA string from the
 * intent extras is the payload the parsing handlers read. Registration, notification-received and
 * notification-opened actions are only logged. Most parsing handlers catch their own exceptions
 * and post nothing when parsing fails.
 */
package com.brivolix.baselibary.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.BasicNum;
import com.brivolix.baselibary.bean.GetGroupBean;
import com.brivolix.baselibary.bean.GroupMsgTopBean;
import com.brivolix.baselibary.bean.event.ChangeInfoEvent;
import com.brivolix.baselibary.interfaces.BaseActivityLifecycleCallbacks;
import com.brivolix.baselibary.network.rx.LiveDataBus;
import com.brivolix.baselibary.utils.GsonUtils;

import app.constants.AppConstants;
import app.dialog.ConfirmDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class JGPenetrateReciiver  extends BroadcastReceiver {
    /**
     * Public LiveDataBus keys that observers use with the same strings. The first three carry an
     * empty string as a bare signal, while newSysMsgKey carries the message content.
     */
    public static String
            refreshInfoKey = "JGRecreshInfo",
            newVisitKey = "JGnew_visit",
            newSignalKey = "JGnew_signal",
            newSysMsgKey = "JGnew_sys_msg";

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseBundle bundle = intent.getExtras();
        // A missing EXTRA becomes an empty string, and new JSONObject on it throws JSONException
        // in the handlers that parse it.
        String extras = bundle.getString("cn.jpush.android.EXTRA", "");
        LogUtils.i("JGPenetrateReciiver", "onReceive - " + intent.getAction());

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            LogUtils.i("JGPenetrateReciiver", "[MyReceiver] 接收 Registration Id : ");
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            // messageType comes from the MESSAGE extra and picks the branch. A type with no
            // matching branch does nothing.
            String messageType = bundle.getString("cn.jpush.android.MESSAGE");
            LogUtils.i("JGPenetrateReciiver", "收到了自定义消息。消息内容是：");

            if ("sys:update_user_info".equals(messageType)) {
                // 更新用户信息，广播通知。
                LiveDataBus.get().with(refreshInfoKey).postValue("");
            } else if ("sys:update_new_visit".equals(messageType)) {
                // Visit and signal updates post an empty string as a bare signal, as the user-info
                // update does.
                LiveDataBus.get().with(newVisitKey).postValue("");
            } else if ("sys:update_new_signal".equals(messageType)) {
                LiveDataBus.get().with(newSignalKey).postValue("");
            } else if ("sys:update_new_sys_msg".equals(messageType)) {
                // 通知有新的系统消息，转发消息中携带的内容。
                String content = intent.getStringExtra("content");
                try {
                    JSONObject jsonObject = new JSONObject(extras);
                    // content starts as the intent's own content extra. When EXTRA parses, it is
                    // replaced by the JSON's content field, and optString gives an empty string if
                    // that field is missing.
                    content = jsonObject.optString("content", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                LiveDataBus.get().with(newSysMsgKey).postValue("" + content);
            } else if ("sys:update_focus_status".equals(messageType)) {
                try {
                    JSONObject jsonObject = new JSONObject(extras);
                    // Missing fields default to 0 or an empty string, and action becomes the
                    // event's is_focusMe value.
                    int src_uid = jsonObject.optInt("src_uid", 0);
                    String nickname = jsonObject.optString("nickname");
                    String avatar = jsonObject.optString("avatar");
                    int dest_uid = jsonObject.optInt("dest_uid", 0);
                    int action = jsonObject.optInt("action", 0);
                    int isFriend = jsonObject.optInt("is_friend", 0);


                    ChangeInfoEvent eventInfo = new ChangeInfoEvent();
                    eventInfo.setUid(src_uid);
                    eventInfo.setIs_focusMe(action);
                    eventInfo.setIs_friend(isFriend);
                    eventInfo.setNickname(nickname);
                    eventInfo.setAvatar(avatar);

                    // Only a positive src_uid is posted, so a payload without src_uid, which
                    // defaults to 0, changes nothing.
                    if (src_uid > 0) {
                        LiveDataBus.get().with(AppConstants.focusStatusKey).postValue(eventInfo);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if ("sys:update_user_basic_num".equals(messageType)) {
                try {
                    BasicNum basicNum = (BasicNum) GsonUtils.fromJson(extras, BasicNum.class);
                    // Each count is added to its running total in AppConstants only when
                    // non-negative. For example, a total of 3 plus a new_gain_like_num of 2 gives
                    // 5, while -1 leaves 3. The post carries only TRUE, and the numbers stay in
                    // AppConstants.
                    if (basicNum.getNew_gain_like_num()>=0){
                        AppConstants.newLikeNum += basicNum.getNew_gain_like_num();
                    }
                    if (basicNum.getNew_comment_num()>=0){
                        AppConstants.newCommentNum += basicNum.getNew_comment_num();
                    }
                    if (basicNum.getNew_re_msg_num()>=0){
                        AppConstants.newReMsgNum += basicNum.getNew_re_msg_num();
                    }
                    LiveDataBus.get().with(AppConstants.basicNumKey).postValue(Boolean.TRUE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("sys:update_new_community_msg".equals(messageType)) {
                try {
                    // Community and top-message payloads are parsed and posted as objects without
                    // touching any counter.
                    GetGroupBean.CommunityMsgDTO basicNum = (GetGroupBean.CommunityMsgDTO) GsonUtils.fromJson(extras, GetGroupBean.CommunityMsgDTO.class);
                    LiveDataBus.get().with(AppConstants.communityMsgKey).postValue(basicNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("sys:update_new_store_trade_msg".equals(messageType)) {
                try {
                    GetGroupBean.StoretradeMsggDTO basicNum = (GetGroupBean.StoretradeMsggDTO) GsonUtils.fromJson(extras, GetGroupBean.StoretradeMsggDTO.class);
                    // Trade and store counts follow the same add-if-non-negative rule, and the
                    // parsed object itself is posted.
                    if (basicNum.getNew_trade_msg_num()>=0){
                        AppConstants.newTradeMsgNum += basicNum.getNew_trade_msg_num();
                    }
                    if (basicNum.getNew_store_msg_num()>=0){
                        AppConstants.newStoreMsgNum += basicNum.getNew_store_msg_num();
                    }

                    LiveDataBus.get().with(AppConstants.storeTradeMsgKey).postValue(basicNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("sys:update_chat_group_top_msg".equals(messageType)) {//置顶聊天消息更新通知；
                try {
                    GroupMsgTopBean basicNum = (GroupMsgTopBean) GsonUtils.fromJson(extras, GroupMsgTopBean.class);
                    LiveDataBus.get().with(AppConstants.groupTopMsgKey).postValue(basicNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if ("nnnn".equals(messageType)) {

                // The dialog needs a current activity to exist; without the callbacks or a current
                // activity, the method returns. The dialog is then attached to the first activity
                // in the list, not to current().
                BaseActivityLifecycleCallbacks lifecycleCallbacks = BaseApplication.getApplication().getLifecycleCallbacks();
                if (lifecycleCallbacks == null ||lifecycleCallbacks.current() == null)
                    return;
                ConfirmDialog confirmDialog = new ConfirmDialog(lifecycleCallbacks.getActivityList().get(0), "“示例用户”请求与你开通守护功能", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                confirmDialog.show();
            }

        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            // Notification actions are only logged here; nothing is posted.
            LogUtils.i("JGPenetrateReciiver", "收到了通知");

        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            LogUtils.i("JGPenetrateReciiver", "用户点击打开了通知");

        } else {
            LogUtils.i("JGPenetrateReciiver", "Unhandled intent - " + intent.getAction());
        }



    }
}
