package com.brivolix.baselibary.update;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.network.downfile.DownloadTask;

import app.constants.AppConstants;

/**
 * Opens the installer for the downloaded update.
 */
public class AppNavigator {

    private static AppNavigator instance;

    public static AppNavigator getInstance() {
        if (instance == null) {
            instance = new AppNavigator();
        }
        return instance;
    }

    /**
     * Installs DownloadTask.getApkFile(), handed to the installer as a content URI of the app's
     * FileProvider (a file URI throws once it leaves the app on Android 7 and later).
     */
    public static Intent createIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(BaseApplication.getContext(), AppConstants.APPLICATION_ID + ".FileProvider", DownloadTask.getApkFile()), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public void start(Intent intent) {
        Context context = BaseApplication.getContext();
        context.startActivity(intent);
    }
}
