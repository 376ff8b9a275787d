// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// chat rooms kept in memory. Rooms are made by the app's backend, so joining a room id not met before
// makes that room (named by its id) with the logged-in user in it.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    private final EMClient client;
    private final Map<String, EMChatRoom> rooms = new LinkedHashMap<>();
    private final List<EMChatRoomChangeListener> listeners = new CopyOnWriteArrayList<>();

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
        synchronized (this) {
            room = rooms.get(roomId);
            if (room == null) {
                room = new EMChatRoom(roomId);
                rooms.put(roomId, room);
            }
            synchronized (room) {
                if (!room.members.contains(user)) {
                    if (room.members.size() >= room.maxUsers) {
                        full = true;
                    } else {
                        room.members.add(user);
                    }
                }
            }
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

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        listeners.remove(listener);
    }
}
