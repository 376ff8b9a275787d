// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the SDK entry point. It keeps the session of one logged-in user in memory (the user's name also in the
// app's storage, for auto login in a new process) and hands out the managers;
// no server is reached. Accounts are made by the app's backend: a login must give the password the backend
// stand-in holds for the name (SERVER_PASSWORDS); a name it does not know registers here with its first
// password, and later logins must give the same password.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.PathUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient instance = new EMClient();

    private Context context;
    private EMOptions options = new EMOptions();
    private boolean sdkInited;
    private String currentUser;
    private String accessToken;
    // user name -> password of every account seen in this process
    private final Map<String, String> accounts = new HashMap<>();
    /** System property: the backend's user name -> password function; the accounts the backend registered with this chat server. */
    public static final String SERVER_PASSWORDS = "chat.stand-in.passwords";
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);

    private EMClient() {
    }

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (options != null) {
            this.options = options;
        }
        sdkInited = true;
        // as the SDK does, the last login is kept in the app's storage and auto login resumes it in a new process
        String kept = session().getString("user", null);
        synchronized (this) {
            if (this.options.getAutoLogin() && kept != null && currentUser == null) {
                currentUser = kept;
                accessToken = UUID.randomUUID().toString();
                PathUtil.getInstance().initDirs(this.options.getAppKey(), kept, this.context);
            }
        }
    }

    private SharedPreferences session() {
        return context.getSharedPreferences("easemob_session", Context.MODE_PRIVATE);
    }

    public boolean isSdkInited() {
        return sdkInited;
    }

    public Context getContext() {
        return context;
    }

    public EMOptions getOptions() {
        return options;
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void createAccount(String username, String password) throws HyphenateException {
        if (TextUtils.isEmpty(username) || !username.matches("[A-Za-z0-9_.\\-]+")) {
            throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "illegal user name");
        }
        if (TextUtils.isEmpty(password)) {
            throw new HyphenateException(EMError.INVALID_PASSWORD, "password is empty");
        }
        synchronized (accounts) {
            if (accounts.containsKey(username)) {
                throw new HyphenateException(EMError.USER_ALREADY_EXIST, "user already exist");
            }
            accounts.put(username, password);
        }
    }

    @SuppressWarnings("unchecked")
    public void login(String username, String password, EMCallBack callback) {
        int error = EMError.EM_NO_ERROR;
        String message = null;
        synchronized (this) {
            if (TextUtils.isEmpty(username)) {
                error = EMError.INVALID_USER_NAME;
                message = "username is empty";
            } else if (TextUtils.isEmpty(password)) {
                error = EMError.INVALID_PASSWORD;
                message = "password is empty";
            } else if (currentUser != null) {
                error = EMError.USER_ALREADY_LOGIN;
                message = "The user is already logged in";
            } else {
                synchronized (accounts) {
                    Object server = System.getProperties().get(SERVER_PASSWORDS);
                    String registered = server instanceof Function ? ((Function<String, String>) server).apply(username) : null;
                    String known = registered != null ? registered : accounts.get(username);
                    if (known != null && !known.equals(password)) {
                        error = EMError.USER_AUTHENTICATION_FAILED;
                        message = "invalid user or password";
                    } else {
                        accounts.put(username, password);
                    }
                }
            }
            if (error == EMError.EM_NO_ERROR) {
                groupManager.forgetServerGroups();
                currentUser = username;
                accessToken = UUID.randomUUID().toString();
                PathUtil.getInstance().initDirs(options.getAppKey(), username, context);
                session().edit().putString("user", username).apply();
            }
        }
        final int code = error;
        final String desc = message;
        runCallback(() -> {
            if (code != EMError.EM_NO_ERROR) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
                return;
            }
            for (EMConnectionListener listener : connectionListeners) {
                listener.onConnected();
            }
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /**
     * Ends the session. Conversations and contacts stay stored for the user, as on the device.
     */
    public int logout(boolean unbindToken) {
        synchronized (this) {
            currentUser = null;
            accessToken = null;
        }
        if (context != null) {
            session().edit().remove("user").apply();
        }
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        runCallback(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public synchronized boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public synchronized boolean isConnected() {
        return currentUser != null;
    }

    public synchronized String getCurrentUser() {
        return currentUser;
    }

    public synchronized String getAccessToken() {
        return accessToken;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener == null || connectionListeners.contains(listener)) {
            return;
        }
        connectionListeners.add(listener);
        // a listener added while connected hears so at once
        if (isConnected()) {
            runCallback(listener::onConnected);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    /**
     * Runs a callback at once on the main thread, or posts it there from any other thread, so that
     * listeners may touch views.
     */
    void runCallback(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main == null || Looper.myLooper() == main) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }

    /**
     * The logged-in user, or an error for the blocking calls that need one.
     */
    String requireUser() throws HyphenateException {
        String user = getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
        return user;
    }
}
