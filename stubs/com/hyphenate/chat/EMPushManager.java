// In-process stand-in for the Easemob chat SDK (io.hyphenate:hyphenate-chat, native), not the real client:
// the logged-in user's push settings (nickname shown in pushes, groups without pushes), kept in memory.
// No push is ever sent.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EMPushManager {
    private final EMClient client;
    private final Map<String, String> nicknames = new HashMap<>();
    // user name -> ids of groups with pushes turned off
    private final Map<String, Set<String>> noPushGroups = new HashMap<>();

    EMPushManager(EMClient client) {
        this.client = client;
    }

    public synchronized boolean updatePushNickname(String nickname) {
        String user = client.getCurrentUser();
        if (user == null || nickname == null || nickname.isEmpty()) {
            return false;
        }
        nicknames.put(user, nickname);
        return true;
    }

    public synchronized void updatePushServiceForGroup(List<String> groupIds, boolean noPush) throws HyphenateException {
        String user = client.requireUser();
        Set<String> set = noPushGroups.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            noPushGroups.put(user, set);
        }
        if (noPush) {
            set.addAll(groupIds);
        } else {
            set.removeAll(groupIds);
        }
    }

    public synchronized List<String> getNoPushGroups() {
        Set<String> set = noPushGroups.get(client.getCurrentUser());
        return set == null ? new ArrayList<>() : new ArrayList<>(set);
    }
}
