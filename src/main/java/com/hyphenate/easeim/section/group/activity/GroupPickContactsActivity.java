package com.hyphenate.easeim.section.group.activity;

import android.app.Activity;
import android.content.Intent;

import landanix.juju.com.ui.chat.GroupSelMemberActivity;

/**
 * Picks friends to add to a chat group; the caller hears RESULT_OK once they are added.
 */
public class GroupPickContactsActivity extends GroupSelMemberActivity {

    public static void actionStartForResult(Activity activity, String groupId, boolean isOwner, int requestCode) {
        activity.startActivityForResult(new Intent(activity, GroupPickContactsActivity.class)
                .putExtra("groupId", groupId)
                .putExtra("isOwner", isOwner), requestCode);
    }
}
