// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// chat groups, kept in memory as the server would keep them. The app's backend creates most groups and
// hands out only ids of groups the user belongs to, so an id first met from the app (a group message,
// a group conversation, a fetch or a join) is taken as an existing group with the logged-in user as a
// member; its owner is then unknown (empty).
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    private static final AtomicLong lastId = new AtomicLong(System.currentTimeMillis());

    // The backend, which makes most groups, tells the chat server their members, as the real one does.
    // The backend stand-in leaves a Function<String, List<String>> (group id -> members' user names)
    // under this key in the system properties, which both class loaders of a session share (the app
    // runs under Robolectric's, a session's backend under the JVM's).
    public static final String SERVER_MEMBERS = "chat.stand-in.group-members";
    // and their owners: a Function<String, String> (group id -> the owner's user name, "" if none)
    public static final String SERVER_OWNER = "chat.stand-in.group-owner";

    private final EMClient client;
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();
    // user name -> ids of the groups whose messages that user blocked
    private final Map<String, Set<String>> blocked = new HashMap<>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /**
     * The group with this id, made when it was not met before; the logged-in user joins it unless
     * its owner is known (then the stand-in keeps its members itself).
     */
    synchronized EMGroup knowGroup(String groupId) {
        if (TextUtils.isEmpty(groupId)) {
            return null;
        }
        EMGroup group = groups.get(groupId);
        if (group == null) {
            group = new EMGroup(groupId);
            groups.put(groupId, group);
        }
        // the backend keeps the members of a group known only this way (owner unknown)
        String user = client.getCurrentUser();
        if (user != null && group.owner.isEmpty() && !group.isMember(user)) {
            group.members.add(user);
        }
        return group;
    }

    /** Everyone a message to this group reaches: its members kept here and those the backend gives. */
    @SuppressWarnings("unchecked")
    Set<String> membersOf(String groupId) {
        Set<String> out = new LinkedHashSet<>();
        synchronized (this) {
            EMGroup group = groups.get(groupId);
            if (group != null) {
                out.add(group.owner);
                out.addAll(group.getAdminList());
                out.addAll(group.getMembers());
            }
        }
        Object serverMembers = System.getProperties().get(SERVER_MEMBERS);
        if (serverMembers instanceof Function) {
            out.addAll(((Function<String, List<String>>) serverMembers).apply(groupId));
        }
        return out;
    }

    /** The owner the backend gives for a group it made, "" when it gives none. */
    @SuppressWarnings("unchecked")
    static String serverOwner(String groupId) {
        Object serverOwner = System.getProperties().get(SERVER_OWNER);
        return serverOwner instanceof Function ? ((Function<String, String>) serverOwner).apply(groupId) : "";
    }

    /** A new login learns the backend's groups (owner unknown) again, with that user's view of them. */
    synchronized void forgetServerGroups() {
        groups.values().removeIf(group -> group.owner.isEmpty());
    }

    private EMGroup existing(String groupId) throws HyphenateException {
        EMGroup group = groups.get(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " does not exist");
        }
        return group;
    }

    private EMGroup managed(String groupId, String user) throws HyphenateException {
        EMGroup group = existing(groupId);
        if (!group.canManage(user)) {
            throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner or an admin may do this");
        }
        return group;
    }

    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option) throws HyphenateException {
        String user = client.requireUser();
        EMGroupOptions options = option != null ? option : new EMGroupOptions();
        EMGroup group = new EMGroup(String.valueOf(lastId.incrementAndGet()));
        group.groupName = groupName != null ? groupName : "";
        group.description = desc != null ? desc : "";
        group.owner = user;
        group.maxUsers = options.maxUsers;
        group.style = options.style;
        group.extension = options.extField != null ? options.extField : "";
        if (allMembers != null) {
            for (String member : allMembers) {
                if (member != null && !member.equals(user) && !group.members.contains(member)) {
                    group.members.add(member);
                }
            }
        }
        if (group.getMemberCount() > group.maxUsers) {
            throw new HyphenateException(EMError.GROUP_MEMBERS_FULL, "too many members");
        }
        synchronized (this) {
            groups.put(group.getGroupId(), group);
        }
        return group;
    }

    /**
     * A group the logged-in user belongs to, or null.
     */
    public synchronized EMGroup getGroup(String groupId) {
        EMGroup group = groupId == null ? null : groups.get(groupId);
        return group != null && group.isMember(client.getCurrentUser()) ? group : null;
    }

    public synchronized List<EMGroup> getAllGroups() {
        List<EMGroup> list = new ArrayList<>();
        String user = client.getCurrentUser();
        for (EMGroup group : groups.values()) {
            if (group.isMember(user)) {
                list.add(group);
            }
        }
        return list;
    }

    /**
     * Every group is in memory already.
     */
    public void loadAllGroups() {
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        client.requireUser();
        return getAllGroups();
    }

    public void asyncGetJoinedGroupsFromServer(EMValueCallBack<List<EMGroup>> callback) {
        try {
            List<EMGroup> list = getJoinedGroupsFromServer();
            client.runCallback(() -> callback.onSuccess(list));
        } catch (HyphenateException e) {
            client.runCallback(() -> callback.onError(e.getErrorCode(), e.getDescription()));
        }
    }

    public EMGroup getGroupFromServer(String groupId) throws HyphenateException {
        client.requireUser();
        if (TextUtils.isEmpty(groupId)) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group id is empty");
        }
        return knowGroup(groupId);
    }

    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        return getGroupFromServer(groupId);
    }

    public void asyncGetGroupFromServer(String groupId, EMValueCallBack<EMGroup> callback) {
        try {
            EMGroup group = getGroupFromServer(groupId);
            client.runCallback(() -> callback.onSuccess(group));
        } catch (HyphenateException e) {
            client.runCallback(() -> callback.onError(e.getErrorCode(), e.getDescription()));
        }
    }

    public void joinGroup(String groupId) throws HyphenateException {
        String user = client.requireUser();
        synchronized (this) {
            EMGroup group = groups.get(groupId);
            if (group == null) {
                knowGroup(groupId);
                return;
            }
            if (group.isMember(user)) {
                throw new HyphenateException(EMError.GROUP_ALREADY_JOINED, "already in the group");
            }
            if (group.getMemberCount() >= group.maxUsers) {
                throw new HyphenateException(EMError.GROUP_MEMBERS_FULL, "the group is full");
            }
            synchronized (group) {
                group.members.add(user);
            }
        }
    }

    public void addUsersToGroup(String groupId, String[] newmembers) throws HyphenateException {
        String user = client.requireUser();
        synchronized (this) {
            EMGroup group = managed(groupId, user);
            synchronized (group) {
                List<String> added = new ArrayList<>();
                for (String member : newmembers) {
                    if (member != null && !group.isMember(member) && !added.contains(member)) {
                        added.add(member);
                    }
                }
                if (group.getMemberCount() + added.size() > group.maxUsers) {
                    throw new HyphenateException(EMError.GROUP_MEMBERS_FULL, "the group is full");
                }
                group.members.addAll(added);
            }
        }
    }

    public void removeUserFromGroup(String groupId, String username) throws HyphenateException {
        String user = client.requireUser();
        synchronized (this) {
            EMGroup group = managed(groupId, user);
            if (username == null || username.equals(group.owner)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner cannot be removed");
            }
            synchronized (group) {
                group.members.remove(username);
                group.admins.remove(username);
            }
        }
    }

    public void leaveGroup(String groupId) throws HyphenateException {
        String user = client.requireUser();
        synchronized (this) {
            EMGroup group = existing(groupId);
            if (!group.isMember(user)) {
                throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not in the group");
            }
            if (user.equals(group.owner)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "the owner cannot leave, only destroy the group");
            }
            synchronized (group) {
                group.members.remove(user);
                group.admins.remove(user);
            }
        }
        if (client.getOptions().isDeleteMessagesAsExitGroup()) {
            client.chatManager().dropConversation(groupId);
        }
    }

    public void destroyGroup(String groupId) throws HyphenateException {
        String user = client.requireUser();
        synchronized (this) {
            EMGroup group = existing(groupId);
            if (!user.equals(group.owner)) {
                throw new HyphenateException(EMError.GROUP_PERMISSION_DENIED, "only the owner may destroy the group");
            }
            groups.remove(groupId);
        }
        if (client.getOptions().isDeleteMessagesAsExitGroup()) {
            client.chatManager().dropConversation(groupId);
        }
    }

    public void changeGroupName(String groupId, String changedGroupName) throws HyphenateException {
        String user = client.requireUser();
        synchronized (this) {
            managed(groupId, user).groupName = changedGroupName != null ? changedGroupName : "";
        }
    }

    public void changeGroupDescription(String groupId, String changedDescription) throws HyphenateException {
        String user = client.requireUser();
        synchronized (this) {
            managed(groupId, user).description = changedDescription != null ? changedDescription : "";
        }
    }

    public void updateGroupAnnouncement(String groupId, String announcement) throws HyphenateException {
        String user = client.requireUser();
        synchronized (this) {
            managed(groupId, user).announcement = announcement != null ? announcement : "";
        }
    }

    public String fetchGroupAnnouncement(String groupId) throws HyphenateException {
        client.requireUser();
        synchronized (this) {
            return existing(groupId).announcement;
        }
    }

    /**
     * One page of the plain members (no owner, no admins); the cursor is the index of the next page.
     */
    public EMCursorResult<String> fetchGroupMembers(String groupId, String cursor, int pageSize) throws HyphenateException {
        client.requireUser();
        List<String> members;
        synchronized (this) {
            members = existing(groupId).getMembers();
        }
        int start = 0;
        if (!TextUtils.isEmpty(cursor)) {
            try {
                start = Integer.parseInt(cursor);
            } catch (NumberFormatException e) {
                throw new HyphenateException(EMError.GENERAL_ERROR, "bad cursor " + cursor);
            }
        }
        start = Math.min(Math.max(start, 0), members.size());
        int end = pageSize > 0 ? Math.min(start + pageSize, members.size()) : members.size();
        EMCursorResult<String> result = new EMCursorResult<>();
        result.setData(new ArrayList<>(members.subList(start, end)));
        result.setCursor(end < members.size() ? String.valueOf(end) : "");
        return result;
    }

    public void blockGroupMessage(String groupId) throws HyphenateException {
        setBlocked(groupId, true);
    }

    public void unblockGroupMessage(String groupId) throws HyphenateException {
        setBlocked(groupId, false);
    }

    private synchronized void setBlocked(String groupId, boolean block) throws HyphenateException {
        String user = client.requireUser();
        if (!existing(groupId).isMember(user)) {
            throw new HyphenateException(EMError.GROUP_NOT_JOINED, "not in the group");
        }
        Set<String> set = blocked.get(user);
        if (set == null) {
            set = new HashSet<>();
            blocked.put(user, set);
        }
        if (block) {
            set.add(groupId);
        } else {
            set.remove(groupId);
        }
    }

    synchronized boolean isBlocked(String groupId) {
        Set<String> set = blocked.get(client.getCurrentUser());
        return set != null && set.contains(groupId);
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        listeners.remove(listener);
    }
}
