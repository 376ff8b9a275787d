/*
 * Restores the chat session the first time this receiver instance gets a broadcast. Unless the
 * splash screen is the current activity, it initializes the chat SDK and reloads its data. If a
 * saved user JSON exists, it rebuilds the user from it and registers that user with the chat user
 * provider, the session helper and the app's user storage. Any exception is printed and swallowed,
 * so a failed restore still uses up the single attempt.
 */
package landanix.juju.com.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.easeim.common.repositories.EMClientRepository;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.KvStore;

import chat.ChatSessionHelper;

import landanix.juju.com.base.MyApplication;
import landanix.juju.com.ui.SplashActivity;

public class ApplicationReciiver extends BroadcastReceiver {
    // 只处理第一次收到的广播
    public boolean hasReceived = false;
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.i("flag="+hasReceived);
        if (hasReceived) {
            return;
        } else {
            // Set before the try block, so a failed restore, or one skipped because the splash
            // screen is showing, still counts as the handled broadcast and is never retried by
            // this instance.
            hasReceived = true;
            LogUtils.i("flag="+hasReceived);
            try {
                // While the splash screen is the current activity, nothing is restored at all.
                if (!(BaseApplication.getApplication().getLifecycleCallbacks().current() instanceof SplashActivity)) {
                    MyApplication.getApplicationInstance().initHx(context);
                    String userInfo = KvStore.getInstance().getStringOrDefault(KvStore.userInfo, "");
                    EMClientRepository emClientRepository = new EMClientRepository();
                    emClientRepository.loadAllInfoFromHX();
                    // An empty or missing stored value (default "") means no user was saved, so
                    // only the SDK init and data load above run.
                    if (!CommonUtils.isEmptyOrNull(userInfo)) {
                        UserBean info = (UserBean) GsonUtils.fromJson(userInfo, UserBean.class);
                        MyUserProvider.getInstance().setUser(info.getPhone(), info.getUid(), info.getNickname(), "", info.getAvatar());
                        // The uid is concatenated with "" so the helper receives its string form.
                        new ChatSessionHelper().bindUser(info.getUid() + "", context);
                        BaseApplication.getApplication().getUserStorage().saveUser(info);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
