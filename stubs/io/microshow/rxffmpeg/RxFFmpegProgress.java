// Stands in for RxFFmpeg's RxFFmpegProgress (io.microshow.rxffmpeg, not served): one step of a
// running command.
package io.microshow.rxffmpeg;

public class RxFFmpegProgress {
    public static final int STATE_PROGRESS = 1;
    public static final int STATE_FINISH = 2;
    public static final int STATE_CANCEL = 3;

    public final int state;
    /** Percent done, 0 to 100. */
    public final int progress;
    /** Media time reached, in microseconds; a plain copy has none, so 0. */
    public final long progressTime;

    public RxFFmpegProgress(int state, int progress, long progressTime) {
        this.state = state;
        this.progress = progress;
        this.progressTime = progressTime;
    }
}
