package com.hyphenate.easeui.manager;

import android.text.TextUtils;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the users picked with "@" while a group message is typed, and finds which of them the
 * text still mentions when it is sent.
 */
public class EaseAtMessageHelper {
    private static EaseAtMessageHelper instance;

    private final Set<String> toAtUserList = new LinkedHashSet<>();

    public static synchronized EaseAtMessageHelper get() {
        if (instance == null) {
            instance = new EaseAtMessageHelper();
        }
        return instance;
    }

    public void addAtUser(String username) {
        synchronized (toAtUserList) {
            toAtUserList.add(username);
        }
    }

    /**
     * The picked users whose "@name" (nickname, else user name) is in the content; null when none is.
     */
    public List<String> getAtMessageUsernames(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        List<String> list = new ArrayList<>();
        synchronized (toAtUserList) {
            for (String username : toAtUserList) {
                String nick = username;
                EaseUser user = EaseUserUtils.getUserInfo(username);
                if (user != null && !TextUtils.isEmpty(user.getNickname())) {
                    nick = user.getNickname();
                }
                if (content.contains("@" + nick) || content.contains("@" + username)) {
                    list.add(username);
                }
            }
        }
        return list.isEmpty() ? null : list;
    }

    public JSONArray atListToJsonArray(List<String> atList) {
        JSONArray jsonArray = new JSONArray();
        if (atList != null) {
            for (String username : atList) {
                jsonArray.put(username);
            }
        }
        return jsonArray;
    }
}
