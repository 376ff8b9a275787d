// Stands in for RxFFmpeg's RxFFmpegSubscriber (io.microshow.rxffmpeg, not served): turns the steps
// of a command into progress, finish, cancel and error callbacks.
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress> {

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress step) {
        if (step.state == RxFFmpegProgress.STATE_FINISH) {
            onFinish();
        } else if (step.state == RxFFmpegProgress.STATE_CANCEL) {
            onCancel();
        } else {
            onProgress(step.progress, step.progressTime);
        }
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
