/*
 * Android service that keeps one SocketClient connected to AppConstants.socketUrl() and reconnects
 * it on a timer. Binding or starting the service calls connect(). connect() closes any still-open
 * client on a background thread, then creates and connects a new one. From onCreate, reconnectTask
 * runs every 10 seconds on the handler and reconnects when the client is null or closed. onDestroy
 * stops that loop and closes the socket. Bound callers reach the instance through
 * LocalBinder.getService() and send text with sendMessage.
 */
package com.brivolix.baselibary.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.constants.AppConstants;
import websocket.SocketClient;

import java.net.URI;

public class MyWebSocketService extends Service {

    public SocketClient socketClient;
    /**
     * A Handler built with no Looper argument uses the Looper of the thread that creates the
     * service, so reconnectTask runs there.
     */
    public Handler handler = new Handler();
    public LocalBinder binder = new LocalBinder();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        connect();
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler.postDelayed(reconnectTask, 10000);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        connect();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(reconnectTask);
        if (socketClient != null) {
            closeSocket();
        }
        super.onDestroy();
    }

    public final void connect() {
        final SocketClient previous = socketClient;
        // closeBlocking waits for the close handshake, so the old client is closed on its own
        // thread. The field already points at the new client by then, so that close never touches
        // it.
        if (previous != null && !previous.isClosed()) {
            new Thread(() -> {
                try {
                    previous.closeBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }).start();
        }
        socketClient = new SocketClient(URI.create(AppConstants.socketUrl()));
        socketClient.connect();
    }

    public final void closeSocket() {
        // The reconnect loop is stopped first so it cannot reopen the socket that is being closed.
        handler.removeCallbacks(reconnectTask);
        new Thread() {
            @Override
            public void run() {
                try {
                    socketClient.closeBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    public void sendMessage(String msg) {
        // A message sent while there is no client or the connection is closed is dropped; one sent
        // while it is opening goes out once it is open.
        if (socketClient != null && !socketClient.isClosed()) {
            socketClient.send(msg);
        }
    }

    /**
     * onBind returns this binder, so in-process callers can reach connect and sendMessage
     * directly.
     */
    public class LocalBinder extends Binder {
        public MyWebSocketService getService() {
            return MyWebSocketService.this;
        }
    }

    public Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            // A null client gets connect(). A closed client is replaced through connect().
            if (socketClient != null) {
                if (socketClient.isClosed()) {
                    connect();
                }
            } else {
                connect();
            }
            // The task reposts itself so the loop keeps going.
            handler.postDelayed(this, 10000);
        }
    };
}
