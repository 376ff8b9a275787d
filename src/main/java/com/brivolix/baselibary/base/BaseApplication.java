/*
 * Holds the process-wide application object. onCreate stores itself in static fields, opens the
 * MMKV store before building UserStorage, enables ARouter debugging in debuggable builds or
 * silences LogUtils otherwise, and gives ImageLoader its context. Upload setup, analytics, push,
 * OAID lookup and WebView directory setup are public methods that onCreate does not call, so
 * callers choose when each runs. Text for the websocket service is queued in pendingTexts until
 * the bound service connects, then flushed in arrival order.
 */
package com.brivolix.baselibary.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.qiniu.android.collect.Config;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.PlatformConfig;
import com.brivolix.baselibary.interfaces.BaseActivityLifecycleCallbacks;
import com.brivolix.baselibary.services.MyWebSocketService;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.ImageLoader;

import com.alibaba.android.arouter.launcher.ARouter;

import app.constants.AppConstants;

import storage.UserStorage;

import io.github.devzwy.nsfw.NSFWHelper;

public class BaseApplication extends Application {

    /**
     * Shared upload client; it stays null until initOSS has run.
     */
    public static UploadManager uploadManager;
    /**
     * Set in onCreate, so getContext returns null if called before the application is created.
     */
    private static Context mContext;
    private static BaseApplication application;
    public String oaid = "";
    public String guid = "";
    public static BaseApplication getApplication() {
        return application;
    }
    /**
     * Cached channel name; an empty value means the manifest has not been read yet.
     */
    private String AppVersionChannel = "";

    /**
     * Reads UMENG_CHANNEL from the manifest meta-data on the first call and caches it. The value
     * is "default" when the key is absent or the package lookup fails.
     */
    public String getAppVersionChannel() {
        if (!CommonUtils.isEmptyOrNull (AppVersionChannel)) {
            return AppVersionChannel;
        }
        ApplicationInfo appInfo = null;
        try {
             appInfo = BaseApplication.getContext ().getPackageManager ()
                    .getApplicationInfo (BaseApplication.getContext ().getPackageName (),
                            PackageManager.GET_META_DATA);
            AppVersionChannel = appInfo.metaData.getString ("UMENG_CHANNEL", "default");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace ();
            AppVersionChannel = "default";
        }
        return AppVersionChannel;
    }

