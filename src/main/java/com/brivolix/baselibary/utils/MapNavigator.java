package com.brivolix.baselibary.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Opens other apps: a map app at a position, Weibo, WeChat.
 */
public class MapNavigator {

    /**
     * Opens the map app with the given package at the position (a geo: link).
     */
    public static void openMapApp(Context context, String packageName, double latitude, double longitude) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude));
        intent.setPackage(packageName);
        start(context, intent, "未安装该地图应用");
    }

    public static void openWeibo(Context context, String uid) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sinaweibo://userinfo?uid=" + uid));
        start(context, intent, "未安装微博");
    }

    public static void openWeChat(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtils.showShort("未安装微信");
            return;
        }
        start(context, intent, "未安装微信");
    }

    private static void start(Context context, Intent intent, String missing) {
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort(missing);
        }
    }
}
