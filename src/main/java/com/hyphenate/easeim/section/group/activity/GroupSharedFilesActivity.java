package com.hyphenate.easeim.section.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMNormalFileMessageBody;

import java.util.ArrayList;
import java.util.List;

/**
 * The files sent in a group chat, newest last.
 */
public class GroupSharedFilesActivity extends GroupMemberTypeActivity {
    // the most files shown
    private static final int MAX_FILES = 200;

    public static void actionStart(Context context, String groupId) {
        context.startActivity(new Intent(context, GroupSharedFilesActivity.class).putExtra("groupId", groupId));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        titleBar.setTitle("群文件");
    }

    @Override
    protected List<String> rows(EMGroup group) {
        List<String> rows = new ArrayList<>();
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
        if (conversation == null) {
            return rows;
        }
        for (EMMessage message : conversation.searchMsgFromDB(EMMessage.Type.FILE, 0, MAX_FILES, null, EMConversation.EMSearchDirection.UP)) {
            rows.add(((EMNormalFileMessageBody) message.getBody()).getFileName() + "  " + nameOf(message.getFrom()));
        }
        return rows;
    }
}
