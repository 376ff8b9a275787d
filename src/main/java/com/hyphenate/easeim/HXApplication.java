/*
 * Application subclass. At class load it installs global header and footer factories for
 * SmartRefreshLayout. In onCreate it stores itself in a static field and registers activity
 * lifecycle callbacks. On Android 9 it also uses reflection to mark the hidden-API warning as
 * already shown. initHx isn't called from onCreate: it sets up PreferenceManager and starts
 * DemoHelper only when auto login is on, so callers must invoke it themselves.
 */
package com.hyphenate.easeim;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.hyphenate.easeim.common.interfaceOrImplement.UserActivityLifecycleCallbacks;
import com.hyphenate.easeim.common.utils.PreferenceManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.brivolix.baselibary.base.BaseApplication;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class HXApplication extends BaseApplication {

    static {

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Any SmartRefreshLayout without its own header gets a ClassicsHeader that
                // translates with the content. The footer below is set up the same way.
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为平移样式
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为平移样式
            }
        });
    }


    /**
     * Set in onCreate, so getInstance returns null until onCreate has run.
     */
    private static HXApplication instance;


    public static HXApplication getInstance() {
        return instance;
    }

    /**
     * Passes the inherited mLifecycleCallbacks field to the platform method. It must run after
     * that field is assigned.
     */
    private void registerActivityLifecycleCallbacks() {
        this.registerActivityLifecycleCallbacks(mLifecycleCallbacks);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext, so the base context is in place before MultiDex
        // installs.
        MultiDex.install(this);
    }

    public void initHx(Context context) {
        // PreferenceManager is set up before DemoHelper reads the auto-login flag.
        PreferenceManager.init(context);
            Log.e("TAG","application initHx");
            if (DemoHelper.getInstance().getAutoLogin()) {
                    DemoHelper.getInstance().init(this);
            }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The callbacks are created before registration. Reversing these two lines would register
        // a null or stale value.
        mLifecycleCallbacks = new UserActivityLifecycleCallbacks();
        registerActivityLifecycleCallbacks();
        closeAndroidPDialog();
    }


    /**
     * 解决Android P无法直接访问[Non-SDK interface]的方法时弹出的警告对话框
     */
    private void closeAndroidPDialog() {
        // Only API level 28 matches. Other versions skip all the reflection.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            try {
                Class cls = Class.forName("android.content.pm.PackageParser$Package");
                Constructor declaredConstructor = cls.getDeclaredConstructor(String.class);
                declaredConstructor.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each block catches its own exceptions. A failure in the first doesn't skip the
            // second, and errors are only printed, so startup goes on.
            try {
                Class cls = Class.forName("android.app.ActivityThread");
                Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
                declaredMethod.setAccessible(true);
                Object activityThread = declaredMethod.invoke(null);
                Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
                mHiddenApiWarningShown.setAccessible(true);
                // Sets the flag on the current ActivityThread object, so the framework treats the
                // warning as already shown.
                mHiddenApiWarningShown.setBoolean(activityThread, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



    }


    @Override
    public UserActivityLifecycleCallbacks getLifecycleCallbacks() {
        // The cast relies on onCreate having stored a UserActivityLifecycleCallbacks. Before that,
        // null is returned.
        return ((UserActivityLifecycleCallbacks) mLifecycleCallbacks);
    }


}
