/*
 * Bound service that runs one file download at a time as a foreground service and shows its
 * progress in notifications. A client binds, receives DownLoadBinder from onBind and calls
 * startDownLoad. That call promotes the service to the foreground under notification id 1, creates
 * a DownloadCall and runs its download on an IO coroutine with the callback object. The callback
 * redraws the id-1 notification on progress. On success, failure, pause or cancel it resets
 * downloadCall, which the binder uses as its busy flag.
 */
package com.brivolix.baselibary.network.downfile

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.ToastUtils
import com.brivolix.baselibary.R
import com.brivolix.baselibary.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownLoadService:Service() {
    /**
     * Non-null while a download is in flight; startDownLoad refuses new requests until a callback
     * sets it back to null.
     */
    private var downloadCall: DownloadCall?=null
    private var downloadPath: String?=null

    private val channelId = "my_channel_01"
    private val channelName = "下载通知"

    /**
     * Handed to DownloadCall.download; every terminal callback clears downloadCall so the next
     * request is accepted.
     */
    private val callback = object : DownloadListener{
        override fun onProgress(progress: Int) {
            println("进度："+progress)
            // Reuses id 1, the id given to startForeground, so the foreground notification's bar
            // is updated in place rather than a second one added.
            getNotificationManager().notify(1, createNotification("正在下载",progress))
            if(progress==100){
                println("下载完成100")
            }
        }

        override fun onSuccess(loadpath:String) {
            println("下载完成")
            downloadCall=null
            // stopForeground(true) removes the id-1 notification, and the completion notice then
            // goes out under id 2.
            stopForeground(true)
            // Progress -2 selects the finished branch in createNotification, which shows loadpath
            // as the body text.
            getNotificationManager().notify(2, createNotification(loadpath.toString(),-2))
            Toast.makeText(this@DownLoadService,"下载完成:$loadpath",Toast.LENGTH_SHORT).show()
        }

        override fun onFailure() {
            downloadCall=null
            stopForeground(true)
            // -1 matches neither progress branch in createNotification, so this notification
            // carries only the title and no bar.
            getNotificationManager().notify(1, createNotification("下载失败",-1))
            Toast.makeText(this@DownLoadService,"下载失败！",Toast.LENGTH_SHORT).show()
        }

        override fun onPause() {
            // Frees the slot so startDownLoad can run again.
            downloadCall=null
            Toast.makeText(this@DownLoadService,"下载暂停！",Toast.LENGTH_SHORT).show()
        }

        override fun onCanceled() {
            downloadCall=null
            stopForeground(true)
            Toast.makeText(this@DownLoadService,"下载取消！",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Progress encodes the layout: 0 or more shows "N%" with a determinate bar out of 100 (45
     * gives "45%" and a bar at 45/100). -2 replaces the title with the finished text and moves the
     * given title into the body. Any other negative value leaves only the title.
     */
    private fun createNotification(title:String,progress:Int):Notification{
        //1.1 Android 8.0 及以上需要先创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //第三个参数表示通知的重要程度
            val channel = NotificationChannel(
                channelId, channelName,
                NotificationManager.IMPORTANCE_LOW
            )
            // Recreating a channel with an existing id does not add a second channel, so running
            // this on every update keeps a single channel.
            getNotificationManager().createNotificationChannel(channel)
        }

        //1.2单击通知时跳转到BaseActivity
        val intent = Intent(this, BaseActivity::class.java)
        // Both branches pass FLAG_IMMUTABLE, which Android S and later require on a PendingIntent;
        // older versions also get FLAG_ONE_SHOT.
        val pi =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            }

        //1.3 Notification.Builder用于构建Notification.
        val notifySbuilder: NotificationCompat.Builder=NotificationCompat.Builder(this,channelId)
            .setContentTitle(title)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.app_logo)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.app_logo))
            .setAutoCancel(true)

        //1 小图标，2 标题，3 内容标题文本，4 点击通知后跳转的activity等设置

        //设置点击事件
        notifySbuilder.setContentIntent(pi)

        //更新进度条
        if (progress >= 0) {
            notifySbuilder.setContentText("$progress%")
            notifySbuilder.setProgress(100, progress, false)
        } else if (progress == -2) {
            //当进度为 -2 时，显示下载完成
            notifySbuilder.setContentTitle("下载完成")
            // For the finished notice, title holds the path passed from onSuccess.
            notifySbuilder.setContentText("${title}")
        }

        //2.1 创建一个通知对象
        val notify: Notification = notifySbuilder.build()

        return notify
    }
    /**
     * 拿到通知管理器。
     */
    private fun getNotificationManager(): NotificationManager {
        return getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    }


    //1.当Activity与Service建立关联后，onBind()被系统调用，然后返回一个IBinder的实例对象，这时就可以利用这个IBinder的实例对象与Service进行通信
    private val binder=DownLoadBinder()

    /**
     * Inner class so it can read and set the service's downloadCall and downloadPath and call
     * startForeground.
     */
    inner class DownLoadBinder:Binder(){
        //开始下载
        fun startDownLoad(path:String?){
            // Only one download at a time; a second call while one runs just shows a toast.
            if(downloadCall==null){
                downloadPath=path
                // Promotion happens before the download starts, so id 1 is already the foreground
                // notification when the first onProgress redraws it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    startForeground(1, createNotification("开始下载",0),ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
                }else{
                    startForeground(1, createNotification("开始下载",0))
                }
                downloadCall= DownloadCall.create()
                // Runs the download off the caller's thread on Dispatchers.IO, in a scope created
                // for this request.
                CoroutineScope(Dispatchers.IO).launch {
                    downloadCall?.download(downloadPath!!,"",callback)
                }
            }else{
                ToastUtils.showShort("请等待上个文件下载完成")
            }
        }
    }
    /**
     * Every bind returns the same binder instance.
     */
    override fun onBind(intent: Intent): IBinder? {
        return binder
    }
}
