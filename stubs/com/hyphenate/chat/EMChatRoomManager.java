// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// chat rooms kept in memory. Rooms are made by the app's backend, so joining a room id not met before
// makes that room (named by its id) with the logged-in user in it. The chat server's chat rooms are
// played by the backend stand-in (reached through standin.ServerLink), which keeps their members for
// every app process and gives the backend's rooms their names: a joined room takes its name, owner and
// members from there, and the users of other processes that join and leave it are reported
// (onMemberJoined, onMemberExited). Where no server answers, a room holds the users of this process.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.ServerLink;

public class EMChatRoomManager {
    private final EMClient client;
    private final Map<String, EMChatRoom> rooms = new LinkedHashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();
    // room id -> the server's changes of the room, while the user is in it
    private final Map<String, Object> following = new HashMap<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        String user = client.getCurrentUser();
        if (user == null) {
            client.runCallback(() -> callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in"));
            return;
        }
        if (TextUtils.isEmpty(roomId)) {
            client.runCallback(() -> callback.onError(EMError.CHATROOM_INVALID_ID, "room id is empty"));
            return;
        }
        EMChatRoom room;
        boolean full = false;
        JsonObject served = ServerLink.post("chatroom/join", "room", roomId, "user", user);
        synchronized (this) {
            room = rooms.get(roomId);
            if (room == null) {
                room = new EMChatRoom(roomId);
                rooms.put(roomId, room);
            }
            synchronized (room) {
                if (served != null) {
                    take(room, served);
                }
                if (!room.members.contains(user)) {
                    if (room.members.size() >= room.maxUsers) {
                        full = true;
                    } else {
                        room.members.add(user);
                    }
                }
            }
        }
        if (served != null && !full) {
            final EMChatRoom followed = room;
            follow(roomId, ServerLink.follow("room", roomId, served.get("seq").getAsLong(), change -> memberChange(followed, change)));
        }
        final EMChatRoom joined = room;
        if (full) {
            client.runCallback(() -> callback.onError(EMError.CHATROOM_MEMBERS_FULL, "the room is full"));
        } else {
            client.runCallback(() -> callback.onSuccess(joined));
        }
    }

    /**
     * Leaves the room and, as the SDK does by default, drops its conversation.
     */
    public void leaveChatRoom(String roomId) {
        String user = client.getCurrentUser();
        follow(roomId, null);
        if (user != null) {
            ServerLink.post("chatroom/leave", "room", roomId, "user", user);
        }
        synchronized (this) {
            EMChatRoom room = rooms.get(roomId);
            if (room != null && user != null) {
                synchronized (room) {
                    room.members.remove(user);
                    room.admins.remove(user);
                }
            }
        }
        if (client.getOptions().isDeleteMessagesAsExitChatRoom()) {
            client.chatManager().dropConversation(roomId);
        }
    }

    public synchronized EMChatRoom getChatRoom(String roomId) {
        return roomId == null ? null : rooms.get(roomId);
    }

    public synchronized List<EMChatRoom> getAllChatRooms() {
        return new ArrayList<>(rooms.values());
    }

    public EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        client.requireUser();
        EMChatRoom room = getChatRoom(roomId);
        if (room == null) {
            throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "room " + roomId + " does not exist");
        }
        return room;
    }

    /** The room with its members (a room here always holds them). */
    public EMChatRoom fetchChatRoomFromServer(String roomId, boolean fetchMembers) throws HyphenateException {
        return fetchChatRoomFromServer(roomId);
    }

    /** The room's name, description, owner and members as the server keeps them. */
    private static void take(EMChatRoom room, JsonObject served) {
        room.name = served.get("name").getAsString();
        room.description = served.get("description").getAsString();
        room.owner = served.get("owner").getAsString();
        room.members.clear();
        for (JsonElement member : served.getAsJsonArray("members")) {
            room.members.add(member.getAsString());
        }
    }

    /** Follows the server's changes of the room from now on (none: no more). */
    private synchronized void follow(String roomId, Object key) {
        ServerLink.unfollow(following.remove(roomId));
        if (key != null) {
            following.put(roomId, key);
        }
    }

    /** Another user joined or left the room. */
    private void memberChange(EMChatRoom room, JsonObject change) {
        String member = change.get("who").getAsString();
        boolean joined = change.get("change").getAsString().equals("join");
        synchronized (room) {
            if (member.equals(client.getCurrentUser())) {
                return;
            }
            if (joined && !room.members.contains(member)) {
                room.members.add(member);
            } else if (!joined) {
                room.members.remove(member);
            }
        }
        client.runCallback(() -> {
            for (EMChatRoomChangeListener listener : listeners) {
                if (joined) {
                    listener.onMemberJoined(room.getId(), member);
                } else {
                    listener.onMemberExited(room.getId(), room.getName(), member);
                }
            }
        });
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }
}
