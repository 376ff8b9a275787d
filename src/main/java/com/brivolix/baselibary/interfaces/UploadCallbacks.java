/*
 * Listener with three events: a percentage progress update, an error and a finish.
 */
package com.brivolix.baselibary.interfaces;

public interface UploadCallbacks {
    void onProgressUpdate(int percentage);
    void onError();
    void onFinish();
}
