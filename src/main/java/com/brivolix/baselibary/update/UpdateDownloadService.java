/*
 * Downloads the update APK in the background and shows its progress in an ongoing notification
 * built from a custom RemoteViews layout. Each handled intent first checks the static runningTask
 * and starts nothing while an earlier task still reports it is running. Otherwise it posts the
 * notification and starts a DownloadTask on UpdateManager.apkUrl. The task reports back through
 * handler: 0 for done, 1 for progress with the percent in arg1, and 2 for cancel. showNotification
 * must run before any message arrives, because the handler writes into notification and
 * remoteViews.
 */
package com.brivolix.baselibary.update;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.brivolix.baselibary.R;

import com.brivolix.baselibary.network.downfile.DownloadTask;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * app在后台下载更新
 */
public class UpdateDownloadService extends IntentService {

    /**
     * Every notify and cancel call uses this one id, so each update replaces the same notification
     * instead of adding a new one.
     */
    private static final int ID = 0X57;
    public DownloadBinder binder;
    public int progress;
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    public Notification notification;
    public RemoteViews remoteViews;
    public DownloadTask downloadTask;
    /**
     * Static so it survives across service instances, and volatile because onHandleIntent reads it
     * on the worker thread while the task is set up elsewhere.
     */
    private static volatile DownloadTask runningTask;
    public boolean downloading;
    /**
     * Set to true only when message 0 (download finished) is handled.
     */
    public boolean downloadComplete = false;
    public Context context;

    public UpdateDownloadService() {
        super("Download");
        context = this;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onBind returns this instance; the binder declares no methods, so a bound client only
        // gets a connection.
        binder = new DownloadBinder();
        //新建一个class 继承binder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = "updataapk";
            String CHANNEL_NAME = "apk下载更新";
            // Creates the "updataapk" channel on API 26 and above before the builder below is tied
            // to that id.
            createNotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        }
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(context, "updataapk");

    }

    @TargetApi(Build.VERSION_CODES.O)
    public final void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Built without an explicit Looper, so it uses the thread that constructs the service, which
     * for a service is the main thread; notification updates from DownloadTask therefore run
     * there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    //下载完成
                    downloadTask = null;
                    // Replacing the flags drops the FLAG_ONGOING_EVENT set in showNotification, so
                    // the finished notification can be dismissed and clears itself on tap.
                    notification.flags = Notification.FLAG_AUTO_CANCEL;//点击后自动消失
                    Intent intent = AppNavigator.createIntent();

                    PendingIntent pendingIntent = null;
                    // Both branches mark the intent immutable, which API 31 and above requires;
                    // older versions also get FLAG_ONE_SHOT, so that intent can be sent only once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getActivity(context, 0, intent,
                                PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        pendingIntent = PendingIntent.getActivity(context, 0,
                                intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    }

                    notification.contentIntent = pendingIntent;
                    remoteViews.setTextViewText(R.id.tv_progress, "");
                    remoteViews.setTextViewText(R.id.name, "下载完成");
                    remoteViews.setProgressBar(R.id.progressbar, 100, 100, false);
                    notificationManager.notify(ID, notification);
                    downloadComplete = true;
                    stopSelf();
                    AppNavigator.getInstance().start(AppNavigator.createIntent());


                    notificationManager.notify(ID, notification);

                    break;
                case 1:
                    //下载进度条
                    int mProgress = msg.arg1;
                    // 100 is left to message 0, which fills the bar and replaces the text; for
                    // example 37 shows "37%" and a bar at 37 of 100.
                    if (mProgress < 100) {
                        remoteViews.setTextViewText(R.id.tv_progress, mProgress + "%");
                        remoteViews.setProgressBar(R.id.progressbar, 100, mProgress, false);
                        notificationManager.notify(ID, notification);
                    }
                    break;
                case 2:
                    // Cancel: stops the task if there is one, stops the service and removes the
                    // notification.
                    if (downloadTask != null) {
                        downloadTask.cancelDownload();
                    }
                    stopSelf();
                    notificationManager.cancel(ID);
                    break;
            }
        }
    };

    /**
     * On API 26 and above this registers a low-importance "updata" channel and moves the builder
     * to it, so the download notification uses that channel, not "updataapk" from onCreate.
     */
    public final void showNotification() {
        long when = System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建一个设置通知通道的对象
            NotificationChannel noti = new NotificationChannel("updata", "app更新", NotificationManager.IMPORTANCE_LOW);
            //将通道与管理器结合
            notificationManager.createNotificationChannel(noti);
            noti.enableLights(false);

            notificationBuilder.setChannelId("updata");
        }
        notificationBuilder.setAutoCancel(false);

        notification = notificationBuilder
                .setSmallIcon(R.mipmap.app_logo)//可以设置为app图标
                .setTicker("开始下载")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)// false 用户点击时，是不会被清除 true 用户点击时，notification就会被清除了，
                .setContent(remoteViews)
                .build();


        // Assigning flags overwrites what the builder set, including the auto-cancel above, so the
        // notification is ongoing and cannot be swiped away until message 0 changes it.
        notification.flags = Notification.FLAG_ONGOING_EVENT;

        // The layout is created after build and attached through contentView directly, so the
        // notify call below shows this layout with its "downloading" text.
        remoteViews = new RemoteViews(getPackageName(), R.layout.update_notification_layout);
        remoteViews.setTextViewText(R.id.name, "正在下载···");
        notification.contentView = remoteViews;

        Class sMainActivity = (Class) ARouter.getInstance().build("/d/d").navigation();
        notificationManager.notify(ID, notification);
    }


    @Override
    public void onHandleIntent(@Nullable Intent intent) {
        // Starts nothing while the previous task reports it is running, so repeated startService
        // calls do not run a second download.
        if (runningTask == null || !runningTask.isRunning()) {
            progress = 0;
            showNotification();
            startDownload();
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public final void startDownload() {
        downloading = false;
        downloadTask = new DownloadTask(handler);
        // Published before execute so that an intent handled next already sees a task in progress.
        runningTask = downloadTask;
        downloadTask.execute(UpdateManager.apkUrl);
    }


    public class DownloadBinder extends Binder {

    }
}
