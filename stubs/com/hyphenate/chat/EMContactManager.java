// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the logged-in user's contacts and blacklist, kept in memory per user. A friend request waits for the
// other user, who is never online in process; accepting a request adds the contact at once.
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMContactManager {
    private final EMClient client;
    // user name -> contacts
    private final Map<String, Set<String>> contacts = new HashMap<>();
    // user name -> blocked users
    private final Map<String, Set<String>> blacklists = new HashMap<>();
    // user name -> users asked to become friends
    private final Map<String, Set<String>> requests = new HashMap<>();
    private final List<EMContactListener> listeners = new CopyOnWriteArrayList<>();

    EMContactManager(EMClient client) {
        this.client = client;
    }

    private static Set<String> of(Map<String, Set<String>> map, String user) {
        Set<String> set = map.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            map.put(user, set);
        }
        return set;
    }

    private static void checkName(String username) throws HyphenateException {
        if (username == null || username.isEmpty()) {
            throw new HyphenateException(EMError.INVALID_USER_NAME, "username is empty");
        }
    }

    public void addContact(String username, String reason) throws HyphenateException {
        String user = client.requireUser();
        checkName(username);
        if (username.equals(user)) {
            throw new HyphenateException(EMError.USER_ILLEGAL_ARGUMENT, "cannot add yourself");
        }
        synchronized (this) {
            of(requests, user).add(username);
        }
    }

    public void deleteContact(String username) throws HyphenateException {
        deleteContact(username, false);
    }

    public void deleteContact(String username, boolean keepConversation) throws HyphenateException {
        String user = client.requireUser();
        checkName(username);
        boolean removed;
        synchronized (this) {
            removed = of(contacts, user).remove(username);
        }
        if (!keepConversation) {
            client.chatManager().deleteConversation(username, true);
        }
        if (removed) {
            client.runCallback(() -> {
                for (EMContactListener listener : listeners) {
                    listener.onContactDeleted(username);
                }
            });
        }
    }

    public void acceptInvitation(String username) throws HyphenateException {
        String user = client.requireUser();
        checkName(username);
        boolean added;
        synchronized (this) {
            added = of(contacts, user).add(username);
        }
        if (added) {
            client.runCallback(() -> {
                for (EMContactListener listener : listeners) {
                    listener.onContactAdded(username);
                }
            });
        }
    }

    public void declineInvitation(String username) throws HyphenateException {
        client.requireUser();
        checkName(username);
    }

    public synchronized List<String> getAllContactsFromServer() throws HyphenateException {
        return new ArrayList<>(of(contacts, client.requireUser()));
    }

    public synchronized List<String> getContactsFromLocal() throws HyphenateException {
        return getAllContactsFromServer();
    }

    /**
     * Blocks a user; both also drops them from the contacts.
     */
    public synchronized void addUserToBlackList(String username, boolean both) throws HyphenateException {
        String user = client.requireUser();
        checkName(username);
        of(blacklists, user).add(username);
        if (both) {
            of(contacts, user).remove(username);
        }
    }

    public synchronized void removeUserFromBlackList(String username) throws HyphenateException {
        String user = client.requireUser();
        checkName(username);
        of(blacklists, user).remove(username);
    }

    public synchronized List<String> getBlackListFromServer() throws HyphenateException {
        return new ArrayList<>(of(blacklists, client.requireUser()));
    }

    public synchronized List<String> getBlackListUsernames() {
        String user = client.getCurrentUser();
        return user == null ? new ArrayList<>() : new ArrayList<>(of(blacklists, user));
    }

    public void setContactListener(EMContactListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeContactListener(EMContactListener listener) {
        listeners.remove(listener);
    }
}
