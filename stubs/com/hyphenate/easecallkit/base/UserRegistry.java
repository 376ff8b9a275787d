// Stand-in for the voice-room user registry that the app expects beside EaseCallKit
// (com.hyphenate.easecallkit.base.UserRegistry; io.hyphenate:ease-call-kit 3.9.2 does not have it):
// who sits on a microphone seat (broadcaster) and who listens (audience) in each RTC channel, by
// uid. Events are applied in time order: one older than the user's last is ignored.
package com.hyphenate.easecallkit.base;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class UserRegistry {
    public static final int EVENT_CHANGE_ROLE_TO_BROADCASTER = 1;
    public static final int EVENT_CHANGE_ROLE_TO_AUDIENCE = 2;
    public static final int ROLE_BROADCASTER = 1;
    public static final int ROLE_AUDIENCE = 2;

    // channel -> uid -> user, in the order they came
    private final Map<String, LinkedHashMap<Integer, User>> broadcasters = new HashMap<>();
    private final Map<String, LinkedHashMap<Integer, User>> audiences = new HashMap<>();

    public synchronized LinkedHashMap<Integer, User> getBroadcaster(String channel) {
        return of(broadcasters, channel);
    }

    public synchronized LinkedHashMap<Integer, User> getAudience(String channel) {
        return of(audiences, channel);
    }

    private static LinkedHashMap<Integer, User> of(Map<String, LinkedHashMap<Integer, User>> map, String channel) {
        LinkedHashMap<Integer, User> users = map.get(channel);
        if (users == null) {
            users = new LinkedHashMap<>();
            map.put(channel, users);
        }
        return users;
    }

    /**
     * Files the user under broadcasters or audience of the channel, as the event says.
     */
    public synchronized void HandleNcsEvent(String channel, int uid, int event, long time, String phone, String nickName, String avatar) {
        User user = find(channel, uid);
        if (user != null && user.time > time) {
            return;
        }
        if (user == null) {
            user = new User();
            user.uid = uid;
        }
        user.phone = phone;
        user.nickName = nickName;
        user.avatar = avatar;
        user.time = time;
        getBroadcaster(channel).remove(uid);
        getAudience(channel).remove(uid);
        if (event == EVENT_CHANGE_ROLE_TO_BROADCASTER) {
            user.role = ROLE_BROADCASTER;
            getBroadcaster(channel).put(uid, user);
        } else {
            user.role = ROLE_AUDIENCE;
            getAudience(channel).put(uid, user);
        }
    }

    /**
     * Takes the user out of the channel.
     */
    public synchronized void DelayedRemoveUserFromChannel(String channel, int uid) {
        getBroadcaster(channel).remove(uid);
        getAudience(channel).remove(uid);
    }

    /**
     * Takes the user out of the channel unless an event newer than time put them back.
     */
    public synchronized void DelayedRemoveUserFromChannel(String channel, int uid, long time) {
        User user = find(channel, uid);
        if (user == null || user.time <= time) {
            DelayedRemoveUserFromChannel(channel, uid);
        }
    }

    private User find(String channel, int uid) {
        User user = getBroadcaster(channel).get(uid);
        return user != null ? user : getAudience(channel).get(uid);
    }

    public static class User {
        public int uid;
        public String phone;
        public String nickName;
        public String avatar;
        public int role;
        // the loudness the seat shows, 0 to 255
        public int volume;
        // time of the last event about this user
        public long time;
    }
}
