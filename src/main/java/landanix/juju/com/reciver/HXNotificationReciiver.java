/*
 * Handles a tap on a chat notification. It resets the notifier and builds a conversation deep link
 * carrying the userId and chatType extras. When the app has no live activities, it launches
 * MainActivity and the conversation together as a fresh back stack limited to the app's own
 * package. Otherwise it makes sure user storage exists and opens the conversation on its own.
 */
package landanix.juju.com.reciver;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.hyphenate.easeim.HXApplication;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.model.EaseNotifier;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.utils.CommonUtils;

/**
 * 点击通知栏消息后打开对应会话；APP 没有存活的页面时先启动主页面。
 */
public class HXNotificationReciiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EaseNotifier notifier = EaseIM.getInstance().getNotifier();
        if(notifier != null) {
            notifier.reset();
        }
        Bundle bundle = intent.getExtras();
        // A missing extras bundle becomes an empty one, so chatType falls back to 0 instead of the
        // read throwing.
        if(bundle == null) {
            bundle = new Bundle();
        }

        Log.d("RepeatReceiver", "HXNotificationReciiver onReceive");


        String packageName = context.getApplicationInfo().packageName;


        String userId = bundle.getString("userId");
        int chatType = bundle.getInt("chatType", 0);
        Uri uri = Uri.parse("hx://com.hyphenate.easeim")
                .buildUpon()
                .appendPath("conversation")
                .appendQueryParameter("userId", userId)
                .appendQueryParameter("chatType", chatType + "")
                .build();


        Intent conversationIntent = new Intent(Intent.ACTION_VIEW, uri);
        conversationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        conversationIntent.setAction(Intent.ACTION_VIEW);


        // An empty activity list means no screen of the app is alive, so a back stack is built
        // instead of a lone conversation screen.
        if(CommonUtils.isListEmpty(HXApplication.getInstance().getLifecycleCallbacks().getActivityList())) {
            // Limiting the deep link to this package keeps another app that handles the hx scheme
            // from receiving it.
            conversationIntent.setPackage(packageName);

            Intent homeActivityIntent = new Intent();
            homeActivityIntent.setComponent(new ComponentName("landanix.juju.com", "landanix.juju.com.ui.SplashActivity"));

            Intent mainActivityIntent = new Intent();
            mainActivityIntent.setComponent(new ComponentName("landanix.juju.com", "landanix.juju.com.ui.MainActivity"));


            homeActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_TASK_ON_HOME
                    | Intent.FLAG_ACTIVITY_NEW_TASK);

            mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_TASK_ON_HOME
                    | Intent.FLAG_ACTIVITY_NEW_TASK);


            homeActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_TASK_ON_HOME
                    | Intent.FLAG_ACTIVITY_NEW_TASK);


            // startActivities stacks the conversation on top of MainActivity, so leaving the chat
            // lands on the main screen. CLEAR_TASK on MainActivity's intent wipes any old task
            // first.
            Intent[] intents = {mainActivityIntent, conversationIntent};
            context.startActivities(intents);


        } else {
            // Storage is created only when missing, before the conversation opens inside the
            // already running app.
            if(BaseApplication.getApplication().getUserStorage() == null) {
                BaseApplication.getApplication().initUserStore();
            }
            context.startActivity(conversationIntent);
        }
    }
}
