package com.hyphenate.easeim;

import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.base.EaseGetUserAccountCallback;
import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMPushManager;
import com.hyphenate.easeim.common.db.DemoDbHelper;
import com.hyphenate.easeim.common.db.dao.MsgTypeManageDao;
import com.hyphenate.easeim.common.db.entity.MsgTypeManageEntity;
import com.hyphenate.easeim.common.model.DemoModel;
import com.hyphenate.easeim.common.utils.PreferenceManager;
import com.hyphenate.easeim.section.chat.delegates.ChatConferenceInviteAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatDynaAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatGiftAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatGroupInviteAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatGuardAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatLiveInviteAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatOrderMsgAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatProductAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatRecallAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatRedPackAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatSendVipAdapterDelegate;
import com.hyphenate.easeim.section.chat.delegates.ChatUserSharedAdapterDelegate;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.delegate.EaseImageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseLocationAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;
import com.hyphenate.easeui.manager.EaseMessageTypeSetManager;
import com.hyphenate.easeui.provider.MyUserProvider;
import com.brivolix.baselibary.base.BaseApplication;
import com.brivolix.baselibary.bean.TokenBean;
import com.brivolix.baselibary.network.rx.RxException;
import com.brivolix.baselibary.network.rx.RxSchedulers;

import org.json.JSONObject;

import app.api.ApiService;
import network.ApiClient;
import network.ResponseObserver;

/**
 * Sets the chat SDK and UI kit up, and gives the screens the logged-in session: its user, groups,
 * conversations and settings.
 */
public class DemoHelper {
    private static DemoHelper instance;

    private DemoModel demoModel;
    private boolean sdkInited;

