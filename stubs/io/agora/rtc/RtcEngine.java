// In-process stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk, native), not the real engine:
// one engine that keeps its channel, role, mute and speaker state in memory and sends or plays no
// audio or video. Agora's servers are played by the backend stand-in (reached through
// standin.ServerLink), which keeps who is in each channel for every app process: a join there needs the
// token that the app's server gave for that channel and uid, and the engine then hears of remote
// broadcasters coming and going (onUserJoined, onUserOffline), as the SDK does in a live broadcast.
// Where no server answers, the engine is alone in its channel. Callbacks reach the event handler on the
// main looper, after the call that caused them has returned.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

import standin.ServerLink;

public class RtcEngine {
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    private static final int USER_OFFLINE_QUIT = 0;
    private static final int USER_OFFLINE_BECOME_AUDIENCE = 2;

    private static RtcEngine instance;

    private IRtcEngineEventHandler handler;
    // the server's changes of the channel, while in it
    private Object following;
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
     * Drops the engine, out of its channel; callbacks not yet delivered (such as onLeaveChannel) are not.
     */
    public static synchronized void destroy() {
        if (instance != null) {
            synchronized (instance) {
                // the engine leaves its channel with it
                instance.leaveChannel();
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
            ServerLink.post("rtc/role", "channel", channel, "uid", uid, "role", newRole);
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
     * Joins with the token for this channel and uid; a uid of 0 gets one picked by the engine, as in
     * the SDK. A token the server refuses is reported through onError, and the engine stays out.
     */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (TextUtils.isEmpty(channelName)) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        int joinUid = optionalUid != 0 ? optionalUid : new Random().nextInt(Integer.MAX_VALUE - 1) + 1;
        // a communication channel has no audience: everyone in it speaks
        int joinRole = channelProfile == Constants.CHANNEL_PROFILE_LIVE_BROADCASTING ? role : Constants.CLIENT_ROLE_BROADCASTER;
        JsonObject answer = ServerLink.post("rtc/join", "channel", channelName, "uid", joinUid, "role", joinRole,
                "profile", channelProfile, "token", token == null ? "" : token);
        if (answer != null && answer.get("code").getAsInt() != 0) {
            final int error = answer.get("code").getAsInt();
            fire(h -> h.onError(error));
            return 0;
        }
        channel = channelName;
        uid = joinUid;
        final int joinedUid = uid;
        final long start = System.currentTimeMillis();
        fire(h -> h.onJoinChannelSuccess(channelName, joinedUid, (int) (System.currentTimeMillis() - start)));
        if (answer != null) {
            // the broadcasters in the channel before, then those that come and go
            for (JsonElement broadcaster : answer.getAsJsonArray("broadcasters")) {
                final int remote = broadcaster.getAsInt();
                fire(h -> h.onUserJoined(remote, 0));
            }
            following = ServerLink.follow("rtc", channelName, answer.get("seq").getAsLong(), change -> remoteChange(change, start));
        }
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel != null) {
            ServerLink.unfollow(following);
            ServerLink.post("rtc/leave", "channel", channel, "uid", uid);
            channel = null;
            uid = 0;
            fire(h -> h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        }
        return 0;
    }

    /**
     * A remote user's join, role change or leave: reported when it makes or ends a broadcaster.
     */
    private synchronized void remoteChange(JsonObject change, long start) {
        final int remote = change.get("who").getAsInt();
        boolean broadcaster = change.get("role").getAsInt() == Constants.CLIENT_ROLE_BROADCASTER;
        String what = change.get("change").getAsString();
        if (destroyed || channel == null || remote == uid) {
            return;
        }
        final int elapsed = (int) (System.currentTimeMillis() - start);
        if (broadcaster && !what.equals("leave")) {
            fire(h -> h.onUserJoined(remote, elapsed));
        } else if (broadcaster) {
            fire(h -> h.onUserOffline(remote, USER_OFFLINE_QUIT));
        } else if (what.equals("role")) {
            fire(h -> h.onUserOffline(remote, USER_OFFLINE_BECOME_AUDIENCE));
        }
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
