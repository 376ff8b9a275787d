// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// chat room events sent by other users. Of these only onMemberJoined and onMemberExited fire, for users
// of other app processes that join and leave a room the user is in (EMChatRoomManager).
package com.hyphenate;

public interface EMChatRoomChangeListener {
    default void onChatRoomDestroyed(String roomId, String roomName) {
    }

    default void onMemberJoined(String roomId, String participant) {
    }

    default void onMemberExited(String roomId, String roomName, String participant) {
    }

    default void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
    }

    default void onAnnouncementChanged(String chatRoomId, String announcement) {
    }
}
