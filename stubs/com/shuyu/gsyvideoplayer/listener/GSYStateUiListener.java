// Stands in for GSYVideoPlayer's GSYStateUiListener (com.shuyu.gsyvideoplayer.listener, not served).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYStateUiListener {
    /** state is one of StandardGSYVideoPlayer's CURRENT_STATE_ values. */
    void onStateChanged(int state);
}
