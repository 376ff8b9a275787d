/*
 * Runs a one-to-one call screen by creating an Agora RTC engine from the call kit's config and
 * joining the call kit's current channel. onCreate sets the layout and status bar, then initView
 * builds the engine in initCall before calling joinChannel. The engine field is shared by these
 * steps, the token callback and onDestroy, and each of them checks it for null first. The join is
 * issued only after the call kit listener supplies a token. exitChannel resets the call kit to
 * idle and finishes the screen, and the engine event handler only logs what it receives.
 */
package com.hyphenate.easeim.section.chat.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.base.EaseCallFloatWindow;
import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback;
import com.hyphenate.easecallkit.utils.EaseCallState;
import com.hyphenate.easeim.HXApplication;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.utils.StatusBarCompat;
import com.brivolix.baselibary.bean.CallUserinfoBean;
import com.brivolix.baselibary.network.rx.RxSchedulers;

import io.agora.rtc.Constants;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.RtcEngineConfig;
import io.agora.rtc.models.ChannelMediaOptions;
import io.agora.rtc.models.UserInfo;

import network.ApiClient;
import app.api.ApiService;
import network.ResponseObserver;

public class CallRoomActivity extends AppCompatActivity {


    /**
     * Read once, when the activity is constructed. If it is null, joinChannel sets its options but
     * never asks for a token, so no join is made.
     */
    EaseCallKitListener listener = EaseCallKit.getInstance().getCallListener();
    private boolean isPay = false;
    private RtcEngine engine;
    private TextView tvCallAddres;
    private TextView tvCallDraw;
    private ImageView imgSex;
    private int myUid;


    /**
     * 获取用户信息
     */
    private void getFromuserInfo(String userName, final int type) {
        // Requests the caller's info by user name, runs it through the io scheduler transform and
        // then normalTrans, and hands the result to the observer below.
        ApiClient.getInstance().create(ApiService.class).getCallUserInfo(userName)
                .compose(RxSchedulers.ioObserver(null))
                .compose(RxSchedulers.normalTrans())
                .subscribe(new ResponseObserver<CallUserinfoBean>() {

                    @Override
                    public void onError(Throwable e) {
                        // On failure only the base observer's error handling runs.
                        super.onError(e);

                    }

                    @Override
                    public void onSuccess(CallUserinfoBean callUserinfoBean) {

                    }
                });

    }

    /*
     * hand the rtc engine over to the float window */
    private void initializeEngine() {
        try {
            // Passes the application context and the current engine to the float-window singleton.
            EaseCallFloatWindow.getInstance().setRtcEngine(getApplicationContext(), engine);
        } catch (Exception e) {
            // Turns any failure into a crash whose message carries the full stack trace, instead
            // of letting the call go on without the float window.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    String agoraAppId = "";

    public void initCall() {

        // When the call kit has no config, agoraAppId keeps its field value.
        EaseCallKitConfig callKitConfig = EaseCallKit.getInstance().getCallKitConfig();
        if (callKitConfig != null) {
            agoraAppId = callKitConfig.getAgoraAppId();
        }

        Context context = getBaseContext();

        // getBaseContext is null before the activity is attached. Returning leaves engine null, so
        // the join that follows does nothing.
        if (context == null) {
            return;
        }
        //init agora rtc engine
        try {
            RtcEngineConfig config = new RtcEngineConfig();
            // The engine gets the application context, which lives longer than this activity.
            config.mContext = context.getApplicationContext();
            config.mAppId = agoraAppId;
            // Instance field initializers run before onCreate, so mRtcEventHandler is already set
            // here even though it is declared further down.
            config.mEventHandler = mRtcEventHandler;
            engine = RtcEngine.create(config);
            /*
              Live-broadcast profile; this client joins as a broadcaster.
              */
            engine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);

            // In the live-broadcast profile only a broadcaster publishes its own audio and video.
            engine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER);

            /*
              Reports the app scenario for the call-quality statistics.
              */
            engine.setParameters("{\"rtc.report_app_scenario\":" + "{"
                    + "\"appScenario\":" + 100 + ","
                    + "\"serviceType\":" + 11 + ","
                    + "\"appVersion\":\"" + RtcEngine.getSdkVersion() + "\""
                    + "}"
                    + "}");

        } catch (Exception e) {
            e.printStackTrace();
            // When creating or setting up the engine throws, the call is ended and the screen
            // closes.
            exitChannel();
        }

    }


    public void initView() {
        initCall();
        // initCall must run first, because joinChannel returns without joining while the engine is
        // still null. The channel is the call kit's current call, which both parties of that call
        // share.
        joinChannel(EaseCallKit.getInstance().getChannelName());

    }


