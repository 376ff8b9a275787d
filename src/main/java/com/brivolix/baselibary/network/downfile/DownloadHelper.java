/*
 * Starts DownLoadService, binds to it, and passes a stored path to the service's binder.
 * startService must run first, and the connection must have delivered the binder before
 * startDownLoad is called, because downloadBinder stays null until onServiceConnected. stop
 * unbinds and then stops the service.
 */
package com.brivolix.baselibary.network.downfile;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

public class DownloadHelper {

    public DownLoadService.DownLoadBinder downloadBinder;
    public Intent serviceIntent;
    public Context context;
    public String downloadPath="";

    public DownloadHelper(Context context) {
        this.context = context;
    }

    public void startService(String[] pathss){
        serviceIntent = new Intent(context, DownLoadService.class);
        context.startService(serviceIntent);
        // Starting the service before binding keeps it alive after unbinding, until stopService
        // runs in stop.
        context.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The cast requires the service's onBind to return a DownLoadBinder.
            downloadBinder = (DownLoadService.DownLoadBinder) iBinder;
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {

        }
    };



    public void setDownloadPath(String path) {
        this.downloadPath = path;
    }

    public void startDownLoad(){
        downloadBinder.startDownLoad(downloadPath);
    }



    public void stop() {
        try {
            // Exceptions, such as unbinding a connection that was never bound, are caught and
            // logged.
            context.unbindService(connection);
            context.stopService(serviceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