    private DemoHelper() {
    }

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }
        return instance;
    }

    /**
     * Starts the chat SDK and the UI kit once, and registers the rows of the app's custom messages.
     */
    public synchronized void init(Context context) {
        if (sdkInited) {
            return;
        }
        PreferenceManager.init(context);
        EMClient.getInstance().init(context, initChatOptions());
        EMClient.getInstance().setDebugMode(false);
        EaseIM.getInstance().init(context);
        EaseIM.getInstance().setUserProvider(MyUserProvider.getInstance());
        // the call kit: startSingleCall opens the call screens with the context it keeps; calls and
        // voice rooms join their RTC channels with a token that the app's server gives
        EaseCallKitConfig callKitConfig = new EaseCallKitConfig();
        callKitConfig.setEnableRTCToken(true);
        EaseCallKit.getInstance().init(context, callKitConfig);
        addCallKitListener();
        registerConversationType();
        sdkInited = true;
    }

    /**
     * The call kit's listener: it gets the RTC token of a channel for the logged-in user, whose uid is
     * the user's RTC uid too (the voice room reads its members by it).
     */
    private void addCallKitListener() {
        EaseCallKit.getInstance().setCallKitListener(new EaseCallKitListener() {
            @Override
            public void onGenerateToken(String userId, String channelName, String appKey, EaseCallKitTokenCallback callback) {
                ApiClient.getInstance().create(ApiService.class).getRtcToken(channelName)
                        .compose(RxSchedulers.ioObserver(null))
                        .compose(RxSchedulers.normalTrans())
                        .subscribe(new ResponseObserver<TokenBean>() {
                            @Override
                            public void onSuccess(TokenBean data) {
                                callback.onSetToken(data.getToken(), BaseApplication.getApplication().getUserStorage().getUid());
                            }

                            @Override
                            public void onFailing(Throwable e) {
                                super.onFailing(e);
                                callback.onGetTokenError(e instanceof RxException.ParamsException
                                        ? ((RxException.ParamsException) e).getStatus() : -1, e.getMessage());
                            }
                        });
            }

            @Override
            public void onInviteUsers(Context context, String[] users, JSONObject ext) {
            }

            @Override
            public void onEndCallWithReason(EaseCallType callType, String channelName, EaseCallEndReason reason, long callTime) {
            }

            @Override
            public void onReceivedCall(EaseCallType callType, String fromUserId, JSONObject ext) {
            }

            @Override
            public void onCallError(EaseCallKit.EaseCallError type, int errorCode, String description) {
            }

            @Override
            public void onInViteCallMessageSent() {
            }

            @Override
            public void onRemoteUserJoinChannel(String channelName, String userName, int uid, EaseGetUserAccountCallback callback) {
            }
        });
    }

    private EMOptions initChatOptions() {
        EMOptions options = new EMOptions();
        // contacts and groups are managed by the app's server
        options.setAcceptInvitationAlways(false);
        options.setAutoAcceptGroupInvitation(true);
        options.setRequireAck(true);
        options.setRequireDeliveryAck(false);
        return options;
    }

    /**
     * The rows of the custom messages, pictures and places, checked before the default text row.
     */
    private void registerConversationType() {
        EaseMessageTypeSetManager.getInstance()
                .addMessageType(ChatConferenceInviteAdapterDelegate.class)
                .addMessageType(ChatLiveInviteAdapterDelegate.class)
                .addMessageType(ChatRecallAdapterDelegate.class)
                .addMessageType(ChatGiftAdapterDelegate.class)
                .addMessageType(ChatRedPackAdapterDelegate.class)
                .addMessageType(ChatSendVipAdapterDelegate.class)
                .addMessageType(ChatGuardAdapterDelegate.class)
                .addMessageType(ChatDynaAdapterDelegate.class)
                .addMessageType(ChatProductAdapterDelegate.class)
                .addMessageType(ChatOrderMsgAdapterDelegate.class)
                .addMessageType(ChatUserSharedAdapterDelegate.class)
                .addMessageType(ChatGroupInviteAdapterDelegate.class)
                .addMessageType(EaseImageAdapterDelegate.class)
                .addMessageType(EaseLocationAdapterDelegate.class)
                .setDefaultMessageType(EaseTextAdapterDelegate.class);
    }

    public boolean isSDKInit() {
        return sdkInited;
    }

    /**
     * Whether the app logs in to the chat SDK by itself at start.
     */
    public boolean getAutoLogin() {
        return PreferenceManager.getInstance() != null && PreferenceManager.getInstance().getAutoLogin();
    }

    public void setAutoLogin(boolean autoLogin) {
        if (PreferenceManager.getInstance() != null) {
            PreferenceManager.getInstance().setAutoLogin(autoLogin);
        }
    }

    public boolean isLoggedIn() {
        return EMClient.getInstance().isLoggedInBefore();
    }

    public String getCurrentUser() {
        return EMClient.getInstance().getCurrentUser();
    }

    public DemoModel getModel() {
        if (demoModel == null) {
            demoModel = new DemoModel();
        }
        return demoModel;
    }

    public EMGroupManager getGroupManager() {
        return EMClient.getInstance().groupManager();
    }

    public EMPushManager getPushManager() {
        return EMClient.getInstance().pushManager();
    }

    public EMConversation getConversation(String username, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return EMClient.getInstance().chatManager().getConversation(username, type, createIfNotExists);
    }

    /**
     * Saves a changed system-message row (e.g. pinned).
     */
    public void update(MsgTypeManageEntity entity) {
        MsgTypeManageDao dao = DemoDbHelper.getInstance(EMClient.getInstance().getContext()).getMsgTypeManageDao();
        if (dao != null) {
            dao.update(entity);
        }
    }

    /**
     * Logs out of the chat SDK and closes the user's database; auto login is turned off.
     */
    public void logout(boolean unbindDeviceToken, final EMCallBack callback) {
        setAutoLogin(false);
        EMClient.getInstance().logout(unbindDeviceToken, new EMCallBack() {
            @Override
            public void onSuccess() {
                if (EMClient.getInstance().getContext() != null) {
                    DemoDbHelper.getInstance(EMClient.getInstance().getContext()).closeDb();
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callback != null) {
                    callback.onProgress(progress, status);
                }
            }
        });
    }
}
