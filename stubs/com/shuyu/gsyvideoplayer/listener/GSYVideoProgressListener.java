// Stands in for GSYVideoPlayer's GSYVideoProgressListener (com.shuyu.gsyvideoplayer.listener, not
// served).
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
