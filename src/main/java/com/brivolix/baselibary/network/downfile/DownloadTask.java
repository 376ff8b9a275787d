/*
 * Fetches a URL with OkHttp on the AsyncTask background thread and streams the body into
 * getApkFile, tracking progress and a cancel flag. doInBackground returns a status code, which
 * onPostExecute sends as the message's what. onProgressUpdate forwards each percent on the main
 * thread. running is true from onPreExecute until the stream ends, and cancelDownload sets
 * cancelled, which stops both the copy loop and the final message.
 */
package com.brivolix.baselibary.network.downfile;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.brivolix.baselibary.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update APK to getApkFile(), reporting to the handler: what 1 with the percent in
 * arg1 while loading, what 0 when done, what 3 when it failed.
 */
public class DownloadTask extends AsyncTask<String, Integer, Integer> {

    private static final int DONE = 0;
    private static final int PROGRESS = 1;
    private static final int FAILED = 3;

    private final Handler handler;
    private volatile boolean running = false;
    private volatile boolean cancelled = false;

    public DownloadTask(Handler handler) {
        this.handler = handler;
    }

    /**
     * A fixed file in the app's external cache directory; FileOutputStream overwrites it on each
     * download.
     */
    public static File getApkFile() {
        return new File(BaseApplication.getContext().getExternalCacheDir(), "update.apk");
    }

    public boolean isRunning() {
        return running;
    }

    public void cancelDownload() {
        cancelled = true;
        // The flag is checked between reads, so the loop stops at the next chunk even if a
        // blocking read is not interrupted.
        cancel(true);
    }

    @Override
    protected void onPreExecute() {
        running = true;
    }

    @Override
    protected Integer doInBackground(String... params) {
        running = true;
        Request request = new Request.Builder().url(params[0]).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return FAILED;
            }
            // contentLength is -1 when the size is unknown, so progress is published only for a
            // positive total.
            long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(getApkFile())) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) {
                        // Returning inside the try-with-resources still closes both streams and
                        // the response.
                        return FAILED;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0) {
                        // The percent is computed in long before the int cast. For example, 4096
                        // of 8192 bytes gives 409600 / 8192 = 50.
                        publishProgress((int) (done * 100 / total));
                    }
                }
            }
            return DONE;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return FAILED;
        } finally {
            running = false;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        Message message = handler.obtainMessage(PROGRESS);
        message.arg1 = values[0];
        handler.sendMessage(message);
    }

    @Override
    protected void onPostExecute(Integer result) {
        running = false;
        if (!cancelled) {
            handler.sendEmptyMessage(result);
        }
    }
}
