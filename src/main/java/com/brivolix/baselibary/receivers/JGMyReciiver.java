/*
 * Handles JPush callbacks: custom messages are logged and passed to the superclass, and a tapped
 * notification is routed to a screen. For a tap, a stored user with a non-zero status is required.
 * The notification's extras JSON is parsed into SystemMsgBean, and its data type chooses an
 * ARouter path; some types pass ids from the payload or the stored user id. Any exception on that
 * path is caught and logged, so a bad payload opens nothing.
 */
package com.brivolix.baselibary.receivers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.SystemMsgBean;
import com.brivolix.baselibary.utils.GsonUtils;

import com.alibaba.android.arouter.launcher.ARouter;

public class JGMyReciiver  extends JPushMessageReceiver {
    /**
     * 推送自定义消息通知
     * @param context
     * @param customMessage
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Logs the whole message through its toString before the default handling.
        LogUtils.i(customMessage.toString());
        super.onMessage(context, customMessage);
    }

    /**
     * 通知点击事件处理
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        try {
            // The || short-circuits, so getStatus is read only when the user info is non-null. A
            // status of 0 is treated like no user, and the tap is ignored.
            if (BaseApplication.getApplication().getUserStorage().getUserInfo() == null
                    || BaseApplication.getApplication().getUserStorage().getUserInfo().getStatus() == 0)
                return;

            // notificationExtras is the JSON the push carried. A parse that gives null, or a
            // payload without data, stops here.
            SystemMsgBean systemMsg = (SystemMsgBean) GsonUtils.fromJson(notificationMessage.notificationExtras, SystemMsgBean.class);
            if (systemMsg == null)
                return;
            if (systemMsg.getData() == null)
                return;
            // One Bundle is shared by every branch and filled only by those that need arguments.
            // Types 13, 21, 22 and 23 pass it empty.
            Bundle bundle = new Bundle();
            if (systemMsg.getData().getType() == 1) {//点击后跳转到对应用户的个人主页。
                // Type 1 opens UserHomeActivity for the payload's uid, with an empty title.
                bundle.putString("titleName", "");
                bundle.putInt("userId", systemMsg.getData().getUid());
                ARouter.getInstance().build("/app/UserHomeActivity").with(bundle).navigation();
            } else if (systemMsg.getData().getType() == 3) { //动态
                bundle.putString("title", "动态详情");
                bundle.putInt("aid", Integer.valueOf(systemMsg.getData().getAid()));
                // Only types 3 and 20 add FLAG_ACTIVITY_NEW_TASK; the other routes are built
                // without extra flags.
                ARouter.getInstance().build("/app/DynaDetailActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(bundle).navigation();
            } else if (systemMsg.getData().getType() == 4) {
                // Types 4 and 5 pass a single int through withInt instead of the shared bundle.
                ARouter.getInstance().build("/app/TagHomeActivity").withInt("tid", systemMsg.getData().getTopic_id()).navigation();
            } else if (systemMsg.getData().getType() == 5) {
                ARouter.getInstance().build("/app/VenueDetailActivity").withInt("vid", systemMsg.getData().getVid()).navigation();
            } else if (systemMsg.getData().getType() == 5) {
                ARouter.getInstance().build("/app/VenueDetailActivity").withInt("vid", systemMsg.getData().getVid()).navigation();
            } else if (systemMsg.getData().getType() == 7) {
                // Types 7, 8 and 9 open the same list with a type of 0, 3 and 4.
                ARouter.getInstance().build("/app/NoticeListActivity").withInt("type", 0).navigation();
            } else if (systemMsg.getData().getType() == 8) {
                ARouter.getInstance().build("/app/NoticeListActivity").withInt("type", 3).navigation();
            } else if (systemMsg.getData().getType() == 9) {
                ARouter.getInstance().build("/app/NoticeListActivity").withInt("type", 4).navigation();
            } else if (systemMsg.getData().getType() == 10) {
                // Types 10 and 12 pass the signed-in user's own id, not an id from the payload.
                bundle.putInt("userId", BaseApplication.getApplication().getUserStorage().getUserId());
                ARouter.getInstance().build("/app/UserDataActivity").with(bundle).navigation();
            } else if (systemMsg.getData().getType() == 11) {
                // Types 11 and 18 both open MyRealActivity.
                ARouter.getInstance().build("/app/MyRealActivity").navigation();
            } else if (systemMsg.getData().getType() == 12) {
                bundle.putInt("userId", BaseApplication.getApplication().getUserStorage().getUserId());
                ARouter.getInstance().build("/app/ComBirthdayActivity").with(bundle).navigation();
            } else if (systemMsg.getData().getType() == 13) {
                ARouter.getInstance().build("/app/SystemMsgListActivity").with(bundle).navigation();
            } else if (systemMsg.getData().getType() == 14) {
                // 启动应用市场
                Uri uri = Uri.parse("market://details?id=com.example.app");
                // Type 14 opens a market link with ACTION_VIEW and NEW_TASK. Any exception from
                // starting it is caught here, so it does not reach the outer catch.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    ActivityUtils.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (systemMsg.getData().getType() == 15) {//进入求助红包详情
                bundle.putString("reid",systemMsg.getData().getReid());
                ARouter.getInstance().build("/app/PeopleRedRecordActivity").with(bundle).navigation();
            }else if (systemMsg.getData().getType() == 16) {//进入用户守护列表
                // Type 16 sends the uid as a String, while type 1 stores it as an int under the
                // same key.
                bundle.putString("userId",""+systemMsg.getData().getUid());
                ARouter.getInstance().build("/app/GuardListActivity").with(bundle).navigation();
            } else if (systemMsg.getData().getType() == 17) {    //前往 vip页面
                ARouter.getInstance().build("/app/VipActivity").navigation();
            } else if (systemMsg.getData().getType() == 18) {    //实名认证页面
                ARouter.getInstance().build("/app/MyRealActivity").navigation();
            }else if (systemMsg.getData().getType() == 19) {    //前往邀请页面
                // Type 19 passes the payload's tab as the int extra named type.
                bundle.putInt("type",systemMsg.getData().getTab());
                ARouter.getInstance().build("/app/InviteActivity").with(bundle).navigation();
            }else if (systemMsg.getData().getType() == 20) {    //前往视频详情列表
                bundle.putInt("aid", Integer.valueOf(systemMsg.getData().getAid()));
                ARouter.getInstance().build("/app/VideoDetailListActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).with(bundle).navigation();
            }else if (systemMsg.getData().getType()==21) {  //加入店铺
                ARouter.getInstance().build("/app/JoinShopActivity").with(bundle).navigation();
            }else if (systemMsg.getData().getType()==22) {  //分销中心
                ARouter.getInstance().build("/app/FenXiaoCenterActivity").with(bundle).navigation();
            }else if (systemMsg.getData().getType()==23) {  //分销
                ARouter.getInstance().build("/app/FenXiaoActivity").with(bundle).navigation();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
