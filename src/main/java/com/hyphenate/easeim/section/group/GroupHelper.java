package com.hyphenate.easeim.section.group;

import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;

/**
 * The logged-in user's role in a chat group.
 */
public class GroupHelper {

    public static boolean isOwner(EMGroup group) {
        return group != null && !TextUtils.isEmpty(group.getOwner())
                && TextUtils.equals(group.getOwner(), EMClient.getInstance().getCurrentUser());
    }

    public static boolean isAdmin(EMGroup group) {
        return group != null && group.getAdminList() != null
                && group.getAdminList().contains(EMClient.getInstance().getCurrentUser());
    }

    /**
     * The owner and admins may always invite; members when the group allows it.
     */
    public static boolean isCanInvite(EMGroup group) {
        return group != null && (isOwner(group) || isAdmin(group) || group.isMemberAllowToInvite());
    }
}
