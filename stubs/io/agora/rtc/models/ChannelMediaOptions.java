// In-process stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk, native), not the real engine:
// the subscribe options of a channel join.
package io.agora.rtc.models;

public class ChannelMediaOptions {
    public boolean autoSubscribeAudio;
    public boolean autoSubscribeVideo;
}
