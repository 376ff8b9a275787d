package com.hyphenate.easeim.section.message;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The system messages of the chat list; the app keeps them on its server and shows them in its
 * system message list.
 */
public class SystemMsgsActivity {

    public static void actionStart(Context context) {
        ARouter.getInstance().build("/app/SystemMsgListActivity")
                .withInt("type", 1)
                .navigation(context);
    }
}
