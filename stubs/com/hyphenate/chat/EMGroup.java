// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// a chat group as EMGroupManager keeps it. getMembers leaves out the owner and the admins;
// getMemberCount counts everyone.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final String groupId;
    String groupName = "";
    String description = "";
    String owner = "";
    String announcement = "";
    int maxUsers = 200;
    EMGroupManager.EMGroupStyle style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
    String extension = "";
    final List<String> admins = new ArrayList<>();
    final List<String> members = new ArrayList<>();

    EMGroup(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    /** The owner; of a group the backend made (owner not kept here), the one the backend tells. */
    public String getOwner() {
        return owner.isEmpty() ? EMGroupManager.serverOwner(groupId) : owner;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getExtension() {
        return extension;
    }

    public synchronized List<String> getAdminList() {
        return new ArrayList<>(admins);
    }

    public synchronized List<String> getMembers() {
        return new ArrayList<>(members);
    }

    public synchronized int getMemberCount() {
        return (owner.isEmpty() ? 0 : 1) + admins.size() + members.size();
    }

    public int getMaxUserCount() {
        return maxUsers;
    }

    public boolean isPublic() {
        return style == EMGroupManager.EMGroupStyle.EMGroupStylePublicJoinNeedApproval
                || style == EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
    }

    public boolean isMemberAllowToInvite() {
        return style == EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
    }

    public boolean isMemberOnly() {
        return style != EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
    }

    /**
     * Whether the logged-in user has blocked this group's messages.
     */
    public boolean isMsgBlocked() {
        return EMClient.getInstance().groupManager().isBlocked(groupId);
    }

    synchronized boolean isMember(String user) {
        return user != null && (user.equals(owner) || admins.contains(user) || members.contains(user));
    }

    synchronized boolean canManage(String user) {
        return user != null && (user.equals(getOwner()) || admins.contains(user));
    }

    @Override
    public String toString() {
        return groupName;
    }
}