    /*
     * join channel */
    private void joinChannel(String channelId) {
        if (engine == null) {
            return;
        }
        // Uses the SDK's default audio quality and scenario.
        engine.setAudioProfile(Constants.AUDIO_PROFILE_DEFAULT, Constants.AUDIO_SCENARIO_DEFAULT);
        /*Automatically subscribe to the audio and video streams of the other users in the channel.*/
        final ChannelMediaOptions channelMediaOptions = new ChannelMediaOptions();
        channelMediaOptions.autoSubscribeAudio = true;
        channelMediaOptions.autoSubscribeVideo = true;

        EaseCallKitConfig config = EaseCallKit.getInstance().getCallKitConfig();
        // The join happens only on the token path: it needs a listener, a config and RTC tokens
        // turned on. Otherwise the method returns without joining.
        if (listener != null && config != null) {
            if (config.isEnableRTCToken()) {
                // Asks the listener for a token for the current IM user, the channel and the app
                // key. The answer comes back later through this callback.
                listener.onGenerateToken(EMClient.getInstance().getCurrentUser(), channelId, EMClient.getInstance().getOptions().getAppKey(), new EaseCallKitTokenCallback() {
                    String action = "rtcCall";
                    @Override
                    public void onSetToken(String token, int uid) {
                        // The token can arrive after onDestroy has set engine to null, and this
                        // check skips the join in that case.
                        if (engine != null) {
                            // Joins with the uid the token provider returned, so the RTC identity
                            // matches the token.
                            engine.joinChannel(token, channelId, null, uid);
                        }
                    }

                    @Override
                    public void onGetTokenError(int error, String errorMsg) {
                        // Without a token the call can't go on, so it is torn down.
                        exitChannel();
                    }
                });
            }
        }
    }

    /**
     * leave the channel
     */
    public void exitChannel() {
        // Posted to the UI thread so it can be called from SDK or network callbacks as well as
        // from the UI.
        runOnUiThread(() -> {
            if (isFloatWindowShowing()) {
                EaseCallFloatWindow.getInstance(CallRoomActivity.this.getApplicationContext()).dismiss();
            }
            // The call state is set to idle and the call ID cleared before finishing, so the call
            // kit no longer treats a call as active.
            EaseCallKit.getInstance().setCallState(EaseCallState.CALL_IDLE);
            EaseCallKit.getInstance().setCallID(null);
            finish();
        });
    }

    @Override
    public void finish() {
        super.finish();
        // After this activity closes, the app's main task is brought back to the front.
        HXApplication.getInstance().getLifecycleCallbacks().makeMainTaskToFront(this);
    }

    public boolean isFloatWindowShowing() {
        // Asks the float-window singleton whether its window is on screen.
        return EaseCallFloatWindow.getInstance().isShowing();
    }

    //===================================================
    //            Agora SDK Callback Event Listening
    //===================================================
    private final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        @Deprecated
        public void onFirstRemoteAudioFrame(int uid, int elapsed) {
            // The remaining handlers only log the event. Agora delivers them on its own thread, so
            // none of them touch views.
            LogUtils.i("onFirstRemoteAudioFrame");
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            // This log line is posted to the UI thread.
            CallRoomActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.i("onFirstRemoteVideoDecoded");
                }
            });
        }

        /**
         * Local user joins the channel successfully, the callback will trigger
         */
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            LogUtils.i("onJoinChannelSuccess");

        }

        /**
         * If the user exits the channel, the callback will be called
         */
        @Override
        public void onLeaveChannel(RtcStats stats) {
            super.onLeaveChannel(stats);
            LogUtils.i("onLeaveChannel");
        }

        @Override
        public void onLocalUserRegistered(int uid, String userAccount) {
            super.onLocalUserRegistered(uid, userAccount);
            LogUtils.i("onLocalUserRegistered");
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            super.onRejoinChannelSuccess(channel, uid, elapsed);
            LogUtils.i("onRejoinChannelSuccess");
        }

        /**
         * Remote user video stream status change notification
         */
        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            CallRoomActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.i("onRemoteVideoStateChanged");
                }
            });
        }

        /**
         * Other users join the channel successfully
         */
        @Override
        public void onUserJoined(int uid, int elapsed) {
            LogUtils.i("onUserJoined");

        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole) {
            super.onClientRoleChanged(oldRole, newRole);
            LogUtils.i("onClientRoleChanged");
        }

        @Override
        public void onUserInfoUpdated(int uid, UserInfo userInfo) {
            super.onUserInfoUpdated(uid, userInfo);
            LogUtils.i("onUserInfoUpdated");
        }

        @Override
        public void onError(int err) {
            super.onError(err);
            // The log line includes the SDK error code, for example "onError110".
            LogUtils.i("onError" + err);

        }

        @Override
        public void onUserOffline(int uid, int reason) {
            LogUtils.i("onUserOffline");

        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);
        // Colours the status bar black to match the call screen.
        StatusBarCompat.compat(this, Color.parseColor("#000000"));

        initView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // leaveChannel and destroy run only when an engine was created.
        if (engine != null) {
            engine.leaveChannel();
            RtcEngine.destroy();
        }
        // Clearing the field makes a token callback that arrives late skip joinChannel.
        engine = null;
    }
}
