// In-process stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk, native), not the real engine:
// one engine that keeps its channel, role, mute and speaker state in memory and sends or plays no
// audio or video. No other party is ever in a channel, so no remote user joins. Callbacks reach the
// event handler on the main looper, after the call that caused them has returned.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.Random;

public class RtcEngine {
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    private static RtcEngine instance;

    private IRtcEngineEventHandler handler;
    private boolean destroyed;
    private int channelProfile;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private String channel;
    private int uid;
    private boolean videoEnabled;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean speakerphone;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /**
     * The one engine; a later create hands it the new event handler, as the SDK does.
     */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        } else {
            instance.handler = handler;
        }
        return instance;
    }

    public static synchronized RtcEngine create(RtcEngineConfig config) throws Exception {
        if (config == null) {
            return null;
        }
        return create(config.mContext, config.mAppId, config.mEventHandler);
    }

    /**
     * Drops the engine; callbacks not yet delivered (such as onLeaveChannel) are not.
     */
    public static synchronized void destroy() {
        if (instance != null) {
            synchronized (instance) {
                instance.destroyed = true;
            }
            instance = null;
        }
    }

    public static String getSdkVersion() {
        return "3.4.0";
    }

    public static SurfaceView CreateRendererView(Context context) {
        if (context == null) {
            return null;
        }
        return new SurfaceView(context);
    }

    public synchronized int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    /**
     * Takes the role; inside a channel a change is reported through onClientRoleChanged.
     */
    public synchronized int setClientRole(int newRole) {
        if (newRole != Constants.CLIENT_ROLE_BROADCASTER && newRole != Constants.CLIENT_ROLE_AUDIENCE) {
            return ERR_INVALID_ARGUMENT;
        }
        final int oldRole = role;
        role = newRole;
        if (channel != null && oldRole != newRole) {
            fire(h -> h.onClientRoleChanged(oldRole, newRole));
        }
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    /**
     * Accepted, but with no audio there is never a volume to report.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    /**
     * Joins alone; a uid of 0 gets one picked by the engine, as in the SDK.
     */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (TextUtils.isEmpty(channelName)) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
        final int joinedUid = uid;
        final long start = System.currentTimeMillis();
        fire(h -> h.onJoinChannelSuccess(channelName, joinedUid, (int) (System.currentTimeMillis() - start)));
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel != null) {
            channel = null;
            uid = 0;
            fire(h -> h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        }
        return 0;
    }

    public synchronized int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public synchronized int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return 0;
    }

    /**
     * Nothing is drawn: the canvas view stays as it is.
     */
    public int setupLocalVideo(VideoCanvas local) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas remote) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public synchronized int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public synchronized int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    private interface Event {
        void send(IRtcEngineEventHandler handler);
    }

    /**
     * Posts a callback to the main looper for the handler set now, unless the engine is destroyed
     * before it runs. Without a main looper it runs at once.
     */
    private void fire(Event event) {
        final IRtcEngineEventHandler target = handler;
        if (target == null) {
            return;
        }
        Runnable runnable = () -> {
            synchronized (this) {
                if (destroyed) {
                    return;
                }
            }
            event.send(target);
        };
        Looper main = Looper.getMainLooper();
        if (main == null) {
            runnable.run();
        } else {
            new Handler(main).post(runnable);
        }
    }
}
