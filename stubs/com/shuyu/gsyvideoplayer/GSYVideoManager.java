// Stands in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served): remembers
// which player in a list was started last and which one is in full window.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    /** No player started. */
    private static final int NO_POSITION = -22;
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer current;
    private StandardGSYVideoPlayer fullscreen;
    private int playPosition = NO_POSITION;
    private String playTag = "";
    private boolean needMute;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    /** Called by a player when it starts. */
    public void setCurrentPlayer(StandardGSYVideoPlayer player, String tag, int position) {
        current = player;
        playTag = tag;
        playPosition = position;
    }

    /** Called by a player when it goes into or out of full window. */
    public void setFullscreenPlayer(StandardGSYVideoPlayer player) {
        fullscreen = player;
    }

    /** Takes a player out of full window; false when none was in it. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = INSTANCE.fullscreen;
        if (player == null) {
            return false;
        }
        player.quitWindowFullscreen();
        return true;
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) {
            INSTANCE.current.release();
        }
        INSTANCE.current = null;
        INSTANCE.playPosition = NO_POSITION;
        INSTANCE.playTag = "";
    }

    public static void onPause() {
        if (INSTANCE.current != null) {
            INSTANCE.current.onVideoPause();
        }
    }
}
