// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// a chat room as EMChatRoomManager keeps it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMChatRoom {
    private final String id;
    String name;
    String description = "";
    String owner = "";
    String announcement = "";
    int maxUsers = 5000;
    final List<String> admins = new ArrayList<>();
    final List<String> members = new ArrayList<>();

    EMChatRoom(String id) {
        this.id = id;
        this.name = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public int getMaxUsers() {
        return maxUsers;
    }

    public synchronized List<String> getAdminList() {
        return new ArrayList<>(admins);
    }

    public synchronized List<String> getMemberList() {
        return new ArrayList<>(members);
    }

    public synchronized int getMemberCount() {
        return members.size();
    }

    @Override
    public String toString() {
        return name;
    }
}
