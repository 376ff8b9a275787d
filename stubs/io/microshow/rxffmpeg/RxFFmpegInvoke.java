// Stands in for RxFFmpeg's RxFFmpegInvoke (io.microshow.rxffmpeg, not served; ffmpeg is native):
// no ffmpeg runs here. A plain stream copy ("ffmpeg [-y] -i IN [-c copy] OUT") is done by copying
// the file; any other command ends with the error "ffmpeg not available".
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private final AtomicBoolean exitRequested = new AtomicBoolean();

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.create((FlowableEmitter<RxFFmpegProgress> emitter) -> {
            exitRequested.set(false);
            String[] paths = copyPaths(command);
            if (paths == null) {
                emitter.onError(new UnsupportedOperationException("ffmpeg not available"));
                return;
            }
            copy(new File(paths[0]), new File(paths[1]), emitter);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Stops a running copy; its subscriber then gets onCancel. */
    public void exit() {
        exitRequested.set(true);
    }

    /** Returns {input, output} when the command only copies streams, else null. */
    private static String[] copyPaths(String[] command) {
        String input = null;
        String output = null;
        int i = command.length > 0 && "ffmpeg".equals(command[0]) ? 1 : 0;
        for (; i < command.length; i++) {
            String arg = command[i];
            if ("-y".equals(arg)) {
                continue;
            }
            if ("-i".equals(arg) && i + 1 < command.length && input == null) {
                input = command[++i];
            } else if (("-c".equals(arg) || "-codec".equals(arg)) && i + 1 < command.length && "copy".equals(command[i + 1])) {
                i++;
            } else if (!arg.startsWith("-") && i == command.length - 1) {
                output = arg;
            } else {
                return null;
            }
        }
        return input != null && output != null ? new String[]{input, output} : null;
    }

    private void copy(File in, File out, FlowableEmitter<RxFFmpegProgress> emitter) throws IOException {
        long total = in.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
            int n;
            while ((n = is.read(buffer)) > 0) {
                if (exitRequested.get()) {
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
                    emitter.onComplete();
                    return;
                }
                os.write(buffer, 0, n);
                done += n;
                int percent = total > 0 ? (int) (done * 100 / total) : 100;
                emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, percent, 0));
            }
        }
        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, 0));
        emitter.onComplete();
    }
}
