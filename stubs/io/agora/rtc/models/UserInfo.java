// In-process stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk, native), not the real engine:
// a user's uid and account name.
package io.agora.rtc.models;

public class UserInfo {
    public int uid;
    public String userAccount;
}
