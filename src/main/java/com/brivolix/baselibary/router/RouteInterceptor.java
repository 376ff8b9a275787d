package com.brivolix.baselibary.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivolix.baselibary.base.BaseApplication;

import storage.UserStorage;

/**
 * Routes marked with extra flag 110110 need a logged-in user: when logged out the route is
 * stopped and the login screen opened instead.
 */
public class RouteInterceptor implements IInterceptor {

    public static final int NEED_LOGIN = 110110;

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        if (postcard.getExtra() == NEED_LOGIN) {
            BaseApplication application = BaseApplication.getApplication();
            UserStorage storage = application == null ? null : application.getUserStorage();
            if (storage == null || !storage.isLogin()) {
                callback.onInterrupt(new RuntimeException("login required: " + postcard.getPath()));
                ARouter.getInstance().build("/app/LoginActivity").navigation(context);
                return;
            }
        }
        callback.onContinue(postcard);
    }
}
