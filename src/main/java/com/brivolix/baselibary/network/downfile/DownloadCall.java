package com.brivolix.baselibary.network.downfile;

import android.os.Environment;
import android.text.TextUtils;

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
 * One file download into the app's download folder. download() blocks, so callers run it off the
 * main thread.
 */
public class DownloadCall {

    private static final OkHttpClient client = new OkHttpClient();

    public static DownloadCall create() {
        return new DownloadCall();
    }

    /**
     * An empty name takes the last part of the URL.
     */
    public void download(String url, String name, DownloadListener listener) {
        String fileName = TextUtils.isEmpty(name) ? url.substring(url.lastIndexOf('/') + 1) : name;
        File dir = BaseApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(dir, TextUtils.isEmpty(fileName) ? "download" : fileName);
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                listener.onFailure();
                return;
            }
            long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastProgress = -1;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        listener.onProgress(progress);
                    }
                }
            }
            listener.onSuccess(file.getAbsolutePath());
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            listener.onFailure();
        }
    }
}
