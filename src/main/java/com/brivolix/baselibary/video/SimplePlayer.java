package com.brivolix.baselibary.video;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Plays one video full screen, in a dialog over the current page; back closes it.
 */
public class SimplePlayer {

    public static void startPlay(Context context, String url, String title) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        SampleCoverVideo player = new SampleCoverVideo(context);
        player.setUp(url, true, null, null, title);
        player.getBackButton().setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(player, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setOnDismissListener(d -> player.release());
        dialog.show();
        player.startPlayLogic();
    }

    public static void startFullscreen(Context context, String url, String title) {
        startPlay(context, url, title);
    }

    public static void start(Context context, String url, String title) {
        startPlay(context, url, title);
    }

    public static void play(Context context, String url, String title) {
        startPlay(context, url, title);
    }
}
