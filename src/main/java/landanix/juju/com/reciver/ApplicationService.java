/*
 * A started service that brings the splash screen to the front when it is not already running,
 * then stops itself. isActivityRunning resolves the activity's component through the package
 * manager. It then compares that component with the base activity of up to ten running tasks.
 * onStartCommand uses this check to decide whether to launch SplashActivity in a new task.
 */
package landanix.juju.com.reciver;

import android.app.ActivityManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivolix.baselibary.base.BaseApplication;

import java.util.List;

import landanix.juju.com.ui.SplashActivity;

public class ApplicationService extends Service {

    public static boolean isActivityRunning(@NonNull Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
            // Only the ten most recent tasks are inspected, and only their base activity is
            // compared. A SplashActivity sitting above another activity, or in an older task,
            // reports false.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    flag = true;
                    break;  //跳出循环，优化效率
                }
            }
        }
        return flag;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    //通过startActivity方式启动到前台；
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Boolean actRunning = isActivityRunning(getBaseContext(), SplashActivity.class);
        if (!actRunning) {
            Intent splashIntent = new Intent(BaseApplication.getContext(), SplashActivity.class);
            // NEW_TASK is needed because the launch comes from a Service context rather than an
            // Activity.
            splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(splashIntent);
        }
        // stopSelf runs whether or not anything was launched, so each start command is a one-shot
        // check.
        stopSelf();
        return super.onStartCommand(intent, flags, startId);
    }
}
