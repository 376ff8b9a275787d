// In-process stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk, native), not the real engine:
// the constants the app passes to the engine, with the SDK's values.
package io.agora.rtc;

public class Constants {
    public static final int AUDIO_PROFILE_DEFAULT = 0;
    public static final int AUDIO_SCENARIO_DEFAULT = 0;
    public static final int CHANNEL_PROFILE_LIVE_BROADCASTING = 1;
    public static final int CLIENT_ROLE_BROADCASTER = 1;
    public static final int CLIENT_ROLE_AUDIENCE = 2;
}
