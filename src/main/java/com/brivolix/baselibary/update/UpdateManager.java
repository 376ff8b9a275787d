/*
 * Starts an app update from a URL passed to the constructor. The URL goes into the static apkUrl,
 * which UpdateDownloadService also reads. A forced update shows a blocking progress dialog and
 * downloads here; an optional one starts UpdateDownloadService and shows a toast. Download results
 * come back through handler: message 1 carries the percent in arg1 and message 0 clears the task
 * and navigates through AppNavigator.
 */
package com.brivolix.baselibary.update;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.brivolix.baselibary.R;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.utils.CommonUtils;

import com.brivolix.baselibary.network.downfile.DownloadTask;

/**
 * 版本更新
 */
public class UpdateManager {
    public Context context;

    public ProgressDialog progressDialog;

    /**
     * Static so the service, which the system creates with no arguments, can read the URL; each
     * constructor call with a non-empty URL overwrites it.
     */
    public static String apkUrl = "";

    public int versionCode;
    public String versionName;

    public DownloadTask downloadTask;

    public interface UpdateCallback {
        void onResult(Object result);

    }

    public UpdateManager(Context context, String url, boolean force) {
        this.versionCode = 0;
        // Defaults that remain only if the package lookup in readVersionInfo fails.
        this.versionName = "1.0.1";
        this.downloadTask = null;

        this.context = context;
        readVersionInfo();

        // With an empty or null URL nothing is shown and apkUrl keeps its earlier value.
        if (!CommonUtils.isEmptyOrNull(url)) {
            apkUrl = url;
            showUpdate(force);
        }
    }


    public void showUpdate(Boolean force) {
        if (force) {
            startUpdate(true, "强制");
        } else {
            startUpdate(false, "可选择");
        }
    }

    public final void readVersionInfo() {
        try {
            PackageInfo packInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packInfo.versionCode;
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final void startUpdate(Boolean force, String value) {

        if (force) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setTitle("正在为您更新" + BaseApplication.getContext().getResources().getString(R.string.app_name));
            progressDialog.setMessage("请稍后");
            // The dialog can't be closed by back or by touching outside, so a forced update blocks
            // the screen until navigation on completion.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.show();
            startDownload();//---强制下载--后台下载 没有通知栏
        } else {
            //通知下载 状态信息都在通知栏里，
            Intent intent = new Intent(context, UpdateDownloadService.class);
            context.startService(intent);
            ToastUtils.showShort("正在为您转入后台下载更新···");
        }

    }

    @SuppressLint("NewApi")
    public final void startDownload() {
        // A second call while a task exists does nothing; message 0 resets the field so a later
        // update can start.
        if (downloadTask == null) {
            downloadTask = new DownloadTask(handler);

            downloadTask.execute(apkUrl);

        }

    }


    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //下载完成后的调用
                    downloadTask = null;
                    AppNavigator.getInstance().start(AppNavigator.createIntent());
                    break;
                case 1:
                    int mProgress = msg.arg1;
                    // Unlike the service, 100 is passed on here so the dialog can reach its end.
                    if (mProgress <= 100) {
                        updateProgress(mProgress);
                    }
                    break;
            }
        }
    };

    /**
     * With one value it sets the progress; with two, the second sets the maximum, and -1 makes the
     * dialog indeterminate. The handler passes one value only. It returns early on the non-forced
     * path, where no dialog was made.
     */
    public final void updateProgress(Integer... values) {
        if (progressDialog == null) {
            return;
        }
        if (values.length > 1) {
            int max = values[1];
            if (max == -1) {
                progressDialog.setIndeterminate(true);
            } else {
                progressDialog.setMax(max);
            }
        } else {
            progressDialog.setProgress(values[0]);
        }

    }
}