    public static Context getContext() {
        return mContext;
    }
    private MyWebSocketService myWebSocketService;
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    private UserStorage userStorage;
    /**
     * getLifecycleCallbacks returns whatever has been assigned to this field, or null if nothing
     * has.
     */
    public BaseActivityLifecycleCallbacks mLifecycleCallbacks;
    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        application = this;
        // The store comes first: UserStorage restores the saved user from it
        MMKV.initialize (this);
        userStorage = new UserStorage(this);
        // ARouter's log and debug switches take effect only if set before ARouter.init, which is
        // why they come first.
        if (isApkDebugable(this)) {
            ARouter.openLog ();
            ARouter.openDebug ();
        }else {
            LogUtils.getConfig().setLogSwitch(false);
        }
        ARouter.init(this);   // 尽可能早，推荐在Application中初始化
        ImageLoader.setContext(this);
    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags; any exception while reading them
     * yields false.
     */
    public static boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info= context.getApplicationInfo();
            return (info.flags&ApplicationInfo.FLAG_DEBUGGABLE)!=0;
        } catch(Exception e) {

        }
        return false;
    }

    public void initOSS(){
        // The served Qiniu 7.x has no concurrent resumable upload, so its two options are left out
        // Uploads go to the server's /upload: the zone's host is baseUrl without its scheme (http, as useHttps(false))
        Configuration config = new Configuration.Builder().connectTimeout(90).useHttps(true).responseTimeout(90).useHttps(false)
                .zone(new FixedZone(new String[]{AppConstants.baseUrl.replaceFirst("^\\w+://", "") + "upload"})).build();
        // The SDK's own settings: no upload logs to its log host, its zone query goes to the server too
        Config.isRecord = false;
        Config.isUpload = false;
        Config.preQueryHost = AppConstants.baseUrl.replaceFirst("^\\w+://", "").replaceFirst("/$", "");
        // 重用uploadManager。一般地，只需要创建一个uploadManager对象
         uploadManager = new UploadManager(config);
        // A failure here is only printed, so uploadManager is already usable even if this helper
        // fails to start.
        try {
            NSFWHelper.INSTANCE.initHelper(this , null , true , 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Channel comes from getAppVersionChannel. preInit runs before init with the same key and
     * channel, then share platforms, manual page tracking and JPush are configured.
     */
    public void initUmeng(){
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", getAppVersionChannel());

        UMConfigure.init (this , "YOUR_UMENG_APPKEY" , getAppVersionChannel() ,  UMConfigure.DEVICE_TYPE_PHONE , null);

        PlatformConfig.setWeixin(AppConstants.WEIXIN_APP_ID, AppConstants.WEIXIN_APP_SECRET);
        PlatformConfig.setWXFileProvider("landanix.juju.com.FileProvider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("landanix.juju.com.FileProvider");
        // In MANUAL mode pages are not recorded automatically; screens must report page start and
        // end themselves.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.setProcessEvent(true);
        UMConfigure.setLogEnabled(false);
        JPushInterface.init(this);
        JPushInterface.setDebugMode(false);
    }

    public void initUserStore() {
    }


    /**
     * BIND_AUTO_CREATE starts the service if needed. The binder arrives asynchronously in
     * serviceConnection, not before this call returns.
     */
    public void bindService(){
        bindService(new Intent(this, MyWebSocketService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }
    public void unbindService(){
         unbindService(serviceConnection);
    }
    private MyWebSocketService.LocalBinder webBinder;
    /**
     * Messages sent before the service is bound; they are sent and cleared once onServiceConnected
     * runs.
     */
    private final List<String> pendingTexts = new ArrayList<>();

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("MainActivity", "服务与活动成功绑定");
            webBinder = (MyWebSocketService.LocalBinder) service;
            myWebSocketService = webBinder.getService();
            // Flushes queued texts in the order sendText received them, then empties the queue so
            // they are not sent again on a later connection.
            for (String text : pendingTexts) {
                myWebSocketService.sendMessage(text);
            }
            pendingTexts.clear();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d("MainActivity", "服务与活动成功断开");
        }
    };
    /**
     * WebView初始化分区，开启多进程后使用主进程名做区分
     * @param context
     */
    public void webviewSetPath(Context context) {
        // setDataDirectorySuffix exists from API 28. It must run before any WebView is created in
        // the process; the main process, whose name equals the package name, keeps the default
        // directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                final String processName = getProcessName(context);
                if (!getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Finds this process's name by matching the current pid against the running app processes.
     * Returns null for a null context or when no entry matches.
     */
    public  String getProcessName(Context context) {

        if (context == null) return null;

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {

            if (processInfo.pid == android.os.Process.myPid()) {

                return processInfo.processName;

            }

        }

        return null;

    }

    public HiAnalyticsInstance getHiAnalyticsInstance() {
        return hiAnalyticsInstance;
    }


    public UserStorage getUserStorage() {
        return userStorage;
    }

    public BaseActivityLifecycleCallbacks getLifecycleCallbacks ( ) {
        return mLifecycleCallbacks;
    }


    /**
     * Asynchronous: oaid stays "" until Umeng calls back with the value.
     */
    public void getAppOAID(){
        UMConfigure.getOaid(this, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String s) {
                oaid = s;
            }
        });
    }



    /**
     * Replaces the UserStorage created in onCreate.
     */
    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }




    /**
     * While no binder exists, each call queues the text and requests binding again. Once bound,
     * the text goes straight to the service.
     */
    public void sendText(String s) {
        if (webBinder == null) {
            pendingTexts.add(s);
            bindService();
        } else {
           myWebSocketService.sendMessage(s);
        }
    }

    /**
     * Not assigned in this class; getHiAnalyticsInstance returns whatever has been stored here.
     */
    public HiAnalyticsInstance hiAnalyticsInstance;

}
