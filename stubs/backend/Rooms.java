// Stand-in for the servers behind the voice rooms, which the app's backend does not run itself but
// which all app processes of a session reach here: Agora's (RTC channels: who is in each by uid, as
// broadcaster or audience, and the REST query of a channel's users) and the chat server's chat rooms
// (members by user name). The Agora and chat stand-ins (io.agora.rtc.RtcEngine,
// com.hyphenate.chat.EMChatRoomManager) keep their channel and room membership here, so that users of
// different processes meet; the changes of both are numbered in the order they happen and told to the
// SDK stand-ins in that order (standin.ServerLink). The app's own part: the RTC token the app server
// gives for a channel.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import static backend.Views.m;

final class Rooms {
    private static final int ROLE_BROADCASTER = 1;
    private static final int ERR_INVALID_TOKEN = 110;
    // Agora's channel profiles and the query's modes
    private static final int PROFILE_LIVE_BROADCASTING = 1, MODE_COMMUNICATION = 1, MODE_LIVE = 2;

    private final Store st;
    // RTC token -> "channel/uid" it lets join
    private final Map<String, String> tokens = new HashMap<>();
    // channel -> uid -> role, in the order they joined; channel -> profile
    private final Map<String, LinkedHashMap<Integer, Integer>> channels = new HashMap<>();
    private final Map<String, Integer> profiles = new HashMap<>();
    // chat room id -> members' user names, in the order they joined
    private final Map<String, LinkedHashSet<String>> members = new HashMap<>();
    // the changes of the channels and rooms, in the order they happened, which the SDKs are told
    private final List<Map<String, Object>> changes = new ArrayList<>();

    Rooms(Store st) {
        this.st = st;
    }

    void routes(Router r) {
        // the app server signs an RTC token for its user (uid) and one channel
        r.on("chat/get_rtc_token", q -> {
            Store.User me = q.me();
            String channel = q.s("channel_name", "");
            if (channel.isEmpty()) throw Router.fail("频道不存在");
            String token = "rtc" + Store.hex(16);
            tokens.put(token, channel + "/" + me.uid);
            return m("token", token);
        });
    }

    /** The servers' answers (their own JSON, no envelope); path is relative to the server's root. */
    Object serve(Req q) {
        if (q.path.startsWith("dev/v1/channel/user/")) return channelUsers(q.path.substring(q.path.lastIndexOf('/') + 1));
        String channel = q.s("channel", ""), room = q.s("room", ""), user = q.s("user", "");
        int uid = q.i("uid", 0);
        LinkedHashMap<Integer, Integer> users = channels.get(channel);
        switch (q.path) {
            case "link/changes":
                return m("changes", new ArrayList<>(changes.subList(Math.min(q.i("since", 0), changes.size()), changes.size())));
            case "rtc/join":
                if (!(channel + "/" + uid).equals(tokens.get(q.s("token", "")))) {
                    return m("code", ERR_INVALID_TOKEN, "message", "invalid token");
                }
                List<Integer> broadcasters = users == null ? new ArrayList<>() : broadcasters(users);
                channels.computeIfAbsent(channel, k -> new LinkedHashMap<>()).put(uid, q.i("role", ROLE_BROADCASTER));
                profiles.put(channel, q.i("profile", 0));
                change("rtc", channel, uid, "join", q.i("role", ROLE_BROADCASTER));
                return m("code", 0, "seq", changes.size(), "broadcasters", broadcasters);
            case "rtc/role":
                if (users != null && users.containsKey(uid) && users.get(uid) != q.i("role")) {
                    users.put(uid, q.i("role"));
                    change("rtc", channel, uid, "role", q.i("role"));
                }
                return m("code", 0);
            case "rtc/leave":
                if (users != null && users.containsKey(uid)) {
                    change("rtc", channel, uid, "leave", users.remove(uid));
                    if (users.isEmpty()) channels.remove(channel);
                }
                return m("code", 0);
            case "chatroom/join":
                if (!user.isEmpty() && members.computeIfAbsent(room, k -> new LinkedHashSet<>()).add(user)) change("room", room, user, "join", 0);
                return room(room);
            case "chatroom/leave":
                if (members.containsKey(room) && members.get(room).remove(user)) change("room", room, user, "leave", 0);
                return room(room);
            default:
                throw Router.notFound("接口");
        }
    }

    /** Notes a change of a channel ("rtc") or chat room ("room"), numbered in the order they happen. */
    private void change(String kind, String id, Object who, String change, int role) {
        changes.add(m("seq", changes.size() + 1, "kind", kind, "id", id, "who", String.valueOf(who), "change", change, "role", role));
    }

    private static List<Integer> broadcasters(LinkedHashMap<Integer, Integer> users) {
        List<Integer> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : users.entrySet()) if (e.getValue() == ROLE_BROADCASTER) out.add(e.getKey());
        return out;
    }

    /** Agora's REST answer: whether the channel exists, its mode, and its users by role. */
    private Object channelUsers(String channel) {
        LinkedHashMap<Integer, Integer> users = channels.get(channel);
        List<Integer> broadcasters = new ArrayList<>(), audience = new ArrayList<>();
        if (users != null) for (Map.Entry<Integer, Integer> e : users.entrySet()) (e.getValue() == ROLE_BROADCASTER ? broadcasters : audience).add(e.getKey());
        int mode = profiles.getOrDefault(channel, 0) == PROFILE_LIVE_BROADCASTING ? MODE_LIVE : MODE_COMMUNICATION;
        return m("success", true, "data", m("channel_exist", users != null, "mode", mode, "broadcasters", broadcasters,
                "audience", audience, "audience_total", audience.size()));
    }

    /** A chat room as the chat server keeps it: the backend's voice rooms by their name and owner, others by their id. */
    private Object room(String id) {
        String name = id, description = "", owner = "";
        for (Object[] r : Seed.CHAT_ROOMS) {
            if (r[0].equals(id)) {
                name = (String) r[1];
                description = (String) r[2];
                owner = st.user((Integer) r[3]).phone;
            }
        }
        return m("id", id, "name", name, "description", description, "owner", owner,
                "members", new ArrayList<>(members.getOrDefault(id, new LinkedHashSet<>())), "seq", changes.size());
    }
}
