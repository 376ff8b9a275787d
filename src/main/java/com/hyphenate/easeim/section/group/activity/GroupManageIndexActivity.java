package com.hyphenate.easeim.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.chat.EMGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Who manages a chat group: its owner and admins.
 */
public class GroupManageIndexActivity extends GroupMemberTypeActivity {

    public static void actionStart(Context context, String groupId) {
        context.startActivity(new Intent(context, GroupManageIndexActivity.class).putExtra("groupId", groupId));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setTitle("群管理");
    }

    @Override
    protected List<String> rows(EMGroup group) {
        List<String> rows = new ArrayList<>();
        if (group.getOwner() != null && !group.getOwner().isEmpty()) {
            rows.add("群主  " + nameOf(group.getOwner()));
        }
        for (String admin : group.getAdminList()) {
            rows.add("管理员  " + nameOf(admin));
        }
        return rows;
    }
}
