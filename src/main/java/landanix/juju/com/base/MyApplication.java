/*
 * Sets up the app process. attachBaseContext installs MultiDex and, off Android, gives ARouter its
 * route tables. onCreate records the static instance and context and installs a crash handler. In
 * a secondary process it then only loads the user; in the main process it runs the gated SDK
 * setup, loads the user, and registers the app module and proxy. initUserStore creates and
 * registers the local broadcast manager and receiver fields, and both it and initThirdPartySdks
 * send the same broadcast action through them.
 */
package landanix.juju.com.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.LogUtils;
import com.huawei.agconnect.common.network.AccessNetworkManager;
import com.huawei.hms.analytics.HiAnalytics;
import com.hyphenate.easeim.HXApplication;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.tencent.bugly.crashreport.CrashReport;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.UserBean;
import com.brivolix.baselibary.utils.GsonUtils;
import com.brivolix.baselibary.utils.AppManager;
import com.brivolix.baselibary.utils.CommonUtils;
import com.brivolix.baselibary.utils.KvStore;

import app.proxy.ProxyRegistry;
import app.proxy.AppProxy;

import storage.UserStorage;

import modules.AppModule;
import modules.ModuleRegistry;

import app.constants.AppConstants;

import landanix.juju.com.reciver.ApplicationReciiver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MyApplication extends HXApplication {
    public Boolean initialized = false;
    public static MyApplication instance;
    public static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    public static MyApplication getApplicationInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        // MultiDex is installed before the reflective route registration, and both run before
        // onCreate.
        super.attachBaseContext(base);
        MultiDex.install(base);
        registerRouteTables();
    }

    /**
     * ARouter finds its route tables by scanning the dex files, or through the calls the
     * arouter-register Gradle plugin writes into LogisticsCenter.loadRouterMap. A JVM run has
     * neither, so the tables are registered here, before BaseApplication.onCreate calls
     * ARouter.init.
     */
    public void registerRouteTables() {
        // Android runtimes, ART included, report "Dalvik" here, so on a device this returns at
        // once and only other JVMs register tables.
        if ("Dalvik".equals(System.getProperty("java.vm.name"))) {
            return;
        }
        String[] tables = {"ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi",
                "ARouter$$Root$$app", "ARouter$$Root$$chatappchat", "ARouter$$Providers$$chatappchat",
                "ARouter$$Interceptors$$baselibary"};
        // Each table is tried on its own: a failure is logged with the table name and the loop
        // goes on, so if one module's class is absent the other five are still registered.
        for (String table : tables) {
            try {
                Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
                register.setAccessible(true);
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            } catch (Throwable e) {
                LogUtils.e("ARouter", table + ": " + e);
            }
        }
        // ARouter inits once per process and keeps that Application; a JVM run makes a new one per test
        try {
            Field hasInit = ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        } catch (Throwable e) {
            LogUtils.e("ARouter", "hasInit: " + e);
        }
    }


    /**
     * 非首次进入时初始化第三方SDK
     */
    public void initThirdPartySdks() {
        // firstJoin defaults to true, so with no stored value nothing below runs; the SDKs start
        // only once the key holds false.
        boolean firstJoin = KvStore.getInstance().getBoolOrDefault(KvStore.firstJoin, true);
        if (!firstJoin) {
            initHx(this);
            //允许网络访问
            AccessNetworkManager.getInstance().setAccessNetwork(true);
            //华为分析
            hiAnalyticsInstance = HiAnalytics.getInstance(MyApplication.this);
            // 统计错误日志: reports go to the app's own server, not to Bugly's host
            CrashReport.setServerUrl(AppConstants.baseUrl + "bugly");
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);

            //初始化友盟
            initUmeng();
            //获取oaid
            getAppOAID();
            Utils.init(this);
            //初始化OSS
            new Thread(this::initOSS).start();

            Intent intent = new Intent("zyb_ApplicationReciiver");
            //发送广播
            intent.setPackage(AppConstants.PACKAGE_NAME);
            // onCreate calls this before initUserStore, the only place in this class that assigns
            // the manager, so it can be null here and no broadcast is then sent.
            if (localBroadcastManager != null) {
                localBroadcastManager.sendBroadcast(intent);
            }

            // 同意百度地图隐私政策
            SDKInitializer.setAgreePrivacy(appContext, true);
            // 初始化百度地图
            SDKInitializer.initialize(getApplicationContext());
            SDKInitializer.setCoordType(CoordType.GCJ02);
        }
    }

    @Override
    public void initUserStore() {
        super.initUserStore();

        // Created only if the base setup left no storage, so repeated calls keep the same one.
        if (getUserStorage() == null) {
            setUserStorage(new UserStorage(this));
        }
        //读取用户信息并且存储到内存
        String userInfo = KvStore.getInstance().getStringOrDefault(KvStore.userInfo, "");
        // A parse failure is caught at the end of the method, so it also skips the receiver
        // registration and broadcast below; an empty string skips only the user block.
        try {
            if (!CommonUtils.isEmptyOrNull(userInfo)) {
                UserBean userBean = GsonUtils.fromJson(userInfo, UserBean.class);
                //设置登录信息 手机号--用户id--昵称--头像
                MyUserProvider.getInstance().setUser(userBean.getPhone(), userBean.getUid(), userBean.getNickname(), "", userBean.getAvatar());
                //添加用户信息到内存
                BaseApplication.getApplication().getUserStorage().setUser(userBean);
                DemoDbHelper.getInstance(appContext).initDb(getUserStorage().getUser().getPhone());
            }
            //仅注册一次广播接收者
            if (localBroadcastManager == null || null == receiver) {
                localBroadcastManager = LocalBroadcastManager.getInstance(this);
                receiver = new ApplicationReciiver();
                intentFilter = new IntentFilter();
                intentFilter.addAction("zyb_ApplicationReciiver");
                //注册本地广播
                localBroadcastManager.registerReceiver(receiver, intentFilter);
            }
            Intent intent = new Intent("zyb_ApplicationReciiver");
            //发送广播
            intent.setPackage(AppConstants.PACKAGE_NAME);
            localBroadcastManager.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
        public ApplicationReciiver receiver;   //定义广播接收者
        public IntentFilter intentFilter;
    public LocalBroadcastManager localBroadcastManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        instance = this;
        //设置未捕获异常的处理方式
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        try {
            String processName = getProcessName(this);
            // Any other process loads only the user store and returns, skipping SDK setup and
            // registration; if the name lookup throws, the trace is printed and full setup runs.
            if (!getPackageName().equals(processName)) {
                initUserStore();
                LogUtils.i("application:不是同一个进程" + processName);
                return;
            } else {
                LogUtils.i("application:同一个进程" + processName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //初始化第三方SDK
        initThirdPartySdks();
        initUserStore();
        ModuleRegistry.register(AppModule.class);
        ProxyRegistry.register(AppProxy.class);

    }

    /**
     * 未捕获异常监听器
     */
    public Thread.UncaughtExceptionHandler uncaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            // Only the message is logged, and the previous default handler is not called; the app
            // is closed through AppManager.
            LogUtils.e("demoApp", ex.getMessage());
            AppManager.getInstance().exitApp(getAppContext());
        }
    };


}
