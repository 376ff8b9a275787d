// Stands in for RxFFmpeg's RxFFmpegInvoke (io.microshow.rxffmpeg, not served; its ffmpeg is an
// Android native library): runs the command with this machine's ffmpeg program (Debian's package
// ffmpeg, which .ci/run installs) and reports its progress from ffmpeg's own "Duration:" and "time=".
package io.microshow.rxffmpeg;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+\\.\\d+)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+\\.\\d+)");

    private volatile Process running;
    private volatile boolean exitRequested;

    private RxFFmpegInvoke() {
    }

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.create((FlowableEmitter<RxFFmpegProgress> emitter) -> run(command, emitter),
                BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Stops the running command; its subscriber then gets onCancel. */
    public void exit() {
        exitRequested = true;
        Process process = running;
        if (process != null) {
            process.destroy();
        }
    }

    private void run(String[] command, FlowableEmitter<RxFFmpegProgress> emitter) throws IOException, InterruptedException {
        exitRequested = false;
        List<String> args = new ArrayList<>();
        args.add("ffmpeg");
        int first = command.length > 0 && "ffmpeg".equals(command[0]) ? 1 : 0;
        args.addAll(Arrays.asList(command).subList(first, command.length));
        Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
        running = process;
        long duration = 0;
        String last = "";
        // ffmpeg ends its progress lines with \r and the others with \n
        StringBuilder line = new StringBuilder();
        try (Reader out = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
            for (int c; (c = out.read()) >= 0; ) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                Matcher d = DURATION.matcher(line);
                Matcher t = TIME.matcher(line);
                if (d.find()) {
                    duration = micros(d);
                } else if (t.find() && duration > 0) {
                    long time = micros(t);
                    emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS,
                            (int) Math.min(100, time * 100 / duration), time));
                }
                if (line.length() > 0) {
                    last = line.toString();
                }
                line.setLength(0);
            }
        }
        int code = process.waitFor();
        running = null;
        if (exitRequested) {
            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
        } else if (code == 0) {
            emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, duration));
        } else {
            emitter.onError(new IOException(last));
            return;
        }
        emitter.onComplete();
    }

    private static long micros(Matcher m) {
        return (long) ((Long.parseLong(m.group(1)) * 3600 + Long.parseLong(m.group(2)) * 60
                + Double.parseDouble(m.group(3))) * 1_000_000);
    }
}
